/*
 * Connects SearchShopActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view under a root view, assigns it to the matching activity
 * field, and attaches a debouncing click listener that forwards to onViewClicked for the six
 * clickable ids. Each clickable view is also kept in a field of its own so that unbind() can
 * detach its listener. unbind() then nulls the activity's view fields and can only run once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class SearchShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind() sets it to null, which marks the bindings as
   * cleared.
   */
  private SearchShopActivity target;

  /**
   * Kept only so unbind() can remove the listeners. iv_hui_back, ll_jiage and ll_jifen have no
   * field in the activity.
   */
  private View tvButton1View;
  private View tvButton2View;
  private View ivShopImageView;
  private View ivHuiBackView;
  private View llJiageView;
  private View llJifenView;

  @UiThread
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing from the layout or has the
    // wrong view type. The quoted string names the field for that error message.
    target.searchshoprecyclerview = Utils.findRequiredViewAsType(source, R.id.search_shop_recyclerview, "field 'searchshoprecyclerview'", RecyclerView.class);
    target.shopsearchview = Utils.findRequiredViewAsType(source, R.id.shop_searchview, "field 'shopsearchview'", SearchView.class);
    // This view both fills a field and receives a click listener, so it is found once and then
    // cast, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_button1, "field 'tvbutton1' and method 'onViewClicked'");
    target.tvbutton1 = Utils.castView(view, R.id.tv_button1, "field 'tvbutton1'", TextView.class);
    tvButton1View = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap on a sort tab sends
    // only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button2, "field 'tvbutton2' and method 'onViewClicked'");
    target.tvbutton2 = Utils.castView(view, R.id.tv_button2, "field 'tvbutton2'", TextView.class);
    tvButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvbutton3 = Utils.findRequiredViewAsType(source, R.id.tv_button3, "field 'tvbutton3'", TextView.class);
    target.tvbutton4 = Utils.findRequiredViewAsType(source, R.id.tv_button4, "field 'tvbutton4'", TextView.class);
    target.ivjiageimage1 = Utils.findRequiredViewAsType(source, R.id.iv_jiage_image1, "field 'ivjiageimage1'", ImageView.class);
    target.ivjiageimage2 = Utils.findRequiredViewAsType(source, R.id.iv_jiage_image2, "field 'ivjiageimage2'", ImageView.class);
    target.ivjifenimage1 = Utils.findRequiredViewAsType(source, R.id.iv_jifen_image1, "field 'ivjifenimage1'", ImageView.class);
    target.ivjifenimage2 = Utils.findRequiredViewAsType(source, R.id.iv_jifen_image2, "field 'ivjifenimage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_image, "field 'ivshopimage' and method 'onViewClicked'");
    target.ivshopimage = Utils.castView(view, R.id.iv_shop_image, "field 'ivshopimage'", ImageView.class);
    ivShopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back arrow: only a listener is attached, with no field assigned.
    view = Utils.findRequiredView(source, R.id.iv_hui_back, "method 'onViewClicked'");
    ivHuiBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiage, "method 'onViewClicked'");
    llJiageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "method 'onViewClicked'");
    llJifenView = view;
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
    SearchShopActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.searchshoprecyclerview = null;
    target.shopsearchview = null;
    target.tvbutton1 = null;
    target.tvbutton2 = null;
    target.tvbutton3 = null;
    target.tvbutton4 = null;
    target.ivjiageimage1 = null;
    target.ivjiageimage2 = null;
    target.ivjifenimage1 = null;
    target.ivjifenimage2 = null;
    target.ivshopimage = null;

    // Listeners are removed because each one captures target, so the views would otherwise keep
    // the activity reachable.
    tvButton1View.setOnClickListener(null);
    tvButton1View = null;
    tvButton2View.setOnClickListener(null);
    tvButton2View = null;
    ivShopImageView.setOnClickListener(null);
    ivShopImageView = null;
    ivHuiBackView.setOnClickListener(null);
    ivHuiBackView = null;
    llJiageView.setOnClickListener(null);
    llJiageView = null;
    llJifenView.setOnClickListener(null);
    llJifenView = null;
  }
}
