/*
 * Shows one order list filtered by a status number and opens the order detail screen for a tapped
 * row. getInstance stores the status in the arguments, and initView reads it and builds an empty
 * OrderAdapter. onResume fetches the list with the token, userId and orderStatus, and on code 0
 * replaces the adapter's data. Because loading is tied to onResume rather than initData, the list
 * is fetched on first display and again on every resume.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.OrderAdapter;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.OrderListBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.activity.OrderDetailsActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表的一页：按 orderStatus 查询（0 为全部），点击进入订单详情
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.rv_order)
    RecyclerView rvorder;
    private OrderAdapter adapter;
    private int orderStatus;

    /**
     * Create the fragment through this factory: initView reads orderStatus from the arguments and
     * would throw NullPointerException if there were none.
     */
    public static OrderFragment getInstance(int orderStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView(View view) {
        // Bundle.getInt returns 0 when the key is absent, so arguments without orderStatus request
        // status 0.
        orderStatus = getArguments().getInt("orderStatus");
        adapter = new OrderAdapter(getContext(), null, false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row data is cast to OrderListBean.OrdersBean, so the adapter must hold only
                // that type; its id is passed on as an int under orderId.
                bundle.putInt("orderId", ((OrderListBean.OrdersBean) adapter.getData().get(position)).getOrderId());
                openActivity(OrderDetailsActivity.class, bundle);
            }
        });
        rvorder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvorder.setAdapter(adapter);
    }

    /**
     * Left empty because loading happens in onResume.
     */
    @Override
    public void initData() {
    }

    //每次回到列表都重新加载（详情页可能改了订单状态）
    @Override
    public void onResume() {
        super.onResume();
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getContext(), "token"));
        params.put("userId", RxSPTool.getString(getContext(), "userId"));
        params.put("orderStatus", orderStatus);
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getOrderList", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // A reply that arrives after the fragment is detached is ignored, since getContext
                // would be null.
                if (!isAdded()) return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Any other code shows the server's msg and keeps the current rows; a body
                    // lacking code or msg is only logged.
                    if (jsonObject.getInt("code") == 0) {
                        adapter.setNewData(new Gson().fromJson(response.body(), OrderListBean.class).getOrders());
                    } else {
                        ToastUtils.showShortToast(getContext(), jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                ToastUtils.showShortToast(getContext(), R.string.socket_error);
            }
        });
    }
}
