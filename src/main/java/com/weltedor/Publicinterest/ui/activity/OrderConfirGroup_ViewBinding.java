/*
 * Connects OrderConfirGroup's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id in the source view and fails through Utils if a required
 * view is missing or has the wrong type. It also attaches debouncing click listeners that all call
 * OnClickView. The four clickable views are kept so unbind can detach their listeners. unbind then
 * clears every field, and a second call throws because target is already null.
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

/**
 * 提交订单
 */
public class OrderConfirGroup_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OrderConfirGroup target ;

    /**
     * Kept so unbind can remove the listener attached to this view.
     */
    private View llAddressHaveView ;

    private View llAddressNoView ;

    private View submitView ;

    private View ivBackView ;

    @UiThread
    public OrderConfirGroup_ViewBinding(OrderConfirGroup target)
    {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderConfirGroup_ViewBinding(final OrderConfirGroup target, View source)
    {
       this.target = target ;

        target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'tvNamePhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both. The same view is cast, stored for unbinding and given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_address_have, "field 'llAddressHave' and method 'OnClickView'");
        target.llAddressHave = Utils.castView(view, R.id.ll_address_have, "field 'llAddressHave'", LinearLayout.class);
        llAddressHaveView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, which
        // keeps rapid taps from reaching OnClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address_no, "field 'llAddressNo' and method 'OnClickView'");
        target.llAddressNo = Utils.castView(view, R.id.ll_address_no, "field 'llAddressNo'", LinearLayout.class);
        llAddressNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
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
        target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'ivGoodImg'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodSpecifi = Utils.findRequiredViewAsType(source, R.id.good_Specifi, "field 'tvGoodSpecifi'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.price_single, "field 'tvPrice'", TextView.class);
        target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'tvPriceTotal'", TextView.class);
        target.tvMoneyFreight = Utils.findRequiredViewAsType(source, R.id.money_freight, "field 'tvMoneyFreight'", TextView.class);
        target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'tvMoneyTotal'", TextView.class);
        // submit and iv_back have no field, so they are looked up only to attach the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.submit, "method 'OnClickView'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClickView'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.OnClickView(p0);
            }
        });
    }

    @CallSuper
    public void unbind()
    {
        // Copies the target to a local so the member can be cleared before the activity's fields
        // are nulled.
        OrderConfirGroup target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvNamePhone = null;
        target.tvAddress = null;
        target.llAddressHave = null;
        target.llAddressNo = null;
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
        target.tvPriceTotal = null;
        target.tvMoneyFreight = null;
        target.tvMoneyTotal = null;
        // Listeners are removed before the references are dropped, so the detached views no longer
        // call into the activity.
        this.llAddressHaveView.setOnClickListener(null);
        this.llAddressHaveView = null;
        this.llAddressNoView.setOnClickListener(null);
        this.llAddressNoView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
