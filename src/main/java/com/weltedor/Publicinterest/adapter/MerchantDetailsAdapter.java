/*
 * Fills the shared goods grid cell with a shop's goods item: title, monthly sales, points and
 * price text, then the picture through Glide.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.ShopGoodsListBean;

import java.util.List;

/**
 * 店铺商品宫格，与首页商品同一格子 item_home_fragment
 */
public class MerchantDetailsAdapter extends BaseQuickAdapter<ShopGoodsListBean.GoodsBean, BaseViewHolder> {
    private Context context;

    public MerchantDetailsAdapter(Context context, List<ShopGoodsListBean.GoodsBean> goodsBeans) {
        // BaseQuickAdapter inflates item_home_fragment for every row and holds the goodsBeans
        // list.
        super(R.layout.item_home_fragment, goodsBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsListBean.GoodsBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName())
                .setText(R.id.tv_yuexiao, "月销" + item.getMonthSale())
                .setText(R.id.tv_jifen, "积分" + item.getJifen())
                .setText(R.id.tv_qian, "￥" + item.getStandardPrice());
        ImageView iv = helper.getView(R.id.iv_home_imageview);
        String pic = item.getGoodsPic();
        // A picture string containing "http" is used as a full URL; any other value is treated as
        // a path and given the server prefix.
        Glide.with(context).load(pic != null && pic.contains("http") ? pic : "http://203.0.113.1:8000/" + pic).into(iv);
    }
}
