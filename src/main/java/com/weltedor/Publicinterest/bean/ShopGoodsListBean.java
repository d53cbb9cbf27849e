/*
 * Holds a shop's goods list, whose element type GoodsBean adds nothing to
 * RecGoodsBean.GoodsListBean and only gives it a new name.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getShopGoodsList: the goods of a shop, in the cells of RecGoodsBean. */
public class ShopGoodsListBean {
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean extends RecGoodsBean.GoodsListBean {
    }
}
