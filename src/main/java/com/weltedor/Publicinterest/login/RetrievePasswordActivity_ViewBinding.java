/*
 * Binds RetrievePasswordActivity's view fields to views found under a root view, and sends clicks
 * on four of those views to the activity's single onViewClicked handler. The constructor looks up
 * each required view by id and casts it into the matching activity field. It also keeps each
 * clickable view in a private field so that unbind can later detach its listener. unbind may run
 * at most once after construction: it nulls every activity field and every stored view, and a
 * second call throws.
 */
package com.weltedor.Publicinterest.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RetrievePasswordActivity target;

  /**
   * Held only so unbind can remove the click listener from the tv_getcode view; the next three
   * fields do the same for tv_submit, tv_regist_code and iv_back.
   */
  private View view2131297236;

  private View view2131297378;

  private View view2131297339;

  private View view2131296598;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's content once its layout is set; a missing id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // change that drops or retypes one of these views fails here at bind time rather than later.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvgetcode' and method 'onViewClicked'");
    target.tvgetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvgetcode'", TextView.class);
    view2131297236 = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // reaches onViewClicked once; all four listeners share one handler, which has to branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvsubmit' and method 'onViewClicked'");
    target.tvsubmit = Utils.castView(view, R.id.tv_submit, "field 'tvsubmit'", TextView.class);
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivduihaohui = Utils.findRequiredViewAsType(source, R.id.iv_duihao_hui, "field 'ivduihaohui'", ImageView.class);
    target.tvetcode = Utils.findRequiredViewAsType(source, R.id.tv_etcode, "field 'tvetcode'", TextView.class);
    target.llphone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llphone'", LinearLayout.class);
    target.llregistcode = Utils.findRequiredViewAsType(source, R.id.ll_regist_code, "field 'llregistcode'", LinearLayout.class);
    target.llcode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llcode'", LinearLayout.class);
    target.vview = Utils.findRequiredViewAsType(source, R.id.v_view, "field 'vview'", TextView.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_code, "field 'tvregistcode' and method 'onViewClicked'");
    target.tvregistcode = Utils.castView(view, R.id.tv_regist_code, "field 'tvregistcode'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back gets a listener but no activity field, so the stored view is the only reference to
    // it here.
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
    RetrievePasswordActivity target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on the view fields
    // already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvgetcode = null;
    target.tvsubmit = null;
    target.ivduihaohui = null;
    target.tvetcode = null;
    target.llphone = null;
    target.llregistcode = null;
    target.llcode = null;
    target.vview = null;
    target.tvphone = null;
    target.etcode = null;
    target.tvregistcode = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity as target.
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
