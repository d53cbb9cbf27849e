/*
 * Connects a MyFragment instance to the views inside a given layout root. The constructor looks up
 * eighteen display views by id and stores them into the fragment's fields. It then finds
 * twenty-three clickable views and sends every one of their clicks to the single target method
 * onViewclidked, passing the clicked view so that method can tell them apart. Each clickable view
 * is also kept in a field here so that unbind can later detach its listener. The constructor must
 * run on the UI thread before the fragment reads its view fields. unbind must be called only once:
 * afterwards the fragment's fields are null, and a second call throws.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

/**
 * Holds the bound fragment plus one field per clickable view; the target field also records
 * whether unbind has already run.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null to reject a
   * repeated call.
   */
  private MyFragment target;

  /**
   * Each view field below holds one clickable view found in the constructor, kept only so unbind
   * can remove its click listener; adding a click binding means adding a field, an assignment and
   * a matching clear in unbind.
   */
  private View view2131296955;

  private View view2131296956;

  private View view2131296987;

  private View view2131296939;

  private View view2131296762;

  private View view2131296739;

  private View view2131296758;

  private View view2131296757;

  private View view2131296696;

  private View view2131296789;

  private View view2131297158;

  private View view2131296759;

  private View view2131296754;

  private View view2131296793;

  private View view2131296785;

  private View view2131296798;

  private View view2131297235;

  private View view2131296756;

  private View view2131296768;

  private View view2131296777;

  private View view2131296745;

  private View view2131296786;

  private View view2131296797;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for every click binding: each block assigns it, copies it into its own field, then
    // attaches a listener to it.
    View view;
    // The typed lookups also check the view's class, so these ids must refer to an ImageView or
    // TextView in the layout.
    target.ivusertouxiang = Utils.findRequiredViewAsType(source, R.id.iv_user_touxiang, "field 'ivusertouxiang'", ImageView.class);
    target.tvnicheng = Utils.findRequiredViewAsType(source, R.id.tv_nicheng, "field 'tvnicheng'", TextView.class);
    target.tvyaoqingcode = Utils.findRequiredViewAsType(source, R.id.tv_yaoqing_code, "field 'tvyaoqingcode'", TextView.class);
    target.tvyue = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvyue'", TextView.class);
    target.tvJiFen = Utils.findRequiredViewAsType(source, R.id.tv_ji_fen, "field 'tvJiFen'", TextView.class);
    target.tvXiaoFeiDian = Utils.findRequiredViewAsType(source, R.id.tv_xiaofeidian, "field 'tvXiaoFeiDian'", TextView.class);
    target.tvkaituanquan = Utils.findRequiredViewAsType(source, R.id.tv_kaituanquan, "field 'tvkaituanquan'", TextView.class);
    target.tvordernumber1 = Utils.findRequiredViewAsType(source, R.id.tv_order_number1, "field 'tvordernumber1'", TextView.class);
    target.tvordernumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvordernumber2'", TextView.class);
    target.tvordernumber3 = Utils.findRequiredViewAsType(source, R.id.tv_order_number3, "field 'tvordernumber3'", TextView.class);
    target.tvordernumber4 = Utils.findRequiredViewAsType(source, R.id.tv_order_number4, "field 'tvordernumber4'", TextView.class);
    target.tvordernumber5 = Utils.findRequiredViewAsType(source, R.id.tv_order_number5, "field 'tvordernumber5'", TextView.class);
    target.tvhuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan, "field 'tvhuiyuan'", TextView.class);
    // The five order-count rows are bound as RelativeLayout, so their layout elements must be of
    // that class or the typed lookup fails.
    target.rlordernumber1 = Utils.findRequiredViewAsType(source, R.id.rl_order_number1, "field 'rlordernumber1'", RelativeLayout.class);
    target.rlordernumber2 = Utils.findRequiredViewAsType(source, R.id.rl_order_number2, "field 'rlordernumber2'", RelativeLayout.class);
    target.rlordernumber3 = Utils.findRequiredViewAsType(source, R.id.rl_order_number3, "field 'rlordernumber3'", RelativeLayout.class);
    target.rlordernumber4 = Utils.findRequiredViewAsType(source, R.id.rl_order_number4, "field 'rlordernumber4'", RelativeLayout.class);
    target.rlordernumber5 = Utils.findRequiredViewAsType(source, R.id.rl_order_number5, "field 'rlordernumber5'", RelativeLayout.class);
    // The description names the click method because this view has no field in the fragment; it
    // appears only in the failure message if rl_qianbao is missing.
    view = Utils.findRequiredView(source, R.id.rl_qianbao, "method 'onViewclidked'");
    view2131296955 = view;
    // A debounced listener, so a quick repeat tap may be ignored instead of calling the target a
    // second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view ends up in this one method; it receives p0, the clicked view, and
        // has to branch on its id to tell the twenty-three sources apart.
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qiandao, "method 'onViewclidked'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaofeidian, "method 'onViewclidked'");
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kaituanquan, "method 'onViewclidked'");
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gr_fankui, "method 'onViewclidked'");
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_me, "method 'onViewclidked'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_zuji, "method 'onViewclidked'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_shoucang, "method 'onViewclidked'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shezhi, "method 'onViewclidked'");
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renmai, "method 'onViewclidked'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    // Bound as a plain View with no class check, so only the id has to exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewclidked'");
    view2131297158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fukuan, "method 'onViewclidked'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fahuo, "method 'onViewclidked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhuo, "method 'onViewclidked'");
    view2131296793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingjia, "method 'onViewclidked'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuikuan, "method 'onViewclidked'");
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    // Also bound as a plain View; clicks go to the same handler as the layout rows.
    view = Utils.findRequiredView(source, R.id.tv_fuzhi, "method 'onViewclidked'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_share, "method 'onViewclidked'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen_me, "method 'onViewclidked'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_group, "method 'onViewclidked'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cantuan, "method 'onViewclidked'");
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_point_exchange, "method 'onViewclidked'");
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
    // Last click binding; unbind clears exactly this set of views, so the two lists must stay in
    // step.
    view = Utils.findRequiredView(source, R.id.ll_transfer_accounts, "method 'onViewclidked'");
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclidked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind finds target already null and fails here instead of touching fields that
    // were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so if any later step throws, a retry stops at the guard
    // above instead of running part of the work again.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy; after unbind the
    // fragment must not use these fields.
    target.ivusertouxiang = null;
    target.tvnicheng = null;
    target.tvyaoqingcode = null;
    target.tvyue = null;
    target.tvJiFen = null;
    target.tvXiaoFeiDian = null;
    target.tvkaituanquan = null;
    target.tvordernumber1 = null;
    target.tvordernumber2 = null;
    target.tvordernumber3 = null;
    target.tvordernumber4 = null;
    target.tvordernumber5 = null;
    target.tvhuiyuan = null;
    target.rlordernumber1 = null;
    target.rlordernumber2 = null;
    target.rlordernumber3 = null;
    target.rlordernumber4 = null;
    target.rlordernumber5 = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners capture
    // target and would otherwise keep the fragment reachable from the views.
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131297158.setOnClickListener(null);
    view2131297158 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    // Last listener removed; every view field is null after this, matching the constructor's
    // binding order.
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
  }
}
