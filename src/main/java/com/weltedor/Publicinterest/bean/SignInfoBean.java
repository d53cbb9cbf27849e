/*
 * Holds a response code, one sign-in state object and a list of goods to show. The sign-in state
 * carries four ints, signJifen, signStatus, todayJifen and tomorrowJifen, each 0 when missing. The
 * goods entries hold their standards as one String in jifenStandards, the same form as
 * ExchangeDetailsBean.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** userSignInfo: sign-in state and the points goods shown below it (also the points shop rows). */
public class SignInfoBean {
    private int code;
    private SignInfoEntity signInfo;
    private List<ShowJifenGoodsListEntity> showJifenGoodsList;

    public int getCode() {
        return code;
    }

    public SignInfoEntity getSignInfo() {
        return signInfo;
    }

    public List<ShowJifenGoodsListEntity> getShowJifenGoodsList() {
        return showJifenGoodsList;
    }

    public static class SignInfoEntity {
        private int signJifen;
        /**
         * signStatus is an int code, and 0 is both a possible value and the default when the key
         * is absent.
         */
        private int signStatus;
        private int todayJifen;
        private int tomorrowJifen;

        public int getSignJifen() {
            return signJifen;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public int getTodayJifen() {
            return todayJifen;
        }

        public int getTomorrowJifen() {
            return tomorrowJifen;
        }
    }

    public static class ShowJifenGoodsListEntity {
        private int goodsId;
        private String goodsName;
        private String goodsPic;
        private String jifenStandards;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public String getJifenStandards() {
            return jifenStandards;
        }
    }
}
