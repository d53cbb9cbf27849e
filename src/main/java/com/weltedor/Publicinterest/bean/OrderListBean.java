/*
 * One shape serves both list and single-order responses: orders holds many OrdersBean rows and
 * order holds one, and whichever key the response lacks stays null. Each OrdersBean spans normal
 * orders and refunds, so refund fields stay 0 on a plain order, and time or express fields stay
 * null whenever the response omits them.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** Orders of getOrderList / getRefundList ("orders") and the one order of getOrderDetail ("order"); Gson. */
public class OrderListBean {
    private List<OrdersBean> orders;
    private OrdersBean order;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public OrdersBean getOrder() {
        return order;
    }

    public static class OrdersBean {
        /**
         * orderId and refundId are separate int keys that both default to 0 when missing, which a
         * caller cannot tell apart from a real 0.
         */
        private int orderId;
        private int refundId;
        private int orderStatus;
        private int refundStatus;
        private String orderNo;
        private String shopName;
        private String goodsName;
        private String standardName;
        private String standardPic;
        /**
         * standardPrice and totalPrice are doubles here, unlike the String prices of the group
         * beans; totalPrice is read as given, not computed as standardPrice times totalNum.
         */
        private double standardPrice;
        private int jifen;
        private int totalNum;
        private double totalPrice;
        /**
         * Five timestamps, from creation through closing, are kept as Strings with no parsing
         * here; each is null when the response omits it.
         */
        private String createTime;
        private String payTime;
        private String sendTime;
        private String dealTime;
        private String closeTime;
        private String expressCompany;
        private String expressNo;

        public int getOrderId() {
            return orderId;
        }

        public int getRefundId() {
            return refundId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getShopName() {
            return shopName;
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

        public double getStandardPrice() {
            return standardPrice;
        }

        public int getJifen() {
            return jifen;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getDealTime() {
            return dealTime;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }
    }
}
