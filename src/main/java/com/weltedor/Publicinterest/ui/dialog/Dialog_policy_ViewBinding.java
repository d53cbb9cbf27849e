/*
 * Wires the three click targets of Dialog_policy's layout to onViewClicked through debouncing
 * listeners. No dialog fields are assigned, because the dialog declares no bound views. Each view
 * is kept so unbind can detach its listener, and a second unbind throws.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class Dialog_policy_ViewBinding implements Unbinder {
  private Dialog_policy target;

  private View tvConfirmView;

  private View tvCancelView;

  private View llLookContentView;

  @UiThread
  public Dialog_policy_ViewBinding(Dialog_policy target) {
    // This form searches the dialog window's decor view, so it works only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_policy_ViewBinding(final Dialog_policy target, View source) {
    this.target = target;

    View view;
    // The views are looked up in the order confirm, cancel, look-content. A missing id fails at
    // its own lookup, with the given description in the error.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_content, "method 'onViewClicked'");
    llLookContentView = view;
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
    // There are no dialog fields to clear, so only the target reference is dropped before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each stored view loses its listener and is then released.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llLookContentView.setOnClickListener(null);
    llLookContentView = null;
  }
}
