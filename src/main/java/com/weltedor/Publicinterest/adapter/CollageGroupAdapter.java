/*
 * Binds each group-buy goods entry to a row showing the product image, name, spec, prices, profit,
 * a masked launcher phone and four avatars: the leader plus three member slots. BaseQuickAdapter
 * calls convert for every row it binds. Relative image paths are joined to a fixed server prefix
 * before loading. The remaining-people text comes from the highest filled member slot. For
 * example, a set userId3 gives 0 remaining, else userId2 gives 1, else userId1 gives 2, and
 * otherwise it is 3.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.CollageGroupBean;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.Utils;

import java.util.List;

public class CollageGroupAdapter extends BaseQuickAdapter<CollageGroupBean.SpellGroupGoodsList, BaseViewHolder> {
    /**
     * Held for the Glide and GlideUtils image loads in convert.
     */
    private Context mContext;

    /**
     * The layout passed in must contain every view id used in convert, because getView on a
     * missing id yields null and the setVisibility calls would then throw.
     */
    public CollageGroupAdapter(int layoutResId, @Nullable List<CollageGroupBean.SpellGroupGoodsList> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollageGroupBean.SpellGroupGoodsList item) {
        // Registering these ids sends taps on the join button and the product image to the
        // adapter's child-click listener, so the host tells them apart by view id.
        helper.addOnClickListener(R.id.goto_join_group).addOnClickListener(R.id.good_img);
        helper.getView(R.id.tv_profit).setVisibility(View.VISIBLE);
        // Only an empty launch user id shows the label here, while the leader check below also
        // treats "0" as a system group. Both branches set visibility, so a recycled row never
        // keeps the previous item's state.
        if (TextUtils.isEmpty(item.getLaunchUserId())) {
            helper.getView(R.id.iv_collage_label).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_collage_label).setVisibility(View.GONE);
        }
        //商品图片
        GlideUtils.getInstance().loadCornerImage(mContext, "http://203.0.113.1:8000/" + item.getStandardPic(),20, (ImageView) helper.getView(R.id.good_img));
        //各种描述设置
        helper.setText(R.id.item_good_name, item.getGoodsName())
                .setText(R.id.item_good_descri, item.getStandardName())
                .setText(R.id.item_person_num, !TextUtils.isEmpty(item.getUserId3()) ? "剩余0人" :
                        !TextUtils.isEmpty(item.getUserId2()) ? "剩余1人" : !TextUtils.isEmpty(item.getUserId1()) ? "剩余2人" : "剩余3人")
                .setText(R.id.item_spelled_num, "已拼" + item.getGroupSum() + "件")
                .setText(R.id.item_price, item.getStandardPrice())
                .setText(R.id.item_price_single, "单买价 ￥" + item.getSinglePrice())
                .setText(R.id.tv_profit, "LR: ¥" + item.getProfitPrice())
                .setText(R.id.mobile, TextUtils.isEmpty(item.getLaunchLoginName()) ? "" : "开团人手机号：" + Utils.setPhoneHide(item.getLaunchLoginName()));

        helper.getView(R.id.tv_tuanzhang).setVisibility(View.VISIBLE);
        // An empty or "0" launch id shows the bundled system avatar with the official label.
        // Otherwise the leader photo is loaded as a circle, and the URL is passed as an empty
        // string rather than the bare prefix when no photo is set.
        if (TextUtils.isEmpty(item.getLaunchUserId()) || item.getLaunchUserId().equals("0")) {
            Glide.with(mContext).load(R.mipmap.head_system).into((ImageView) helper.getView(R.id.image_0));
            helper.setText(R.id.tv_tuanzhang, "官方");
        } else {
            //团长头像
            GlideUtils.getInstance().loadCircleImage(mContext, TextUtils.isEmpty(item.getLaunchUserPhoto()) ? "" : ("http://203.0.113.1:8000/" + item.getLaunchUserPhoto()), R.drawable.circle_f7f7f7_frame_dcdcdc, (ImageView) helper.getView(R.id.image_0));
            helper.setText(R.id.tv_tuanzhang, "团长");
        }
        // Each member slot counts as filled when its user id is non-empty, and an empty id shows
        // the ic_kongque image instead. A filled slot with no photo passes an empty URL, not the
        // bare prefix.
        if (!TextUtils.isEmpty(item.getUserId1())) {//第一个人信息
            GlideUtils.getInstance().loadCircleImage(mContext, TextUtils.isEmpty(item.getUserPhoto1()) ? "" : ("http://203.0.113.1:8000/" + item.getUserPhoto1()), R.drawable.circle_f7f7f7_frame_dcdcdc, (ImageView) helper.getView(R.id.image_1));
        } else {
            Glide.with(mContext).load(R.mipmap.ic_kongque).into((ImageView) helper.getView(R.id.image_1));
        }
        if (!TextUtils.isEmpty(item.getUserId2())) {//第二个人信息
            GlideUtils.getInstance().loadCircleImage(mContext, TextUtils.isEmpty(item.getUserPhoto2()) ? "" : ("http://203.0.113.1:8000/" + item.getUserPhoto2()), R.drawable.circle_f7f7f7_frame_dcdcdc, (ImageView) helper.getView(R.id.image_2));
        } else {
            Glide.with(mContext).load(R.mipmap.ic_kongque).into((ImageView) helper.getView(R.id.image_2));
        }
        if (!TextUtils.isEmpty(item.getUserId3())) {//第三个人信息
            GlideUtils.getInstance().loadCircleImage(mContext, TextUtils.isEmpty(item.getUserPhoto3()) ? "" : ("http://203.0.113.1:8000/" + item.getUserPhoto3()), R.drawable.circle_f7f7f7_frame_dcdcdc, (ImageView) helper.getView(R.id.image_3));
        } else {
            Glide.with(mContext).load(R.mipmap.ic_kongque).into((ImageView) helper.getView(R.id.image_3));
        }
    }
}
