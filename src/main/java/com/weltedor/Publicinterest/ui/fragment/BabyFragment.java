/*
 * Loads a list for the signed-in user from one server endpoint and shows it in a RecyclerView
 * through FootprintAdapter. initView builds an empty list and wires item taps to the adapter's
 * openItem. initData sends the token and userId from shared preferences to the path returned by
 * getApi. On code 0 it replaces the adapter's data with the parsed footprints. Subclasses change
 * the endpoint only by overriding getApi, so their response must have the same shape as
 * MyFootprintsBean.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.FootprintAdapter;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.MyFootprintsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏的宝贝；收藏的店铺换接口
 */
public class BabyFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvlist;
    private FootprintAdapter adapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View view) {
        rvlist.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with null data; rows appear only after setNewData runs in initData.
        adapter = new FootprintAdapter(getContext(), null);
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
        params.put("token", RxSPTool.getString(getContext(), "token"));
        params.put("userId", RxSPTool.getString(getContext(), "userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/" + getApi(), params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply can arrive after the fragment is detached, when getContext would be
                // null, so the callback returns early.
                if (!isAdded()) return;
                try {
                    // The body is parsed twice: first as a JSONObject to read code, then by Gson
                    // into the bean. A body without code or msg throws JSONException, which is
                    // only printed, and the list stays as it was.
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        adapter.setNewData(new Gson().fromJson(response.body(), MyFootprintsBean.class).getFootprints());
                    } else {
                        ToastUtils.showShortToast(getContext(), jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                ToastUtils.showShortToast(getContext(), R.string.socket_error);
            }
        });
    }

    /**
     * This suffix is appended to the base path; override it to reuse this screen for another list
     * with the same response shape.
     */
    protected String getApi() {
        return "getCollectGoods";
    }
}
