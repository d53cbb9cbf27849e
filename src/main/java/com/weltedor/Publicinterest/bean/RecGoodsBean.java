/*
 * Holds a list of goods cells, each with id, name, picture, monthly sales, jifen and a String
 * standardPrice. GoodsListBean is also the base of ShopGoodsListBean.GoodsBean, so adding or
 * renaming a field here changes both.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getRecGoods / getCatagoryGoods / search: goods cells. */
public class RecGoodsBean {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {
        private int goodsId;
        private String goodsName;
        private String goodsPic;
        private int monthSale;
        private int jifen;
        /**
         * standardPrice is a String here, whereas ConfirmOrderGoodsBean keeps a field of the same
         * name as a double.
         */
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
