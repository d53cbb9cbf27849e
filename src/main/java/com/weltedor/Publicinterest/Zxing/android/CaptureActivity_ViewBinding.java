/*
 * Binds CaptureActivity's preview SurfaceView and sends the back button's clicks to onViewClicked,
 * and unbind reverses both. The constructor must run before the activity uses previewview. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.weltedor.Publicinterest.Zxing.android;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  private View view2131296598;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(final CaptureActivity target, View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step, failing if the view is missing or is not a SurfaceView.
    target.previewview = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewview'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Held so unbind can remove the click listener later.
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewview = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
