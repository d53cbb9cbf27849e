/*
 * Shows the spell-groups the user can join, and sends a tap on a row either to joining or to the
 * group's detail. initView wires a CollageGroupAdapter, which starts with no data, into the
 * RecyclerView and installs a child-click listener. initData posts the stored token and userId to
 * the group-list endpoint and replaces the adapter's data when the reply's code is 0. The click
 * listener reads only the tapped SpellGroupGoodsList row and packs its fields into a Bundle, so
 * the next screens depend on the key names written here.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.CollageGroupAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.CollageGroupBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团：可参与的团列表
 */
public class CollageGroupActivity extends BaseActivity {
    /**
     * Filled by CollageGroupActivity_ViewBinding from R.id.recyclerview and set back to null in
     * its unbind.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private CollageGroupAdapter adapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_collage_group;
    }

    @Override
    public void initView() {
        // Passing null as the initial data leaves the list empty until the reply in initData calls
        // setNewData.
        adapter = new CollageGroupAdapter(R.layout.item_collage_group, null, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Only child views that the adapter registers as clickable fire this. The id check below
        // sends goto_join_group to joining, and every other registered child goes to the detail
        // screen.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field. The cast holds because
                // setNewData only ever receives the SpellGroupGoodsList list from
                // CollageGroupBean.
                CollageGroupBean.SpellGroupGoodsList item = (CollageGroupBean.SpellGroupGoodsList) adapter.getData().get(position);
                // Both destinations get these five keys; each branch then adds only what its own
                // screen reads.
                Bundle bundle = new Bundle();
                bundle.putString("groupId", item.getGroupId());
                bundle.putString("launchUserPhoto", item.getLaunchUserPhoto());
                bundle.putString("standardPic", item.getStandardPic());
                bundle.putString("goodsName", item.getGoodsName());
                bundle.putString("standardPrice", item.getStandardPrice());
                if (view.getId() == R.id.goto_join_group) {//去参团
                    // Adds a member photo only when the matching user id is non-empty. For
                    // example, if userId1 and userId3 are set and userId2 is empty, the list is
                    // [photo1, photo3]. The test is on the id, so a set id with an empty photo
                    // still adds an entry.
                    ArrayList<String> personPics = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getUserId1())) personPics.add(item.getUserPhoto1());
                    if (!TextUtils.isEmpty(item.getUserId2())) personPics.add(item.getUserPhoto2());
                    if (!TextUtils.isEmpty(item.getUserId3())) personPics.add(item.getUserPhoto3());
                    bundle.putStringArrayList("personPics", personPics);
                    bundle.putString("standardName", item.getStandardName());
                    openActivity(OrderConfirGroup.class, bundle);
                } else {//团详情
                    // Marks the group as already opened. GroupDetailActivity puts "0" on the same
                    // key when a new group is started, so OpenGroupDetail receives both values.
                    bundle.putString("isOpened", "1");
                    bundle.putString("standardId", item.getStandardId());
                    bundle.putString("groupSum", item.getGroupSum());
                    bundle.putString("goodsDesc", item.getGoodsDesc());
                    bundle.putString("singlePrice", item.getSinglePrice());
                    bundle.putString("couponSum", item.getCouponSum());
                    openActivity(OpenGroupDetail.class, bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        // The body is parsed twice: org.json reads code and msg, and Gson maps the same body to
        // CollageGroupBean only when code is 0.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getSpellGroupGoodsList", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        adapter.setNewData(new Gson().fromJson(response.body(), CollageGroupBean.class).getSpellGroupGoodsList());
                    } else {
                        ToastUtils.showShortToast(CollageGroupActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failures show the shared socket_error string and leave the list
                // unchanged.
                ToastUtils.showShortToast(CollageGroupActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
