package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getShopGoodsList: the goods of a shop. */
public class ShopGoodsListBean {
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private int goodsId;
        private String goodsName;
        private String goodsPic;
        private int monthSale;
        private int jifen;
        private String standardPrice;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public int getMonthSale() {
            return monthSale;
        }

        public int getJifen() {
            return jifen;
        }

        public String getStandardPrice() {
            return standardPrice;
        }
    }
}
