/*
 * Colours each category row by comparing its adapter position with selPosition, so moving the
 * selection only needs a new index and a rebind.
 */
package com.weltedor.Publicinterest.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.SortBean;

import java.util.List;

/**
 * 分类左侧一级分类，选中的一行白底红字
 */
public class SortLeftAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {
    private int selPosition;

    public SortLeftAdapter(int layoutResId, List<SortBean> data, int selPosition) {
        super(layoutResId, data);
        this.selPosition = selPosition;
    }

    public void updataSelPosition(int position) {
        selPosition = position;
        // Every row is rebound, so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SortBean item) {
        // Both branches set the text colour and the background, so a recycled view never keeps
        // another row's highlight.
        boolean sel = helper.getAdapterPosition() == selPosition;
        TextView name = helper.getView(R.id.tv_sort_left_name);
        name.setText(item.getCatName());
        name.setTextColor(sel ? Color.parseColor("#E8383D") : Color.parseColor("#333333"));
        name.setBackgroundColor(sel ? Color.WHITE : Color.parseColor("#F5F5F5"));
    }
}
