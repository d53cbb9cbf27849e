/*
 * Binds commission bill records to item_commission_record, showing each bill's time and its amount
 * as text.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.IncomeRecordsBean;

import java.util.List;

//佣金明细item
public class CommissionrecordAdapter extends BaseQuickAdapter<IncomeRecordsBean.Billsbean, BaseViewHolder> {
    public CommissionrecordAdapter(Context context, List<IncomeRecordsBean.Billsbean> lists) {
        super(R.layout.item_commission_record, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRecordsBean.Billsbean item) {
        // Joining the money to an empty string turns it into a String whatever its type. A bare
        // int here would select the setText overload that takes a string resource id.
        helper.setText(R.id.tv_time,item.getBillTime())
                .setText(R.id.tv_yuan,""+item.getMoney());

    }
}
