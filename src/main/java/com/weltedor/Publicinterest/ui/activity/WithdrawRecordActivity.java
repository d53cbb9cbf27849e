/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. initView wires a
 * CommissionrecordAdapter over the shared billsbeans list and gives the refresh layout callbacks
 * that set page and call records(); initData makes the first request. records() posts userId,
 * token, page and a fixed limit of 15 to the endpoint named by getRecordApi(). On code 0 it either
 * replaces or extends billsbeans, depending on whether page is 1. Subclasses change the screen by
 * overriding getRecordTitle() and getRecordApi().
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.CommissionrecordAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.IncomeRecordsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.weltedor.Publicinterest.view.MyHouseListFooter;
import com.weltedor.Publicinterest.view.MyHouseListHeader;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：提现记录 (the commission-record list and layout with another endpoint; RecyclineRecordActivity reuses it)
 */
public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.tv_record_title)
    TextView tvrecordtitle;
    @BindView(R.id.rl_commisson_recyclerview)
    RecyclerView rlrecordrecyclerview;
    @BindView(R.id.sr_smartrefreshlayout)
    SmartRefreshLayout srsmartrefreshlayout;
    private CommissionrecordAdapter recordadapter;
    /**
     * One-based page number sent with every request; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * The single list owned by this activity and handed to the adapter; records() changes it in
     * place and then passes it back through setNewData.
     */
    private List<IncomeRecordsBean.Billsbean> billsbeans = new ArrayList<>();

    /**
     * Hook for subclasses, read once in initView to set the title.
     */
    protected String getRecordTitle() {
        return "提现记录";
    }

    /**
     * Hook for subclasses: the endpoint name appended after the api/ base path, so the default
     * sends the request to .../api/withdrawRecords.
     */
    protected String getRecordApi() {
        return "withdrawRecords";
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.commisson_record_activity;
    }

    @Override
    public void initView() {
        tvrecordtitle.setText(getRecordTitle());
        rlrecordrecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recordadapter = new CommissionrecordAdapter(this, billsbeans);
        rlrecordrecyclerview.setAdapter(recordadapter);
        srsmartrefreshlayout.setRefreshHeader(new MyHouseListHeader(this, (ViewGroup) getWindow().getDecorView()));
        srsmartrefreshlayout.setRefreshFooter(new MyHouseListFooter(this, (ViewGroup) getWindow().getDecorView()));
        // Load-more fires only on an explicit pull. Because it is allowed even when the rows don't
        // fill the screen, a short first page can still be extended.
        srsmartrefreshlayout.setEnableAutoLoadMore(false);
        srsmartrefreshlayout.setEnableLoadMoreWhenContentNotFull(true);
        srsmartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                records();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the first pull from page 1 asks for page 2.
                page++;
                records();
            }
        });
    }

    @Override
    public void initData() {
        records();
    }

    private void records() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("page", page);
        params.put("limit", 15);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/" + getRecordApi(), this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both finishers are called whichever gesture started the request, each after a
                // 500 ms delay, so the header or footer closes on any reply that reaches
                // onSuccess.
                srsmartrefreshlayout.finishRefresh(500);
                srsmartrefreshlayout.finishLoadMore(500);
                try {
                    JSONObject jsons = new JSONObject(response.body());
                    // The body is parsed twice: first as a plain JSONObject to read code and msg,
                    // and fully into IncomeRecordsBean only when code is 0.
                    if (jsons.getInt("code") == 0) {
                        IncomeRecordsBean jobj = new Gson().fromJson(response.body(), IncomeRecordsBean.class);
                        // Page 1 means a fresh list. For example, after a refresh the 15 old rows
                        // are cleared before the new 15 arrive, while loading page 2 appends to
                        // give 30.
                        if (page == 1) {
                            billsbeans.clear();
                        }
                        // A missing bills array adds nothing, leaving the list as it was, which is
                        // empty on page 1.
                        if (jobj.getBills() != null) {
                            billsbeans.addAll(jobj.getBills());
                        }
                        recordadapter.setNewData(billsbeans);
                    } else {
                        ToastUtils.showShortToast(WithdrawRecordActivity.this, jsons.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(WithdrawRecordActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick(R.id.iv_commisson_back)
    public void onViewClicked(View view) {
        finish();
    }
}
