/*
 * Binds group-buy orders, choosing the row title and which action buttons show from the group
 * status and, for group status 2, the order status. All five buttons register as child clicks, so
 * the host distinguishes them by view id. Two of the buttons get fixed label texts on every bind,
 * regardless of status.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.OrderCanTuanBean;

import java.util.List;

public class FragmentCanTuanAdapter extends BaseQuickAdapter<OrderCanTuanBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public FragmentCanTuanAdapter(int layoutResId, @Nullable List<OrderCanTuanBean.DataBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCanTuanBean.DataBean item) {
        // These five buttons are reset to their defaults before the status checks, so a reused
        // row starts from the same state.
        helper.getView(R.id.tv_tuikuan).setVisibility(View.GONE);
        helper.getView(R.id.tv_dingdanhuishou).setVisibility(View.GONE);
        helper.getView(R.id.tv_quxiaodingdan).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_shanchudingdan).setVisibility(View.GONE);
        helper.getView(R.id.tv_shouhuo).setVisibility(View.GONE);
        // The title stays empty for any group status other than 1, 2 or 3. It also stays empty for
        // status 2 when the order status falls outside 1 to 4.
        String title = "";
        // getGroupStatus must be non-null because equals is called on it.
        if (item.getGroupStatus().equals("1")) {
            title = "拼团中";
        } else if (item.getGroupStatus().equals("3")) {
            // Group status 3 sets its title and adds tv_tuikuan to the default buttons.
            title = "未拼中";
            helper.getView(R.id.tv_tuikuan).setVisibility(View.VISIBLE);
        } else if (item.getGroupStatus().equals("2")) {
            helper.getView(R.id.tv_shouhuo).setVisibility(View.GONE);
            // Order statuses 1 to 4 each pick a title and show one extra button. Status 4 also
            // hides tv_quxiaodingdan and shows tv_shanchudingdan in its place.
            if (item.getOrderStatus() == 1) {
                title = "已发货";
                helper.getView(R.id.tv_shouhuo).setVisibility(View.VISIBLE);
            } else if (item.getOrderStatus() == 2) {
                title = "未发货";
                helper.getView(R.id.tv_dingdanhuishou).setVisibility(View.VISIBLE);
            } else if (item.getOrderStatus() == 3) {
                helper.getView(R.id.tv_tuikuan).setVisibility(View.VISIBLE);
                title = "已收货";
            } else if (item.getOrderStatus() == 4) {
                title = "已回收";
                helper.getView(R.id.tv_quxiaodingdan).setVisibility(View.GONE);
                helper.getView(R.id.tv_shanchudingdan).setVisibility(View.VISIBLE);
            }
        }

        // tv_quxiaodingdan is always labelled as order details and tv_tuikuan as delete order;
        // only their visibility varies with status.
        helper.setText(R.id.tv_quxiaodingdan, "订单详情")
                .setText(R.id.tv_tuikuan, "删除订单").setText(R.id.tv_createTime, item.getCreateTime())
                .setText(R.id.tv_item_title, title).setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_standardname, item.getStandardName())
                .setText(R.id.tv_goods_qian, "¥" + item.getStandardPrice())
                .setText(R.id.tv_totalnum, "x" + item.getTotalNum())
                .setText(R.id.tv_totalprice, "¥" + item.getTotalPrice());
        // The product image path is always joined to the prefix, with no check for a full URL.
        Glide.with(mContext).load("http://203.0.113.1:8000/" + item.getStandardPic()).into((ImageView) helper.getView(R.id.iv_goos_amg));
        // Only these five buttons forward taps to the child-click listener.
        helper.addOnClickListener(R.id.tv_quxiaodingdan).addOnClickListener(R.id.tv_tuikuan).addOnClickListener(R.id.tv_shouhuo).addOnClickListener(R.id.tv_dingdanhuishou).addOnClickListener(R.id.tv_shanchudingdan);
    }

}
