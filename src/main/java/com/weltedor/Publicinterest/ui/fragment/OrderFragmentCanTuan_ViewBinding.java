/*
 * Binds OrderFragmentCanTuan's RecyclerView from the id recyclerview and nulls it on unbind. The
 * constructor throws if the view is missing or is not a RecyclerView. unbind may run once; because
 * target is already cleared, a second call throws IllegalStateException.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class OrderFragmentCanTuan_ViewBinding implements Unbinder {
  private OrderFragmentCanTuan target;

  @UiThread
  public OrderFragmentCanTuan_ViewBinding(OrderFragmentCanTuan target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragmentCanTuan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
