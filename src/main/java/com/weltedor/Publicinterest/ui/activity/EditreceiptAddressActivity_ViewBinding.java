/*
 * Binds EditreceiptAddressActivity's views. A Switch, EditTexts for name and phone, a TextView for
 * the region and an EditText for the detailed address are looked up into the activity's fields.
 * Four controls (back, the city row, save and clear) get debounced listeners that all call the
 * single onViewClicked, which has to tell them apart by view id. Each clickable view is kept in
 * its own field so unbind can detach it.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class EditreceiptAddressActivity_ViewBinding implements Unbinder {
  private EditreceiptAddressActivity target;

  private View view2131296614;

  private View view2131296930;

  private View view2131297165;

  private View view2131297190;

  @UiThread
  public EditreceiptAddressActivity_ViewBinding(EditreceiptAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditreceiptAddressActivity_ViewBinding(final EditreceiptAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class, so the layout and the field types must match.
    target.stswitch = Utils.findRequiredViewAsType(source, R.id.st_switch, "field 'stswitch'", Switch.class);
    target.etnameedittext = Utils.findRequiredViewAsType(source, R.id.et_name_edittext, "field 'etnameedittext'", EditText.class);
    target.etphoneedittext = Utils.findRequiredViewAsType(source, R.id.et_phone_edittext, "field 'etphoneedittext'", EditText.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvaddress'", TextView.class);
    // Although its name starts with tv, tvxiangxiaddress is looked up as an EditText, so the
    // activity's field must be an EditText or a supertype of it.
    target.tvxiangxiaddress = Utils.findRequiredViewAsType(source, R.id.tv_xiangxi_address, "field 'tvxiangxiaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_back, "method 'onViewClicked'");
    view2131296614 = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread. A quick double tap, for example on save, therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onViewClicked'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "method 'onViewClicked'");
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the five view fields first, then removes each of the four listeners. A second call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditreceiptAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stswitch = null;
    target.etnameedittext = null;
    target.etphoneedittext = null;
    target.tvaddress = null;
    target.tvxiangxiaddress = null;

    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
  }
}
