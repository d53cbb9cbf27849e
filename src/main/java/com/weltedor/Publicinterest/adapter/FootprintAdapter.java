/*
 * Shows browsing-history rows that mix shops (type 1) and goods (any other type). convert swaps
 * which image, sales and points blocks and shop block are visible, and sets every visibility in
 * both branches so recycled rows start clean. openItem takes an adapter position and starts the
 * shop or goods detail screen for that entry.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.MyFootprintsBean;
import com.weltedor.Publicinterest.ui.activity.MerchantDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.ShopDetailsActivity;

import java.util.List;

public class FootprintAdapter extends BaseQuickAdapter<MyFootprintsBean.FootprintsBean, BaseViewHolder> {
    /**
     * Used both for Glide loads and for startActivity in openItem. A non-Activity context would
     * need FLAG_ACTIVITY_NEW_TASK before starting an activity.
     */
    private Context context;

    public FootprintAdapter(Context context, List<MyFootprintsBean.FootprintsBean> list) {
        super(R.layout.item_footprint, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFootprintsBean.FootprintsBean item) {
        //1店铺   2商品

        int type = item.getType();

        // The two image views are fetched once here and reused for the loads in each branch.
        ImageView iv_left=helper.getView(R.id.iv_amge_left);
        ImageView iv_shop=helper.getView(R.id.iv_amge_dain);
        if (type == 1) {
            helper.getView(R.id.iv_amge_dain).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_amge_left).setVisibility(View.GONE);
            helper.getView(R.id.rl_goos_xiaoliang).setVisibility(View.GONE);
            helper.getView(R.id.rl_goods_jifen).setVisibility(View.GONE);
            helper.getView(R.id.ll_shop).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title, item.getShopName())
                    .setText(R.id.tv_zaishou_nums, "在售商品" + item.getSellingNum())
                    .setText(R.id.tv_shoucang_num, item.getCollectNum() + "");
            // The shop photo gets 15-pixel rounded corners through a Glide bitmap transform, and
            // its path is always prefixed.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
            Glide.with(context).load("http://203.0.113.1:8000/" + item.getShopPhoto()).apply(requestOptions).into(iv_shop);

        } else {
            helper.getView(R.id.iv_amge_left).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_amge_dain).setVisibility(View.GONE);
            helper.getView(R.id.rl_goos_xiaoliang).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_goods_jifen).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_shop).setVisibility(View.GONE);
            helper.setText(R.id.tv_title, item.getGoodsName())
                    .setText(R.id.tv_xiaoliang, "月销" + item.getMonthSale())
                    .setText(R.id.tv_qian, "￥" + item.getPrice() + "")
                    .setText(R.id.tv_jifen, "积分" + item.getJifen() + "");
           // A goods picture containing "http" anywhere is loaded as a full URL, and anything else
           // is joined to the prefix. For example, "goods/1.png" becomes the prefix followed by
           // "goods/1.png". getGoodsPic must be non-null.
           if(item.getGoodsPic().contains("http")){
               Glide.with(context).load( item.getGoodsPic()).into(iv_left);
           }else {
               Glide.with(context).load("http://203.0.113.1:8000/" + item.getGoodsPic()).into(iv_left);
           }

        }
    }

    //店铺一行进店铺，商品一行进商品详情
    public void openItem(int position) {
        // The position indexes getData directly, so it must lie within 0 to size minus 1,
        // otherwise an IndexOutOfBoundsException follows.
        MyFootprintsBean.FootprintsBean item = getData().get(position);
        // The extra keys "shopId" and "goodsId" must match the keys the detail screens read.
        Intent intent = item.getType() == 1
                ? new Intent(context, MerchantDetailsActivity.class).putExtra("shopId", item.getShopId())
                : new Intent(context, ShopDetailsActivity.class).putExtra("goodsId", item.getGoodsId());
        context.startActivity(intent);
    }
}
