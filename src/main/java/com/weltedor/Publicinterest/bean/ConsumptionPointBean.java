/*
 * Holds point records in two shapes: data with a page count for paged queries, and list for an
 * unpaged query. Both lists carry the same four String fields, since ListEntity adds nothing to
 * DataBean. Whichever key the response lacks stays null.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** consumePointRecordsPage / freezeConsumePointRecordsPage / recycleFreezeConsumePointRecordsPage (data); getAllConsumePointRecords (list). */
public class ConsumptionPointBean {
    private int pages;
    private List<DataBean> data;
    private List<ListEntity> list;

    public int getPages() {
        return pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class DataBean {
        private String nickName;
        private String createTime;
        /**
         * jiaJian is kept as given, and this class never applies it to consumePoint.
         */
        private String jiaJian;
        private String consumePoint;

        public String getNickName() {
            return nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getJiaJian() {
            return jiaJian;
        }

        public String getConsumePoint() {
            return consumePoint;
        }
    }

    public static class ListEntity extends DataBean {
    }
}
