/*
 * Wires ShopReturnActivity's annotated fields and its click handler to views in its layout, and
 * undoes that on unbind. The two-argument constructor looks up each required view and assigns the
 * text, field and button fields. It attaches debouncing click listeners that all forward to
 * onViewClicked. The three clickable views are also kept here so that unbind can detach their
 * listeners and drop every reference.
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

public class ShopReturnActivity_ViewBinding implements Unbinder {
  private ShopReturnActivity target;

  private View view2131297271;

  private View view2131297342;

  private View view2131296688;

  @UiThread
  public ShopReturnActivity_ViewBinding(ShopReturnActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopReturnActivity_ViewBinding(final ShopReturnActivity target, View source) {
    this.target = target;

    View view;
    // One looked-up view serves as both the field value and the click target, so it is cast and
    // stored before its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_kuaidi_name, "field 'tvkuaidiname' and method 'onViewClicked'");
    target.tvkuaidiname = Utils.castView(view, R.id.tv_kuaidi_name, "field 'tvkuaidiname'", TextView.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etreturnorder = Utils.findRequiredViewAsType(source, R.id.et_return_order, "field 'etreturnorder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_return_submit, "field 'tvreturnsubmit' and method 'onViewClicked'");
    target.tvreturnsubmit = Utils.castView(view, R.id.tv_return_submit, "field 'tvreturnsubmit'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon only gets a listener; no field in the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'onViewClicked'");
    view2131296688 = view;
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
    ShopReturnActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvkuaidiname = null;
    target.etreturnorder = null;
    target.tvreturnsubmit = null;

    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
