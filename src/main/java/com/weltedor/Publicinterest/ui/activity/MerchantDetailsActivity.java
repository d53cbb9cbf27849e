/*
 * Shows one shop's header figures and a paged two-column grid of its goods, keyed by the shopId
 * taken from the launching intent's extras. initData starts the shop-info request and the first
 * goods page. Pull-to-refresh resets page to 1, load-more advances it, and the four sort buttons
 * change sortType and direction before asking for page 1 again. Every goods request goes through
 * getShopGoodsList: page 1 replaces the list, later pages append to it, and loadFailed ends the
 * spinner and steps the page back. The collect icon toggles the favourite on the server, and codes
 * 501 or 502 send the user to login with the activity stack closed.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weltedor.Publicinterest.ItemDecoration.RecyclerItemDecoration;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.MerchantDetailsAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.ShopGoodsListBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.weltedor.Publicinterest.view.MyHouseListFooter;
import com.weltedor.Publicinterest.view.MyHouseListHeader;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商铺详情页
 */

public class MerchantDetailsActivity extends BaseActivity {

    @BindView(R.id.merchant_recyclerview)
    RecyclerView merchantrecyclerview;
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.tv_haoping_nums)
    TextView tvhaopingnums;
    @BindView(R.id.tv_shop_nums)
    TextView tvshopnums;
    @BindView(R.id.tv_shoucang_nums)
    TextView tvshoucangnums;
    @BindView(R.id.iv_background)
    ImageView ivbackground;
    @BindView(R.id.iv_dp_shoucang)
    ImageView ivdpshoucang;
    @BindView(R.id.tv_button1)
    TextView tvbutton1;
    @BindView(R.id.tv_button2)
    TextView tvbutton2;
    @BindView(R.id.tv_button3)
    TextView tvbutton3;
    @BindView(R.id.tv_button4)
    TextView tvbutton4;
    @BindView(R.id.iv_jiage_shang)
    ImageView ivjiageshang;
    @BindView(R.id.iv_jiage_xia)
    ImageView ivjiagexia;
    @BindView(R.id.iv_jifen_shang)
    ImageView ivjifenshang;
    @BindView(R.id.iv_jifen_xia)
    ImageView ivjifenxia;
    @BindView(R.id.sr_smartrefreshlayout)
    SmartRefreshLayout srsmartrefreshlayout;
    @BindView(R.id.ll_back_touming)
    LinearLayout llbacktouming;
    /**
     * Null until the first successful page arrives. Page 1 swaps in the response's list object,
     * later pages append to it, and this same object is handed to the adapter.
     */
    private List<ShopGoodsListBean.GoodsBean> goodsBeans;
    private MerchantDetailsAdapter adapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.merchant_details_activity;
    }

    private Bundle bundle;
    /**
     * Stays 0 when the activity starts with no extras, and becomes -1 when extras exist but lack
     * the key.
     */
    private int shopId;
    /**
     * One-based page index sent to the server. It is raised before a load-more request and lowered
     * again by loadFailed, never below 1.
     */
    private int page = 1;
    /**
     * Page size sent with every goods request, 12 items per page.
     */
    private int limit = 12;
    /**
     * Ranges from 1 to 4, set by tvbutton1 to tvbutton4. Only value 4 reads its direction from
     * isAsc4.
     */
    private int sortType = 1;
    /**
     * Direction for sort types 1 to 3. Buttons 1 and 2 force it to 1, and button 3 flips it
     * between 0 and 1.
     */
    private int isAsc = 0;
    /**
     * Direction used only when sortType is 4. Each tap on button 4 flips it, and it keeps its
     * value while other sorts are active.
     */
    private int isAsc4 = 0;
    private boolean isHaveNextPage = false;

    @Override
    public void initView() {
        // Extras may be null, in which case shopId keeps its default of 0.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            shopId = bundle.getInt("shopId", -1);
        }
        // Alpha runs 0 to 255, so 100 leaves the back bar's background partly transparent.
        llbacktouming.getBackground().setAlpha(100);

        merchantrecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        merchantrecyclerview.addItemDecoration(new RecyclerItemDecoration(7, 2));
        // goodsBeans is still null at this point. Rows appear later, when getShopGoodsList calls
        // setNewData.
        adapter = new MerchantDetailsAdapter(this, goodsBeans);
        merchantrecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda parameter shadows the adapter field. The id is read from the adapter's
            // current data, so the position matches the row shown.
            int goodsId = ((ShopGoodsListBean.GoodsBean) adapter.getData().get(position)).getGoodsId();
            // A local Bundle is used so the field bundle stays intact for collectOrCancleShop.
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", goodsId);
            openActivity(ShopDetailsActivity.class, bundle);
            // Finishing here takes this screen off the back stack, so Back from the goods detail
            // does not return to it.
            finish();
        });

    }

    @Override
    public void initData() {
        // The two requests are independent and run side by side. The goods request uses page 1 and
        // the default sort.
        getShopInfo();
        getShopGoodsList();

        srsmartrefreshlayout.setRefreshHeader(new MyHouseListHeader(this, (ViewGroup) getWindow().getDecorView()));
        srsmartrefreshlayout.setRefreshFooter(new MyHouseListFooter(this, (ViewGroup) getWindow().getDecorView()));
        // 加载监听是否自动加载更多
        srsmartrefreshlayout.setEnableAutoLoadMore(false);
        //是否在列表不满一页时候开启上拉加载功能
        srsmartrefreshlayout.setEnableLoadMoreWhenContentNotFull(false);

        srsmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh always restarts from page 1. The page-1 response replaces the list
                // reference anyway, so clearing it mainly empties the current rows at once.
                page = 1;
                if (goodsBeans != null) {
                    goodsBeans.clear();
                }
                getShopGoodsList();
            }
        });
        srsmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request so the next page is asked for. If page 3
                // fails, loadFailed sets it back to 2, and the next pull asks for 3 again.
                page++;
                getShopGoodsList();
            }
        });


    }

    /**
     * Sends whatever paging and sort state the fields hold. Callers must set page, sortType and
     * the direction flags before calling.
     */
    private void getShopGoodsList() {
        HttpParams params = new HttpParams();
        params.put("shopId", shopId);
        params.put("page", page);
        params.put("limit", limit);
        params.put("sortType", sortType);
        // 按积分排序时使用单独的升降序状态
        if (sortType == 4) {
            params.put("isAsc", isAsc4);
        } else {
            params.put("isAsc", isAsc);
        }
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/getShopGoodsList", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Code 0 means success. Any other code shows the server's msg and is handled
                    // the same as a network failure.
                    if (jsonObject.getInt("code") == 0) {
                        ShopGoodsListBean shopGoodsListBean = new Gson().fromJson(response.body(), ShopGoodsListBean.class);
                        // Sort taps also arrive here with page 1, so finishRefresh is called even
                        // when no pull gesture is active. The 500 argument delays the finish by
                        // 500 ms.
                        if (page == 1) {
                            goodsBeans = shopGoodsListBean.getGoods();
                            srsmartrefreshlayout.finishRefresh(500);
                        } else {
                            List<ShopGoodsListBean.GoodsBean> goods = shopGoodsListBean.getGoods();
                            // Appends to the list the adapter already holds, so earlier pages stay
                            // on screen.
                            goodsBeans.addAll(goods);
                            srsmartrefreshlayout.finishLoadMore(500);
                        }
                        // The adapter receives the same list object this class keeps appending to.
                        adapter.setNewData(goodsBeans);

                    } else {
                        ToastUtils.showShortToast(MerchantDetailsActivity.this, jsonObject.getString("msg"));
                        loadFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadFailed();
                }

            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(MerchantDetailsActivity.this, R.string.socket_error);
                loadFailed();

            }
        });
    }

    //请求失败：结束刷新/加载，加载更多的页码退回
    private void loadFailed() {
        srsmartrefreshlayout.finishRefresh();
        srsmartrefreshlayout.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }

    private void getShopInfo() {
        HttpParams params = new HttpParams();
        // The stored userId lets the server report isCollect for this user. No session token is
        // sent here, unlike the collect request.
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("shopId", shopId);
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getShopInfo", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A non-zero code is ignored without a message, which leaves the header as
                    // laid out.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject shopInfo = jsonObject.getJSONObject("shopInfo");
                        int commentNums = shopInfo.getInt("commentNums");
                        int collectNums = shopInfo.getInt("collectNums");
                        String shopName = shopInfo.getString("shopName");
                        int sellingNums = shopInfo.getInt("sellingNums");
                        shopInfo.getString("shopPhoto");
                        int isCollect = shopInfo.getInt("isCollect");
                        String shopEnvPhoto = shopInfo.getString("shopEnvPhoto");

                        tvtitle.setText(shopName);
                        // Concatenating with an empty string makes a CharSequence. Passing the
                        // bare int would pick setText(int), which treats the number as a resource
                        // id.
                        tvhaopingnums.setText("" + commentNums);
                        tvshopnums.setText("" + sellingNums);
                        tvshoucangnums.setText("" + collectNums);

                        RequestOptions options = new RequestOptions();
                        // shopEnvPhoto is taken as a relative path and appended to a fixed image
                        // host base.
                        Glide.with(MerchantDetailsActivity.this).load("http://203.0.113.1:8000/" + shopEnvPhoto)
                                .apply(options).into(ivbackground);

                        // 1 shows dp_shoucang1 and any other value shows dp_shoucang, the same
                        // mapping collectOrCancleShop uses for its response.
                        if (isCollect == 1) {
                            Glide.with(MerchantDetailsActivity.this).load(R.mipmap.dp_shoucang1).into(ivdpshoucang);
                        } else {
                            Glide.with(MerchantDetailsActivity.this).load(R.mipmap.dp_shoucang).into(ivdpshoucang);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(MerchantDetailsActivity.this, R.string.socket_error);

            }
        });
    }


    /**
     * Each sort button marks itself selected and clears the other three, sets sortType, resets
     * page to 1 and requests again. It also repaints the four arrows so at most one is red.
     */
    @OnClick({R.id.iv_back, R.id.iv_dp_shoucang, R.id.tv_button1, R.id.tv_button2, R.id.tv_button3, R.id.tv_button4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_dp_shoucang:
                collectOrCancleShop();
                break;
            case R.id.tv_button1:
                tvbutton1.setSelected(true);
                tvbutton2.setSelected(false);
                tvbutton3.setSelected(false);
                tvbutton4.setSelected(false);
                sortType = 1;
                page = 1;
                // Forcing isAsc to 1 also primes button 3: its next tap finds 1, switches to 0 and
                // reddens the down arrow.
                isAsc = 1;
                getShopGoodsList();
                ivjiageshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                ivjiagexia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                ivjifenshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                ivjifenxia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                break;
            case R.id.tv_button2:
                tvbutton2.setSelected(true);
                tvbutton1.setSelected(false);
                tvbutton3.setSelected(false);
                tvbutton4.setSelected(false);
                sortType = 2;
                page = 1;
                isAsc = 1;
                ivjiageshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                ivjiagexia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                ivjifenshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                ivjifenxia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                getShopGoodsList();
                break;
            case R.id.tv_button3:
                tvbutton3.setSelected(true);
                tvbutton1.setSelected(false);
                tvbutton2.setSelected(false);
                tvbutton4.setSelected(false);
                sortType = 3;
                page = 1;
                // Starting from isAsc 0, the first tap gives 1 with the up arrow red, and a second
                // tap gives 0 with the down arrow red.
                if (isAsc == 0) {
                    isAsc = 1;
                    ivjiageshang.setImageDrawable(getResources().getDrawable(R.mipmap.hong_s_jian));
                    ivjiagexia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                } else {
                    isAsc = 0;
                    ivjiagexia.setImageDrawable(getResources().getDrawable(R.mipmap.hong_x_jian));
                    ivjiageshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                }
                // The jifen arrows go back to grey because only the active sort shows a red arrow.
                ivjifenshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                ivjifenxia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                getShopGoodsList();
                break;
            case R.id.tv_button4:
                tvbutton1.setSelected(false);
                tvbutton2.setSelected(false);
                tvbutton3.setSelected(false);
                tvbutton4.setSelected(true);
                sortType = 4;
                page = 1;
                // This uses its own flag, so toggling it leaves the direction state of button 3
                // unchanged.
                if (isAsc4 == 0) {
                    isAsc4 = 1;
                    ivjifenshang.setImageDrawable(getResources().getDrawable(R.mipmap.hong_s_jian));
                    ivjifenxia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                } else {
                    isAsc4 = 0;
                    ivjifenxia.setImageDrawable(getResources().getDrawable(R.mipmap.hong_x_jian));
                    ivjifenshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                }
                ivjiageshang.setImageDrawable(getResources().getDrawable(R.mipmap.hui_s_jian));
                ivjiagexia.setImageDrawable(getResources().getDrawable(R.mipmap.hui_x_jian));
                getShopGoodsList();
                break;
        }
    }

    /**
     * Toggles the favourite for this shop. The icon follows the isCollect value the server
     * returns, not a local flip, so the screen shows the server's state.
     */
    private void collectOrCancleShop() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "userId"));
        // Unlike the other requests, shopId is sent here as a string.
        params.put("shopId", shopId + "");
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/collectOrCancleShop", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        if (jsonObject.getInt("isCollect") == 1) {
                            ToastUtils.showShortToast(MerchantDetailsActivity.this, "收藏成功");
                            Glide.with(MerchantDetailsActivity.this).load(R.mipmap.dp_shoucang1).into(ivdpshoucang);
                        } else {
                            ToastUtils.showShortToast(MerchantDetailsActivity.this, "取消收藏成功");
                            Glide.with(MerchantDetailsActivity.this).load(R.mipmap.dp_shoucang).into(ivdpshoucang);
                        }
                    } else if (jsonObject.getInt("code") == 502) {
                        RxToast.showToast("您的账号已在其它设备登录,请重新登录");
                        // The intent's extras bundle is cleared and reused to carry tokentype to
                        // the login screen.
                        bundle.clear();
                        bundle.putString("tokentype", "token失效");
                        openActivity(loginActivity.class, bundle);
                        // finishAffinity closes this activity and those below it in the task, so
                        // Back from login cannot return to the old screens.
                        finishAffinity();
                    } else if (jsonObject.getInt("code") == 501) {
                        RxToast.showToast("您的账号已在其它设备登录,请重新登录");
                        bundle.clear();
                        bundle.putString("tokentype", "token失效");
                        openActivity(loginActivity.class, bundle);
                        finishAffinity();
                    } else {
                        ToastUtils.showShortToast(MerchantDetailsActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(MerchantDetailsActivity.this, R.string.socket_error);

            }
        });
    }
}
