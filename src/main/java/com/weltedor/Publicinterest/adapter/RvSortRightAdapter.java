/*
 * Shows each sub-category's name in the right-hand category grid, using a row layout chosen by the
 * caller.
 */
package com.weltedor.Publicinterest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.SortBean;

import java.util.List;

/**
 * 分类右侧二级分类宫格
 */
public class RvSortRightAdapter extends BaseQuickAdapter<SortBean.SubCatsBean, BaseViewHolder> {

    public RvSortRightAdapter(int layoutResId, List<SortBean.SubCatsBean> data) {
        // The caller's layout must contain tv_sort_right_name, which convert fills.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean.SubCatsBean item) {
        helper.setText(R.id.tv_sort_right_name, item.getCatName());
    }
}
