/*
 * Binds one sub-user row of the connections list through BaseQuickAdapter.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.SubUserInfoBean;
import com.weltedor.Publicinterest.utils.Utils;

import java.util.List;

//人脉 item: a sub-user's nickname, masked phone and join time
public class PeopleAdapter extends BaseQuickAdapter<SubUserInfoBean.SubUsersBean, BaseViewHolder> {

    public PeopleAdapter(Context context, List<SubUserInfoBean.SubUsersBean> lists) {
        super(R.layout.item_people, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubUserInfoBean.SubUsersBean item) {
        // The phone field shows the result of Utils.setPhoneHide applied to the login name, not
        // the login name itself.
        helper.setText(R.id.tv_people_name, item.getNickName())
                .setText(R.id.tv_people_phone, Utils.setPhoneHide(item.getLoginName()))
                .setText(R.id.tv_people_time, item.getCreateTime());
    }
}
