/*
 * Lists express companies, binding each company name into item_kuaidi.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.KuaidiBean;

import java.util.List;

public class KuaidiAdapter extends BaseQuickAdapter<KuaidiBean.ExpressCompaniesBean, BaseViewHolder> {


    public KuaidiAdapter(Context context, @Nullable List<KuaidiBean.ExpressCompaniesBean> data) {
        super(R.layout.item_kuaidi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KuaidiBean.ExpressCompaniesBean item) {
        // No child clicks are registered here, so taps reach only the adapter's item-click
        // listener, if one is set.
        helper.setText(R.id.tv_pass_name, item.getCompanyName());
    }
}
