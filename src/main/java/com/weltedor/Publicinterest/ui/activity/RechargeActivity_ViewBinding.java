/*
 * Binds RechargeActivity's amount EditText to etrechargemoney and routes clicks on the back icon
 * and the submit text to onViewClicked, where the view id selects finish or recharge. The two
 * clicked views are kept in fields so unbind can detach their listeners, and unbind may run only
 * once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View view2131296684;

  private View view2131297340;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no root given, views are looked up from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming etrechargemoney if the layout has no view with this id or the
    // view is not an EditText.
    target.etrechargemoney = Utils.findRequiredViewAsType(source, R.id.et_recharge_money, "field 'etrechargemoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_recharge_back, "method 'onViewClicked'");
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_submit, "method 'onViewClicked'");
    view2131297340 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // dispatched.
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
    RechargeActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target field and both listeners are cleared so that this binding no longer links the
    // views and the activity.
    target.etrechargemoney = null;

    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
  }
}
