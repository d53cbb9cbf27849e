/*
 * Binds CommissionrecordActivity's record list and refresh layout into its fields, and forwards
 * clicks on the back image to onViewClicked. The back view is held in view7f080411 only so unbind
 * can drop its listener, which captures the target. unbind clears the fields and can run only
 * once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.R;

public class CommissionrecordActivity_ViewBinding implements Unbinder {
  private CommissionrecordActivity target;

  private View view7f080411;

  @UiThread
  public CommissionrecordActivity_ViewBinding(CommissionrecordActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionrecordActivity_ViewBinding(final CommissionrecordActivity target, View source) {
    this.target = target;

    View view;
    target.rlcommissonrecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_commisson_recyclerview, "field 'rlcommissonrecyclerview'", RecyclerView.class);
    target.srsmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.sr_smartrefreshlayout, "field 'srsmartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_commisson_back, "method 'onViewClicked'");
    view7f080411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionrecordActivity target = this.target;
    // A repeated unbind throws here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlcommissonrecyclerview = null;
    target.srsmartrefreshlayout = null;

    view7f080411.setOnClickListener(null);
    view7f080411 = null;
  }
}
