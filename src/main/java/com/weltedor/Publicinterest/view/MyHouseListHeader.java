/*
 * Supplies SmartRefreshLayout with a header that is just a centered TextView showing fixed
 * pull-to-refresh text; the layout receives the TextView through getView.
 */
package com.weltedor.Publicinterest.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.weltedor.Publicinterest.R;

/**
 * function: 列表的下拉刷新提示
 */

public class MyHouseListHeader extends TextView implements RefreshHeader {

    public MyHouseListHeader(Context context, ViewGroup decorView) {
        super(context);
        setGravity(Gravity.CENTER);
        // The 24 here is in pixels, so the header's height varies with screen density.
        setPadding(0, 24, 0, 24);
        setTextColor(getResources().getColor(R.color.color_858585));
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }
}
