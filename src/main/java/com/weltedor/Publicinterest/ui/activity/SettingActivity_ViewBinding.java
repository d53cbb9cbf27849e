/*
 * Routes clicks on SettingActivity's back icon to its no-argument onViewClicked. No fields of the
 * activity are bound, so unbind only detaches that listener.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296598;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no root given, the back icon is looked up from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched.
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
    // This checks and clears the target field directly, without a local copy. A second unbind
    // still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
