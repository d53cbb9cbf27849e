/*
 * Shows a two-level category browser, with a vertical list of top categories on the left and a
 * three-column grid of their sub-categories on the right. getData fetches the category tree using
 * the saved token and refills both adapters. It runs from initData, on every onResume, and
 * whenever the fragment is shown again after being hidden. Clicking a left item switches the grid
 * to that item's sub-categories and remembers its index, so later refreshes keep the same column.
 * Clicking a grid item opens ShopsortActivity for that sub-category.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.RvSortRightAdapter;
import com.weltedor.Publicinterest.adapter.SortLeftAdapter;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.SortBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.activity.ShopsortActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    /**
     * Each successful fetch replaces this list wholesale, and the adapters receive the new list
     * through setNewData rather than keeping this initial empty instance.
     */
    private List<SortBean> sortBeanList = new ArrayList<>();
    private List<SortBean.SubCatsBean> SubCatsBeanList = new ArrayList<>();
    private SortLeftAdapter leftAdapter;
    private RvSortRightAdapter rightAdapter;
    /**
     * The initial highlighted index passed to the left adapter; nothing in this class changes it
     * after construction.
     */
    private int selPosition = 0;
    /**
     * Index of the last clicked top category, which getData uses to pick the sub-category list to
     * show. It starts at 0, so the first category is shown after the first load.
     */
    private int Positiontype = 0;

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_sort;
    }

    @Override
    public void initView(View view) {
        //左边一级分类
        leftAdapter = new SortLeftAdapter(R.layout.item_rv_sort_left, sortBeanList, selPosition);
        rvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLeft.setAdapter(leftAdapter);
        // This listener uses rightAdapter, which is assigned a few lines below; that works because
        // no click can arrive before initView returns.
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.updataSelPosition(position);
                // Example: tapping the third entry gives position 2, which highlights it, shows
                // the sub-categories of sortBeanList.get(2) and stores 2 in Positiontype.
                SubCatsBeanList = sortBeanList.get(position).getSubCats();
                rightAdapter.setNewData(SubCatsBeanList);
                Positiontype = position;
            }
        });
        //右边二级分类
        rightAdapter = new RvSortRightAdapter(R.layout.item_rv_sort_righht, SubCatsBeanList);
        rvRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, which is the list last passed to
                // setNewData, so the position matches what is on screen.
                SortBean.SubCatsBean bean = (SortBean.SubCatsBean) adapter.getData().get(position);
                int catId = bean.getCatId();
                String catName = bean.getCatName();
                Bundle bundle = new Bundle();
                // ShopsortActivity receives the sub-category id under "CatId" and its display name
                // under "name".
                bundle.putInt("CatId", catId);
                bundle.putString("name", catName);
                openActivity(ShopsortActivity.class, bundle);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a fragment becoming visible again triggers a refetch; hiding it does nothing.
        if (!hidden) {
            getData();
        }

    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getContext(), "token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getGoodsCatagory", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSONObject.parseObject(response.body());
                // A code of 0 marks success; any other code shows the server's msg text as a
                // toast.
                if (object.getInteger("code") == 0) {
                    sortBeanList = JSONObject.parseArray(object.getString("cats"), SortBean.class);
                    leftAdapter.setNewData(sortBeanList);
                    // An empty or missing list leaves the right grid showing whatever it had
                    // before.
                    if (sortBeanList != null && sortBeanList.size() > 0) {
                        SubCatsBeanList = sortBeanList.get(Positiontype).getSubCats();
                        rightAdapter.setNewData(SubCatsBeanList);
                    }

                } else {
                    ToastUtils.showShort(object.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Skips the toast once the fragment is detached, since getString needs an attached
                // fragment.
                if (!isAdded()) return;
                ToastUtils.showShort(getString(R.string.socket_error));
            }
        });
    }
}
