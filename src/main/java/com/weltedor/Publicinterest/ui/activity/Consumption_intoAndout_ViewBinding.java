/*
 * Binds the in-and-out list screen's title, recycler, refresh layout and empty-state label into
 * the activity, and routes the back button's click to OnClick. Every lookup is required, so a
 * missing id throws with the quoted field name. unbind clears those fields and the listener, and
 * it may run only once.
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

public class Consumption_intoAndout_ViewBinding implements Unbinder {
  private Consumption_intoAndout target;

  private View ivPointBackView;

  @UiThread
  public Consumption_intoAndout_ViewBinding(Consumption_intoAndout target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Consumption_intoAndout_ViewBinding(final Consumption_intoAndout target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.point_recycler, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvLoadError'", TextView.class);
    // Bound for its click only; the stored view lets unbind detach the listener later.
    view = Utils.findRequiredView(source, R.id.iv_point_back, "method 'OnClick'");
    ivPointBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Consumption_intoAndout target = this.target;
    // A second unbind throws. this.target is cleared before the fields so any repeat call reaches
    // this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvLoadError = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivPointBackView.setOnClickListener(null);
    ivPointBackView = null;
  }
}
