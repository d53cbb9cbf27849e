/*
 * Binds the exchange-order confirmation screen's views into the activity's fields, sends clicks
 * from seven views to the activity's single OnClick method, and decodes three bitmaps from
 * resources for the activity to use. The constructor runs on the UI thread after the content view
 * exists. Every lookup is required, so a missing or wrongly typed id stops binding with an
 * exception that names the field. unbind reverses the work by clearing the target's view fields
 * and detaching every listener. It may run only once, and a second call throws.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class ConfirmeOrderExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards means the bindings are already cleared.
   */
  private ConfirmeOrderExchangeActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach it. tvSubmitExchange
   * and ivExchangeBack have no field on the activity, so these are the only references to them.
   */
  private View llAddressNoView;
  private View llAddressHaveView;
  private View ivPayAliView;
  private View ivPayWechatView;
  private View ivPayBalanceView;
  private View tvSubmitExchangeView;
  private View ivExchangeBackView;

  @UiThread
  public ConfirmeOrderExchangeActivity_ViewBinding(ConfirmeOrderExchangeActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity hierarchy is
    // searched; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmeOrderExchangeActivity_ViewBinding(final ConfirmeOrderExchangeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast into the target's field,
    // stored for unbind and then given a listener.
    View view;
    // Throws IllegalStateException with the quoted field text when the id is absent or the view is
    // not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_address_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address_no, "field 'llAddressNo' and method 'OnClick'");
    target.llAddressNo = Utils.castView(view, R.id.ll_address_no, "field 'llAddressNo'", LinearLayout.class);
    llAddressNoView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a rapid double tap calls OnClick once; the activity tells the sources apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_have, "field 'llAddressHave' and method 'OnClick'");
    target.llAddressHave = Utils.castView(view, R.id.ll_address_have, "field 'llAddressHave'", LinearLayout.class);
    llAddressHaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_img_goods, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goodname, "field 'tvGoodsName'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_confirm_attr, "field 'tvAttr'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_confirm_goodnum, "field 'tvGoodsNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_confirm_money, "field 'tvMoney'", TextView.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_confirm_heji, "field 'tvHeji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_ali, "field 'ivPayAli' and method 'OnClick'");
    target.ivPayAli = Utils.castView(view, R.id.iv_pay_ali, "field 'ivPayAli'", ImageView.class);
    ivPayAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_wechat, "field 'ivPayWechat' and method 'OnClick'");
    target.ivPayWechat = Utils.castView(view, R.id.iv_pay_wechat, "field 'ivPayWechat'", ImageView.class);
    ivPayWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_balance, "field 'ivPayBalance' and method 'OnClick'");
    target.ivPayBalance = Utils.castView(view, R.id.iv_pay_balance, "field 'ivPayBalance'", ImageView.class);
    ivPayBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a field only, with no click handling.
    target.llExchangePay = Utils.findRequiredViewAsType(source, R.id.ll_exchange_pay, "field 'llExchangePay'", LinearLayout.class);
    // Bound for its click only, with no activity field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_submit_exchange, "method 'OnClick'");
    tvSubmitExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exchange_back, "method 'OnClick'");
    ivExchangeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });

    // The bitmaps are decoded once, at bind time, using the resources of the source view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.icon_check = BitmapFactory.decodeResource(res, R.mipmap.icon_check);
    target.icon_uncheck = BitmapFactory.decodeResource(res, R.mipmap.icon_uncheck);
    target.icon_enable_nor = BitmapFactory.decodeResource(res, R.mipmap.icon_enable_nor);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmeOrderExchangeActivity target = this.target;
    // Makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeated call reaches the guard
    // above and throws.
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llAddressNo = null;
    target.llAddressHave = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvAttr = null;
    target.tvGoodsNum = null;
    target.tvMoney = null;
    target.tvHeji = null;
    target.ivPayAli = null;
    target.ivPayWechat = null;
    target.ivPayBalance = null;
    target.llExchangePay = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so these views no
    // longer keep the activity reachable.
    llAddressNoView.setOnClickListener(null);
    llAddressNoView = null;
    llAddressHaveView.setOnClickListener(null);
    llAddressHaveView = null;
    ivPayAliView.setOnClickListener(null);
    ivPayAliView = null;
    ivPayWechatView.setOnClickListener(null);
    ivPayWechatView = null;
    ivPayBalanceView.setOnClickListener(null);
    ivPayBalanceView = null;
    tvSubmitExchangeView.setOnClickListener(null);
    tvSubmitExchangeView = null;
    ivExchangeBackView.setOnClickListener(null);
    ivExchangeBackView = null;
  }
}
