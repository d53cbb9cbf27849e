/*
 * Holds a response code and one group with its type, status, winner and up to three members, every
 * group value a String. The caller reads getCode() before getSpellGroupGoods(), which stays null
 * if the key is absent.
 */
package com.weltedor.Publicinterest.bean;

/** getSpellGroupGoods: a launched group and its members. */
public class OpenGroupDetailBean {
    private int code;
    private SpellGroupGoodsBean spellGroupGoods;

    public int getCode() {
        return code;
    }

    public SpellGroupGoodsBean getSpellGroupGoods() {
        return spellGroupGoods;
    }

    public static class SpellGroupGoodsBean {
        private String type;
        private String status;
        private String winner;
        private String launchUserPhoto;
        /**
         * The first member id field is named userId, not userId1, while the photos run userPhoto1
         * to userPhoto3; a name-based parser fills it only from a key spelled userId.
         */
        private String userId;
        private String userId2;
        private String userId3;
        private String userPhoto1;
        private String userPhoto2;
        private String userPhoto3;

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getWinner() {
            return winner;
        }

        public String getLaunchUserPhoto() {
            return launchUserPhoto;
        }

        public String getUserId() {
            return userId;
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
