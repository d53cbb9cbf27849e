/*
 * Reuses BabyFragment and supplies getCollectShops as the string its getApi returns.
 */
package com.weltedor.Publicinterest.ui.fragment;

/**
 * 收藏的店铺
 */
public class ShopFragment extends BabyFragment {

    @Override
    protected String getApi() {
        return "getCollectShops";
    }
}
