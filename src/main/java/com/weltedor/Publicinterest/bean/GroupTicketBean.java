/*
 * Holds coupon records as rows of an int type, an int couponSum and a createTime String; type is
 * compared as an int, and couponSum stays 0 when absent.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getGroupCouponList: group coupon records (type 1 = won, else spent). */
public class GroupTicketBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private int couponSum;
        private String createTime;

        public int getType() {
            return type;
        }

        public int getCouponSum() {
            return couponSum;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
