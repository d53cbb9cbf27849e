/*
 * Binds XiaoLiangActivity's title and list views under the window's decor view and sends back-view
 * taps to onViewClicked. unbind() nulls both fields, detaches the back listener and drops
 * ivBackView. It works once and throws on a repeat call.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class XiaoLiangActivity_ViewBinding implements Unbinder {
  private XiaoLiangActivity target;

  /**
   * Kept only so unbind() can remove the listener set on the back view.
   */
  private View ivBackView;

  @UiThread
  public XiaoLiangActivity_ViewBinding(XiaoLiangActivity target) {
    // The activity's layout must be in place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoLiangActivity_ViewBinding(final XiaoLiangActivity target, View source) {
    this.target = target;

    View view;
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.rvlist = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    XiaoLiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtitle = null;
    target.rvlist = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
