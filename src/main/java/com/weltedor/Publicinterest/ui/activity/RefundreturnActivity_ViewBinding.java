/*
 * Binds RefundreturnActivity's refund RecyclerView to rvrefund and sends clicks on the back icon
 * to onViewClicked. unbind clears both exactly once and throws if it is called again.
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

public class RefundreturnActivity_ViewBinding implements Unbinder {
  private RefundreturnActivity target;

  private View view2131296598;

  @UiThread
  public RefundreturnActivity_ViewBinding(RefundreturnActivity target) {
    // With no root given, views are looked up from the window's decor view, so the content layout
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundreturnActivity_ViewBinding(final RefundreturnActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming rvrefund if the id is missing or the view is not a RecyclerView.
    target.rvrefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rvrefund'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled.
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
    RefundreturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field and removing the listener drop this binding's links between the views and
    // the activity.
    target.rvrefund = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
