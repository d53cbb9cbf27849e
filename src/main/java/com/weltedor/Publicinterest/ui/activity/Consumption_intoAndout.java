/*
 * Shows a paged list of consumption-point records from a single endpoint, filtered by the type
 * passed in the intent, with pull-to-refresh and load-more. initView creates the backing list and
 * adapter and wires the gestures, so it must run before initData's first getList. Refresh resets
 * page and clears beans, load-more advances page, and each reply is appended to beans. A failed
 * request rolls page back and finishes both indicators through finishRefresh.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.weltedor.Publicinterest.adapter.Consumption_intoAndout_Adapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.Consumption_intoAndout_Bean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Consumption_intoAndout extends BaseActivity {




      @BindView(R.id.tv_integral_title)
      TextView tvTitle;

      @BindView(R.id.point_recycler)
      RecyclerView recyclerView;

      @BindView(R.id.smart)
      SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_load_error)
    TextView tvLoadError;

     private Consumption_intoAndout_Adapter adapter;

     /**
      * Created in initView and shared with the adapter, which renders this same list.
      */
     private List<Consumption_intoAndout_Bean.DataBean> beans;

     private int page = 1,limit = 10;
      private String type = "";
    @Override
    public int getLayoutContentId() {
        return R.layout.activity_consumption_intoandout;
    }

    @Override
    public void initView() {
        // TextUtils.isEmpty covers both a missing and an empty title, so the title then shows
        // blank.
        tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":getIntent().getStringExtra("title"));
            type = getIntent().getStringExtra("type");
          beans = new ArrayList<>();
          adapter = new Consumption_intoAndout_Adapter(R.layout.item_intoandout,beans,this);
          recyclerView.setLayoutManager(new LinearLayoutManager(this));
          recyclerView.setAdapter(adapter);
          smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
              @Override
              public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                  // Advanced before the request; onError steps it back on failure.
                  page++;
                  getList();
              }

              @Override
              public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                  page = 1;
                  // Cleared first so page 1 replaces the content rather than being appended to it.
                  beans.clear();
                  getList();
              }
          });
    }

    @Override
    public void initData() {
        getList();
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
          httpParams.put("userId",RxSPTool.getString(this,"userId"));
          httpParams.put("token",RxSPTool.getString(this,"token"));
          httpParams.put("page",page);
          httpParams.put("limit",limit);
          httpParams.put("type",type);
        // Always the plain records endpoint; only the type parameter narrows the result.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/consumePointRecordsPage",this,httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                smartRefresh.finishRefresh(true);
                smartRefresh.finishLoadMore(true);
                  LogUtils.e("消费积分来源" + response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                      if(jsonObject.getInt("code") == 0){
                          Consumption_intoAndout_Bean bean = new Gson().fromJson(response.body(),Consumption_intoAndout_Bean.class);
                          // Load-more stays on only while unseen pages remain. With pages 3, page
                          // 2 enables it and page 3 disables it.
                          if(bean.getPages() > page){
                              smartRefresh.setEnableLoadMore(true);
                          }else{
                              smartRefresh.setEnableLoadMore(false);
                          }
                          List<Consumption_intoAndout_Bean.DataBean> beanList = bean.getData();
                          if(beanList.size() > 0){
                              beans.addAll(beanList);
                          }
                          // The empty label depends on all loaded records, not just this page.
                          tvLoadError.setVisibility(beans.size() == 0 ? View.VISIBLE : View.GONE);
                          adapter.notifyDataSetChanged();
                      }else{
                          // When the code is non-zero, the server's msg is toasted and the list
                          // and load-more state stay unchanged.
                          ToastUtils.showShortToast(Consumption_intoAndout.this,jsonObject.getString("msg"));
                      }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                    finishRefresh();
                    // If a load-more to page 3 fails, page returns to 2, so the next attempt
                    // requests page 3 again. The guard keeps page at 1 when a refresh fails.
                    if (page > 1) page--;
                    adapter.notifyDataSetChanged();
                    ToastUtils.showShortToast(Consumption_intoAndout.this, R.string.socket_error);
            }
        });
    }

    /**
     * Checks for null first because the binding's unbind sets smartRefresh to null.
     */
    private void finishRefresh(){
          if(smartRefresh != null){
              smartRefresh.finishRefresh(true);
              smartRefresh.finishLoadMore(true);
          }
    }

}
