/*
 * Binds WithdrawaccountManageActivity's account list and sends taps on the back view to
 * onViewClicked, finding both under the window's decor view. unbind() nulls the list field and
 * removes the back listener, and a second call throws.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class WithdrawaccountManageActivity_ViewBinding implements Unbinder {
  private WithdrawaccountManageActivity target;

  private View view2131296590;

  @UiThread
  public WithdrawaccountManageActivity_ViewBinding(WithdrawaccountManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawaccountManageActivity_ViewBinding(final WithdrawaccountManageActivity target, View source) {
    this.target = target;

    View view;
    target.rlaccountrecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_account_recyclerview, "field 'rlaccountrecyclerview'", RecyclerView.class);
    // The back view has no activity field; it is kept here only so unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.iv_account_back, "method 'onViewClicked'");
    view2131296590 = view;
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
    WithdrawaccountManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlaccountrecyclerview = null;

    // Detaching the listener removes the view's reference to the activity through the anonymous
    // listener.
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
