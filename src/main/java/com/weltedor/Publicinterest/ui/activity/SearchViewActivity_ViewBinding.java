/*
 * Binds SearchViewActivity's SearchView and its two TagFlowLayout views into fields, and routes
 * clicks on the iv_cleacn image and the cancel text to onViewclicked. The iv_cleacn view is both
 * stored in the ivcleacn field and given a listener, so it is also kept here for unbind. unbind
 * runs once: it clears the four target fields and detaches both listeners.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchViewActivity_ViewBinding implements Unbinder {
  private SearchViewActivity target;

  /**
   * These views are held only so unbind can remove the listeners the constructor set on them.
   */
  private View ivCleacnView;
  private View tvCancelView;

  @UiThread
  public SearchViewActivity_ViewBinding(SearchViewActivity target) {
    // With no root given, views are looked up from the window's decor view, which needs the
    // content layout already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchViewActivity_ViewBinding(final SearchViewActivity target, View source) {
    this.target = target;

    View view;
    target.homesearchview = Utils.findRequiredViewAsType(source, R.id.home_searchview, "field 'homesearchview'", SearchView.class);
    target.tdFlowlayout = Utils.findRequiredViewAsType(source, R.id.td_flowlayout, "field 'tdFlowlayout'", TagFlowLayout.class);
    // historyFlowlayout is bound from id_flowlayout, so that id must stay in the layout for the
    // history tags to bind.
    target.historyFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'historyFlowlayout'", TagFlowLayout.class);
    // The description names both the field and the method, so a missing iv_cleacn view gives an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.iv_cleacn, "field 'ivcleacn' and method 'onViewclicked'");
    // castView checks that the found view is an ImageView before it is assigned to ivcleacn.
    target.ivcleacn = Utils.castView(view, R.id.iv_cleacn, "field 'ivcleacn'", ImageView.class);
    ivCleacnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewclicked'");
    tvCancelView = view;
    // Both views share one handler, so onViewclicked has to tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchViewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homesearchview = null;
    target.tdFlowlayout = null;
    target.historyFlowlayout = null;
    target.ivcleacn = null;

    // Removing the listeners drops their captured reference to the activity.
    ivCleacnView.setOnClickListener(null);
    ivCleacnView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
