/*
 * Renders one order row. The status title comes from either the order table or the refund table,
 * chosen by the refund flag set at construction.
 */
package com.weltedor.Publicinterest.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.OrderListBean;
import com.weltedor.Publicinterest.utils.GlideUtils;

import java.util.List;

/**
 * 订单行（订单列表与退款/售后列表共用），标题显示订单状态或退款状态
 */
public class OrderAdapter extends BaseQuickAdapter<OrderListBean.OrdersBean, BaseViewHolder> {
    //orderStatus 1待付款 2待发货 3已关闭 4待收货 5待评价 6退款中 7已完成
    public static final String[] ORDER_STATUS = {"", "待付款", "待发货", "已关闭", "待收货", "待评价", "退款中", "已完成"};
    //refundStatus 2 为待买家寄回商品
    public static final String[] REFUND_STATUS = {"", "待审核", "待退货", "退货中", "已退款", "已拒绝"};
    private Context context;
    /**
     * Fixed for the adapter's life: true looks up REFUND_STATUS by refundStatus, and false looks
     * up ORDER_STATUS by orderStatus.
     */
    private boolean refund;

    public OrderAdapter(Context context, List<OrderListBean.OrdersBean> data, boolean refund) {
        super(R.layout.item_order, data);
        this.context = context;
        this.refund = refund;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrdersBean item) {
        // Status codes index the arrays directly, so order status 4 shows "待收货" and code 0 shows
        // an empty title. Codes above 7 for orders or above 5 for refunds throw
        // ArrayIndexOutOfBoundsException.
        helper.setText(R.id.tv_item_title, refund ? REFUND_STATUS[item.getRefundStatus()] : ORDER_STATUS[item.getOrderStatus()])
                .setText(R.id.tv_createTime, item.getShopName() + "  " + item.getCreateTime())
                .setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_standardname, item.getStandardName())
                .setText(R.id.tv_goods_qian, "¥" + item.getStandardPrice())
                .setText(R.id.tv_totalnum, "x" + item.getTotalNum())
                .setText(R.id.tv_totalprice, "合计：¥" + item.getTotalPrice());
        // The picture path from getStandardPic is joined to the server prefix.
        GlideUtils.getInstance().loadPathImage(context, "http://203.0.113.10:8000/" + item.getStandardPic(), (ImageView) helper.getView(R.id.iv_goos_amg));
    }
}
