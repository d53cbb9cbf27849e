// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which is not served: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A footer: its view shows at the bottom of the layout while loading more. */
public interface RefreshFooter {
    View getView();
}
