/*
 * Holds a list of message lines, each wrapping one String; an absent msgs key leaves the list
 * null.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getGoodNews: the home page news lines. */
public class GoodNewsBean {
    private List<MsgsBean> msgs;

    public List<MsgsBean> getMsgs() {
        return msgs;
    }

    public static class MsgsBean {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
