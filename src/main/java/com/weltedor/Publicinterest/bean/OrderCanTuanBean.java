/*
 * Holds a list of group-buying order rows, each with the order id, its group and order statuses,
 * creation time, goods standard, quantity and total price.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getGroupOrderList: group-buying orders (groupStatus 1 running, 2 won, 3 lost; orderStatus 1-4). */
public class OrderCanTuanBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderId;
        /**
         * groupStatus is a String while orderStatus is an int, so groupStatus codes compare with
         * equals, e.g. "2".equals(groupStatus), and orderStatus with ==; using == on the String
         * compiles but compares references.
         */
        private String groupStatus;
        private int orderStatus;
        private String createTime;
        private String goodsName;
        private String standardName;
        private String standardPic;
        private String standardPrice;
        /**
         * totalPrice arrives as text and is not derived from standardPrice and totalNum here.
         */
        private int totalNum;
        private String totalPrice;

        public String getOrderId() {
            return orderId;
        }

        public String getGroupStatus() {
            return groupStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getStandardName() {
            return standardName;
        }

        public String getStandardPic() {
            return standardPic;
        }

        public String getStandardPrice() {
            return standardPrice;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }
    }
}
