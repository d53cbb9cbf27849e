/*
 * Wires the CollageOrderDetail screen's views into its fields and sends two kinds of click to its
 * OnClickView method, then undoes both on unbind. Either constructor looks up each view by id in a
 * root view. Fourteen views go straight into the target's fields. The logistics text view and the
 * back button are also kept in private fields so their listeners can be removed later. unbind must
 * run exactly once after construction; a second call throws.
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

public class CollageOrderDetail_ViewBinding implements Unbinder {
  private CollageOrderDetail target;

  /**
   * view7f080655 holds the view behind tvLookWuLiu, so unbind can still detach its listener after
   * the target's field has been nulled.
   */
  private View view7f080655;

  private View view7f080408;

  @UiThread
  public CollageOrderDetail_ViewBinding(CollageOrderDetail target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The activity's layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollageOrderDetail_ViewBinding(final CollageOrderDetail target, View source) {
    this.target = target;

    View view;
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'ivImage1'", ImageView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'ivImage2'", ImageView.class);
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'ivImage3'", ImageView.class);
    target.ivImage4 = Utils.findRequiredViewAsType(source, R.id.image_4, "field 'ivImage4'", ImageView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.status_2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.status_3, "field 'tvStatus3'", TextView.class);
    target.tvStatus4 = Utils.findRequiredViewAsType(source, R.id.status_4, "field 'tvStatus4'", TextView.class);
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'ivGoodImg'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodSpecifi = Utils.findRequiredViewAsType(source, R.id.good_Specifi, "field 'tvGoodSpecifi'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price_single, "field 'tvPrice'", TextView.class);
    target.tvLaunchName = Utils.findRequiredViewAsType(source, R.id.tv_launch, "field 'tvLaunchName'", TextView.class);
    // This view is both a field and a click source, so it is found once with findRequiredView and
    // then cast; one lookup serves both uses. The description string names both uses in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_look_wuliu, "field 'tvLookWuLiu' and method 'OnClickView'");
    target.tvLookWuLiu = Utils.castView(view, R.id.tv_look_wuliu, "field 'tvLookWuLiu'", TextView.class);
    view7f080655 = view;
    // The listener captures the final target. ButterKnife's DebouncingOnClickListener filters
    // rapid repeat clicks before forwarding to OnClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // iv_back has no field on the target, only a click handler, so this view is referenced only
    // here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickView'");
    view7f080408 = view;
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
    // Reads this.target and then clears it before doing anything else, so a second unbind finds
    // null and throws instead of repeating the teardown.
    CollageOrderDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNamePhone = null;
    target.tvAddress = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.ivImage4 = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
    target.tvStatus4 = null;
    target.ivGoodImg = null;
    target.tvGoodName = null;
    target.tvGoodSpecifi = null;
    target.tvPrice = null;
    target.tvLaunchName = null;
    target.tvLookWuLiu = null;

    // Removing the listeners matters because each anonymous listener holds the target; left in
    // place, they would keep the activity reachable from its views.
    view7f080655.setOnClickListener(null);
    view7f080655 = null;
    view7f080408.setOnClickListener(null);
    view7f080408 = null;
  }
}
