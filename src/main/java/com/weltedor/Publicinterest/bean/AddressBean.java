/*
 * Holds one delivery address, with getters and setters per property and a readable toString;
 * deserialization fills the properties by name.
 */
package com.weltedor.Publicinterest.bean;

/** A delivery address (fastjson: the "address" object of directPay/confirmShopCar; rows of getAddressList). */
public class AddressBean {
    private int addressId;
    private String receiveName;
    private String receivePhone;
    private String address;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // Strings appear in single quotes, and a null field prints as the word null inside them.
        return "AddressBean{addressId=" + addressId + ", receiveName='" + receiveName + "', receivePhone='"
                + receivePhone + "', address='" + address + "'}";
    }
}
