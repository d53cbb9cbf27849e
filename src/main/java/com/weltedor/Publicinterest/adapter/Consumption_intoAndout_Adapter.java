/*
 * Lists point transfers, showing each one as a pair of accounts joined by an arrow, along with the
 * time, a direction label and the amount. Type "7" marks an outgoing transfer, and any other type
 * an incoming one.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.Consumption_intoAndout_Bean;

import java.util.List;

public class Consumption_intoAndout_Adapter extends BaseQuickAdapter<Consumption_intoAndout_Bean.DataBean, BaseViewHolder> {
    private Context context;
    private List<Consumption_intoAndout_Bean.DataBean> data;

    public Consumption_intoAndout_Adapter(int layoutResId, @Nullable List<Consumption_intoAndout_Bean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Consumption_intoAndout_Bean.DataBean item) {
        // For type "7" the row reads the user's own login name, then the arrow, then the transfer
        // login name. For other types the order is reversed. A missing transfer name shows a
        // placeholder on either side. getType must be non-null because equals is called on it.
        helper.setText(R.id.item_account, (item.getType().equals("7") ? item.getLoginName() : (TextUtils.isEmpty(item.getTransferLoginName()) ? "暂无记录" : item.getTransferLoginName())) +
                "→" + (item.getType().equals("7") ? (TextUtils.isEmpty(item.getTransferLoginName()) ? "暂无记录" : item.getTransferLoginName()) : item.getLoginName()))
                .setText(R.id.item_time, item.getCreateTime()).setText(R.id.item_type, item.getType().equals("7") ? "转出 -" : "转入")
                .setText(R.id.item_value, item.getConsumePoint()+ "");
    }
}
