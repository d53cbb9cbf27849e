/*
 * Binds CollectionActivity's two tab labels and two underline views into its fields. Clicks from
 * the back image and both tab headers go to onViewClicked, which tells them apart by view id. The
 * three clickable views are kept in private fields only so unbind can detach their listeners.
 * unbind then nulls the target's fields and may be called only once.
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

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View view7f080408;

  private View view7f0802fc;

  private View view7f080300;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be in place,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // The underline views are bound as plain View, so no cast or type check is done for them.
    target.vbaobeiview = Utils.findRequiredView(source, R.id.v_baobei_view, "field 'vbaobeiview'");
    target.vdianpuview = Utils.findRequiredView(source, R.id.v_dianpu_view, "field 'vdianpuview'");
    target.tvbaobei = Utils.findRequiredViewAsType(source, R.id.tv_baobei, "field 'tvbaobei'", TextView.class);
    target.tvdianpu = Utils.findRequiredViewAsType(source, R.id.tv_dianpu, "field 'tvdianpu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_colloection_back, "method 'onViewClicked'");
    view7f080408 = view;
    // Every listener forwards the clicked view itself, which lets the single onViewClicked switch
    // pick its branch by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baobei, "method 'onViewClicked'");
    view7f0802fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianpu, "method 'onViewClicked'");
    view7f080300 = view;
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
    CollectionActivity target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vbaobeiview = null;
    target.vdianpuview = null;
    target.tvbaobei = null;
    target.tvdianpu = null;

    view7f080408.setOnClickListener(null);
    view7f080408 = null;
    view7f0802fc.setOnClickListener(null);
    view7f0802fc = null;
    view7f080300.setOnClickListener(null);
    view7f080300 = null;
  }
}
