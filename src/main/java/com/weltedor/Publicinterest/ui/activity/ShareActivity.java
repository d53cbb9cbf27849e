/*
 * Shows the user's invite code and QR image, and lets the user copy the code or share a link to a
 * chosen platform. On start, initData posts the stored token and userId to the share-code
 * endpoint. When the code is 0 it keeps inviteCode and erPic in fields, loads the image and fills
 * the text. Tapping share fetches a URL, title and description, then opens ShareDialog, which
 * turns the picked position into a ShareAction reporting to umShareListener. A reported success
 * posts to the share-count endpoint, and onActivityResult forwards results to UMShareAPI so that
 * callback can arrive.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.ShareDialog;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxClipboardTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;

public class ShareActivity extends BaseActivity {
    /**
     * Bound by ShareActivity_ViewBinding, and gets the invite-code text once the share-code
     * request succeeds.
     */
    @BindView(R.id.tv_invitationCode)
    TextView tvInvitationCode;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Log tag used only by umShareListener's RxLogTool calls.
     */
    private String TAG = "分享";
    /**
     * Set only by a successful share-code response, so it is null until then, which is the case
     * the copy button's isEmpty check covers.
     */
    private String inviteCode;
    /**
     * Relative image path from the share-code response, used both for the Glide URL and as the
     * image passed to ShareDialog; it is null if share is tapped before that response lands.
     */
    private String erPic;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_share;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // token and userId come from RxSPTool preferences, and every request in this class sends
        // the same pair.
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        // progressRequest gets this activity as an argument, unlike the normalRequest call in
        // addShareTimes.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getShareCode", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                int code = jsonObject.getInteger("code");
                // A code of 0 means success; any other code shows the server's msg and leaves the
                // fields untouched.
                if (code != 0) {
                    ToastUtils.showShortToast(ShareActivity.this, jsonObject.getString("msg"));
                } else {
                    inviteCode = jsonObject.getString("inviteCode");
                    erPic = jsonObject.getString("erPic");
                    // The image URL is a fixed base plus erPic, and Glide loads it asynchronously
                    // into ivQrCode.
                    Glide.with(ShareActivity.this).load("http://203.0.113.10:8000/" + erPic).into(ivQrCode);
                    tvInvitationCode.setText("我的邀请码：" + inviteCode);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure shows the generic socket_error string and changes no state.
                ToastUtils.showShortToast(ShareActivity.this, getString(R.string.socket_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the result of the platform app through this forwarding, which is what
        // later triggers umShareListener; super runs first so normal activity handling still
        // happens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler serves three views, and ShareActivity_ViewBinding routes each of their clicks
     * here through a debouncing listener.
     */
    @OnClick({R.id.rl_back, R.id.tv_copy, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_copy:

                // isEmpty covers both null (no response yet) and an empty code, so a tap at either
                // point shows a toast instead of copying.
                if (!TextUtils.isEmpty(inviteCode)) {
                    //粘贴板工具类
                    RxClipboardTool.copyText(this, inviteCode);
                    ToastUtils.showShortToast(this, "复制成功");
                } else {
                    ToastUtils.showShortToast(this, "邀请码为空");
                }
                break;

            case R.id.tv_share:
                // The share link is requested fresh on every tap and is not cached, so the dialog
                // appears only after that request returns.
                getShareUrl();
                break;

        }
    }

    /**
     * Fetches the link, title and description; on code 0 it passes them to showShareDialog, and
     * otherwise it shows the server's msg.
     */
    private void getShareUrl() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getShareUrl", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                int code = jsonObject.getInteger("code");
                if (code != 0) {
                    ToastUtils.showShortToast(ShareActivity.this, jsonObject.getString("msg"));
                } else {
                    String shareUrl = jsonObject.getString("shareUrl");
                    String title = jsonObject.getString("title");
                    String content = jsonObject.getString("content");
                    showShareDialog(shareUrl, title, content);

                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ShareActivity.this, getString(R.string.socket_error));
            }
        });
    }

    /**
     * Callback given to every ShareAction; only onResult calls addShareTimes, so failed and
     * cancelled shares are never counted.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            RxLogTool.i(TAG, "onStart----------");

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(ShareActivity.this, "分享成功");
            RxLogTool.i(TAG, "onResult----------");
            addShareTimes();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortToast(ShareActivity.this, "分享失败");
            RxLogTool.i(TAG, "onError----------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShortToast(ShareActivity.this, "分享取消");
            RxLogTool.i(TAG, "onCancel----------");
        }
    };

    /**
     * Builds the dialog with erPic and a listener that captures shareUrl, title and content for
     * whichever platform is picked.
     */
    private void showShareDialog(String shareUrl, String title, String content) {


        ShareDialog shareDialog = new ShareDialog(ShareActivity.this,erPic, new ShareDialog.onShareClickListener() {
            @Override
            public void onShareClickListener(int position) {
                SHARE_MEDIA share_media = null;
                // Positions 1 to 4 map to WEIXIN, WEIXIN_CIRCLE, QQ and QZONE, so position 3
                // shares to SHARE_MEDIA.QQ; any other position leaves share_media null.
                switch (position) {
                    case 1:
                        share_media = SHARE_MEDIA.WEIXIN;
                        break;
                    case 2:
                        share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                        break;
                    case 3:
                        share_media = SHARE_MEDIA.QQ;
                        break;
                    case 4:
                        share_media = SHARE_MEDIA.QZONE;
                        break;
                }
                // The same web-link media (URL, title, description) is shared whatever the
                // platform.
                UMWeb mWeb = new UMWeb(shareUrl);
                mWeb.setTitle(title);
                mWeb.setDescription(content);
                new ShareAction(ShareActivity.this).setPlatform(share_media).withMedia(mWeb).setCallback(umShareListener).share();
            }
        });
        // Window attributes are changed after show(), so the centred, full-width, wrap-height
        // layout applies to the window that is already displayed.
        shareDialog.show();


        Window dialogWindow = shareDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // A transparent window background leaves only the dialog layout's own background visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Reports a completed share through normalRequest and shows the server's msg whatever code
     * comes back.
     */
    private void addShareTimes() {
        HttpParams params = new HttpParams();
        params.put("token",RxSPTool.getString(this,"token"));
        params.put("userId",RxSPTool.getString(this,"userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/addShareTimes",params,new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                int code = jsonObject.getInteger("code");
                if (code==0){
                    ToastUtils.showShortToast(ShareActivity.this,jsonObject.getString("msg"));
                }else{
                    ToastUtils.showShortToast(ShareActivity.this,jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ShareActivity.this,R.string.socket_error);
            }
        });
    }
}
