/*
 * Carries two plain string lists, search tags and past searches, exposed through getters only;
 * either may be null when absent.
 */
package com.weltedor.Publicinterest.bean;

import java.util.List;

/** getTagsAndHistory: hot search tags and my search history. */
public class TagsAndHistoryBean {
    private List<String> tags;
    private List<String> histories;

    public List<String> getTags() {
        return tags;
    }

    public List<String> getHistories() {
        return histories;
    }
}
