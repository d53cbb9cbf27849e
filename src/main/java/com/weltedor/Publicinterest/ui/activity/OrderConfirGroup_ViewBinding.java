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
    private OrderConfirGroup target ;

    private View llAddressHaveView ;

    private View llAddressNoView ;

    private View submitView ;

    private View ivBackView ;

    @UiThread
    public OrderConfirGroup_ViewBinding(OrderConfirGroup paramOrderConfirGroup)
    {
        this(paramOrderConfirGroup, paramOrderConfirGroup.getWindow().getDecorView());
    }

    @UiThread
    public OrderConfirGroup_ViewBinding(final OrderConfirGroup paramOrderConfirGroup, View paramView)
    {
       this.target = paramOrderConfirGroup ;

        paramOrderConfirGroup.tvNamePhone = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.name_phone, "field 'tvNamePhone'", TextView.class));
        paramOrderConfirGroup.tvAddress = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.address, "field 'tvAddress'", TextView.class));
        View localView = Utils.findRequiredView(paramView, R.id.ll_address_have, "field 'llAddressHave' and method 'OnClickView'");
        paramOrderConfirGroup.llAddressHave = ((LinearLayout)Utils.castView(localView, R.id.ll_address_have, "field 'llAddressHave'", LinearLayout.class));
        llAddressHaveView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                paramOrderConfirGroup.OnClickView(paramAnonymousView);
            }
        });
        localView = Utils.findRequiredView(paramView, R.id.ll_address_no, "field 'llAddressNo' and method 'OnClickView'");
        paramOrderConfirGroup.llAddressNo = ((LinearLayout)Utils.castView(localView, R.id.ll_address_no, "field 'llAddressNo'", LinearLayout.class));
        llAddressNoView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                paramOrderConfirGroup.OnClickView(paramAnonymousView);
            }
        });
        paramOrderConfirGroup.ivImage1 = ((ImageView)Utils.findRequiredViewAsType(paramView, R.id.image_1, "field 'ivImage1'", ImageView.class));
        paramOrderConfirGroup.ivImage2 = ((ImageView)Utils.findRequiredViewAsType(paramView, R.id.image_2, "field 'ivImage2'", ImageView.class));
        paramOrderConfirGroup.ivImage3 = ((ImageView)Utils.findRequiredViewAsType(paramView, R.id.image_3, "field 'ivImage3'", ImageView.class));
        paramOrderConfirGroup.ivImage4 = ((ImageView)Utils.findRequiredViewAsType(paramView, R.id.image_4, "field 'ivImage4'", ImageView.class));
        paramOrderConfirGroup.tvStatus2 = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.status_2, "field 'tvStatus2'", TextView.class));
        paramOrderConfirGroup.tvStatus3 = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.status_3, "field 'tvStatus3'", TextView.class));
        paramOrderConfirGroup.tvStatus4 = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.status_4, "field 'tvStatus4'", TextView.class));
        paramOrderConfirGroup.ivGoodImg = ((ImageView)Utils.findRequiredViewAsType(paramView, R.id.good_img, "field 'ivGoodImg'", ImageView.class));
        paramOrderConfirGroup.tvGoodName = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.good_name, "field 'tvGoodName'", TextView.class));
        paramOrderConfirGroup.tvGoodSpecifi = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.good_Specifi, "field 'tvGoodSpecifi'", TextView.class));
        paramOrderConfirGroup.tvPrice = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.price_single, "field 'tvPrice'", TextView.class));
        paramOrderConfirGroup.tvPriceTotal = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.price_total, "field 'tvPriceTotal'", TextView.class));
        paramOrderConfirGroup.tvMoneyFreight = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.money_freight, "field 'tvMoneyFreight'", TextView.class));
        paramOrderConfirGroup.tvMoneyTotal = ((TextView)Utils.findRequiredViewAsType(paramView, R.id.money_total, "field 'tvMoneyTotal'", TextView.class));
        localView = Utils.findRequiredView(paramView, R.id.submit, "method 'OnClickView'");
        submitView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                paramOrderConfirGroup.OnClickView(paramAnonymousView);
            }
        });
        localView = Utils.findRequiredView(paramView, R.id.iv_back, "method 'OnClickView'");
        ivBackView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View paramAnonymousView)
            {
                paramOrderConfirGroup.OnClickView(paramAnonymousView);
            }
        });
    }

    @CallSuper
    public void unbind()
    {
        OrderConfirGroup localOrderConfirGroup = this.target;
        if (localOrderConfirGroup == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        localOrderConfirGroup.tvNamePhone = null;
        localOrderConfirGroup.tvAddress = null;
        localOrderConfirGroup.llAddressHave = null;
        localOrderConfirGroup.llAddressNo = null;
        localOrderConfirGroup.ivImage1 = null;
        localOrderConfirGroup.ivImage2 = null;
        localOrderConfirGroup.ivImage3 = null;
        localOrderConfirGroup.ivImage4 = null;
        localOrderConfirGroup.tvStatus2 = null;
        localOrderConfirGroup.tvStatus3 = null;
        localOrderConfirGroup.tvStatus4 = null;
        localOrderConfirGroup.ivGoodImg = null;
        localOrderConfirGroup.tvGoodName = null;
        localOrderConfirGroup.tvGoodSpecifi = null;
        localOrderConfirGroup.tvPrice = null;
        localOrderConfirGroup.tvPriceTotal = null;
        localOrderConfirGroup.tvMoneyFreight = null;
        localOrderConfirGroup.tvMoneyTotal = null;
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
