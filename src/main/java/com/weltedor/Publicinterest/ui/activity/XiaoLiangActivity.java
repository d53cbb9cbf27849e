/*
 * Shows one page of goods in a two-column grid, sorted by sales, or by sort type 3 when the
 * launching intent carries a jifentype string. initView picks sortType from the extras before
 * anything reads it, then sets the title and the adapter. initData builds the request, lets
 * putParams add the page parameters and name the endpoint, and fills the adapter on code 0.
 * Tapping a product opens ShopDetailsActivity with its goodsId plus whatever putGoodsExtras adds.
 * Subclasses override getListTitle, putParams and putGoodsExtras to reuse the screen.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销量最热（sortType 1），带 jifentype 时积分最高（sortType 3）
 */
public class XiaoLiangActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.rv_list)
    RecyclerView rvlist;
    private HomfragmentAdapter adapter;
    /**
     * Sort code sent to the server: 1 by default, 3 when jifentype is present. It is decided in
     * initView, so it must be set before getListTitle and putParams read it.
     */
    private int sortType = 1;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // Only presence matters: any non-null jifentype value selects 3.
        if (extras != null && extras.getString("jifentype") != null) {
            sortType = 3;
        }
        tvtitle.setText(getListTitle());
        rvlist.setLayoutManager(new GridLayoutManager(this, 2));
        rvlist.addItemDecoration(new RecyclerItemDecoration(7, 2));
        // Created with no data; setNewData in initData supplies the list.
        adapter = new HomfragmentAdapter(this, null);
        rvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because the listener's adapter parameter is raw. Items are
                // RecGoodsBean.GoodsListBean because initData sets them that way.
                RecGoodsBean.GoodsListBean item = (RecGoodsBean.GoodsListBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", item.getGoodsId());
                putGoodsExtras(bundle);
                openActivity(ShopDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        // putParams runs while the URL is built, so its parameters are already in params when the
        // request is sent.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/" + putParams(params), this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        adapter.setNewData(new Gson().fromJson(response.body(), RecGoodsBean.class).getGoodsList());
                    } else {
                        ToastUtils.showShortToast(XiaoLiangActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(XiaoLiangActivity.this, R.string.socket_error);
            }
        });
    }

    protected String getListTitle() {
        // Follows sortType: 3 gives the points title and any other value gives the sales title.
        return sortType == 3 ? "积分最高" : "销量最热";
    }

    //加上本页的参数，返回接口名
    protected String putParams(HttpParams params) {
        // The page is fixed at 1 with a limit of 12, so only the first 12 results are ever
        // requested.
        params.put("keyWord", "");
        params.put("sortType", sortType);
        params.put("type", 1);
        params.put("page", 1);
        params.put("limit", 12);
        return "search";
    }

    //进商品详情时本页另带的参数
    protected void putGoodsExtras(Bundle bundle) {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
