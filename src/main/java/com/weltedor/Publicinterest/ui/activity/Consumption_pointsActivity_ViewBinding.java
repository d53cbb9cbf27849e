/*
 * Connects Consumption_pointsActivity to its views. The constructor looks up three TextViews and
 * eleven clickable views by id, stores the TextViews in the activity's fields, and gives each
 * clickable view a listener that forwards to the activity's single onClick. The clickable views
 * are also kept in this object so unbind can detach their listeners later. The constructor runs
 * first and unbind may follow at most once; a second unbind throws.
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

public class Consumption_pointsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private Consumption_pointsActivity target;

  private View ivPointBackView;
  private View rlTixianView;
  private View rlIntoView;
  private View rlOutView;
  private View rlXiaofeiView;
  private View rlRechargeView;
  private View rlServiceView;
  private View rlCollageView;
  private View rlCollageReduceView;
  private View rlTescoView;
  private View rlTescoReduceView;

  @UiThread
  public Consumption_pointsActivity_ViewBinding(Consumption_pointsActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Consumption_pointsActivity_ViewBinding(final Consumption_pointsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView. The quoted
    // string names the field for that error message.
    target.tvConsumePoint = Utils.findRequiredViewAsType(source, R.id.frozen, "field 'tvConsumePoint'", TextView.class);
    target.tvFreezeConsumePoint = Utils.findRequiredViewAsType(source, R.id.no_frozen, "field 'tvFreezeConsumePoint'", TextView.class);
    target.tvRecycleFreezeConsumePoint = Utils.findRequiredViewAsType(source, R.id.no_frozen_pintuan, "field 'tvRecycleFreezeConsumePoint'", TextView.class);
    // view is reused as a temporary. Each block looks up one id, stores the view in its field,
    // then attaches a listener.
    view = Utils.findRequiredView(source, R.id.iv_point_back, "method 'onClick'");
    ivPointBackView = view;
    // DebouncingOnClickListener passes the tap to doClick, which hands the tapped view to onClick
    // so it can switch on the id. Rapid repeated taps can be suppressed on the way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tixian, "method 'onClick'");
    rlTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_into, "method 'onClick'");
    rlIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_out, "method 'onClick'");
    rlOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xiaofei, "method 'onClick'");
    rlXiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recharge, "method 'onClick'");
    rlRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collage, "method 'onClick'");
    rlCollageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collage_reduce, "method 'onClick'");
    rlCollageReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tesco, "method 'onClick'");
    rlTescoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tesco_reduce, "method 'onClick'");
    rlTescoReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Consumption_pointsActivity target = this.target;
    // Guards against a second call. target is set to null right after this check, so a repeat call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's TextView fields are null. Any later code that reads them, such as
    // initData, would throw a NullPointerException.
    target.tvConsumePoint = null;
    target.tvFreezeConsumePoint = null;
    target.tvRecycleFreezeConsumePoint = null;

    // Each listener is removed before its field is nulled, so the view stops calling into the
    // activity. The same pair of steps repeats for every clickable view.
    ivPointBackView.setOnClickListener(null);
    ivPointBackView = null;
    rlTixianView.setOnClickListener(null);
    rlTixianView = null;
    rlIntoView.setOnClickListener(null);
    rlIntoView = null;
    rlOutView.setOnClickListener(null);
    rlOutView = null;
    rlXiaofeiView.setOnClickListener(null);
    rlXiaofeiView = null;
    rlRechargeView.setOnClickListener(null);
    rlRechargeView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlCollageView.setOnClickListener(null);
    rlCollageView = null;
    rlCollageReduceView.setOnClickListener(null);
    rlCollageReduceView = null;
    rlTescoView.setOnClickListener(null);
    rlTescoView = null;
    rlTescoReduceView.setOnClickListener(null);
    rlTescoReduceView = null;
  }
}
