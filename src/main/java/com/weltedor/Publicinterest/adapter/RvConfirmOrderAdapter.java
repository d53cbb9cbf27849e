/*
 * Lays out order confirmation as one row per shop, and each bind rebuilds that shop's goods rows
 * inside ll_goods. Plus and minus taps are not handled here. They go to the onGoodsNumberChange
 * listener as a shop index and a goods index within that shop. The caller changes the counts and
 * then calls notifyTotalNumChanged to redraw. setIsSeckill must be called before binding, since
 * the flag is read only when rows are built.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.ConfirmOrderGoodsBean;
import com.weltedor.Publicinterest.utils.GlideUtils;

import java.util.List;

/**
 * 提交订单：每个店铺一行，行内列出该店铺的商品，商品可加减数量（秒杀商品不可改）
 */
public class RvConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderGoodsBean, BaseViewHolder> {
    private Context context;
    private onGoodsNumberChange listener;
    /**
     * Only the string "1" hides the quantity buttons; any other value, including null, leaves them
     * visible.
     */
    private String isSeckill = "0";

    public RvConfirmOrderAdapter(Context context, List<ConfirmOrderGoodsBean> data, onGoodsNumberChange listener) {
        super(R.layout.item_confirm_order_shop, data);
        this.context = context;
        this.listener = listener;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    //数量已修改，刷新显示
    public void notifyTotalNumChanged(int totalNum) {
        // Rebinds every shop row, which rebuilds all goods rows from the current counts.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderGoodsBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        LinearLayout llGoods = helper.getView(R.id.ll_goods);
        // A recycled shop row still holds the previous shop's goods rows, so they are cleared
        // before this shop's rows are added.
        llGoods.removeAllViews();
        // indexOf matches by equals, so the shop index is the first equal entry in the data list;
        // it is computed once and captured by every listener in this row.
        final int firstPosition = getData().indexOf(item);
        for (int i = 0; i < item.getGoodsList().size(); i++) {
            ConfirmOrderGoodsBean.GoodsListBean goods = item.getGoodsList().get(i);
            View row = LayoutInflater.from(context).inflate(R.layout.item_confirm_order_goods, llGoods, false);
            ((TextView) row.findViewById(R.id.tv_goods_name)).setText(goods.getGoodsName());
            ((TextView) row.findViewById(R.id.tv_goods_attr)).setText(goods.getStandardName());
            ((TextView) row.findViewById(R.id.tv_goods_price)).setText("¥" + goods.getStandardPrice() + "  积分" + goods.getJifen());
            ((TextView) row.findViewById(R.id.tv_goods_num)).setText("" + goods.getTotalNum());
            // A null picture becomes an empty path so the contains check cannot throw. Full URLs
            // are used as they are, and other paths get the server prefix.
            String pic = goods.getGoodsPic() == null ? "" : goods.getGoodsPic();
            GlideUtils.getInstance().loadPathImage(context, pic.contains("http") ? pic : "http://203.0.113.10:8000/" + pic,
                    (ImageView) row.findViewById(R.id.iv_goods_img));
            // Copied into a final local so each goods row's listeners keep that row's index rather
            // than the loop variable.
            final int twoPosition = i;
            View add = row.findViewById(R.id.tv_goods_add);
            View cut = row.findViewById(R.id.tv_goods_cut);
            add.setVisibility("1".equals(isSeckill) ? View.GONE : View.VISIBLE);
            cut.setVisibility("1".equals(isSeckill) ? View.GONE : View.VISIBLE);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, tapping plus on the second goods of the first shop calls
                    // onGoodsNumberAdd(0, 1).
                    listener.onGoodsNumberAdd(firstPosition, twoPosition);
                }
            });
            cut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGoodsNumberCut(firstPosition, twoPosition);
                }
            });
            llGoods.addView(row);
        }
    }

    public interface onGoodsNumberChange {
        void onGoodsNumberAdd(int firstPosition, int twoPosition);

        void onGoodsNumberCut(int firstPosition, int twoPosition);
    }
}
