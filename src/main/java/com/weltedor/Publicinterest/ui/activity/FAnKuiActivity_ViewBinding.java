/*
 * Binds FAnKuiActivity's two input fields, its counter and its submit view from the layout, and
 * routes clicks on submit and back to onViewClicked, each through a debouncing listener. Submit is
 * both a field and a click target, so it is found once and then cast for the field. unbind clears
 * the fields, detaches both listeners and may run only once.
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

public class FAnKuiActivity_ViewBinding implements Unbinder {
  private FAnKuiActivity target;

  private View view2131297378;

  private View view2131296598;

  @UiThread
  public FAnKuiActivity_ViewBinding(FAnKuiActivity target) {
    // The decor view is searched when no source is given, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FAnKuiActivity_ViewBinding(final FAnKuiActivity target, View source) {
    this.target = target;

    View view;
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_house_introduction, "field 'etSuggestion'", EditText.class);
    target.etfankuitextView = Utils.findRequiredViewAsType(source, R.id.et_fankui_textView, "field 'etfankuitextView'", TextView.class);
    target.etphoneedittext = Utils.findRequiredViewAsType(source, R.id.et_phone_edittext, "field 'etphoneedittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvsubmit' and method 'onViewClicked'");
    // castView checks that the view found for tv_submit is a TextView before storing it in
    // tvsubmit.
    target.tvsubmit = Utils.castView(view, R.id.tv_submit, "field 'tvsubmit'", TextView.class);
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    FAnKuiActivity target = this.target;
    // target doubles as the bound flag, so a second call throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSuggestion = null;
    target.etfankuitextView = null;
    target.etphoneedittext = null;
    target.tvsubmit = null;

    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
