/*
 * Holds a list of ads, each with a picture, an int adType, a goodsId and a linkUrl. Which of
 * goodsId or linkUrl applies depends on adType, so readers branch on adType first.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getIndexLunbo: home banner ads (adType 1 goods, 2 shop, else link). */
public class LunboBean {
    private List<AdsBean> ads;

    public List<AdsBean> getAds() {
        return ads;
    }

    public static class AdsBean {
        private String adPic;
        private int adType;
        private int goodsId;
        private String linkUrl;

        public String getAdPic() {
            return adPic;
        }

        public int getAdType() {
            return adType;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
