/*
 * Wires a ShoppingcartFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the fragment. For the manage, checkout and
 * select-all views it also keeps its own reference and installs a click listener that forwards to
 * the fragment's onViewClicked. unbind reverses all of this, may run only once, and leaves the
 * fragment's view fields null.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class ShoppingcartFragment_ViewBinding implements Unbinder {
  private ShoppingcartFragment target;

  /**
   * These references exist only so unbind can detach the click listeners after the fragment's own
   * fields have been nulled.
   */
  private View tvManageView;
  private View tvJiesuanView;
  private View ivSelAllView;

  @UiThread
  public ShoppingcartFragment_ViewBinding(final ShoppingcartFragment target, View source) {
    this.target = target;

    View view;
    target.rlcarrecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_car_recyclerview, "field 'rlcarrecyclerview'", RecyclerView.class);
    // The view is looked up untyped first because the same view serves both the field and the
    // click listener, and the description string names both in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
    target.tvManage = Utils.castView(view, R.id.tv_manage, "field 'tvManage'", TextView.class);
    tvManageView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so one tap calls
    // onViewClicked once. All three views share that handler, which receives the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sel_all, "field 'ivSelAll' and method 'onViewClicked'");
    target.ivSelAll = Utils.castView(view, R.id.iv_sel_all, "field 'ivSelAll'", ImageView.class);
    ivSelAllView = view;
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
    ShoppingcartFragment target = this.target;
    // A second call fails fast here, because the view references used below were already nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlcarrecyclerview = null;
    target.tvManage = null;
    target.tvTotalMoney = null;
    target.llMoney = null;
    target.tvJiesuan = null;
    target.ivSelAll = null;

    // Clearing the listeners removes the anonymous classes that capture the fragment, so these
    // views no longer reference it.
    tvManageView.setOnClickListener(null);
    tvManageView = null;
    tvJiesuanView.setOnClickListener(null);
    tvJiesuanView = null;
    ivSelAllView.setOnClickListener(null);
    ivSelAllView = null;
  }
}
