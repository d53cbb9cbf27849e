/*
 * Shows the current user's consumption-point records in a vertical list. When BaseActivity calls
 * initData, getList sends the stored userId and token through OkGoUtils.progressRequest. A
 * response with code 0 is parsed by Gson into ConsumptionPointBean, and its entries feed a new
 * ConsumptionPointAdapter on the RecyclerView; any other code shows the server's msg as a toast.
 * The back button closes the screen.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.ConsumptionPointAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.ConsumptionPointBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumptionPointActivity extends BaseActivity {
    @BindView(R.id.point_recycler)
    RecyclerView recyclerView;
    /**
     * Holds the entries from the latest successful response and stays null until one arrives.
     */
    private List<ConsumptionPointBean.ListEntity> lists;
    private ConsumptionPointAdapter adapter;
    @Override
    public int getLayoutContentId() {
        return R.layout.activity_comsumption_point;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getList();

    }

    @OnClick({R.id.iv_point_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_point_back:
                finish();
                break;
        }

    }
    private void getList() {
        HttpParams params = new HttpParams();
        // Both values are read from RxSPTool shared preferences by key, so the request carries
        // whatever was last saved under "userId" and "token".
        params.put("userId", RxSPTool.getString(ConsumptionPointActivity.this, "userId"));
        params.put("token", RxSPTool.getString(ConsumptionPointActivity.this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/getAllConsumePointRecords", ConsumptionPointActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e("消费积分来源" + response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only code 0 counts as success. The body is parsed twice: first as a
                    // JSONObject to read code and msg, then by Gson into the bean.
                    if (jsonObject.getInt("code") == 0) {
                        ConsumptionPointBean bean = new Gson().fromJson(response.body(), ConsumptionPointBean.class);
                        lists = bean.getList();
                        adapter = new ConsumptionPointAdapter(ConsumptionPointActivity.this, (List) lists);
                        // The layout manager and adapter are attached only here, so the list stays
                        // empty until a successful response. Each success replaces the adapter
                        // rather than updating it.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ConsumptionPointActivity.this));
                        recyclerView.setAdapter(adapter);

                    } else {
                        ToastUtils.showShortToast(ConsumptionPointActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onError(Response<String> response) {
            }
        });

    }
}
