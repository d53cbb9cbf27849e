/*
 * Connects WalletActivity to its inflated layout. The constructor looks up the three balance text
 * views by id and stores them in the activity's fields, then gives each of seven clickable views a
 * listener that forwards the click to onViewClicked. Each clickable view is also kept in its own
 * field so unbind can detach its listener later. unbind clears the activity's view fields and all
 * seven listeners, and may run only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private WalletActivity target;

  private View view2131296710;

  private View view2131297407;

  private View view2131296982;

  private View view2131296983;

  private View view2131296984;

  private View view2131296364;

  private View view2131296981;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity hierarchy;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvzongyue = Utils.findRequiredViewAsType(source, R.id.tv_zong_yu_e, "field 'tvzongyue'", TextView.class);
    target.tvjifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvjifen'", TextView.class);
    target.tvdongjieyue = Utils.findRequiredViewAsType(source, R.id.tv_dongjie_yu_e, "field 'tvdongjieyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wallet_back, "method 'onViewClicked'");
    view2131296710 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener passes the clicked
    // view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_guize, "method 'onViewClicked'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_tixian, "method 'onViewClicked'");
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_tixianjilu, "method 'onViewClicked'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_yongjinjilu, "method 'onViewClicked'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wallet_Recharge, "method 'onViewClicked'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wallet_huishoujilu, "method 'onViewClicked'");
    view2131296981 = view;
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
    WalletActivity target = this.target;
    // A second call finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvzongyue = null;
    target.tvjifen = null;
    target.tvdongjieyue = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
