/*
 * Looks up the order-receive screen's views by id and stores them in OrderReceiveActivity's
 * fields. It also sends taps on the submit-receive view to the activity's OnClick method. Lookups
 * start from the root view passed in, so that layout must already be inflated. unbind then clears
 * every field and detaches the listener, and it may run only once for each binding object.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class OrderReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null so that a second unbind call can be
   * detected and rejected.
   */
  private OrderReceiveActivity target;

  /**
   * Keeps the clickable view so that unbind can remove its listener later.
   */
  private View view2131297381;

  @UiThread
  public OrderReceiveActivity_ViewBinding(OrderReceiveActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReceiveActivity_ViewBinding(final OrderReceiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.tvGoodNameTop = Utils.findRequiredViewAsType(source, R.id.good_name_top, "field 'tvGoodNameTop'", TextView.class);
    target.tvGoodPriceTop = Utils.findRequiredViewAsType(source, R.id.good_price_top, "field 'tvGoodPriceTop'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'tvGoodPrice'", TextView.class);
    target.tvGoodPricePT = Utils.findRequiredViewAsType(source, R.id.good_price_pintuan, "field 'tvGoodPricePT'", TextView.class);
    target.tvGoodSpecifiTop = Utils.findRequiredViewAsType(source, R.id.good_Specifi_top, "field 'tvGoodSpecifiTop'", TextView.class);
    target.IvGoodImage = Utils.findRequiredViewAsType(source, R.id.good_image, "field 'IvGoodImage'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodSpecifi = Utils.findRequiredViewAsType(source, R.id.good_Specifi, "field 'tvGoodSpecifi'", TextView.class);
    target.tvGoodPriceTotal = Utils.findRequiredViewAsType(source, R.id.good_price_total, "field 'tvGoodPriceTotal'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvReceiveRule = Utils.findRequiredViewAsType(source, R.id.receive_rule, "field 'tvReceiveRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_receive, "method 'OnClick'");
    view2131297381 = view;
    // The debouncing listener from the library filters rapid repeat taps before they reach
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReceiveActivity target = this.target;
    // Reading and clearing target first makes a second call fail fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, so code that runs after unbind must not
    // touch them.
    target.tvGoodNameTop = null;
    target.tvGoodPriceTop = null;
    target.tvGoodPrice = null;
    target.tvGoodPricePT = null;
    target.tvGoodSpecifiTop = null;
    target.IvGoodImage = null;
    target.tvGoodName = null;
    target.tvGoodSpecifi = null;
    target.tvGoodPriceTotal = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvReceiveRule = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
