/*
 * Binds GroupDetailActivity's image, five text fields and person-count view into its fields. It
 * gives iv_back and goto_open_group debounced listeners that both forward to onViewClicked, which
 * switches on the view id. The two-argument constructor searches the given source view; the
 * one-argument form uses the activity window's decor view, so it must run after the content view
 * is set.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  /**
   * With the field below, each clickable view is stored so unbind can remove its listener and drop
   * the reference.
   */
  private View view2131296598;

  private View view2131296489;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different class, so the
    // binding fails at once rather than leaving a null field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'ivImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.item_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.item_good_descri, "field 'tvGoodDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
    target.tvPriceSingle = Utils.findRequiredViewAsType(source, R.id.item_price_single, "field 'tvPriceSingle'", TextView.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.couponSum, "field 'tvCouponSum'", TextView.class);
    target.tvPersonum = Utils.findRequiredViewAsType(source, R.id.tv_personum, "field 'tvPersonum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_open_group, "method 'onViewClicked'");
    view2131296489 = view;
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
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvGoodName = null;
    target.tvGoodDesc = null;
    target.tvPrice = null;
    target.tvPriceSingle = null;
    target.tvCouponSum = null;
    target.tvPersonum = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
  }
}
