/*
 * Shows a paged list of consumption-point records with pull-to-refresh and load-more. initView
 * reads the title and type from the intent and attaches the adapter to the shared lists. initData
 * then fetches the first page and a point-type list. getList picks one of three endpoints from the
 * title text, sends the stored userId and token with page, limit and type, and appends the
 * returned records to lists. Refresh resets page to 1 and clears lists before fetching, while
 * load-more advances page. A failed request rolls page back so the next load-more asks for the
 * same page again.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.ConsumptionPointAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.ConsumptionPointBean;
import com.weltedor.Publicinterest.bean.PointTypeListBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsumptionListActivity extends BaseActivity {




    @BindView(R.id.point_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_integral_title)
    TextView tvTitle;

    @BindView(R.id.tv_load_error)
    TextView tvLoadError;

    /**
     * The adapter reads lists directly, so additions appear only after notifyDataSetChanged.
     */
    private ConsumptionPointAdapter adapter;
    private List<ConsumptionPointBean.DataBean> lists = new ArrayList<>();
    /**
     * page is 1-based; every request asks for at most 10 records.
     */
    private int page = 1, limit = 10;
    private String type = "";

    /**
     * Filled by getPointTypeList. A failed request leaves it as the initial empty list.
     */
    private List<PointTypeListBean.ConsumePointTypeListBean> listTypes = new ArrayList<>();

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_comsumption_list;
    }

    @Override
    public void initView() {

        tvTitle.setText(getIntent().getStringExtra("title"));
        type = getIntent().getStringExtra("type");
        adapter = new ConsumptionPointAdapter(ConsumptionListActivity.this,lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError undoes this if the request
                // fails.
                page++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Cleared first so the page-1 reply replaces the content rather than being
                // appended to it.
                lists.clear();
                getList();
            }
        });
    }

    @Override
    public void initData() {
            // Both requests run independently. Only getList shows progress and handles failure.
            getList();
        getPointTypeList();
    }

    @OnClick({R.id.iv_point_back})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.iv_point_back:
                finish();
                break;
        }
    }


    private void getList(){
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this,"userId"));
        httpParams.put("token",RxSPTool.getString(this,"token"));
        httpParams.put("page",page);
        httpParams.put("limit",limit);
        httpParams.put("type",type);
        String url = "";
        // The first of two marker substrings found in the title selects one of the frozen-records
        // endpoints. Any other title uses the plain records endpoint.
        if(getIntent().getStringExtra("title").contains("拼团冻结")){
            url = "http://203.0.113.10:8086/shop-rest/api/recycleFreezeConsumePointRecordsPage";
        }else if(getIntent().getStringExtra("title").contains("乐购冻结")){
            url = "http://203.0.113.10:8086/shop-rest/api/freezeConsumePointRecordsPage";
        }else{
            url = "http://203.0.113.10:8086/shop-rest/api/consumePointRecordsPage";
        }

        OkGoUtils.progressRequest(url,ConsumptionListActivity.this,httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both indicators are finished because the callback cannot tell whether a refresh
                // or a load-more started the request.
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore(true);
                LogUtils.e("消费积分来源"+response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code") == 0){

                        ConsumptionPointBean bean = new Gson().fromJson(response.body(),ConsumptionPointBean.class);
                        // Load-more stays on only while unseen pages remain. With pages 3, page 2
                        // enables it and page 3 disables it.
                        if(bean.getPages() > page){
                            smartRefreshLayout.setEnableLoadMore(true);
                        }else{
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        List<ConsumptionPointBean.DataBean> beans = bean.getData();
                        if(beans.size() > 0){
                            lists.addAll(beans);
                        }
                        // The empty label depends on the accumulated list, not on this page, so an
                        // empty later page keeps the earlier records visible.
                        tvLoadError.setVisibility(lists.size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }else{
                        // When the code is non-zero, the server's msg is toasted and the list and
                        // load-more state stay unchanged.
                        ToastUtils.showShortToast(ConsumptionListActivity.this,jsonObject.getString("msg"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Passing false marks the refresh or load-more as failed in the layout.
                smartRefreshLayout.finishRefresh(false);
                smartRefreshLayout.finishLoadMore(false);
                // If a load-more from page 2 to 3 fails, page returns to 2, so the next load-more
                // requests page 3 again. The guard keeps page at 1 when a refresh fails.
                if (page > 1) page--;
                adapter.notifyDataSetChanged();
                ToastUtils.showShortToast(ConsumptionListActivity.this, R.string.socket_error);
            }
        });
    }

    private void getPointTypeList(){
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/consumePointTypeList",new HttpParams(), new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code") == 0){
                        PointTypeListBean bean = new Gson().fromJson(response.body(), PointTypeListBean.class);
                        // Replaces the list object wholesale with the server's list and does not
                        // merge it.
                        listTypes = bean.getConsumePointTypeList();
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
