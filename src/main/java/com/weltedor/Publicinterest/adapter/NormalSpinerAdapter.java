/*
 * Renders each point type's name as one row of the point-type dropdown.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.PointTypeListBean;

import java.util.List;

//积分类型下拉 item; PointTypePopu handles the item_layout click
public class NormalSpinerAdapter extends BaseQuickAdapter<PointTypeListBean.ConsumePointTypeListBean, BaseViewHolder> {

    public NormalSpinerAdapter(List<PointTypeListBean.ConsumePointTypeListBean> list, Context context) {
        super(R.layout.item_spiner_pointtype, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointTypeListBean.ConsumePointTypeListBean item) {
        // addOnClickListener only registers item_layout as a child click target; the click itself
        // goes to whatever item-child click listener the adapter's owner sets.
        helper.setText(R.id.item_name, item.getTypeName())
                .addOnClickListener(R.id.item_layout);
    }
}
