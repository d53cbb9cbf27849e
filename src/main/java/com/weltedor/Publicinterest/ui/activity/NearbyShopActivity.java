/*
 * Reuses FootprintActivity for nearby shops by supplying its list title and the getNearbyShops
 * endpoint name; the params argument is left untouched.
 */
package com.weltedor.Publicinterest.ui.activity;

import com.lzy.okgo.model.HttpParams;

/**
 * 附近商家
 */
public class NearbyShopActivity extends FootprintActivity {

    @Override
    protected String getListTitle() {
        return "附近商家";
    }

    @Override
    protected String putParams(HttpParams params) {
        return "getNearbyShops";
    }
}
