/*
 * Sets up the FootprintActivity list for a shop search. getListTitle stores the query extra and
 * returns it as the title. putParams then sends that stored query as keyWord, with type 2, page 1
 * and limit 12. Because query is set only in getListTitle, putParams sends null if it runs first.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;

import com.lzy.okgo.model.HttpParams;

/**
 * 搜索店铺：search type 2，关键字为搜索页传来的 query
 */
public class SearchMerchantActivity extends FootprintActivity {

    private String query;

    @Override
    protected String getListTitle() {
        Bundle extras = getIntent().getExtras();
        query = extras == null ? "" : extras.getString("query");
        return query;
    }

    @Override
    protected String putParams(HttpParams params) {
        params.put("keyWord", query);
        params.put("type", 2);
        params.put("page", 1);
        params.put("limit", 12);
        return "search";
    }
}
