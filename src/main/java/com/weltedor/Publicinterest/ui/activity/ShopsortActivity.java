/*
 * Shows one category's goods as a two-column grid with pull-to-refresh and manual load-more
 * paging. The category id and title come from the intent. getCatagoryGoods fetches page `page` of
 * 12 items, replaces the list on page 1 or appends to it otherwise, and hands the list to the
 * adapter. Refresh resets to page 1 and load-more increments the page before requesting.
 * loadFailed ends both indicators and steps the page back, so a failed page is asked for again
 * next time. Tapping an item opens ShopDetailsActivity with its goods id.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.Publicinterest.ItemDecoration.RecyclerItemDecoration;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.HomfragmentAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.RecGoodsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.view.MyHouseListFooter;
import com.weltedor.Publicinterest.view.MyHouseListHeader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopsortActivity extends BaseActivity {

    @BindView(R.id.sr_sort_SmartRefreshLayout)
    SmartRefreshLayout srsortSmartRefreshLayout;
    @BindView(R.id.rl_sort_recyclerview)
    RecyclerView rlsortrecyclerview;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    /**
     * Defaults to 0 when the "CatId" extra is missing.
     */
    private int catId;
    private Bundle bundle;

    /**
     * Page numbers start at 1. Page 1 replaces the list and larger pages append to it.
     */
    private int page = 1;
    private int limit = 12;
    private List<RecGoodsBean.GoodsListBean> goodsListBeans;
    private HomfragmentAdapter adapter;

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            catId = bundle.getInt("CatId");
            String name = bundle.getString("name");
            tvtitle.setText(name);
        }
        rlsortrecyclerview.setLayoutManager(new GridLayoutManager(this,2));
        // goodsListBeans is still null here, so data reaches the adapter only through setNewData
        // after a reply.
        adapter = new HomfragmentAdapter(this, goodsListBeans);
        rlsortrecyclerview.setAdapter(adapter);
        rlsortrecyclerview.addItemDecoration(new RecyclerItemDecoration(7,2));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is read from the adapter's data, and only its goods id is
                // passed on, under the "goodsId" key.
                RecGoodsBean.GoodsListBean listBean = (RecGoodsBean.GoodsListBean) adapter.getData().get(position);
                int goodsId = listBean.getGoodsId();
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", goodsId);

                openActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // The first page is requested before the refresh header, footer and listeners are
        // configured.
        getCatagoryGoods();

        srsortSmartRefreshLayout.setRefreshHeader(new MyHouseListHeader(this, (ViewGroup) getWindow().getDecorView()));
        srsortSmartRefreshLayout.setRefreshFooter(new MyHouseListFooter(this, (ViewGroup) getWindow().getDecorView()));
        // Load-more fires only when the user pulls, not on reaching the end, and not when the grid
        // is shorter than the screen.
        srsortSmartRefreshLayout.setEnableAutoLoadMore(false);
        srsortSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新 加载
        srsortSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               // The list is still null if the first request failed
               if (goodsListBeans != null) {
                   // Old items are dropped before page 1 is requested again; the reply then
                   // replaces the list.
                   goodsListBeans.clear();
               }
               page = 1;
                //重新获取
                getCatagoryGoods();
            }
        });
        srsortSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, and loadFailed undoes it. For
                // example, page 3 failing goes back to 2, so the next pull asks for 3 again.
                page++;
                getCatagoryGoods();
            }
        });

    }

    @Override
    public int getLayoutContentId() {
        return R.layout.shop_sort_activity;
    }

    @OnClick(R.id.rl_top_bar)
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.rl_top_bar:
                finish();
                break;
        }
    }

    //获取分类推荐商品
    private void getCatagoryGoods() {
        HttpParams params = new HttpParams();
        params.put("catagoryId", catId);
        params.put("page", page);
        params.put("limit", limit);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getCatagoryGoods", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                int code = 0;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    code = jsonObject.getInt("code");
                    if (code == 0) {
                        RecGoodsBean recGoodBean = new Gson().fromJson(response.body(), RecGoodsBean.class);
                        // Page 1 takes the reply's list as is and ends the refresh animation after
                        // 500 ms. Later pages append to the list and end load-more instead.
                        if (page==1){
                            goodsListBeans = recGoodBean.getGoodsList();
                            srsortSmartRefreshLayout.finishRefresh(500);
                        }else{
                            List<RecGoodsBean.GoodsListBean> goodsList = recGoodBean.getGoodsList();
                            goodsListBeans.addAll(goodsList);
                            srsortSmartRefreshLayout.finishLoadMore(500);
                        }
                        // The adapter is given the whole accumulated list each time, not just the
                        // new page.
                        adapter.setNewData(goodsListBeans);
                    } else {
                        // A non-zero code and a parse failure are handled like a network error,
                        // except that only the network error shows a toast.
                        loadFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadFailed();
                }
            }

            @Override
            public void onError(Response<String> response) {
                Toast.makeText(ShopsortActivity.this, R.string.socket_error, Toast.LENGTH_SHORT).show();
                loadFailed();

            }
        });
    }

    //请求失败：结束刷新/加载，加载更多的页码退回
    private void loadFailed() {
        // Both finish calls run whichever gesture started the request. The page is never stepped
        // below 1, so a failed first page stays at 1.
        srsortSmartRefreshLayout.finishRefresh();
        srsortSmartRefreshLayout.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }
}
