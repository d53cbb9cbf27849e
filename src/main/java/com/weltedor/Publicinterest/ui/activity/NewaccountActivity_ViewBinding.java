/*
 * Binds NewaccountActivity's two type labels, two input fields, back button and submit button, and
 * sends every click to the single onViewClicked, which switches on the view id. The two labels are
 * both fields and click targets, so each is found once, cast to TextView and given a listener. The
 * four View fields keep the clickable views so that unbind can remove their listeners. unbind also
 * nulls the four target fields and may be called only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class NewaccountActivity_ViewBinding implements Unbinder {
  private NewaccountActivity target;

  private View view2131297402;

  private View view2131297401;

  private View view2131296660;

  private View view2131297290;

  @UiThread
  public NewaccountActivity_ViewBinding(NewaccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewaccountActivity_ViewBinding(final NewaccountActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_type_zhifubao, "field 'tvtypezhifubao' and method 'onViewClicked'");
    // castView checks that the view found above is a TextView and fails with the given description
    // otherwise.
    target.tvtypezhifubao = Utils.castView(view, R.id.tv_type_zhifubao, "field 'tvtypezhifubao'", TextView.class);
    view2131297402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_weixin, "field 'tvtypeweixin' and method 'onViewClicked'");
    target.tvtypeweixin = Utils.castView(view, R.id.tv_type_weixin, "field 'tvtypeweixin'", TextView.class);
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditTexts are only read by the activity, so they get no listener.
    target.etaccountname = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etaccountname'", EditText.class);
    target.etaccountnumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etaccountnumber'", EditText.class);
    // Back and submit only handle clicks: they are stored for unbinding but are not assigned to
    // activity fields.
    view = Utils.findRequiredView(source, R.id.iv_newaccount_back, "method 'onViewClicked'");
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newaccount_submit, "method 'onViewClicked'");
    view2131297290 = view;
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
    NewaccountActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtypezhifubao = null;
    target.tvtypeweixin = null;
    target.etaccountname = null;
    target.etaccountnumber = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listener classes.
    view2131297402.setOnClickListener(null);
    view2131297402 = null;
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
  }
}
