/*
 * Connects the three buttons of ShareGoodsDialog to its onViewClicked, passing the tapped view.
 * There are no view fields to fill, so the binding keeps only the target and the three views whose
 * listeners unbind must clear later. Lookups use the dialog window's decor view, so the content
 * view has to be set before binding.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class ShareGoodsDialog_ViewBinding implements Unbinder {
  private ShareGoodsDialog target;

  private View view2131296711;

  private View view2131296712;

  /**
   * Cancel button, kept only so unbind can remove its listener.
   */
  private View view2131296421;

  @UiThread
  public ShareGoodsDialog_ViewBinding(ShareGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareGoodsDialog_ViewBinding(final ShareGoodsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_friends, "method 'onViewClicked'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_share_cancel, "method 'onViewClicked'");
    view2131296421 = view;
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
    // No local copy of target is needed because no target fields are cleared. Calling unbind a
    // second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
