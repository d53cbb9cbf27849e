/*
 * Connects ShopDetailsActivity to its layout. The constructor first fills fourteen view fields
 * (TextViews, ImageViews, a Banner and a RecyclerView) through type-checked required lookups. It
 * then gives nine clickable views debouncing listeners that all call onViewClicked with the
 * clicked view, so the activity must tell them apart by view id. Each clickable view is also kept
 * in a field of this class. unbind nulls the target first and then every field, and it detaches
 * each listener, so it can run only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;
import com.youth.banner.Banner;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  /**
   * Held only so unbind can reach these views again to remove their listeners; the activity gets
   * no reference to them.
   */
  private View ivSpFanhuiView;
  private View llLookAllView;
  private View tvJinruDianpuView;
  private View tvAddGouwucheView;
  private View llDianpuView;
  private View llPhoneView;
  private View llShoucangView;
  private View tvDetailsFukuanView;
  private View ivDetailShareView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvqian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvqian'", TextView.class);
    target.tvjifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvjifen'", TextView.class);
    target.tvshoptitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvshoptitle'", TextView.class);
    target.tvshopneirong = Utils.findRequiredViewAsType(source, R.id.tv_shop_neirong, "field 'tvshopneirong'", TextView.class);
    target.tvnumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvnumber'", TextView.class);
    target.ivtouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivtouxiang'", ImageView.class);
    target.tvnickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvnickname'", TextView.class);
    target.tvpinglunneirong = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_neirong, "field 'tvpinglunneirong'", TextView.class);
    target.tvdianputitle = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_title, "field 'tvdianputitle'", TextView.class);
    target.tvxiaoshounum = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_num, "field 'tvxiaoshounum'", TextView.class);
    // findRequiredViewAsType checks the found view against Banner.class and throws instead of
    // assigning a view of another type.
    target.shopdetalisbanner = Utils.findRequiredViewAsType(source, R.id.shop_detalis_banner, "field 'shopdetalisbanner'", Banner.class);
    target.rlimgrecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_img_recyclerview, "field 'rlimgrecyclerview'", RecyclerView.class);
    target.ivshoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivshoucang'", ImageView.class);
    target.ivshangbiao = Utils.findRequiredViewAsType(source, R.id.iv_shangbiao, "field 'ivshangbiao'", ImageView.class);
    // Each of the nine listeners forwards to the same onViewClicked; DebouncingOnClickListener
    // ignores quick repeat clicks, so a double tap runs the handler once.
    view = Utils.findRequiredView(source, R.id.iv_sp_fanhui, "method 'onViewClicked'");
    ivSpFanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look_all, "method 'onViewClicked'");
    llLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinru_dianpu, "method 'onViewClicked'");
    tvJinruDianpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_gouwuche, "method 'onViewClicked'");
    tvAddGouwucheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'onViewClicked'");
    llDianpuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "method 'onViewClicked'");
    llShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details_fukuan, "method 'onViewClicked'");
    tvDetailsFukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share icon is bound last; a missing id here fails only after all the other views have
    // been bound.
    view = Utils.findRequiredView(source, R.id.iv_detail_share, "method 'onViewClicked'");
    ivDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The steps must run in this order: null this.target so a repeat call throws, clear the
   * activity's view fields, then detach the nine listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvqian = null;
    target.tvjifen = null;
    target.tvshoptitle = null;
    target.tvshopneirong = null;
    target.tvnumber = null;
    target.ivtouxiang = null;
    target.tvnickname = null;
    target.tvpinglunneirong = null;
    target.tvdianputitle = null;
    target.tvxiaoshounum = null;
    target.shopdetalisbanner = null;
    target.rlimgrecyclerview = null;
    target.ivshoucang = null;
    target.ivshangbiao = null;

    // Each anonymous listener captures target, so setting the listener to null removes the views'
    // last link back to the activity.
    ivSpFanhuiView.setOnClickListener(null);
    ivSpFanhuiView = null;
    llLookAllView.setOnClickListener(null);
    llLookAllView = null;
    tvJinruDianpuView.setOnClickListener(null);
    tvJinruDianpuView = null;
    tvAddGouwucheView.setOnClickListener(null);
    tvAddGouwucheView = null;
    llDianpuView.setOnClickListener(null);
    llDianpuView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llShoucangView.setOnClickListener(null);
    llShoucangView = null;
    tvDetailsFukuanView.setOnClickListener(null);
    tvDetailsFukuanView = null;
    ivDetailShareView.setOnClickListener(null);
    ivDetailShareView = null;
  }
}
