/*
 * Binds ShopEvaluationActivity's tab strip and ViewPager into its fields, and routes the back
 * icon's clicks to onViewClicked through a DebouncingOnClickListener. unbind reverses all of this
 * and may run only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.Publicinterest.R;

public class ShopEvaluationActivity_ViewBinding implements Unbinder {
  private ShopEvaluationActivity target;

  private View ivShopEvaluationBackView;

  /**
   * The window's decor view is the root, so the content view must already be set.
   */
  @UiThread
  public ShopEvaluationActivity_ViewBinding(ShopEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopEvaluationActivity_ViewBinding(final ShopEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required and type-checked, so a missing id, or a view that is not a
    // SlidingTabLayout or ViewPager, throws here.
    target.evluationevaluationtab = Utils.findRequiredViewAsType(source, R.id.evluation_evaluation_tab, "field 'evluationevaluationtab'", SlidingTabLayout.class);
    target.vpevaluationcontent = Utils.findRequiredViewAsType(source, R.id.vp_evaluation_content, "field 'vpevaluationcontent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_evaluation_back, "method 'onViewClicked'");
    ivShopEvaluationBackView = view;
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
    ShopEvaluationActivity target = this.target;
    // The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evluationevaluationtab = null;
    target.vpevaluationcontent = null;

    // The listener captures target, so it is removed so the back icon holds no link to the
    // finished activity.
    ivShopEvaluationBackView.setOnClickListener(null);
    ivShopEvaluationBackView = null;
  }
}
