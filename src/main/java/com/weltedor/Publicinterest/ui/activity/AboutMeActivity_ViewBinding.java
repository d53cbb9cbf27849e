/*
 * Binds AboutMeActivity's tvversion field and routes the iv_back click to onViewClicked, undoing
 * both in unbind.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View view2131296598;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    // Searches from the window's decor view, so both ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_version is missing or is not a TextView.
    target.tvversion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvversion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
    // The debouncing listener drops repeat clicks arriving before the previous one is handled, so
    // a quick double tap does not call finish twice.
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
    AboutMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvversion = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
