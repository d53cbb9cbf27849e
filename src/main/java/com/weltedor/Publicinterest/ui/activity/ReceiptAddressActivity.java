/*
 * Shows the user's delivery addresses in a list loaded from getAddressList, and the edit icon on
 * each row opens the edit screen for that address. When the screen is started with the extra type
 * set to "order", tapping a row closes it and posts event 10012 carrying that AddressBean over
 * EventBus. The activity registers with EventBus in initView and unregisters in onDestroy. While
 * registered, onMessageEvent re-runs initData so the list reloads after addresses change on other
 * screens.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.AddressBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址列表；type=order 时点选一条地址回传给订单页
 */
public class ReceiptAddressActivity extends BaseActivity {

    @BindView(R.id.rv_address)
    RecyclerView rvaddress;
    /**
     * Read once from the intent in initView. It is null when the extra is absent, and then row
     * taps do nothing.
     */
    private String type;
    private BaseQuickAdapter<AddressBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.receipt_address_activity;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        // The list starts with no data, and rows appear only after a successful initData calls
        // setNewData. The edit icon is registered as a child click, so its taps go to the child
        // listener below and not to the row listener.
        adapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address, null) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBean item) {
                helper.setText(R.id.tv_address_name, item.getReceiveName())
                        .setText(R.id.tv_address_mobile, item.getReceivePhone())
                        .setText(R.id.tv_address_text, item.getAddress());
                helper.addOnClickListener(R.id.iv_address_edit);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows can only be picked in the order flow. In any other mode a row tap is
                // ignored.
                if ("order".equals(type)) {
                    // finish() runs before post, so isFinishing() is already true when this
                    // activity's own onMessageEvent receives the 10012 event. That keeps it from
                    // reloading the list while it closes.
                    finish();
                    EventBus.getDefault().post(new MessageEvent(10012, adapter.getData().get(position)));
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the numeric addressId of the tapped row is handed to
                // EditreceiptAddressActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("addressId", ((AddressBean) adapter.getData().get(position)).getAddressId());
                openActivity(EditreceiptAddressActivity.class, bundle);
            }
        });
        rvaddress.setLayoutManager(new LinearLayoutManager(this));
        rvaddress.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        // token and userId are read from shared preferences on every call, so each reload uses the
        // login values current at that moment.
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getAddressList", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                // With code 0 the addresses array replaces the whole list. Any other code shows
                // the server's msg and leaves the current rows as they are.
                if (jsonObject.getInteger("code") == 0) {
                    adapter.setNewData(JSONObject.parseArray(jsonObject.getString("addresses"), AddressBean.class));
                } else {
                    ToastUtils.showShortToast(ReceiptAddressActivity.this, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure shows a generic string resource and keeps the rows already
                // shown.
                ToastUtils.showShortToast(ReceiptAddressActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                openActivity(AddreceiptaddressActivity.class);
                break;
        }
    }

    /**
     * 地址有增删改时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Type 10013 always reloads. Type 10012 reloads only while this screen is not finishing,
        // so the event this activity posts itself when closing in order mode is ignored.
        if (messageEvent.getType() == 10013 || (messageEvent.getType() == 10012 && !isFinishing())) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initView. Without it EventBus would keep the
        // destroyed activity referenced and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
