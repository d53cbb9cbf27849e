/*
 * Binds WithdrawRecordActivity's title text, record list and refresh layout from the window's
 * decor view, and routes taps on the back view to onViewClicked. unbind() clears those three
 * fields and removes the back listener, and it may be called only once.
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

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  private View view2131296606;

  @UiThread
  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    // Searching the decor view means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvrecordtitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvrecordtitle'", TextView.class);
    target.rlrecordrecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_commisson_recyclerview, "field 'rlrecordrecyclerview'", RecyclerView.class);
    target.srsmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.sr_smartrefreshlayout, "field 'srsmartrefreshlayout'", SmartRefreshLayout.class);
    // The back view is not stored on the activity; this object keeps it only so unbind() can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_commisson_back, "method 'onViewClicked'");
    view2131296606 = view;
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
    WithdrawRecordActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvrecordtitle = null;
    target.rlrecordrecyclerview = null;
    target.srsmartrefreshlayout = null;

    view2131296606.setOnClickListener(null);
    view2131296606 = null;
  }
}
