/*
 * Groups checkout or cart goods under one shop: a shop id and name, then a list of goods lines,
 * each with a cart id, goods id, standard, price, jifen and quantity. Unlike most beans here it
 * has setters throughout, so instances can be built or changed by code as well as filled by a
 * parser, and a whole list can be replaced through setGoodsList. Fields hold Java defaults until
 * set.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** One shop of "shopGoodsList" (directPay / confirmShopCar / getShopCarList) with its goods; fastjson. */
public class ConfirmOrderGoodsBean {
    private int shopId;
    private String shopName;
    private List<GoodsListBean> goodsList;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {
        /**
         * shopCarId identifies the cart line and goodsId the goods; they are distinct keys, and
         * neither is derived from the other here.
         */
        private int shopCarId;
        private int goodsId;
        private String goodsName;
        private String goodsPic;
        private String standardName;
        /**
         * No line total is stored, so a line amount, e.g. standardPrice 12.5 with totalNum 3
         * giving 37.5, has to be computed by the caller.
         */
        private double standardPrice;
        private int jifen;
        private int totalNum;

        public int getShopCarId() {
            return shopCarId;
        }

        public void setShopCarId(int shopCarId) {
            this.shopCarId = shopCarId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public double getStandardPrice() {
            return standardPrice;
        }

        public void setStandardPrice(double standardPrice) {
            this.standardPrice = standardPrice;
        }

        public int getJifen() {
            return jifen;
        }

        public void setJifen(int jifen) {
            this.jifen = jifen;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
