/*
 * Connects OrderDetailGroup's annotated fields to the views of its layout and sends clicks on four
 * views to OnClickView. The constructor looks up each id under the source view and fails if a
 * required view is missing or has the wrong type. Clickable views are kept in fields so unbind can
 * detach their listeners later. unbind may run only once: it clears the target's view fields and
 * listeners, and a second call throws.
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

public class OrderDetailGroup_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private OrderDetailGroup target;

  /**
   * Holds a clicked view so unbind can remove its listener.
   */
  private View view2131297045;

  private View view2131297274;

  private View view2131297343;

  private View view2131296598;

  @UiThread
  public OrderDetailGroup_ViewBinding(OrderDetailGroup target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailGroup_ViewBinding(final OrderDetailGroup target, View source) {
    this.target = target;

    View view;
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.title_type, "field 'tvTitleType'", TextView.class);
    // share_img is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.share_img, "field 'ivShare' and method 'OnClickView'");
    target.ivShare = Utils.castView(view, R.id.share_img, "field 'ivShare'", ImageView.class);
    view2131297045 = view;
    // The debouncing listener drops rapid repeat clicks before calling OnClickView with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'OnClickView'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'OnClickView'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.image_4, "field 'ivImage4'", ImageView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.status_2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.status_3, "field 'tvStatus3'", TextView.class);
    target.tvStatus4 = Utils.findRequiredViewAsType(source, R.id.status_4, "field 'tvStatus4'", TextView.class);
    // iv_back has a click binding only, so it is looked up without storing it in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickView'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailGroup target = this.target;
    // Guards against a second unbind, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleType = null;
    target.ivShare = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
    target.tvStatus4 = null;

    // Removing the listeners ends the views' references to the activity through the click
    // callbacks.
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
