/*
 * Loads the user's refund list from getRefundList and shows it with the shared OrderAdapter. The
 * response is read twice: once with org.json to check code and msg, and again with Gson into
 * OrderListBean to take its orders list. Tapping a row opens ShopReturnActivity with that row's
 * refundId, but only when its refundStatus is 2.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.OrderAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.OrderListBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退款/售后列表；待退货的一行进入填写快递单号
 */
public class RefundreturnActivity extends BaseActivity {

    @BindView(R.id.rv_refund)
    RecyclerView rvrefund;
    private OrderAdapter adapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.refund_return_activity;
    }

    @Override
    public void initView() {
        // The list starts empty. Rows arrive only through setNewData in a successful initData.
        adapter = new OrderAdapter(this, null, true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean.OrdersBean item = (OrderListBean.OrdersBean) adapter.getData().get(position);
                // Rows with any other refundStatus ignore taps.
                if (item.getRefundStatus() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("refundId", item.getRefundId());
                    openActivity(ShopReturnActivity.class, bundle);
                }
            }
        });
        rvrefund.setLayoutManager(new LinearLayoutManager(this));
        rvrefund.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getRefundList", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        // Gson parses the whole body again into OrderListBean, and setNewData
                        // replaces any rows already shown.
                        adapter.setNewData(new Gson().fromJson(response.body(), OrderListBean.class).getOrders());
                    } else {
                        // A non-zero code shows the server's msg and keeps the current rows.
                        ToastUtils.showShortToast(RefundreturnActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or has no code key, is only logged, and the user
                    // sees nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure shows a generic string resource.
                ToastUtils.showShortToast(RefundreturnActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The back icon is the only bound click, so the view argument is not checked.
        finish();
    }
}
