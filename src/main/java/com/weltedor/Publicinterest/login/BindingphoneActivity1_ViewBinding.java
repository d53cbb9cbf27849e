/*
 * Connects BindingphoneActivity1's layout to its view fields and click handler using ButterKnife.
 * The constructor looks up each view by id under a root view and assigns it to the activity's
 * field. It gives the five clickable views a DebouncingOnClickListener that forwards to
 * onViewClicked. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind clears the activity's fields and may run only once, because a
 * second call finds target already null and throws.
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

public class BindingphoneActivity1_ViewBinding implements Unbinder {
  private BindingphoneActivity1 target;

  /**
   * Each of these view fields holds one clickable view so unbind can remove its listener; iv_back
   * and iv_yqoqingma are held only here, since the activity has no field for them.
   */
  private View view2131297236;

  private View view2131297378;

  private View view2131297339;

  private View view2131296598;

  private View view2131296718;

  @UiThread
  public BindingphoneActivity1_ViewBinding(BindingphoneActivity1 target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingphoneActivity1_ViewBinding(final BindingphoneActivity1 target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent or the view has another type, and the quoted
    // description names the field in that error.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvgetcode' and method 'onViewClicked'");
    target.tvgetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvgetcode'", TextView.class);
    view2131297236 = view;
    // The debouncing listener drops a click that arrives right after another, then hands the view
    // to onViewClicked, which dispatches on its id.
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
    target.tvcode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvcode'", TextView.class);
    target.llphonecode = Utils.findRequiredViewAsType(source, R.id.ll_phone_code, "field 'llphonecode'", LinearLayout.class);
    target.llregistcode = Utils.findRequiredViewAsType(source, R.id.ll_regist_code, "field 'llregistcode'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_regist_code, "field 'tvregistcode' and method 'onViewClicked'");
    target.tvregistcode = Utils.castView(view, R.id.tv_regist_code, "field 'tvregistcode'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etcode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etcode'", EditText.class);
    target.llcode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llcode'", LinearLayout.class);
    // Click-only views are looked up but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yqoqingma, "method 'onViewClicked'");
    view2131296718 = view;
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
    BindingphoneActivity1 target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views.
    target.etInviteCode = null;
    target.etPhone = null;
    target.tvgetcode = null;
    target.tvsubmit = null;
    target.ivduihaohui = null;
    target.tvcode = null;
    target.llphonecode = null;
    target.llregistcode = null;
    target.tvphone = null;
    target.tvregistcode = null;
    target.etcode = null;
    target.llcode = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
  }
}
