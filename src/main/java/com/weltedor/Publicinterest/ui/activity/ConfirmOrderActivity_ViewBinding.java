/*
 * Connects ConfirmOrderActivity to its address panels, goods list, payment-method icons and
 * totals, and sends clicks from seven views to its single onViewClicked. Views that are both
 * fields and click sources are looked up once and cast. Click-only views, such as back, submit and
 * the payment rows, are held only in the private view fields. unbind nulls the eleven target
 * fields, then detaches every listener, and may be called only once.
 */
package com.weltedor.Publicinterest.ui.activity;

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

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Each of these seven fields keeps one clickable view so unbind can remove its listener; this
   * class reads them nowhere else.
   */
  private View view7f080329;

  private View view7f080328;

  private View view7f080462;

  private View view7f08049a;

  private View view7f080393;

  private View view7f08043a;

  private View view7f080436;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Both address panels, the empty one and the filled one, route to the same onViewClicked, so
    // the target must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_address_no, "field 'llAddressNo' and method 'onViewClicked'");
    target.llAddressNo = Utils.castView(view, R.id.ll_address_no, "field 'llAddressNo'", LinearLayout.class);
    view7f080329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressMobile = Utils.findRequiredViewAsType(source, R.id.tv_address_mobile, "field 'tvAddressMobile'", TextView.class);
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_have, "field 'llAddressHave' and method 'onViewClicked'");
    target.llAddressHave = Utils.castView(view, R.id.ll_address_have, "field 'llAddressHave'", LinearLayout.class);
    view7f080328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    // The payment icons are fields only. Their clicks come from the separate rl_pay rows bound
    // below, which the target receives by row id.
    target.ivPayAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_ali, "field 'ivPayAli'", ImageView.class);
    target.ivPayWechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_wechat, "field 'ivPayWechat'", ImageView.class);
    target.ivPayBalance = Utils.findRequiredViewAsType(source, R.id.iv_pay_balance, "field 'ivPayBalance'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f080462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit goes through the same debounced path, which filters rapid repeat taps before
    // onViewClicked runs.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f08049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_ali, "method 'onViewClicked'");
    view7f080393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_wechat, "method 'onViewClicked'");
    view7f08043a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_balance, "method 'onViewClicked'");
    view7f080436 = view;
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
    ConfirmOrderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the activity. Removing the listeners below
    // releases the activity from the views, because each listener captured target.
    target.llAddressNo = null;
    target.tvAddressName = null;
    target.tvAddressMobile = null;
    target.tvAddressText = null;
    target.llAddressHave = null;
    target.rvGoods = null;
    target.ivPayAli = null;
    target.ivPayWechat = null;
    target.ivPayBalance = null;
    target.tvPrice = null;
    target.tvJifen = null;

    view7f080329.setOnClickListener(null);
    view7f080329 = null;
    view7f080328.setOnClickListener(null);
    view7f080328 = null;
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f08049a.setOnClickListener(null);
    view7f08049a = null;
    view7f080393.setOnClickListener(null);
    view7f080393 = null;
    view7f08043a.setOnClickListener(null);
    view7f08043a = null;
    view7f080436.setOnClickListener(null);
    view7f080436 = null;
  }
}
