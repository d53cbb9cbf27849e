/*
 * Lists the user's commission records in pages of 15, with pull-to-refresh and pull-up to load
 * more. initView sets up the list, adapter and refresh layout; initData fetches the first page.
 * Refresh resets to page 1, and load-more advances page before fetching. incomeRecords sends the
 * stored userId and token with the current page, then replaces the list on page 1 or appends to it
 * otherwise. loadFailed ends any pending animation and steps page back, so a failed page is asked
 * for again next time.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
 * 类描述：佣金记录
 */
public class CommissionrecordActivity extends BaseActivity {


    @BindView(R.id.rl_commisson_recyclerview)
    RecyclerView rlcommissonrecyclerview;
    @BindView(R.id.sr_smartrefreshlayout)
    SmartRefreshLayout srsmartrefreshlayout;
    private CommissionrecordAdapter commissioadapter;
    /**
     * page is 1-based and is changed before the request goes out, so it always names the page
     * being fetched. loadFailed never takes it below 1.
     */
    private int page = 1;
    private int limit = 15;
    /**
     * Starts as the list handed to the adapter. A successful first-page load swaps in the
     * response's list and passes it on through setNewData.
     */
    private List<IncomeRecordsBean.Billsbean> billsbeans = new ArrayList<>();

    @Override
    public int getLayoutContentId() {
        return R.layout.commisson_record_activity;
    }

    @Override
    public void initView() {
        //创建布局管理
        rlcommissonrecyclerview.setLayoutManager(new LinearLayoutManager(CommissionrecordActivity.this, LinearLayoutManager.VERTICAL, false));

        commissioadapter = new CommissionrecordAdapter(CommissionrecordActivity.this, billsbeans);
        rlcommissonrecyclerview.setAdapter(commissioadapter);

        srsmartrefreshlayout.setRefreshHeader(new MyHouseListHeader(this, (ViewGroup) getWindow().getDecorView()));
        srsmartrefreshlayout.setRefreshFooter(new MyHouseListFooter(this, (ViewGroup) getWindow().getDecorView()));
        //是否自动加载更多
        srsmartrefreshlayout.setEnableAutoLoadMore(false);
        // Still lets the user pull up for more when the list is shorter than the screen, such as
        // after a first page of fewer than 15 rows.
        srsmartrefreshlayout.setEnableLoadMoreWhenContentNotFull(true);

        srsmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the old rows before resetting page to 1, so a refresh starts from an
                // empty list; the new rows arrive only when the request succeeds.
                billsbeans.clear();
                page = 1;
                incomeRecords();
            }
        });
        srsmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. Going from page 2 to 3 sends page=3, and
                // loadFailed turns it back to 2 if that request fails.
                page++;
                incomeRecords();
            }
        });

    }

    @Override
    public void initData() {
        incomeRecords();
    }

    private void incomeRecords() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(CommissionrecordActivity.this, "userId"));
        params.put("token", RxSPTool.getString(CommissionrecordActivity.this, "token"));
        params.put("page", page);
        params.put("limit", limit);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/incomeRecords", CommissionrecordActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsons = new JSONObject(response.body());
                    // A code of 0 is the only value treated as success. Any other code, or a body
                    // that does not parse as JSON, goes through loadFailed.
                    int code = jsons.getInt("code");
                    if (code == 0) {
                        IncomeRecordsBean jobj = new Gson().fromJson(response.body(), IncomeRecordsBean.class);
                        if (page == 1) {
                            // The first page replaces the list outright and closes the refresh
                            // header after 500 ms; later pages append and close the footer
                            // instead.
                            billsbeans = jobj.getBills();
                            srsmartrefreshlayout.finishRefresh(500);
                        } else {
                            billsbeans.addAll(jobj.getBills());
                            srsmartrefreshlayout.finishLoadMore(500);
                        }
                        commissioadapter.setNewData(billsbeans);

                    } else {
                        loadFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadFailed();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network failure gets the same rollback as a rejected response, plus a short
                // toast.
                loadFailed();
                ToastUtils.showShortToast(CommissionrecordActivity.this, R.string.socket_error);
            }
        });
    }

    //加载失败：结束刷新/加载，页码退回
    private void loadFailed() {
        // Both finish calls are made because this method serves refresh and load-more alike and
        // does not know which one is pending.
        srsmartrefreshlayout.finishRefresh(false);
        srsmartrefreshlayout.finishLoadMore(false);
        if (page > 1) page--;
        commissioadapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_commisson_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_commisson_back:
                finish();
                break;
        }
    }
}
