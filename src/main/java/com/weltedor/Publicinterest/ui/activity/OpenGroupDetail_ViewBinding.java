/*
 * Connects OpenGroupDetail's view fields and its click handler to the inflated layout. The
 * constructor looks up each id under the source view and assigns the result to the target's field.
 * It also attaches click listeners to good_img, submit and iv_back, all of which forward to
 * OnClickView. unbind reverses this: it clears the fields and detaches the listeners, and it may
 * run only once per binding.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

/*
* OpenGroupDetail  绑定
* */

public class OpenGroupDetail_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and also serves as the marker that the bindings were already released.
     */
    private OpenGroupDetail target;

    /**
     * These three fields keep the clickable views so unbind can detach their listeners; iv_back
     * has no field on the target, so this is its only reference.
     */
    private View view2131297087;
    private View view2131296488;
    private View view2131296598;

    @UiThread
    public OpenGroupDetail_ViewBinding(OpenGroupDetail target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenGroupDetail_ViewBinding(final OpenGroupDetail target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the quoted description names the
        // field or method in that error.
        target.tvOpenGroup = Utils.findRequiredViewAsType(source, R.id.goto_open_group, "field 'tvOpenGroup'", TextView.class);
        view = Utils.findRequiredView(source, R.id.good_img, "field 'ivImage' and method 'OnClickView'");
        target.ivImage = Utils.castView(view, R.id.good_img, "field 'ivImage'", ImageView.class);
        view2131296488 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one fast double tap calls
        // OnClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });

        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.item_good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.item_good_descri, "field 'tvGoodDesc'", TextView.class);
        target.tvSpelledNum = Utils.findRequiredViewAsType(source, R.id.item_spelled_num, "field 'tvSpelledNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'tvPrice'", TextView.class);
        target.tvPriceSingle = Utils.findRequiredViewAsType(source, R.id.item_price_single, "field 'tvPriceSingle'", TextView.class);
        target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.couponSum, "field 'tvCouponSum'", TextView.class);
        target.ivTuanZhang = Utils.findRequiredViewAsType(source, R.id.tuanzhang, "field 'ivTuanZhang'", ImageView.class);
        target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'ivImage1'", ImageView.class);
        target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'ivImage2'", ImageView.class);
        target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'ivImage3'", ImageView.class);
        target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_personnum, "field 'tvPersonNum'", TextView.class);
        target.tvWinner1 = Utils.findRequiredViewAsType(source, R.id.tv_winner1, "field 'tvWinner1'", TextView.class);
        target.tvWinner2 = Utils.findRequiredViewAsType(source, R.id.tv_winner2, "field 'tvWinner2'", TextView.class);
        target.tvWinner3 = Utils.findRequiredViewAsType(source, R.id.tv_winner3, "field 'tvWinner3'", TextView.class);
        target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'tvSubmit' and method 'OnClickView'");
        target.tvSubmit = Utils.castView(view, R.id.submit, "field 'tvSubmit'", TextView.class);
        view2131297087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // The back button is bound for the click only; no target field receives it.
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
        OpenGroupDetail target = this.target;
        // A second unbind throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOpenGroup = null;
        target.ivImage = null;
        target.tvGoodName = null;
        target.tvGoodDesc = null;
        target.tvSpelledNum = null;
        target.tvPrice = null;
        target.tvPriceSingle = null;
        target.tvCouponSum = null;
        target.ivTuanZhang = null;
        target.ivImage1 = null;
        target.ivImage2 = null;
        target.ivImage3 = null;
        target.tvPersonNum = null;
        target.tvWinner1 = null;
        target.tvWinner2 = null;
        target.tvWinner3 = null;
        target.llPerson = null;
        target.tvSubmit = null;

        // Listeners are removed through the views kept in this binding, so they are detached even
        // though the target's fields are already null.
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131297087.setOnClickListener(null);
        view2131297087 = null;
        view2131296598.setOnClickListener(null);
        view2131296598 = null;
    }
}
