/*
 * Connects the cancel and delete buttons of ShopCardDeleteHintDialog to its onViewClicked with the
 * tapped view, and holds each view so unbind can remove the listeners. Views are looked up under
 * the dialog window's decor view. A missing id makes findRequiredView throw, with the method name
 * in its message.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class ShopCardDeleteHintDialog_ViewBinding implements Unbinder {
  private ShopCardDeleteHintDialog target;

  /**
   * Cancel view; the next field holds the delete view.
   */
  private View view2131297182;

  private View view2131297206;

  @UiThread
  public ShopCardDeleteHintDialog_ViewBinding(ShopCardDeleteHintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCardDeleteHintDialog_ViewBinding(final ShopCardDeleteHintDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131297206 = view;
    // Rapid repeat taps on delete are filtered before doClick, which keeps one double tap from
    // reaching onDelete twice.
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
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
