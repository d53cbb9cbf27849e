/*
 * Binds ShopEvaluationFragment.rvlist to the rv_list view of the given layout when constructed,
 * and clears that field again on unbind.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class ShopEvaluationFragment_ViewBinding implements Unbinder {
  private ShopEvaluationFragment target;

  @UiThread
  public ShopEvaluationFragment_ViewBinding(ShopEvaluationFragment target, View source) {
    this.target = target;

    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEvaluationFragment target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvlist = null;
  }
}
