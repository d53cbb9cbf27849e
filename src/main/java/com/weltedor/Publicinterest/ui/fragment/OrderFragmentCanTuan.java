/*
 * Lists the user's group orders for one category title and handles the buttons inside each row.
 * getInstance puts the title in the arguments, and initView reads it and binds
 * FragmentCanTuanAdapter to the datas list. initData fetches the orders, sending the title as
 * status. Row buttons open the group order detail, start the recycle screen, or post
 * confirm-receipt and delete requests through orderAction, which reloads the list when the server
 * returns code 0. datas is the one list shared with the adapter, so it is cleared and refilled in
 * place rather than replaced.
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
import com.weltedor.Publicinterest.adapter.FragmentCanTuanAdapter;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.OrderCanTuanBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.activity.OrderDetailGroup;
import com.weltedor.Publicinterest.ui.activity.OrderReceiveActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 参团订单（按标题分类）
 */
public class OrderFragmentCanTuan extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private FragmentCanTuanAdapter adapter;
    /**
     * This is the same instance the adapter was created with; the loader and the recycle callback
     * both edit it before calling setNewData.
     */
    private List<OrderCanTuanBean.DataBean> datas = new ArrayList<>();
    /**
     * Empty until initView copies the title from the arguments; that value is sent to the server
     * as status.
     */
    private String title = "";

    public static OrderFragmentCanTuan getInstance(String title) {
        OrderFragmentCanTuan fragment = new OrderFragmentCanTuan();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_order_cantuan;
    }

    @Override
    public void initView(View view) {
        title = getArguments().getString("title");
        adapter = new FragmentCanTuanAdapter(R.layout.item_order_cantuan, datas, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas, which matches the adapter's rows because both use the
                // same list.
                String orderId = datas.get(position).getOrderId();
                switch (view.getId()) {
                    case R.id.tv_quxiaodingdan://订单详情
                        Bundle bundle = new Bundle();
                        // The detail screen receives type and orderId as strings.
                        bundle.putString("type", "拼团");
                        bundle.putString("orderId", orderId);
                        openActivity(OrderDetailGroup.class, bundle);
                        break;
                    case R.id.tv_dingdanhuishou://订单回收
                        // The listener is registered statically on OrderReceiveActivity before the
                        // activity starts. When called back, it removes the row at the position
                        // the activity returns and refreshes the adapter without reloading from
                        // the server.
                        OrderReceiveActivity.setCallbackListener(new OrderReceiveActivity.CallbackListener() {
                            @Override
                            public void callback(int position) {
                                datas.remove(position);
                                OrderFragmentCanTuan.this.adapter.setNewData(datas);
                            }
                        });
                        OrderReceiveActivity.start(getActivity(), position, orderId);
                        break;
                    case R.id.tv_shouhuo://确认收货
                        orderAction("confirmGroupReceive", orderId);
                        break;
                    // tv_tuikuan and tv_shanchudingdan share one branch, and both send
                    // delGroupOrder.
                    case R.id.tv_tuikuan://删除订单
                    case R.id.tv_shanchudingdan:
                        orderAction("delGroupOrder", orderId);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        getOrderList();
    }

    /**
     * Reloads the whole list; it runs on the first data load and after each successful order
     * action.
     */
    private void getOrderList() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getActivity(), "token"));
        params.put("userId", RxSPTool.getString(getActivity(), "userId"));
        params.put("status", title);
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getGroupOrderList", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        OrderCanTuanBean bean = new Gson().fromJson(response.body(), OrderCanTuanBean.class);
                        // Clearing and then adding keeps the adapter's list instance. On a
                        // non-zero code or an unparsable body, the old rows remain.
                        datas.clear();
                        datas.addAll(bean.getData());
                        adapter.setNewData(datas);
                    } else {
                        ToastUtils.showShortToast(getActivity(), object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                ToastUtils.showShortToast(getActivity(), R.string.socket_error);
            }
        });
    }

    /**
     * 确认收货 / 删除订单，成功后重新加载
     */
    private void orderAction(String name, String orderId) {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getActivity(), "token"));
        params.put("userId", RxSPTool.getString(getActivity(), "userId"));
        params.put("orderId", orderId);
        // Unlike the list load, this uses progressRequest, which also takes the activity. name
        // selects the endpoint, for example confirmGroupReceive or delGroupOrder.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/" + name, getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    // msg is shown on both success and failure; only code 0 triggers the reload.
                    ToastUtils.showShortToast(getActivity(), object.getString("msg"));
                    if (object.getInt("code") == 0) {
                        getOrderList();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                ToastUtils.showShortToast(getActivity(), R.string.socket_error);
            }
        });
    }
}
