/*
 * Shows a group-buy item from the extras of the launching Intent, and either lets the user start a
 * new group or, when the extras mark the group as already opened, loads that group's members and
 * winner from the server. initView copies the extras into the shared bundle field and fills the
 * views. OnClickView routes the taps. openGroup posts the start request, adds the returned groupId
 * to the same bundle and forwards it to OrderDetailGroup. getDetailData fills the three member
 * avatars and the missing-count text, then passes the winner to setstatus.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.OpenGroupDetailBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.ImmersiveStatusBar;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团详情
 */
public class OpenGroupDetail extends BaseActivity {

    /**
     * Always hidden in initView; it is bound only so the layout item can be switched off.
     */
    @BindView(R.id.goto_open_group)
    TextView tvOpenGroup;
    @BindView(R.id.good_img)
    ImageView ivImage;
    @BindView(R.id.item_good_name)
    TextView tvGoodName;
    @BindView(R.id.item_good_descri)
    TextView tvGoodDesc;
    @BindView(R.id.item_spelled_num)
    TextView tvSpelledNum;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.item_price_single)
    TextView tvPriceSingle;
    @BindView(R.id.couponSum)
    TextView tvCouponSum;
    @BindView(R.id.tuanzhang)
    ImageView ivTuanZhang;   // 团长图像
    @BindView(R.id.image_1)
    ImageView ivImage1;     // 拼团成员头像
    @BindView(R.id.image_2)
    ImageView ivImage2;
    @BindView(R.id.image_3)
    ImageView ivImage3;
    @BindView(R.id.tv_personnum)
    TextView tvPersonNum;           // 仍然缺少人数 默认3人
    @BindView(R.id.tv_winner1)
    TextView tvWinner1;
    @BindView(R.id.tv_winner2)
    TextView tvWinner2;
    @BindView(R.id.tv_winner3)
    TextView tvWinner3;
    /**
     * Row holding the missing-count text; getDetailData hides it when the group status is "2".
     */
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    /**
     * Start-group button; hidden when the extras say the group is already opened, so openGroup can
     * only run for new groups.
     */
    @BindView(R.id.submit)
    TextView tvSubmit;
    /**
     * Stays empty unless the extras hold a non-empty "groupSum"; an empty value is shown as "0".
     */
    private String groupSum = "";
    /**
     * Replaced in initView by the Intent extras. OnClickView and openGroup then add "type" and
     * "groupId" to it and forward the whole bundle.
     */
    Bundle bundle = new Bundle();

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_opengroup_detail;
    }

    /**
     * Left empty; all set-up happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //将状态栏和背景融为一体
        ImmersiveStatusBar statusBar = new ImmersiveStatusBar(this);
        statusBar.setColorBar(getResources().getColor(R.color.white));
        statusBar.setStatusTextAndIconColor(true);

        // Every later read in this class goes through this bundle, so the activity must be started
        // with extras.
        bundle = getIntent().getExtras();

        tvOpenGroup.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bundle.getString("groupSum"))) {
            groupSum = bundle.getString("groupSum");
        }

        // For example, groupSum "12" gives "已拼12件", and a missing value gives "已拼0件".
        tvSpelledNum.setText("已拼" + (TextUtils.isEmpty(groupSum) ? "0" : groupSum) + "件");
        // The image address is the fixed server base joined with the relative path from
        // "standardPic". The 20 is the corner value handed to loadCornerImage.
        GlideUtils.getInstance().loadCornerImage(this, "http://203.0.113.1:8000/" + bundle.getString("standardPic"), 20, ivImage);
        // Only the exact value "1" counts as opened; a missing, empty or "0" value keeps the
        // button and skips the fetch. The fetch is asynchronous, so the leader avatar set below
        // may be replaced when its response arrives.
        if (!TextUtils.isEmpty(bundle.getString("isOpened")) && bundle.getString("isOpened").equals("1")) { // 0代开团1团过来的
            tvSubmit.setVisibility(View.GONE);
            getDetailData();
        }
        tvGoodName.setText(bundle.getString("goodsName"));
        tvGoodDesc.setText(bundle.getString("goodsDesc"));
        tvPrice.setText(bundle.getString("standardPrice"));
        tvPriceSingle.setText("单买价 ￥" + bundle.getString("singlePrice"));
        tvCouponSum.setText(bundle.getString("couponSum"));
        // With no leader photo, the default head is loaded directly. Otherwise the photo is
        // circle-cropped, with head_system passed to loadCircleImage.
        if (TextUtils.isEmpty(bundle.getString("launchUserPhoto"))) {
            Glide.with(this).load(R.mipmap.ic_default_head).into(ivTuanZhang);
        } else {
            GlideUtils.getInstance().loadCircleImage(this, "http://203.0.113.1:8000/" + bundle.getString("launchUserPhoto"),
                    R.mipmap.head_system, ivTuanZhang);
        }

    }

    /**
     * One handler serves the three views whose click listeners OpenGroupDetail_ViewBinding
     * attaches.
     */
    @OnClick({R.id.submit, R.id.iv_back, R.id.good_img})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.submit:    // 立即开团
                // Stored on the shared bundle so that it travels with openGroup's forward to
                // OrderDetailGroup.
                bundle.putString("type", "开团");
                openGroup();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.good_img:   // 去拼团
                // This local bundle shadows the field, so only standardId is copied, plus a fixed
                // "3人团" and type; no other extras reach GroupDetailActivity.
                Bundle bundle = new Bundle();
                bundle.putString("standardId", this.bundle.getString("standardId"));
                bundle.putString("personum", "3人团");
                bundle.putString("type", "开团");
                openActivity(GroupDetailActivity.class, bundle);
                break;
        }
    }


    /**
     * @方法介绍  开团
     */
    private void openGroup() {
        // Token and userId come from shared preferences, and standardId comes from the extras.
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", RxSPTool.getString(this, "token"));
        httpParams.put("standardId", bundle.getString("standardId"));
        httpParams.put("launchUserId", RxSPTool.getString(this, "userId"));

        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/userLaunchGroup", OpenGroupDetail.this,
                httpParams, new onNormalRequestListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body());
                            // A code of 0 means the group was created. The numeric groupId is
                            // turned into text (57 becomes "57") before it is added to the bundle.
                            if (jsonObject.getInt("code") == 0) {
                                bundle.putString("groupId", jsonObject.getInt("groupId") + "");
                                openActivity(OrderDetailGroup.class, bundle);
                                ToastUtils.showShortToast(OpenGroupDetail.this, jsonObject.getString("msg"));
                                // Finishing after the launch keeps this screen out of the back
                                // stack behind OrderDetailGroup.
                                finish();
                            } else {
                                ToastUtils.showShortToast(OpenGroupDetail.this, jsonObject.getString("msg"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Request failures are ignored and leave the screen unchanged.
                    @Override
                    public void onError(Response<String> response) {
                    }
                });
    }


    /**
     * Runs only from initView for opened groups, using the groupId carried in the extras.
     */
    private void getDetailData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("groupId", bundle.getString("groupId"));
        httpParams.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getSpellGroupGoods", httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A non-zero code shows the server message and stops before the bean is
                    // parsed. If the JSON itself fails to parse, execution falls through to the
                    // Gson parse below.
                    if (jsonObject.getInt("code") != 0) {
                        ToastUtils.showShortToast(OpenGroupDetail.this, jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The body is parsed a second time into the bean; the null check stops here if
                // Gson returns no object.
                OpenGroupDetailBean data = new Gson().fromJson(response.body(), OpenGroupDetailBean.class);
                if (data == null) {
                    return;
                }
                if (data.getCode() == 0) {
                    OpenGroupDetailBean.SpellGroupGoodsBean item = data.getSpellGroupGoods();
                    if (item == null) {
                        return;
                    }
                    // For type "2" the leader photo from the response is loaded without a circle
                    // crop. Otherwise the leader avatar is reloaded from the extras'
                    // launchUserPhoto.
                    if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("2")) {
                        Glide.with(OpenGroupDetail.this).load("http://203.0.113.1:8000/" + item.getLaunchUserPhoto()).into(ivTuanZhang);
                    } else {
                        GlideUtils.getInstance().loadCircleImage(OpenGroupDetail.this, "http://203.0.113.1:8000/" + bundle.getString("launchUserPhoto"),
                                R.mipmap.head_system, ivTuanZhang);
                    }
                    // Each of the three member slots follows the same rule. A present user id
                    // loads that member's photo. An empty id loads the head_portrait placeholder
                    // only when the status is "2"; otherwise the view keeps its layout image.
                    if (!TextUtils.isEmpty(item.getUserId())) {
                        setImage("http://203.0.113.1:8000/" + item.getUserPhoto1(), ivImage1);
                    } else {
                        if (item.getStatus().equals("2")) {
                            Glide.with(OpenGroupDetail.this).load(R.mipmap.head_portrait).into(ivImage1);
                        }
                    }

                    if (!TextUtils.isEmpty(item.getUserId2())) {
                        setImage("http://203.0.113.1:8000/" + item.getUserPhoto2(), ivImage2);
                    } else {
                        if (item.getStatus().equals("2")) {
                            Glide.with(OpenGroupDetail.this).load(R.mipmap.head_portrait).into(ivImage2);
                        }
                    }

                    if (!TextUtils.isEmpty(item.getUserId3())) {
                        setImage("http://203.0.113.1:8000/" + item.getUserPhoto3(), ivImage3);
                    } else {
                        if (item.getStatus().equals("2")) {
                            Glide.with(OpenGroupDetail.this).load(R.mipmap.head_portrait).into(ivImage3);
                        }

                    }
                    // Status "2" hides the missing-count row entirely; any other status shows a
                    // count.
                    if (item.getStatus().equals("2")) {
                        llPerson.setVisibility(View.GONE);
                    } else {
                        // 按第一个空位计算仍缺的人数
                        String str;
                        // For example, if userId is set and userId2 is empty, the text is "2人",
                        // whatever userId3 holds.
                        if (TextUtils.isEmpty(item.getUserId())) {
                            str = "3";
                        } else if (TextUtils.isEmpty(item.getUserId2())) {
                            str = "2";
                        } else if (TextUtils.isEmpty(item.getUserId3())) {
                            str = "1";
                        } else {
                            str = "0";
                        }
                        tvPersonNum.setText(str + "人");
                    }

                    // The winner labels change only when the response names a winner.
                    if (!TextUtils.isEmpty(item.getWinner())) {
                        setstatus(item.getWinner());
                    }
                } else {
                    ToastUtils.showShortToast(OpenGroupDetail.this, "网络请求失败");
                }

            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    /**
     * Circle-crops the member photo, passing ic_default_head to loadCircleImage.
     */
    private void setImage(String url, ImageView imageView) {
        GlideUtils.getInstance().loadCircleImage(this, url, R.mipmap.ic_default_head, imageView);
    }

    /**
     * @方法介绍 设置中奖与否
     */
    private void setstatus(String s) {

        tvWinner1.setVisibility(View.VISIBLE);
        tvWinner2.setVisibility(View.VISIBLE);
        tvWinner3.setVisibility(View.VISIBLE);
        switch (s) {
            case "1":
                tvWinner1.setText("拼中");
                tvWinner1.setBackgroundResource(R.drawable.gradient_f58469_ec433e_15);
                break;
            case "2":
                tvWinner2.setText("拼中");
                tvWinner2.setBackgroundResource(R.drawable.gradient_f58469_ec433e_15);
                break;
            case "3":
                tvWinner3.setText("拼中");
                tvWinner3.setBackgroundResource(R.drawable.gradient_f58469_ec433e_15);
                break;
        }
    }
}
