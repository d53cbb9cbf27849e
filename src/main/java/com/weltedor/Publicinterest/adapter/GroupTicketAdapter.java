/*
 * Lists group-buy coupon records. Type 1 is a gain, shown with "+", its gain label and colorMain.
 * Any other type is spending, shown with "-", a consume label and color_323232.
 */
package com.weltedor.Publicinterest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.GroupTicketBean;

import java.util.List;

//拼团券item
public class GroupTicketAdapter extends BaseQuickAdapter<GroupTicketBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public GroupTicketAdapter(int layoutResId, @Nullable List<GroupTicketBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    /**
     * The lint check is silenced, but the ids are resolved through getResources().getColor, so
     * setTextColor receives actual color values.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, GroupTicketBean.DataBean item) {
        // For example, type 1 with a coupon sum of 2 shows "+2", while type 0 with the same sum
        // shows "-2".
        helper.setText(R.id.item_ticket_time, item.getCreateTime())
                .setText(R.id.item_ticket_value, (item.getType() == 1 ? "+" : "-") + item.getCouponSum())
                .setText(R.id.item_ticket_state, item.getType() == 1 ? "拼中获得" : "开团消费");
        ((TextView) helper.getView(R.id.item_ticket_value)).setTextColor(item.getType() == 1 ? mContext.getResources().getColor(R.color.colorMain) : mContext.getResources().getColor(R.color.color_323232));

    }
}
