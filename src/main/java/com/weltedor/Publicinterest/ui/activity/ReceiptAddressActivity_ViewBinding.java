/*
 * Wires ReceiptAddressActivity's views: it looks up the address RecyclerView into the rvaddress
 * field. It also routes clicks on the back icon and the add-address text to onViewClicked, which
 * switches on the view id. unbind undoes this exactly once, clearing the field and both listeners.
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

public class ReceiptAddressActivity_ViewBinding implements Unbinder {
  private ReceiptAddressActivity target;

  private View view2131296598;

  private View view2131297152;

  @UiThread
  public ReceiptAddressActivity_ViewBinding(ReceiptAddressActivity target) {
    // With no root given, the search starts from the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptAddressActivity_ViewBinding(final ReceiptAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the rvaddress field if the id is missing
    // or the view is not a RecyclerView.
    target.rvaddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvaddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    view2131297152 = view;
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
    ReceiptAddressActivity target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvaddress = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131297152.setOnClickListener(null);
    view2131297152 = null;
  }
}
