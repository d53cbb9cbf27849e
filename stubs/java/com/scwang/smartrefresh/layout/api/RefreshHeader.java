// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), which is not served: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A header: its view shows at the top of the layout while refreshing. */
public interface RefreshHeader {
    View getView();
}
