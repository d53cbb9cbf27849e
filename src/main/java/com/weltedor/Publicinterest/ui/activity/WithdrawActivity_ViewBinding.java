/*
 * Connects WithdrawActivity's layout to its fields and click handler. The two-argument constructor
 * looks up each required view under source, casts it and stores it on the activity. Taps on four
 * views all go to the single onViewClicked(View), which must tell them apart by the view it
 * receives. unbind() reverses this by nulling the activity's fields and detaching the four
 * listeners, and it may run only once per binding. The four view fields exist only so unbind() can
 * reach the views that carry a listener.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); a null value afterwards marks the binding as
   * cleared.
   */
  private WithdrawActivity target;

  private View view2131297395;

  private View view2131296986;

  private View view2131296705;

  private View view2131296801;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field when the id is absent or of another
    // type. A layout missing any of these views therefore breaks binding at once.
    target.tvtixianname = Utils.findRequiredViewAsType(source, R.id.tv_tixian_name, "field 'tvtixianname'", TextView.class);
    target.tvtixianzhuanghao = Utils.findRequiredViewAsType(source, R.id.tv_tixian_zhuanghao, "field 'tvtixianzhuanghao'", TextView.class);
    target.tvtixiankeyong = Utils.findRequiredViewAsType(source, R.id.tv_tixian_keyong, "field 'tvtixiankeyong'", TextView.class);
    target.ettixianjine = Utils.findRequiredViewAsType(source, R.id.et_tixian_jine, "field 'ettixianjine'", EditText.class);
    // The submit view is both a field and a click target. It is found once, cast for the field and
    // also kept so unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.tv_tixian_submit, "field 'tvtixiansubmit' and method 'onViewClicked'");
    target.tvtixiansubmit = Utils.castView(view, R.id.tv_tixian_submit, "field 'tvtixiansubmit'", TextView.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlmeiyouzhanghao = Utils.findRequiredViewAsType(source, R.id.rl_meiyou_zhanghao, "field 'rlmeiyouzhanghao'", RelativeLayout.class);
    target.llwithdrawzhanghao = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_zhanghao, "field 'llwithdrawzhanghao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_withdraw_zhanghao, "field 'rlwithdrawzhanghao' and method 'onViewClicked'");
    target.rlwithdrawzhanghao = Utils.castView(view, R.id.rl_withdraw_zhanghao, "field 'rlwithdrawzhanghao'", RelativeLayout.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivzhifuimage = Utils.findRequiredViewAsType(source, R.id.iv_zhifu_image, "field 'ivzhifuimage'", ImageView.class);
    // The back view and the ll_withdraw_tianxie view only take clicks: they get no activity field,
    // just the reference stored here.
    view = Utils.findRequiredView(source, R.id.iv_tixian_back, "method 'onViewClicked'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw_tianxie, "method 'onViewClicked'");
    view2131296801 = view;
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
    WithdrawActivity target = this.target;
    // A second unbind() throws here instead of reaching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtixianname = null;
    target.tvtixianzhuanghao = null;
    target.tvtixiankeyong = null;
    target.ettixianjine = null;
    target.tvtixiansubmit = null;
    target.rlmeiyouzhanghao = null;
    target.llwithdrawzhanghao = null;
    target.rlwithdrawzhanghao = null;
    target.ivzhifuimage = null;

    // Listeners are removed from the views as well as dropped from this object, so the views keep
    // no path back to the activity.
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
