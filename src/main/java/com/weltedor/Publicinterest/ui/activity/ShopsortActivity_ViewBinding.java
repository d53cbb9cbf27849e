/*
 * Binds ShopsortActivity's refresh layout, grid and title fields to layout views, and routes taps
 * on the top bar to onClickedView through a debouncing listener. The top bar view is kept only so
 * that unbind can detach its listener. Unbind also nulls the three fields and refuses a second
 * call.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.R;

public class ShopsortActivity_ViewBinding implements Unbinder {
  private ShopsortActivity target;

  private View view2131296979;

  @UiThread
  public ShopsortActivity_ViewBinding(ShopsortActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsortActivity_ViewBinding(final ShopsortActivity target, View source) {
    this.target = target;

    View view;
    target.srsortSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_sort_SmartRefreshLayout, "field 'srsortSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rlsortrecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_sort_recyclerview, "field 'rlsortrecyclerview'", RecyclerView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    // The top bar has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_top_bar, "method 'onClickedView'");
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsortActivity target = this.target;
    // Throws on a repeated unbind, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srsortSmartRefreshLayout = null;
    target.rlsortrecyclerview = null;
    target.tvtitle = null;

    view2131296979.setOnClickListener(null);
    view2131296979 = null;
  }
}
