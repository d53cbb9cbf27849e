/*
 * Shows the user's browsing footprints as a list and opens whichever shop or goods row is tapped.
 * The title and the endpoint come from two overridable hooks, getListTitle and putParams. A
 * subclass can reuse the same layout, adapter and response handling by changing the title, adding
 * request parameters and returning another endpoint name. initData appends that name to the API
 * base, posts token and userId plus any hook parameters, and on code 0 fills the adapter from
 * MyFootprintsBean's footprints.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.FootprintAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.MyFootprintsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的足迹：店铺一行进店铺，商品一行进商品详情；店铺列表（附近商家、搜索店铺）换标题和接口
 */
public class FootprintActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvtitle;
    @BindView(R.id.rv_list)
    RecyclerView rvlist;
    private FootprintAdapter adapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        // Set once in initView, so a subclass's title must not depend on data loaded later.
        tvtitle.setText(getListTitle());
        rvlist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FootprintAdapter(this, null);
        rvlist.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((FootprintAdapter) adapter).openItem(position);
            }
        });
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        // putParams runs while the URL is built, before the request is sent. It both adds to
        // params and supplies the path; the default adds nothing and yields the getMyFootprints
        // endpoint.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/" + putParams(params), this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        // The parsing is fixed to MyFootprintsBean, so any endpoint a subclass
                        // returns must answer in the same shape.
                        adapter.setNewData(new Gson().fromJson(response.body(), MyFootprintsBean.class).getFootprints());
                    } else {
                        ToastUtils.showShortToast(FootprintActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or one with no code key, is only printed and the
                    // list keeps its previous content.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(FootprintActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * Subclasses override this to retitle the same screen; the base returns the footprints title.
     */
    protected String getListTitle() {
        return "我的足迹";
    }

    //加上本页的参数，返回接口名
    protected String putParams(HttpParams params) {
        // Subclasses override this to put extra fields into params and return their endpoint name.
        // It is called once per initData.
        return "getMyFootprints";
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
