/*
 * Wires MainActivity's four tab TextViews from a view tree and routes their clicks to
 * onViewClicked; unbind undoes all of it. The constructor looks up each view by id, casts it into
 * the activity's field, keeps its own reference and attaches one shared debouncing listener.
 * unbind clears the activity fields, detaches the listeners and drops its own references, and it
 * may run only once.
 */
package com.weltedor.Publicinterest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTabHome;

  private View viewTabSort;

  private View viewTabCar;

  private View viewTabMe;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves all four tabs; onViewClicked tells them apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // A missing view id fails here instead of leaving a null field, and the description string
    // names the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    // Kept apart from the activity's field so unbind can still detach the listener after that
    // field has been nulled.
    viewTabHome = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_tab_sort, "field 'tvTabSort' and method 'onViewClicked'");
    target.tvTabSort = Utils.castView(view, R.id.tv_tab_sort, "field 'tvTabSort'", TextView.class);
    viewTabSort = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_tab_car, "field 'tvTabCar' and method 'onViewClicked'");
    target.tvTabCar = Utils.castView(view, R.id.tv_tab_car, "field 'tvTabCar'", TextView.class);
    viewTabCar = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_tab_me, "field 'tvTabMe' and method 'onViewClicked'");
    target.tvTabMe = Utils.castView(view, R.id.tv_tab_me, "field 'tvTabMe'", TextView.class);
    viewTabMe = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails with IllegalStateException instead of touching references that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabSort = null;
    target.tvTabCar = null;
    target.tvTabMe = null;

    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabSort.setOnClickListener(null);
    viewTabSort = null;
    viewTabCar.setOnClickListener(null);
    viewTabCar = null;
    viewTabMe.setOnClickListener(null);
    viewTabMe = null;
  }
}
