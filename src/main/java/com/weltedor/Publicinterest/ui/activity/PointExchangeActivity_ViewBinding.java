/*
 * Looks up three of PointExchangeActivity's views by id and stores them in its fields. It sends
 * clicks on the all-exchange, back and submit views to OnClicView. tv_all_exchange is both a field
 * and a click source, so it is looked up once and then cast. unbind clears the fields and detaches
 * all three listeners, and it may run only once.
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

public class PointExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a repeated unbind is detected.
   */
  private PointExchangeActivity target;

  /**
   * The all-exchange view, kept so that its listener can be removed later.
   */
  private View view2131297159;

  /**
   * The back view, kept so that its listener can be removed later.
   */
  private View view2131296598;

  /**
   * The submit view, kept so that its listener can be removed later.
   */
  private View view2131296874;

  @UiThread
  public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both as the field and as the listener target; castView then checks
    // that it really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all_exchange, "field 'tvAllExchange' and method 'OnClicView'");
    target.tvAllExchange = Utils.castView(view, R.id.tv_all_exchange, "field 'tvAllExchange'", TextView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicView(p0);
      }
    });
    // Throws with the quoted field name if the id is absent or the view has another type.
    target.tvExchangeValue = Utils.findRequiredViewAsType(source, R.id.point_exchange_value, "field 'tvExchangeValue'", TextView.class);
    target.editValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'editValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClicView'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_exchange_submit, "method 'OnClicView'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointExchangeActivity target = this.target;
    // Throws on a second call so that fields are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllExchange = null;
    target.tvExchangeValue = null;
    target.editValue = null;

    // Removing each listener drops its reference to the activity.
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
