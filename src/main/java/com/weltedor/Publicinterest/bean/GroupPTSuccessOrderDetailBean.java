/*
 * Holds one group order, reached through getGroupOrder(), with order fields plus a nested
 * GroupDetailBean holding the group's single price, member photos and winner. GroupDetailBean is a
 * sibling static class, not nested inside GroupOrderBean, so it is named
 * GroupPTSuccessOrderDetailBean.GroupDetailBean. All values are Strings, and any level may be null
 * when its key is missing.
 */
package com.weltedor.Publicinterest.bean;

/** getGroupOrder: a group-buying order and its group. */
public class GroupPTSuccessOrderDetailBean {
    private GroupOrderBean groupOrder;

    public GroupOrderBean getGroupOrder() {
        return groupOrder;
    }

    public static class GroupOrderBean {
        private String orderNo;
        private String createTime;
        private String goodsName;
        private String standardName;
        private String standardPic;
        private String standardPrice;
        private String totalPrice;
        /**
         * totalPrice and totalRecyclePrice are two separate amounts from the response; neither is
         * computed from standardPrice here.
         */
        private String totalRecyclePrice;
        private GroupDetailBean groupDetail;

        public String getOrderNo() {
            return orderNo;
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

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTotalRecyclePrice() {
            return totalRecyclePrice;
        }

        public GroupDetailBean getGroupDetail() {
            return groupDetail;
        }
    }

    public static class GroupDetailBean {
        private String singlePrice;
        private String launchUserPhoto;
        private String userPhoto1;
        private String userPhoto2;
        private String userPhoto3;
        /**
         * winner is kept as a String, so comparing it with an id uses equals; this class holds no
         * member ids to compare against, only photos.
         */
        private String winner;

        public String getSinglePrice() {
            return singlePrice;
        }

        public String getLaunchUserPhoto() {
            return launchUserPhoto;
        }

        public String getUserPhoto1() {
            return userPhoto1;
        }

        public String getUserPhoto2() {
            return userPhoto2;
        }

        public String getUserPhoto3() {
            return userPhoto3;
        }

        public String getWinner() {
            return winner;
        }
    }
}
