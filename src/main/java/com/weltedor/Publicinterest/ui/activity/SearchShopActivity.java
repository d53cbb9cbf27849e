/*
 * Runs a keyword product search and shows the results in a two-column grid, with tabs that choose
 * how the server sorts them. The keyword arrives as the "text" extra or from the search box, and
 * is kept in query. Every search() call sends query together with the current sortType and desc
 * fields, then swaps the returned goods list into the adapter. The tab handlers in onViewClicked
 * only change sortType, desc, the tab highlight and the arrow images before calling search()
 * again. Tapping an item opens its detail page, and the shop icon passes the same query on to the
 * merchant search.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.ItemDecoration.RecyclerItemDecoration;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.HomfragmentAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.RecGoodsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchShopActivity extends BaseActivity {

    @BindView(R.id.search_shop_recyclerview)
    RecyclerView searchshoprecyclerview;
    @BindView(R.id.shop_searchview)
    SearchView shopsearchview;
    @BindView(R.id.tv_button1)
    TextView tvbutton1;
    @BindView(R.id.tv_button2)
    TextView tvbutton2;
    @BindView(R.id.tv_button3)
    TextView tvbutton3;
    @BindView(R.id.tv_button4)
    TextView tvbutton4;
    @BindView(R.id.iv_jiage_image1)
    ImageView ivjiageimage1;
    @BindView(R.id.iv_jiage_image2)
    ImageView ivjiageimage2;
    @BindView(R.id.iv_jifen_image1)
    ImageView ivjifenimage1;
    @BindView(R.id.iv_jifen_image2)
    ImageView ivjifenimage2;
    @BindView(R.id.iv_shop_image)
    ImageView ivshopimage;

    private Bundle bundle;
    /**
     * The keyword sent as keyWord. It is set from the "text" extra, replaced on every submit, and
     * forwarded under the key "query" to SearchMerchantActivity.
     */
    private String query;
    /**
     * Values this class actually sends are 0 (first tab or a fresh submit), 1 (second tab), 2
     * (price tab) and 3 (points tab).
     */
    private int sortType = 0;//不用排序传0，用积分传3，用价格传2
    /**
     * Direction flag sent with the sort. A submit resets it to 0 and the price and points toggles
     * set it to 1 or 2. The first two tabs leave it unchanged.
     */
    private int desc = 0;
    /**
     * page and limit are never changed here, so every request asks for the first page of 12 items.
     */
    private int page = 1;
    private int limit = 12;
    private int type = 1;
    /**
     * Replaced as a whole by each successful search. Results are never appended.
     */
    private List<RecGoodsBean.GoodsListBean> goodsListBeans;
    private HomfragmentAdapter homfragmentAdapter;
    /**
     * Two-state toggle for the price tab, alternating between 1 and 2. It is not reset when
     * another tab is chosen, so the direction resumes from the last price click.
     */
    private int jiagenum = 1;
    /**
     * Same two-state toggle for the points tab, kept separately from the price one.
     */
    private int jifennum = 1  ;

    @Override
    public int getLayoutContentId() {
        return R.layout.search_shop_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // With no extras, query stays null, no request is made and the grid starts empty.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            query = bundle.getString("text");
            search();
        }
        // 初始化RecyclerView
        searchshoprecyclerview.setLayoutManager(new GridLayoutManager(SearchShopActivity.this, 2));
        // goodsListBeans is still unset here. Data only reaches the grid later through setNewData
        // in search().
        homfragmentAdapter = new HomfragmentAdapter(SearchShopActivity.this,goodsListBeans);
        searchshoprecyclerview.setAdapter(homfragmentAdapter);
        searchshoprecyclerview.addItemDecoration(new RecyclerItemDecoration(7, 2));
        homfragmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean from the adapter's live data rather than goodsListBeans, so the
                // position always matches what is on screen.
                RecGoodsBean.GoodsListBean goodsListBean = (RecGoodsBean.GoodsListBean) adapter.getData().get(position);
                int goodsId = goodsListBean.getGoodsId();
                Bundle bundle=new Bundle();
                bundle.putInt("goodsId",goodsId);
                openActivity(ShopDetailsActivity.class,bundle);
            }
        });

        // 设置SearchView默认展开，不缩小为图标
        shopsearchview.setIconifiedByDefault(false);
        //提交按钮
        shopsearchview.setImeOptions(EditorInfo.IME_ACTION_GO);
        // 设置输入框提示语
        shopsearchview.setQueryHint(query);
        //默认不获取焦点
        shopsearchview.clearFocus();
        // Must run after the SearchView is bound. If the reflection fails, the underline simply
        // stays visible.
        setUnderLinetransparent(shopsearchview);


        shopsearchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //当填写完成时，按提交键时
            @Override
            public boolean onQueryTextSubmit(String query1) {
                System.out.println("搜索按钮" + query1);
                // The submitted text becomes the new keyword for this search and for the shop-icon
                // hand-off.
                query = query1;

                // A new keyword always starts unsorted. The tab highlight and arrow images are not
                // touched here.
                sortType = 0;
                desc = 0;
                search();
                // Returning false leaves the submit to SearchView's own default handling as well.
                return false;
            }

            //当文字输入框发生改变的时候
            @Override
            public boolean onQueryTextChange(String s) {
                System.out.println("搜索内容" + s);
                return false;
            }
        });

    }

    /**
     * Builds one request from the current fields and replaces the grid contents with the result,
     * so callers set query, sortType and desc first.
     */
    private void search() {
        // 搜索商品列表
        HttpParams httpParams = new HttpParams();
        // Credentials come from shared preferences on every call, so a token saved after login is
        // picked up without reopening the screen.
        httpParams.put("token", RxSPTool.getString(SearchShopActivity.this, "token"));
        httpParams.put("userId", RxSPTool.getString(SearchShopActivity.this, "userId"));
        httpParams.put("keyWord", query);
        httpParams.put("sortType", sortType);
        httpParams.put("desc", desc);
        httpParams.put("type", type);
        httpParams.put("page", page);
        httpParams.put("limit", limit);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/search", SearchShopActivity.this, httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject=new JSONObject(response.body());
                    int code=jsonObject.getInt("code");
                    // Any non-zero code is ignored silently and leaves the previous results on
                    // screen.
                    if (code==0){
                        RecGoodsBean recGoodsBean=new Gson().fromJson(response.body(),RecGoodsBean.class);
                        goodsListBeans=recGoodsBean.getGoodsList();
                        // setNewData replaces the adapter's list and refreshes the grid in one
                        // step.
                        homfragmentAdapter.setNewData(goodsListBeans);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Only a body that is not valid JSON, or lacks an integer "code", reaches this
                    // toast.
                    ToastUtils.showShortToast(SearchShopActivity.this,R.string.socket_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failure. The current list is kept and only a toast is shown.
                ToastUtils.showShortToast(SearchShopActivity.this,R.string.socket_error);
            }
        });
    }

    //去除下划线
    private void setUnderLinetransparent(SearchView mSearchView) {
        try {
            // The field is looked up on the runtime class with getDeclaredField, which only finds
            // fields declared directly on that class, not inherited ones.
            Class<?> argClass = mSearchView.getClass();
            // mSearchPlate是SearchView 父布局的名字
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            // The field is private, so access must be opened before get() can read it.
            ownField.setAccessible(true);
            View mView = (View) ownField.get(mSearchView);
            mView.setBackgroundColor(
                    Color.TRANSPARENT);
            // 下划线背景色透明 即去除下划线
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.iv_hui_back, R.id.tv_button1, R.id.tv_button2
    , R.id.ll_jiage, R.id.ll_jifen, R.id.iv_shop_image})
    public void onViewClicked(View view) {
        // Every tab case follows the same order: set the highlights, set sortType and desc, update
        // the arrows, then call search(), so the request always carries the new sort.
        switch (view.getId()) {
            case R.id.iv_hui_back:
                finish();
                break;
            case R.id.tv_button1:
                tvbutton1.setSelected(true);
                tvbutton2.setSelected(false);
                tvbutton3.setSelected(false);
                tvbutton4.setSelected(false);
                // The unsorted tab changes only sortType. desc keeps whatever the last price or
                // points toggle set.
                sortType=0;
                // All four arrows go grey because neither price nor points is the active sort.
                Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjifenimage1);
                Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjifenimage2);
                Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjiageimage1);
                Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjiageimage2);
                search();
                break;
            case R.id.tv_button2:
                tvbutton2.setSelected(true);
                tvbutton1.setSelected(false);
                tvbutton3.setSelected(false);
                tvbutton4.setSelected(false);
                // Second tab sends sortType 1 and also resets every arrow to grey.
                sortType=1;
                Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjifenimage1);
                Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjifenimage2);
                Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjiageimage1);
                Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjiageimage2);
                search();
                break;
            case R.id.ll_jiage:
                tvbutton3.setSelected(true);
                tvbutton2.setSelected(false);
                tvbutton1.setSelected(false);
                tvbutton4.setSelected(false);
                // Only the points arrows are greyed here. The price arrows are set below according
                // to the toggle.
                Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjifenimage1);
                Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjifenimage2);
                sortType=2;
                // Starting from jiagenum 1, the first click sends desc 2 with the up arrow red and
                // moves to 2. The next click sends desc 1 with the down arrow red and returns to
                // 1.
                if (jiagenum<2){
                    jiagenum++;
                    desc=2;
                    Glide.with(this).load(R.mipmap.hong_s_jian).into(ivjiageimage1);
                    Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjiageimage2);
                }else {
                    jiagenum=1;
                    desc=1;
                    Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjiageimage1);
                    Glide.with(this).load(R.mipmap.hong_x_jian).into(ivjiageimage2);
                }
                search();
                break;
            case R.id.ll_jifen:
                tvbutton4.setSelected(true);
                tvbutton2.setSelected(false);
                tvbutton3.setSelected(false);
                tvbutton1.setSelected(false);
                Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjiageimage1);
                Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjiageimage2);
                sortType=3;
                // Starting from jifennum 1, the first click sends desc 1 with the up arrow red.
                // The second click sends desc 2 with the down arrow red and resets the counter to
                // 1.
                if (jifennum<2){
                    jifennum++;
                    desc=1;
                    Glide.with(this).load(R.mipmap.hong_s_jian).into(ivjifenimage1);
                    Glide.with(this).load(R.mipmap.hui_x_jian).into(ivjifenimage2);
                }else {
                    jifennum=1;
                    desc=2;
                    Glide.with(this).load(R.mipmap.hui_s_jian).into(ivjifenimage1);
                    Glide.with(this).load(R.mipmap.hong_x_jian).into(ivjifenimage2);
                }
                search();
                break;
            case R.id.iv_shop_image:
                Bundle bundle = new Bundle();
                // Hands the current keyword over under "query", then finishes this screen so back
                // navigation skips it.
                bundle.putString("query", query);
                openActivity(SearchMerchantActivity.class, bundle);
                finish();
                break;
        }
    }
}
