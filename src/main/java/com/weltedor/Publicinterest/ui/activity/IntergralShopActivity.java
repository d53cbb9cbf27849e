/*
 * Lists points-shop goods in a two-column grid with pull-to-refresh and paged load-more. page and
 * goodlists are shared between the refresh and load-more listeners and getJifenGoodsList. Refresh
 * resets page to 1 and load-more increments it; the response callback then either replaces (page
 * 1) or appends to goodlists before notifying the adapter, which holds that same list. Tapping an
 * item opens ExchangeDetailsActivity with the goods id and passes on the jifen_total and
 * consume_point extras this activity was started with.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.Adapter_SignIn_Goods;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.SignInfoBean;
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
 * 积分商城
 */
public class IntergralShopActivity extends BaseActivity implements Adapter_SignIn_Goods.onItemClickListener {
    @BindView(R.id.sr_intergral_shop)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_intergral_shop)
    RecyclerView recyclerView;
    /**
     * This same list instance is given to the adapter, so it must be changed in place with clear
     * and addAll, never reassigned.
     */
    private List<SignInfoBean.ShowJifenGoodsListEntity> goodlists = new ArrayList<>();
    private Adapter_SignIn_Goods adapter;
    private int page = 1;
    /**
     * Sent as the limit parameter; a page shorter than this is taken as the last one.
     */
    private static final int LIMIT = 12;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_intergral_shop;
    }

    @Override
    public void initView() {
        adapter = new Adapter_SignIn_Goods(this, goodlists);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new MyHouseListHeader(this, (ViewGroup) getWindow().getDecorView()));
        refreshLayout.setRefreshFooter(new MyHouseListFooter(this, (ViewGroup) getWindow().getDecorView()));
        // Load-more only happens on an explicit pull, and never while the first page does not fill
        // the screen.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getJifenGoodsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so the request carries the next page number;
                // for example, after page 1, pulling up requests page 2.
                page++;
                getJifenGoodsList();
            }
        });
    }

    @Override
    public void initData() {
        getJifenGoodsList();
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View v) {
        finish();
    }

    //积分商品列表
    private void getJifenGoodsList() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("page", page);
        params.put("limit", LIMIT);
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getJifenGoodsList", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both finish calls run whichever gesture started the request; the 500 ms delay
                // keeps the header or footer animation visible briefly.
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        // Only the goodsList array is deserialized, using a TypeToken because the
                        // target type is a generic List.
                        List<SignInfoBean.ShowJifenGoodsListEntity> list = new Gson().fromJson(object.getJSONArray("goodsList").toString(),
                                new TypeToken<List<SignInfoBean.ShowJifenGoodsListEntity>>() {
                                }.getType());
                        // Page 1 replaces the list, which covers both the initial load and a
                        // refresh; later pages append to it.
                        if (page == 1)
                            goodlists.clear();
                        goodlists.addAll(list);
                        adapter.notifyDataSetChanged();
                        // With LIMIT 12, a response of 12 items keeps load-more on, while 7 items
                        // turns it off until a refresh brings a full page again.
                        refreshLayout.setEnableLoadMore(list.size() >= LIMIT);
                    } else {
                        ToastUtils.showShortToast(IntergralShopActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
                ToastUtils.showShortToast(IntergralShopActivity.this, R.string.socket_error);
            }
        });
    }

    @Override
    public void onitemclick(int position) {
        Bundle bundle = new Bundle();
        // position indexes goodlists, the list the adapter shows; the id is made a String by
        // concatenating it with an empty string.
        bundle.putString("goodsId", goodlists.get(position).getGoodsId() + "");
        // These two extras are forwarded unchanged; if this activity was started without them,
        // they pass through as null.
        bundle.putString("jifen_total", getIntent().getStringExtra("jifen_total"));
        bundle.putString("consume_point", getIntent().getStringExtra("consume_point"));
        openActivity(ExchangeDetailsActivity.class, bundle);
    }
}
