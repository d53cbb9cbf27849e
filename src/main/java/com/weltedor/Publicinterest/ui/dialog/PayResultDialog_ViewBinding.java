/*
 * Binds PayResultDialog's image and text fields, connects the confirm button to onViewClicked, and
 * undoes all of it in unbind. The one-argument constructor looks views up from the dialog window's
 * decor view, so it works only after setContentView. A missing view makes findRequiredView throw,
 * with the quoted field or method name in the message.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class PayResultDialog_ViewBinding implements Unbinder {
  private PayResultDialog target;

  /**
   * Holds the confirm view so that unbind can remove its listener.
   */
  private View view2131297192;

  @UiThread
  public PayResultDialog_ViewBinding(PayResultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultDialog_ViewBinding(final PayResultDialog target, View source) {
    this.target = target;

    View view;
    target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'ivPayResult'", ImageView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131297192 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick is reached, so the
    // order list isn't opened twice from one double tap.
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
    PayResultDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayResult = null;
    target.tvPayResult = null;

    view2131297192.setOnClickListener(null);
    view2131297192 = null;
  }
}
