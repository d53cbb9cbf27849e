/*
 * Wires ConsumptionPointActivity's annotated field and click handler to its layout. The
 * constructor finds point_recycler and stores it in target.recyclerView. It also puts a listener
 * on iv_point_back that forwards taps to OnClick. unbind reverses both steps and may run only
 * once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class ConsumptionPointActivity_ViewBinding implements Unbinder {
  private ConsumptionPointActivity target;

  private View ivPointBackView;

  @UiThread
  public ConsumptionPointActivity_ViewBinding(ConsumptionPointActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionPointActivity_ViewBinding(final ConsumptionPointActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.point_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_point_back, "method 'OnClick'");
    ivPointBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionPointActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listener stops the view from holding the activity through the anonymous class
    // after unbinding.
    ivPointBackView.setOnClickListener(null);
    ivPointBackView = null;
  }
}
