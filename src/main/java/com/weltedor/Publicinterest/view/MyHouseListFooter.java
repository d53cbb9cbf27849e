/*
 * A centered TextView with fixed load-more text that serves as a SmartRefreshLayout footer;
 * getView hands the TextView itself to the layout.
 */
package com.weltedor.Publicinterest.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.weltedor.Publicinterest.R;

/**
 * function: 列表的加载更多提示
 */

public class MyHouseListFooter extends TextView implements RefreshFooter {

    public MyHouseListFooter(Context context, ViewGroup decorView) {
        super(context);
        setGravity(Gravity.CENTER);
        // The padding values are raw pixels, not dp.
        setPadding(0, 24, 0, 24);
        setTextColor(getResources().getColor(R.color.color_858585));
        setText("加载更多");
    }

    @Override
    public View getView() {
        return this;
    }
}
