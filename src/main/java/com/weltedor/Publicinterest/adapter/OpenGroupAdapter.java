/*
 * Binds one group-buy goods item per row: a picture with rounded corners, the name, the spec, the
 * number already sold in groups, the group price and the single-buy price.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.OpenGroupBean;
import com.weltedor.Publicinterest.utils.GlideUtils;

import java.util.List;

//开团商品item
public class OpenGroupAdapter extends BaseQuickAdapter<OpenGroupBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public OpenGroupAdapter(int layoutResId, @Nullable List<OpenGroupBean.DataBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenGroupBean.DataBean item) {
        // The picture and the open-group button are both registered as child click targets, so the
        // owner's item-child click listener must tell them apart by view id.
        helper.addOnClickListener(R.id.good_img).addOnClickListener(R.id.goto_open_group);
        // Loads the spec picture from the server prefix through GlideUtils, passing 20 as its
        // corner argument.
        GlideUtils.getInstance().loadCornerImage(mContext, "http://203.0.113.10:8000/" + item.getStandardPic(), 20, (ImageView) helper.getView(R.id.good_img));
        // The group price is shown as returned, with no currency sign. A group count of 5 shows as
        // "已拼5件".
        helper.setText(R.id.item_good_name, item.getGoodsName())
                .setText(R.id.item_good_descri, item.getStandardName())
                .setText(R.id.item_spelled_num, "已拼" + item.getGroupSum() + "件")
                .setText(R.id.item_price, item.getStandardPrice())
                .setText(R.id.item_price_single, "单买价 ￥" + item.getSinglePrice());
    }
}
