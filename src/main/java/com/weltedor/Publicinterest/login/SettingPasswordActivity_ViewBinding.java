/*
 * Connects SettingPasswordActivity's two password fields and two eye icons to views found under a
 * root view. Clicks on both icons, the back button and the submit text all go to the activity's
 * onViewClicked. Views that get listeners are held in private fields so unbind can detach them;
 * unbind clears all bound fields and throws if called a second time.
 */
package com.weltedor.Publicinterest.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  private View view2131296622;

  private View view2131296623;

  private View view2131296598;

  private View view2131297310;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set; a missing
    // id makes the required-view lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etsettingpressword = Utils.findRequiredViewAsType(source, R.id.et_setting_pressword, "field 'etsettingpressword'", EditText.class);
    target.etsettingokpressword = Utils.findRequiredViewAsType(source, R.id.et_setting_ok_pressword, "field 'etsettingokpressword'", EditText.class);
    // The eye icons are both assigned to fields and given listeners, because the activity swaps
    // their images through these fields when they are tapped.
    view = Utils.findRequiredView(source, R.id.iv_eye_kai, "field 'iveyekai' and method 'onViewClicked'");
    target.iveyekai = Utils.castView(view, R.id.iv_eye_kai, "field 'iveyekai'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_kai2, "field 'iveyekai2' and method 'onViewClicked'");
    target.iveyekai2 = Utils.castView(view, R.id.iv_eye_kai2, "field 'iveyekai2'", ImageView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_password_submit get listeners but no activity fields, so the stored views are
    // the only references kept to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_submit, "method 'onViewClicked'");
    view2131297310 = view;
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
    SettingPasswordActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the view fields already
    // set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etsettingpressword = null;
    target.etsettingokpressword = null;
    target.iveyekai = null;
    target.iveyekai2 = null;

    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
