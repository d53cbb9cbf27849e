/*
 * Shows a paged list of group items in a pull-to-refresh RecyclerView. initView wires the adapter
 * and the refresh layout, and initData fetches the first page. The refresh and load-more handlers
 * adjust page and then call getDatas, which sends type, page, limit and the stored token and
 * appends each successful page's items to datas. datas, page and the layout's load-more flag are
 * the state these callbacks keep in step. Tapping an item's image or button opens
 * GroupDetailActivity for that item.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.OpenGroupAdapter;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.OpenGroupBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.activity.GroupDetailActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.view.MyHouseListFooter;
import com.weltedor.Publicinterest.view.MyHouseListHeader;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *开团
 */

public class OpenGroupFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    private OpenGroupAdapter adapter;
    /**
     * 1-based number of the page getDatas asks for next; load-more raises it before the request
     * and onError lowers it again.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Passed to the adapter and grown or cleared here; item clicks index into it, so it must match
     * what the adapter shows.
     */
    private List<OpenGroupBean.DataBean> datas = new ArrayList<>();
    @Override
    public void initData() {
        // Loads only the first page; later pages come from the load-more handler.
        getDatas();
    }

    @Override
    public void initView(View view) {
        adapter = new OpenGroupAdapter(R.layout.item_open_group,datas,getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The header and footer are given the activity's decor view as their parent.
        smartRefreshLayout.setRefreshHeader(new MyHouseListHeader(getActivity(), (ViewGroup) getActivity().getWindow().getDecorView()));
        smartRefreshLayout.setRefreshFooter(new MyHouseListFooter(getActivity(), (ViewGroup) getActivity().getWindow().getDecorView()));
        initEvent();
    }

    private void initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; if the request fails, onError undoes it, so page 2
                // failing returns page to 1 and the next load-more retries page 2.
                page++;
                getDatas();
                smartRefreshLayout.finishLoadMore(true);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and page reset to 1 before the fetch, so the new first page
                // is not appended after the old items.
                datas.clear();
                adapter.notifyDataSetChanged();
                        page = 1;
                        getDatas();
                smartRefreshLayout.finishRefresh(true);

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.good_img:
                    case R.id.goto_open_group:
                        Bundle bundle = new Bundle();
                        // position indexes datas directly, and standardId is sent as a String.
                        bundle.putString("standardId","" + datas.get(position).getStandardId());
                        // Fixed values, the same for every item tapped.
                        bundle.putString("personum", "3人团");
                        bundle.putString("type","开团");
                        openActivity(GroupDetailActivity.class, bundle);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void getDatas() {
        HttpParams params=new HttpParams();
        params.put("type","开团");
        params.put("page",page);
        params.put("limit",limit);
        params.put("token", RxSPTool.getString(getActivity(),"token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/launchGroupStandardPage", getActivity(), params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Ignores responses that arrive after the fragment has been detached, because the
                // code below needs an attached fragment.
                if (!isAdded()) return;
                smartRefreshLayout.finishRefresh(true);
                try {
                    JSONObject jsonObject=new JSONObject(response.body());
                    // A code of 0 means success; any other code shows the server's msg and leaves
                    // datas unchanged.
                    if(jsonObject.getInt("code")==0){
                        OpenGroupBean bean = new Gson().fromJson(response.body(),OpenGroupBean.class);
                        // Load-more stays on until the requested page equals the total page count;
                        // with pages 3 it turns off once page 3 loads.
                        smartRefreshLayout.setEnableLoadMore(page!=bean.getPages());
                        // An empty page appends nothing, so items from earlier pages stay.
                        if(bean!=null && bean.getData().size()>0){
                            datas.addAll(bean.getData());
                            adapter.setNewData(datas);
                        }
                    }else {
                        showShortToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showShortToast("网络链接错误");
                }

            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                smartRefreshLayout.finishRefresh(true);
                // Undoes the load-more increment but never goes below 1, so a failed first page is
                // simply requested again.
                if (page > 1) page--;
                showShortToast(TextUtils.isEmpty(response.message()) ? "网络链接错误" : response.message());
            }
        });
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_group_open;
    }
}
