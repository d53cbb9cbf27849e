/*
 * Each comment entry holds the commenter's nick name and photo, the text and its creation time,
 * all Strings and with no setters.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/**
 * getGoodsComments 的返回：商品评价列表
 */
public class GoodsCommentBean {
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class CommentsBean {
        private String nickName;
        private String userPhoto;
        private String content;
        /**
         * createTime is kept as received text, and no date parsing happens here.
         */
        private String createTime;

        public String getNickName() {
            return nickName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
