/*
 * Binds the views of the attribute-selection dialog layout into ExchangeSelectAttrDialog and later
 * releases them. The constructor looks up five display views by id and stores them in the dialog's
 * fields. It then attaches click handlers to the close and confirm views, and both handlers call
 * the dialog's onViewClicked. unbind reverses all of this and must run at most once; afterwards
 * the dialog's view fields are null.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class ExchangeSelectAttrDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value marks the binding as already cleared.
   */
  private ExchangeSelectAttrDialog target;

  /**
   * The close and confirm views are kept only so that unbind can detach their listeners.
   */
  private View ivAttrCloseView;
  private View tvAttrConfirmView;

  @UiThread
  public ExchangeSelectAttrDialog_ViewBinding(final ExchangeSelectAttrDialog target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_attr_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'tvName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_attr_jifen, "field 'tvJifen'", TextView.class);
    target.tvHave = Utils.findRequiredViewAsType(source, R.id.tv_attr_have, "field 'tvHave'", TextView.class);
    target.rvAttr = Utils.findRequiredViewAsType(source, R.id.rv_attr_list, "field 'rvAttr'", RecyclerView.class);
    // Close and confirm share one handler, so onViewClicked must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.iv_attr_close, "method 'onViewClicked'");
    ivAttrCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attr_confirm, "method 'onViewClicked'");
    tvAttrConfirmView = view;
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
    ExchangeSelectAttrDialog target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvJifen = null;
    target.tvHave = null;
    target.rvAttr = null;

    // Removing the listeners drops the anonymous classes' reference to the dialog.
    ivAttrCloseView.setOnClickListener(null);
    ivAttrCloseView = null;
    tvAttrConfirmView.setOnClickListener(null);
    tvAttrConfirmView = null;
  }
}
