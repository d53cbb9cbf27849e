/*
 * Shows the shopping cart as one flat list, lets the user tick rows, and keeps a running total of
 * the ticked ones. initData posts token and userId to getShopCarList, flattens each shop's goods
 * into goodsList and drops stale IDs from checked. Every selection change goes through showTotal,
 * which recomputes the sum and the select-all icon and then redraws the rows. The bottom button
 * either opens ConfirmOrderActivity with the ticked cart IDs or, in manage mode, asks for
 * confirmation and deletes them one request each, reloading after the last reply.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.ConfirmOrderGoodsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.activity.ConfirmOrderActivity;
import com.weltedor.Publicinterest.ui.dialog.ShopCardDeleteHintDialog;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车：勾选、全选、合计，结算进确认订单，管理模式下删除
 */
public class ShoppingcartFragment extends BaseFragment {
    @BindView(R.id.rl_car_recyclerview)
    RecyclerView rlcarrecyclerview;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.iv_sel_all)
    ImageView ivSelAll;

    /**
     * Cart rows flattened from every shop in the reply. The list is only cleared and refilled,
     * never reassigned, because the adapter was built on it.
     */
    private List<ConfirmOrderGoodsBean.GoodsListBean> goodsList = new ArrayList<>();
    //勾选的购物车ID
    private Set<Integer> checked = new HashSet<>();
    /**
     * Manage mode turns the bottom button into delete and hides the total. It changes no
     * selection.
     */
    private boolean isManage = false;
    private BaseQuickAdapter<ConfirmOrderGoodsBean.GoodsListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_shoppingcart;
    }

    @Override
    public void initView(View view) {
        adapter = new BaseQuickAdapter<ConfirmOrderGoodsBean.GoodsListBean, BaseViewHolder>(R.layout.item_shopcart, goodsList) {
            @Override
            protected void convert(BaseViewHolder helper, ConfirmOrderGoodsBean.GoodsListBean item) {
                // The check mark is recomputed from checked on every bind, so a toggle only edits
                // the set and relies on showTotal's notifyDataSetChanged to redraw the row.
                helper.setText(R.id.tv_goods_name, item.getGoodsName())
                        .setText(R.id.tv_guige, item.getStandardName())
                        .setText(R.id.tv_qian, "￥" + item.getStandardPrice())
                        .setText(R.id.tv_num, "x" + item.getTotalNum())
                        .setImageResource(R.id.iv_check, checked.contains(item.getShopCarId()) ? R.mipmap.duihao_hong : R.mipmap.wei_duihao);
                // goodsPic is a relative path appended to a fixed host prefix.
                GlideUtils.getInstance().loadPathImage(mContext, "http://203.0.113.10:8000/" + item.getGoodsPic(), (ImageView) helper.getView(R.id.iv_goods));
            }
        };
        rlcarrecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        rlcarrecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles by cart ID, not by position: remove returns false when the ID was
                // absent, and only then is it added.
                int id = goodsList.get(position).getShopCarId();
                if (!checked.remove(id)) {
                    checked.add(id);
                }
                showTotal();
            }
        });
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getContext(), "token"));
        params.put("userId", RxSPTool.getString(getContext(), "userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getShopCarList", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Replies arrive later on the main thread; if the fragment has been detached by
                // then, its context and bound views are left alone.
                if (!isAdded()) return;
                JSONObject object = JSONObject.parseObject(response.body());
                if (object.getInteger("code") == 0) {
                    goodsList.clear();
                    // Each shop's goods are appended in reply order, so one shop's rows follow the
                    // previous shop's.
                    for (ConfirmOrderGoodsBean shop : JSONObject.parseArray(object.getString("shopGoodsList"), ConfirmOrderGoodsBean.class)) {
                        goodsList.addAll(shop.getGoodsList());
                    }
                    Set<Integer> ids = new HashSet<>();
                    for (ConfirmOrderGoodsBean.GoodsListBean goods : goodsList) {
                        ids.add(goods.getShopCarId());
                    }
                    // Keeps only the IDs still in the cart, so removed rows stop counting. For
                    // example, checked {1,2,5} with cart IDs {1,2,3} becomes {1,2}; otherwise the
                    // selection survives a reload.
                    checked.retainAll(ids);
                    showTotal();
                } else {
                    ToastUtils.showShortToast(getContext(), object.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                ToastUtils.showShortToast(getContext(), R.string.socket_error);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fetches the cart afresh every time the fragment becomes visible again.
        if (!hidden) {
            initData();
        }
    }

    //勾选商品的合计，全选图标
    private void showTotal() {
        double total = 0;
        for (ConfirmOrderGoodsBean.GoodsListBean goods : goodsList) {
            if (checked.contains(goods.getShopCarId())) {
                // Sums quantity times unit price for ticked rows only. For example, 2 × 9.9 plus 1
                // × 5 gives 24.8, shown as ￥24.80.
                total += goods.getTotalNum() * goods.getStandardPrice();
            }
        }
        // The pattern 0.00 always prints two decimals, so an empty selection shows ￥0.00.
        tvTotalMoney.setText("￥" + new DecimalFormat("0.00").format(total));
        // checked is kept a subset of the cart's IDs, so, given distinct cart IDs, equal sizes
        // mean every row is ticked. An empty cart shows the unticked icon rather than a vacuous
        // all-selected one.
        ivSelAll.setImageResource(!goodsList.isEmpty() && checked.size() == goodsList.size() ? R.mipmap.duihao_hong : R.mipmap.wei_duihao);
        // Redraws every row so the check marks follow checked after any toggle, select-all or
        // reload.
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_manage, R.id.tv_jiesuan, R.id.iv_sel_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manage:
                isManage = !isManage;
                tvManage.setText(isManage ? "完成" : "管理");
                tvJiesuan.setText(isManage ? "删除" : "结算");
                // INVISIBLE keeps the total's space in the bar, so the buttons do not shift when
                // the mode changes.
                llMoney.setVisibility(isManage ? View.INVISIBLE : View.VISIBLE);
                break;
            case R.id.iv_sel_all:
                // Uses the same test as the select-all icon: when everything is ticked the tap
                // clears all, otherwise it ticks every row.
                if (!goodsList.isEmpty() && checked.size() == goodsList.size()) {
                    checked.clear();
                } else {
                    for (ConfirmOrderGoodsBean.GoodsListBean goods : goodsList) {
                        checked.add(goods.getShopCarId());
                    }
                }
                showTotal();
                break;
            case R.id.tv_jiesuan:
                // Checkout and delete both need at least one ticked row.
                if (checked.isEmpty()) {
                    ToastUtils.showShortToast(getContext(), "请选择商品");
                } else if (isManage) {
                    new ShopCardDeleteHintDialog(getContext(), new ShopCardDeleteHintDialog.onDelete() {
                        @Override
                        public void onDelete() {
                            delete();
                        }
                    }).show();
                } else {
                    //购物车ID "1,2,3,"
                    StringBuilder shopCarIds = new StringBuilder();
                    // Walks goodsList rather than the unordered set, so the IDs follow on-screen
                    // order. For example, ticked rows 7 then 3 give 7,3 followed by the trailing
                    // comma.
                    for (ConfirmOrderGoodsBean.GoodsListBean goods : goodsList) {
                        if (checked.contains(goods.getShopCarId())) {
                            shopCarIds.append(goods.getShopCarId()).append(",");
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("goumaitype", "结算");
                    bundle.putString("shopCarIds", shopCarIds.toString());
                    openActivity(ConfirmOrderActivity.class, bundle);
                }
                break;
        }
    }

    //逐个删除勾选的商品，全部返回后重新加载
    private void delete() {
        // Counts the deletions still outstanding. It is held in a one-element array so the
        // anonymous callbacks can decrement it; OkGoUtils posts every callback to the main thread,
        // so the decrements never overlap.
        final int[] left = {checked.size()};
        for (int id : new ArrayList<>(checked)) {
            HttpParams params = new HttpParams();
            params.put("shopCarId", id);
            params.put("token", RxSPTool.getString(getContext(), "token"));
            OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/delShopCarGoods", params, new onNormalRequestListener() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (!isAdded()) return;
                    JSONObject object = JSONObject.parseObject(response.body());
                    if (object.getInteger("code") != 0)
                        ToastUtils.showShortToast(getContext(), object.getString("msg"));
                    // A failed reply also counts down, so the list reloads exactly once, after the
                    // last answer of any kind. For example, three ticked rows trigger one initData
                    // after the third reply.
                    if (--left[0] == 0) {
                        initData();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    if (!isAdded()) return;
                    ToastUtils.showShortToast(getContext(), R.string.socket_error);
                    if (--left[0] == 0) {
                        initData();
                    }
                }
            });
        }
    }
}
