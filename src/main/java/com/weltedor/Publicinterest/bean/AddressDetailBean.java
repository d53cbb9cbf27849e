/*
 * Holds the address object of the address-detail response, split into receiver, province, city,
 * area and street fields plus a status number.
 */
package com.weltedor.Publicinterest.bean;

/** getAddressDetail */
public class AddressDetailBean {
    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    /**
     * A nested type separate from the top-level AddressBean, adding region fields and
     * addressStatus; the two are not interchangeable.
     */
    public static class AddressBean {
        private String receiveName;
        private String receivePhone;
        private String province;
        private String city;
        private String area;
        private String address;
        private int addressStatus;

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getAddressStatus() {
            return addressStatus;
        }
    }
}
