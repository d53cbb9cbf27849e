/*
 * Binds recommended goods rows with name, monthly sales, points, price and picture. The picture is
 * used as is when it contains "http", and otherwise joined to the server prefix.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.RecGoodsBean;

import java.util.List;

public class HomfragmentAdapter extends BaseQuickAdapter<RecGoodsBean.GoodsListBean, BaseViewHolder> {
    private Context context;

    public HomfragmentAdapter(Context context, List<RecGoodsBean.GoodsListBean> goodsListBeans) {
        super(R.layout.item_home_fragment, goodsListBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecGoodsBean.GoodsListBean item) {

            helper.setText(R.id.tv_title, item.getGoodsName())
                    .setText(R.id.tv_yuexiao, "月销" + item.getMonthSale())
                    .setText(R.id.tv_jifen, "积分" + item.getJifen())
                    .setText(R.id.tv_qian, "￥" + item.getStandardPrice());
            ImageView iv=helper.getView(R.id.iv_home_imageview);

        // contains matches "http" anywhere, so an "https" URL also counts as full. getGoodsPic
        // must be non-null.
        if (item.getGoodsPic().contains("http")){
            Glide.with(context).load(item.getGoodsPic()).into(iv);
        }else {
            // TAG is inherited from the base adapter. The full prefixed URL is logged at info
            // level before each load.
            Log.i(TAG, "convert: " +"http://203.0.113.1:8000/"+item.getGoodsPic());
            Glide.with(context).load("http://203.0.113.1:8000/"+item.getGoodsPic()).into(iv);
        }



    }
}
