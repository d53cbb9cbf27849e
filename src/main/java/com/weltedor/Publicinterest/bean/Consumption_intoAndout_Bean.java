/*
 * Holds one page of point transfer records plus the total page count; each row names both sides of
 * the transfer and the amount, all as Strings.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** consumePointRecordsPage with type 6/7: points transferred in and out. */
public class Consumption_intoAndout_Bean {
    /**
     * pages stays 0 when the response lacks it, which a caller cannot tell apart from a real count
     * of zero.
     */
    private int pages;
    private List<DataBean> data;

    public int getPages() {
        return pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String loginName;
        private String transferLoginName;
        private String createTime;
        private String consumePoint;

        public String getType() {
            return type;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getTransferLoginName() {
            return transferLoginName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getConsumePoint() {
            return consumePoint;
        }
    }
}
