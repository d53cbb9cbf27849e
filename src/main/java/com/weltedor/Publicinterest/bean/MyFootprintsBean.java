/*
 * Holds a mixed list of rows in which the int type decides which fields mean anything: shop rows
 * use the shop fields, goods rows the goods fields, and the unused set keeps its defaults of null
 * or 0. Readers therefore branch on getType() before reading, and a renderer for one kind cannot
 * rely on the other kind's fields being filled.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getMyFootprints: browsed shops (type 1) and goods; the same row is used for shop and collection lists. */
public class MyFootprintsBean {
    private List<FootprintsBean> footprints;

    public List<FootprintsBean> getFootprints() {
        return footprints;
    }

    public static class FootprintsBean {
        private int type;
        private int shopId;
        private String shopName;
        private String shopPhoto;
        private int sellingNum;
        private int collectNum;
        private int goodsId;
        private String goodsName;
        private String goodsPic;
        private int monthSale;
        /**
         * price is a String while jifen, monthSale and the counts are ints, so only price needs
         * parsing for arithmetic.
         */
        private String price;
        private int jifen;

        public int getType() {
            return type;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPhoto() {
            return shopPhoto;
        }

        public int getSellingNum() {
            return sellingNum;
        }

        public int getCollectNum() {
            return collectNum;
        }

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

        public String getPrice() {
            return price;
        }

        public int getJifen() {
            return jifen;
        }
    }
}
