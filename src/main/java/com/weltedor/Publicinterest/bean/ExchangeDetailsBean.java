/*
 * Wraps one goods detail with the response's code and msg, so a caller checks code before reading
 * getGoods(), which stays null when the goods key is absent. goodsLunboPic and goodsDetail are
 * separate lists of Strings.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getJifenGoodsDetail: a points goods. */
public class ExchangeDetailsBean {
    private int code;
    private String msg;
    private GoodsBean goods;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private int goodsId;
        private String goodsName;
        private String goodsDesc;
        /**
         * jifenStandards is one String, not a list, so any breakdown of standards it carries has
         * to be parsed by the reader; AttrBean holds standards as objects instead.
         */
        private String jifenStandards;
        private int exchangeWay;
        private int exchangeType;
        private List<String> goodsLunboPic;
        private List<String> goodsDetail;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getJifenStandards() {
            return jifenStandards;
        }

        public int getExchangeWay() {
            return exchangeWay;
        }

        public int getExchangeType() {
            return exchangeType;
        }

        public List<String> getGoodsLunboPic() {
            return goodsLunboPic;
        }

        public List<String> getGoodsDetail() {
            return goodsDetail;
        }
    }
}
