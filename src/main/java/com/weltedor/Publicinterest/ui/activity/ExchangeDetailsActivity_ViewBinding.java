/*
 * Connects ExchangeDetailsActivity's annotated view fields and its click handler to the views of
 * the inflated layout, and disconnects them again. The constructor looks up each view by id and
 * casts it to the field's type. It then puts debouncing click listeners on the back and submit
 * views, and both call OnClick, which tells them apart by id. The two view fields keep those views
 * so unbind can remove the listeners later.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;
import com.youth.banner.Banner;

public class ExchangeDetailsActivity_ViewBinding implements Unbinder {
  private ExchangeDetailsActivity target;

  private View view2131296621;

  private View view2131297224;

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(ExchangeDetailsActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeDetailsActivity_ViewBinding(final ExchangeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the type differs; the quoted text
    // names the field in that error.
    target.shopdetalisbanner = Utils.findRequiredViewAsType(source, R.id.exchange_detalis_banner, "field 'shopdetalisbanner'", Banner.class);
    target.ll_images = Utils.findRequiredViewAsType(source, R.id.ll_exchange_detail_imgs, "field 'll_images'", LinearLayout.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail_jifen, "field 'tvJiFen'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail_unit, "field 'tvUnit'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail_content, "field 'tvContent'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_exchange_detail_describe, "field 'tvDescribe'", TextView.class);
    target.tvBannerIndex = Utils.findRequiredViewAsType(source, R.id.tv_banner_index, "field 'tvBannerIndex'", TextView.class);
    target.tvBannerTotal = Utils.findRequiredViewAsType(source, R.id.tv_banner_total, "field 'tvBannerTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_exchange_back, "method 'OnClick'");
    view2131296621 = view;
    // DebouncingOnClickListener drops a click that follows too closely after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_detail_submit, "method 'OnClick'");
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDetailsActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopdetalisbanner = null;
    target.ll_images = null;
    target.tvJiFen = null;
    target.tvUnit = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDescribe = null;
    target.tvBannerIndex = null;
    target.tvBannerTotal = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
  }
}
