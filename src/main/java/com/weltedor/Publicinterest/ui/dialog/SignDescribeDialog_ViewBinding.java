/*
 * Binds SignDescribeDialog's description TextView and sends taps on the sign action button to its
 * no-argument onViewClicked. The one-argument constructor finds views from the window's decor
 * view, so the content view must already be set. unbind clears both the field and the listener,
 * and throws if it is called a second time.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class SignDescribeDialog_ViewBinding implements Unbinder {
  private SignDescribeDialog target;

  /**
   * Action view, kept so unbind can remove its listener.
   */
  private View view2131297364;

  @UiThread
  public SignDescribeDialog_ViewBinding(SignDescribeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDescribeDialog_ViewBinding(final SignDescribeDialog target, View source) {
    this.target = target;

    View view;
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_sign_describe, "field 'tvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_action, "method 'onViewClicked'");
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view isn't passed on because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDescribeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog's field is cleared before the listener is removed, so the dialog no longer holds
    // the TextView after unbind.
    target.tvDescribe = null;

    view2131297364.setOnClickListener(null);
    view2131297364 = null;
  }
}
