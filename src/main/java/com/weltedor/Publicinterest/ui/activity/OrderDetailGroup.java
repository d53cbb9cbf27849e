/*
 * Shows the result screen after a user opens ("开团") or joins ("拼团") a group purchase, choosing its
 * behaviour from the "type" extra of the launching Intent. initData relies on the type and bundle
 * fields that initView fills, so initView must have run before it. In join mode getGroupOrder
 * fetches the group order and fills up to four member avatars, then setStauts marks the winning
 * slot. The same Bundle is passed on when leaving through tv_left, with "type" rewritten for the
 * next screen, and sharing builds a web link from groupid and the stored userId.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.GroupPTSuccessOrderDetailBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.ShareGoodsDialog;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.ImmersiveStatusBar;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailGroup extends BaseActivity {
    private static final String TAG = "OrderDetailGroup";

    @BindView(R.id.title_type)
    TextView tvTitleType;//标题

    @BindView(R.id.share_img)
    ImageView ivShare;//分享按钮

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_right)
    TextView tvRight;//更多商品

    @BindView(R.id.image_1)
    ImageView ivImage1;//拼团成员头像
    @BindView(R.id.image_2)
    ImageView ivImage2;
    @BindView(R.id.image_3)
    ImageView ivImage3;
    @BindView(R.id.image_4)
    ImageView ivImage4;

    @BindView(R.id.status_2)
    TextView tvStatus2;
    @BindView(R.id.status_3)
    TextView tvStatus3;
    @BindView(R.id.status_4)
    TextView tvStatus4;

    /**
     * Only "开团" and "拼团" are acted on anywhere; initView replaces this default with the Intent's
     * "type" extra.
     */
    String type="拼团";
    /**
     * initView stores "" for a missing or empty extra, so these share values are never null once
     * it has run.
     */
    String shareName="";
    String sharePic="";
    String shareDescri="";
    /**
     * Read from the "groupId" extra and later sent as the goodsId parameter of the share link.
     */
    String groupid="";

    @Override
    public void initData() {
        // Any type other than the two cases leaves the left button text and all avatars untouched.
        switch (type) {
            case "开团":
                tvLeft.setText("商品详情");

                // Opening a group needs no request: the first slot shows the signed-in user's
                // stored photo path joined to the image host, with head_system as placeholder.
                GlideUtils.getInstance().loadCircleImage(this, "http://203.0.113.10:8000/" + RxSPTool.getString(this,"userPic"), R.mipmap.head_system, ivImage1);
                break;
            case "拼团":
                tvLeft.setText("我的订单");
                getGroupOrder();
                break;

        }
    }
    /**
     * Kept from initView so getGroupOrder can read "orderId" and the tv_left click can forward the
     * same extras to the next screen.
     */
    Bundle bundle;
    @Override
    public void initView() {
        //设置状态栏颜色
        ImmersiveStatusBar bar = new ImmersiveStatusBar(this);
        bar.setColorBar(getResources().getColor(R.color.white));
        bar.setStatusTextAndIconColor(true);
         // The extras are read without a null check, so the launching Intent must carry them.
         bundle = getIntent().getExtras();
        type = bundle.getString("type");
        shareName=TextUtils.isEmpty(bundle.getString("shareName"))? "" :   bundle.getString("shareName");
        sharePic=TextUtils.isEmpty(bundle.getString("sharePic"))? "" :    bundle.getString("sharePic");
        shareDescri=TextUtils.isEmpty(bundle.getString("shareDescri"))? "" :   bundle.getString("shareDescri");
        groupid=TextUtils.isEmpty(bundle.getString("groupId"))? "" :   bundle.getString("groupId");
        // Anything other than "拼团" counts as opening a group here, showing the share button and
        // the open-success title.
        ivShare.setVisibility(type.equals("拼团") ? View.GONE : View.VISIBLE);
        tvTitleType.setText(type.equals("拼团") ? "恭喜您参团成功" : "恭喜您开团成功");
    }

    @OnClick({R.id.iv_back, R.id.tv_left, R.id.tv_right, R.id.share_img})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left:
                // Both branches finish after opening the next screen, so Back does not return to
                // this result page.
                switch (type) {
                    case "开团":
                        // The group size is passed as a fixed "3人团" rather than taken from any
                        // response.
                        bundle.putString("personum","3人团");
                        bundle.putString("type","开团");
                        openActivity(GroupDetailActivity.class,bundle);
                        finish();
                        break;
                    case "拼团":
                        // Overwrites "type" so the order list opens on its "全部" filter; orderId
                        // and the share extras travel along unchanged.
                        bundle.putString("type","全部");
                        openActivity(OrderListCanTuan.class,bundle);
                        finish();

                        break;
                }
                break;
            case R.id.tv_right://更多商品
                openActivity(CollageGroupActivity.class);
                break;
            case R.id.share_img://分享
                showShareDialog();
                break;
        }
    }


    private void getGroupOrder() {
        // Without an orderId no request is made and the avatar slots keep their layout defaults.
        if(TextUtils.isEmpty(bundle.getString("orderId"))){
            return;
        }
        HttpParams params =new HttpParams();
        params.put("orderId",bundle.getString("orderId"));
        // The token is read from shared preferences at call time, so a logged-out user sends an
        // empty or missing token.
        params.put("token",RxSPTool.getString(this,"token"));
        String url = "http://203.0.113.10:8086/shop-rest/api/getGroupOrder";
        OkGoUtils.progressRequest(url, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object =new JSONObject(response.body());
                    Log.e("TAG", "onSuccess: "+object.toString() );
                    // A code of 0 means success; any other code shows the server's "msg" text
                    // instead.
                    if (object.getInt("code")==0){
                        Gson gson =new Gson();
                        GroupPTSuccessOrderDetailBean bean =gson.fromJson(object.toString(),GroupPTSuccessOrderDetailBean.class);
                        // Slots map as launcher to ivImage1, userPhoto1 to ivImage2, userPhoto2 to
                        // ivImage3 and userPhoto3 to ivImage4. Only the launcher slot always gets
                        // a fallback (head_system); ivImage3 and ivImage4 fall back to
                        // head_portrait only when a winner is set, and ivImage2 has no fallback.
                        if(!TextUtils.isEmpty(bean.getGroupOrder().getGroupDetail().getLaunchUserPhoto()))
                        GlideUtils.getInstance().loadCircleImage(OrderDetailGroup.this, "http://203.0.113.10:8000/" + bean.getGroupOrder().getGroupDetail().getLaunchUserPhoto(), R.mipmap.ic_default_head, ivImage1);
                        else
                        Glide.with(OrderDetailGroup.this).load(R.mipmap.head_system).into(ivImage1);

                        if(!TextUtils.isEmpty(bean.getGroupOrder().getGroupDetail().getUserPhoto1()))
                        GlideUtils.getInstance().loadCircleImage(OrderDetailGroup.this, "http://203.0.113.10:8000/" + bean.getGroupOrder().getGroupDetail().getUserPhoto1(), R.mipmap.ic_default_head, ivImage2);

                        if(!TextUtils.isEmpty(bean.getGroupOrder().getGroupDetail().getUserPhoto2()))
                        GlideUtils.getInstance().loadCircleImage(OrderDetailGroup.this, "http://203.0.113.10:8000/" + bean.getGroupOrder().getGroupDetail().getUserPhoto2(), R.mipmap.ic_default_head, ivImage3);
                        else if (!TextUtils.isEmpty(bean.getGroupOrder().getGroupDetail().getWinner()))
                            Glide.with(OrderDetailGroup.this).load(R.mipmap.head_portrait).into(ivImage3);

                        if(!TextUtils.isEmpty(bean.getGroupOrder().getGroupDetail().getUserPhoto3()))
                        GlideUtils.getInstance().loadCircleImage(OrderDetailGroup.this, "http://203.0.113.10:8000/" + bean.getGroupOrder().getGroupDetail().getUserPhoto3(), R.mipmap.ic_default_head, ivImage4);
                        else if (!TextUtils.isEmpty(bean.getGroupOrder().getGroupDetail().getWinner()))
                            Glide.with(OrderDetailGroup.this).load(R.mipmap.head_portrait).into(ivImage4);

                        // Status labels stay in their layout state unless the response names a
                        // winner.
                        if (!TextUtils.isEmpty(bean.getGroupOrder().getGroupDetail().getWinner()))
                        setStauts(bean.getGroupOrder().getGroupDetail().getWinner());
                    }else {
                        ToastUtils.showShortToast(OrderDetailGroup.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(OrderDetailGroup.this, R.string.socket_error);
                }
            }
            @Override
            public void onError(Response<String> response) {
                // Transport failures show the HTTP response message as a toast.
                ToastUtils.showShortToast(OrderDetailGroup.this, response.message());
            }
        });
    }
    /**
     * All three labels become visible first, then only the one matching the winner is highlighted.
     * For example winner "2" gives tvStatus3 the text "拼中" and the gradient background, while
     * tvStatus2 and tvStatus4 keep their layout text; values other than "1" to "3" highlight none.
     */
    private void setStauts(String s) {
        tvStatus2.setVisibility(View.VISIBLE);
        tvStatus3.setVisibility(View.VISIBLE);
        tvStatus4.setVisibility(View.VISIBLE);
        switch (s){
            case "1":
               tvStatus2.setText("拼中");
                tvStatus2.setBackgroundResource(R.drawable.gradient_f58469_ec433e_15);
                break;
            case "2":
                tvStatus3.setText("拼中");
                tvStatus3.setBackgroundResource(R.drawable.gradient_f58469_ec433e_15);
                break;
            case "3":
                tvStatus4.setText("拼中");
                tvStatus4.setBackgroundResource(R.drawable.gradient_f58469_ec433e_15);
                break;
        }
    }

    /**
     * Receives the outcome of each share started in showShareDialog and reports success, failure
     * or cancellation as a toast.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(OrderDetailGroup.this, "分享成功");
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortToast(OrderDetailGroup.this, "分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(OrderDetailGroup.this, "分享取消");
        }
    };

    /**
     * Opens the share sheet; picking position 1 shares to WEIXIN and position 2 to WEIXIN_CIRCLE.
     */
    private void showShareDialog() {
        ShareGoodsDialog dialog = new ShareGoodsDialog(this, new ShareGoodsDialog.onShareClickListener() {
            @Override
            public void onShareClickListener(int position) {
                try {
                    SHARE_MEDIA platform = null;
                    switch (position) {
                        case 1:
                            platform = SHARE_MEDIA.WEIXIN;
                            break;
                        case 2:
                            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                            break;
                    }

                    // The link carries groupid as goodsId and the stored userId, so the receiver
                    // opens this group for the sharing user.
                    String shareUrl = "https://www.shop.example/#/pages/GroupContent/GroupContent?goodsId="+groupid+"&userId="+RxSPTool.getString(OrderDetailGroup.this,"userId");
                    UMWeb web = new UMWeb(shareUrl);
                    // sharePic, shareName and shareDescri may be "" when the extras were missing,
                    // in which case the card has an empty thumbnail path, title or description.
                    web.setThumb(new UMImage(OrderDetailGroup.this, sharePic));  //缩略图
                    web.setTitle(shareName);     //标题
                    web.setDescription(shareDescri);//描述

                    new ShareAction(OrderDetailGroup.this).setPlatform(platform).withMedia(web).setCallback(umShareListener).share();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The window attributes are set after show(), making the dialog a full-width sheet pinned
        // to the bottom with a transparent window background so only the dialog layout's own
        // shapes show.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI so the share SDK receives results from screens it
        // started; dropping this can keep umShareListener from being called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.orderdetail_group_collage;
    }
}
