/*
 * Wires RegisteredActivity's set-password button to onViewClicked and releases that wiring on
 * unbind.
 */
package com.weltedor.Publicinterest.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  private View viewTvSetPassword;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Uses the window's decor view as the search root, so the button must be in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tv_set_password, so a missing view fails at bind time rather than
    // on the first click.
    view = Utils.findRequiredView(source, R.id.tv_set_password, "method 'onViewClicked'");
    viewTvSetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvSetPassword.setOnClickListener(null);
    viewTvSetPassword = null;
  }
}
