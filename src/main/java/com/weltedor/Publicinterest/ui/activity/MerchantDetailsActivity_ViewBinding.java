/*
 * Binds MerchantDetailsActivity's annotated view fields and its onViewClicked handler to the views
 * of a layout, and undoes that binding in unbind. Each view is looked up by id, and the
 * description string passed with the id names the field or method in the error raised when the
 * view is missing or has the wrong type. Clickable views get a DebouncingOnClickListener that
 * forwards to onViewClicked. They are also kept in fields so unbind can detach their listeners.
 * unbind may run only once; the target reference doubles as the bound flag.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.R;

public class MerchantDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail.
   */
  private MerchantDetailsActivity target;

  /**
   * Each of the six view fields keeps one clickable view so unbind can remove its listener later.
   */
  private View view2131296615;

  private View view2131297176;

  private View view2131297177;

  private View view2131297178;

  private View view2131297179;

  private View view2131296598;

  @UiThread
  public MerchantDetailsActivity_ViewBinding(MerchantDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailsActivity_ViewBinding(final MerchantDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is absent or the view is not a RecyclerView. The quoted text
    // names the field in that message.
    target.merchantrecyclerview = Utils.findRequiredViewAsType(source, R.id.merchant_recyclerview, "field 'merchantrecyclerview'", RecyclerView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.tvhaopingnums = Utils.findRequiredViewAsType(source, R.id.tv_haoping_nums, "field 'tvhaopingnums'", TextView.class);
    target.tvshopnums = Utils.findRequiredViewAsType(source, R.id.tv_shop_nums, "field 'tvshopnums'", TextView.class);
    target.tvshoucangnums = Utils.findRequiredViewAsType(source, R.id.tv_shoucang_nums, "field 'tvshoucangnums'", TextView.class);
    target.ivbackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivbackground'", ImageView.class);
    // The view is fetched first and cast separately because the same object needs both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_dp_shoucang, "field 'ivdpshoucang' and method 'onViewClicked'");
    target.ivdpshoucang = Utils.castView(view, R.id.iv_dp_shoucang, "field 'ivdpshoucang'", ImageView.class);
    view2131296615 = view;
    // The debouncing listener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button1, "field 'tvbutton1' and method 'onViewClicked'");
    target.tvbutton1 = Utils.castView(view, R.id.tv_button1, "field 'tvbutton1'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button2, "field 'tvbutton2' and method 'onViewClicked'");
    target.tvbutton2 = Utils.castView(view, R.id.tv_button2, "field 'tvbutton2'", TextView.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button3, "field 'tvbutton3' and method 'onViewClicked'");
    target.tvbutton3 = Utils.castView(view, R.id.tv_button3, "field 'tvbutton3'", TextView.class);
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button4, "field 'tvbutton4' and method 'onViewClicked'");
    target.tvbutton4 = Utils.castView(view, R.id.tv_button4, "field 'tvbutton4'", TextView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These arrow images and the layout views are bound only as fields. No click handler is
    // attached to them.
    target.ivjiageshang = Utils.findRequiredViewAsType(source, R.id.iv_jiage_shang, "field 'ivjiageshang'", ImageView.class);
    target.ivjiagexia = Utils.findRequiredViewAsType(source, R.id.iv_jiage_xia, "field 'ivjiagexia'", ImageView.class);
    target.ivjifenshang = Utils.findRequiredViewAsType(source, R.id.iv_jifen_shang, "field 'ivjifenshang'", ImageView.class);
    target.ivjifenxia = Utils.findRequiredViewAsType(source, R.id.iv_jifen_xia, "field 'ivjifenxia'", ImageView.class);
    target.srsmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.sr_smartrefreshlayout, "field 'srsmartrefreshlayout'", SmartRefreshLayout.class);
    target.llbacktouming = Utils.findRequiredViewAsType(source, R.id.ll_back_touming, "field 'llbacktouming'", LinearLayout.class);
    // iv_back has no field in the activity. It is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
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
    MerchantDetailsActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above sees the state change at once.
    this.target = null;

    // Nulling the fields drops the activity's references to views that may be detached.
    target.merchantrecyclerview = null;
    target.tvtitle = null;
    target.tvhaopingnums = null;
    target.tvshopnums = null;
    target.tvshoucangnums = null;
    target.ivbackground = null;
    target.ivdpshoucang = null;
    target.tvbutton1 = null;
    target.tvbutton2 = null;
    target.tvbutton3 = null;
    target.tvbutton4 = null;
    target.ivjiageshang = null;
    target.ivjiagexia = null;
    target.ivjifenshang = null;
    target.ivjifenxia = null;
    target.srsmartrefreshlayout = null;
    target.llbacktouming = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
