package com.weltedor.Publicinterest.bean;

import java.util.List;

/** launchGroupStandardPage: standards a group can be launched for (开团). */
public class OpenGroupBean {
    private int pages;
    private List<DataBean> data;

    public int getPages() {
        return pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int standardId;
        private String goodsName;
        private String standardName;
        private String standardPic;
        private String standardPrice;
        private String singlePrice;

        public int getStandardId() {
            return standardId;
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

        public String getSinglePrice() {
            return singlePrice;
        }
    }
}
