/*
 * Describes joinable groups, each row pairing a goods standard with its group prices, the
 * launching user and up to three member slots. Every value, ids and prices included, is kept as a
 * String, so numeric use needs parsing and comparison uses equals rather than ==. Only getters
 * exist, so fields stay null until filled from outside.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getSpellGroupGoodsList: groups that can be joined (拼团). */
public class CollageGroupBean {
    private List<SpellGroupGoodsList> spellGroupGoodsList;

    public List<SpellGroupGoodsList> getSpellGroupGoodsList() {
        return spellGroupGoodsList;
    }

    public static class SpellGroupGoodsList {
        /**
         * groupId and standardId are Strings here, whereas OpenGroupBean and AttrBean hold
         * standardId as an int; moving an id between them needs Integer.parseInt or
         * String.valueOf.
         */
        private String groupId;
        private String standardId;
        private String goodsName;
        private String goodsDesc;
        private String standardName;
        private String standardPic;
        /**
         * standardPrice, singlePrice and profitPrice are separate values, and none is derived from
         * another inside this class.
         */
        private String standardPrice;
        private String singlePrice;
        private String profitPrice;
        private String groupSum;
        private String couponSum;
        private String launchUserId;
        private String launchLoginName;
        private String launchUserPhoto;
        /**
         * Three fixed member slots numbered 1 to 3, each id matched by the photo of the same
         * number; a slot missing from the response stays null.
         */
        private String userId1;
        private String userId2;
        private String userId3;
        private String userPhoto1;
        private String userPhoto2;
        private String userPhoto3;

        public String getGroupId() {
            return groupId;
        }

        public String getStandardId() {
            return standardId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDesc() {
            return goodsDesc;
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

        public String getProfitPrice() {
            return profitPrice;
        }

        public String getGroupSum() {
            return groupSum;
        }

        public String getCouponSum() {
            return couponSum;
        }

        public String getLaunchUserId() {
            return launchUserId;
        }

        public String getLaunchLoginName() {
            return launchLoginName;
        }

        public String getLaunchUserPhoto() {
            return launchUserPhoto;
        }

        public String getUserId1() {
            return userId1;
        }

        public String getUserId2() {
            return userId2;
        }

        public String getUserId3() {
            return userId3;
        }

        public String getUserPhoto1() {
            return userPhoto1;
        }

        public String getUserPhoto2() {
            return userPhoto2;
        }

        public String getUserPhoto3() {
            return userPhoto3;
        }
    }
}
