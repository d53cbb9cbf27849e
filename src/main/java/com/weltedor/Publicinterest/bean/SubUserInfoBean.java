/*
 * Holds one team summary reply: a UserBean with the current user's counts and achievement strings,
 * plus a list of SubUsersBean entries for each member. Neither class has setters or constructors,
 * so every field keeps its default (0 or null) unless something outside fills it. Callers should
 * expect a null list or null strings when a reply leaves them out.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getSubUserInfo: my team's figures and members. */
public class SubUserInfoBean {
    private UserBean user;
    private List<SubUsersBean> subUsers;

    public UserBean getUser() {
        return user;
    }

    public List<SubUsersBean> getSubUsers() {
        return subUsers;
    }

    public static class UserBean {
        private int subNums;
        private int avalNum;
        private int shareTimes;
        /**
         * Achievements are held as strings rather than numbers, so any formatting or arithmetic is
         * up to the caller.
         */
        private String thisWeekAchievement;
        private String totalAchievement;

        public int getSubNums() {
            return subNums;
        }

        public int getAvalNum() {
            return avalNum;
        }

        public int getShareTimes() {
            return shareTimes;
        }

        public String getThisWeekAchievement() {
            return thisWeekAchievement;
        }

        public String getTotalAchievement() {
            return totalAchievement;
        }
    }

    public static class SubUsersBean {
        private String nickName;
        private String userPhoto;
        private String loginName;
        private String createTime;

        public String getNickName() {
            return nickName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
