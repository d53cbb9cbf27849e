/*
 * Shows the user's group-opening coupon count passed in by the caller and fills a list from the
 * getGroupCouponList endpoint. start() packs the count as a string extra, and initView puts that
 * string in the header and creates an empty adapter. initData then sends the stored token and
 * userId with a progress request and, on code 0, hands the parsed bean's data to the adapter. A
 * non-zero code shows the server's msg, and a transport failure shows the generic socket error.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.GroupTicketAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.GroupTicketBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开团券：数量与记录
 */
public class GroupTicketActivity extends BaseActivity {
    @BindView(R.id.tv_ticket_count)
    TextView tvTicketCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private GroupTicketAdapter adapter;

    /**
     * Callers must pass the count already formatted as text, because initView shows the extra
     * exactly as given.
     */
    public static void start(Context context, String count) {
        Intent starter = new Intent(context, GroupTicketActivity.class);
        starter.putExtra("count", count);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_group_ticket;
    }

    @Override
    public void initView() {
        tvTicketCount.setText(getIntent().getStringExtra("count"));
        // The adapter starts with null data and is filled later by setNewData in initData's
        // success callback, so it must exist before initData runs.
        adapter = new GroupTicketAdapter(R.layout.item_group_ticket, null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getGroupCouponList", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The body is parsed twice: once as a JSONObject to read code and msg, then by
                    // Gson into GroupTicketBean for the list.
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        adapter.setNewData(new Gson().fromJson(response.body(), GroupTicketBean.class).getData());
                    } else {
                        ToastUtils.showShortToast(GroupTicketActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(GroupTicketActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
