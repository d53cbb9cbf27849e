/*
 * Connects the home screen layout to HomeFragment. It fills sixteen view fields, from the banner
 * and ad images to the refresh layout, and routes taps on six views to the fragment's single
 * onViewClicked method. Each click target is also kept in a numbered field of this class so that
 * unbind can remove its listener. unbind nulls every fragment field and listener, may run only
 * once, and leaves the fragment with no usable views.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxui.view.RxTextViewVerticalMore;
import com.weltedor.Publicinterest.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the bindings were already released.
   */
  private HomeFragment target;

  /**
   * Holds iv_guangao, which is both a fragment field and a click target.
   */
  private View view2131296630;

  /**
   * This field and the next four hold ll_home_searchview, rl_damai, rl_xinyu, rl_dianpu and
   * rl_jifen, in declaration order, kept only so unbind can detach them.
   */
  private View view2131296765;

  private View view2131296929;

  private View view2131296988;

  private View view2131296930;

  private View view2131296936;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: if the layout is missing an id, or holds a view of another
    // type, the constructor throws and names the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivdamai = Utils.findRequiredViewAsType(source, R.id.iv_damai, "field 'ivdamai'", ImageView.class);
    target.tvaddamai = Utils.findRequiredViewAsType(source, R.id.tv_ad_damai, "field 'tvaddamai'", TextView.class);
    target.tvadxinyu = Utils.findRequiredViewAsType(source, R.id.tv_ad_xinyu, "field 'tvadxinyu'", TextView.class);
    target.ivxinyu = Utils.findRequiredViewAsType(source, R.id.iv_xinyu, "field 'ivxinyu'", ImageView.class);
    target.tvaddainpu = Utils.findRequiredViewAsType(source, R.id.tv_ad_dainpu, "field 'tvaddainpu'", TextView.class);
    target.ivdianpu = Utils.findRequiredViewAsType(source, R.id.iv_dianpu, "field 'ivdianpu'", ImageView.class);
    target.tvadjiefen = Utils.findRequiredViewAsType(source, R.id.tv_ad_jiefen, "field 'tvadjiefen'", TextView.class);
    target.ivjifen = Utils.findRequiredViewAsType(source, R.id.iv_jifen, "field 'ivjifen'", ImageView.class);
    // iv_guangao is looked up once as a plain View, so the same instance is both cast into
    // ivguangao and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_guangao, "field 'ivguangao' and method 'onViewClicked'");
    target.ivguangao = Utils.castView(view, R.id.iv_guangao, "field 'ivguangao'", ImageView.class);
    view2131296630 = view;
    // Debouncing listeners drop rapid repeated taps. All six targets call the same onViewClicked,
    // which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rxtextview = Utils.findRequiredViewAsType(source, R.id.rx_textview, "field 'rxtextview'", RxTextViewVerticalMore.class);
    target.ryhomerecyclerview = Utils.findRequiredViewAsType(source, R.id.ry_home_recyclerview, "field 'ryhomerecyclerview'", RecyclerView.class);
    target.rl_Indicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rl_Indicator'", RelativeLayout.class);
    // main_line is bound as a plain View, so any view type at that id is accepted.
    target.main_line = Utils.findRequiredViewAsType(source, R.id.main_line, "field 'main_line'", View.class);
    target.rlv_FenLei = Utils.findRequiredViewAsType(source, R.id.rlv_sy_fenlei, "field 'rlv_FenLei'", RecyclerView.class);
    target.srsmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.sr_smartrefreshlayout, "field 'srsmartrefreshlayout'", SmartRefreshLayout.class);
    // From here on the views are click targets only; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_home_searchview, "method 'onViewClicked'");
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_damai, "method 'onViewClicked'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xinyu, "method 'onViewClicked'");
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dianpu, "method 'onViewClicked'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jifen, "method 'onViewClicked'");
    view2131296936 = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivdamai = null;
    target.tvaddamai = null;
    target.tvadxinyu = null;
    target.ivxinyu = null;
    target.tvaddainpu = null;
    target.ivdianpu = null;
    target.tvadjiefen = null;
    target.ivjifen = null;
    target.ivguangao = null;
    target.rxtextview = null;
    target.ryhomerecyclerview = null;
    target.rl_Indicator = null;
    target.main_line = null;
    target.rlv_FenLei = null;
    target.srsmartrefreshlayout = null;

    // Detaching each listener removes the anonymous class's reference to the fragment, so the
    // views no longer keep it reachable.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296936.setOnClickListener(null);
    view2131296936 = null;
  }
}
