/*
 * Login screen: the login button checks the trimmed phone and password and posts them through
 * OkGoUtils.progressRequest; a JSON reply with code 0 stores token and userId in shared
 * preferences, opens MainActivity and closes this screen. The WeChat and QQ buttons fetch the
 * platform profile through UMShareAPI and pass its uid and a type number to BindingphoneActivity1,
 * the same screen the register button opens without extras. The forgotten-password button opens
 * RetrievePasswordActivity.
 */
package com.weltedor.Publicinterest.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.Publicinterest.MainActivity;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * function: 手机号密码登录
 */

public class loginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etphone;       //手机号
    @BindView(R.id.et_password)
    EditText etpassword;    //密码

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    private void login(String phone, String password) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("password", password);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/login", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        // getString and getInt throw JSONException when token or userId is
                        // missing, which skips navigation and shows no message.
                        RxSPTool.putString(loginActivity.this, "token", jsonObject.getString("token"));
                        // userId is stored as its decimal string, so 1024 becomes "1024"; other
                        // screens read it back with getString.
                        RxSPTool.putString(loginActivity.this, "userId", jsonObject.getInt("userId") + "");
                        openActivity(MainActivity.class);
                        // Finishing removes the login screen so Back from MainActivity does not
                        // return to it.
                        finish();
                    } else {
                        ToastUtils.showShortToast(loginActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(loginActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * 第三方登录：取得平台用户后绑定手机号，type 1 微信 2 QQ
     */
    private void thirdLogin(SHARE_MEDIA platform, final int type) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Bundle bundle = new Bundle();
                // The platform's uid is forwarded as thirdId; a map with no uid entry forwards
                // null.
                bundle.putString("thirdId", data.get("uid"));
                bundle.putInt("type", type);
                openActivity(BindingphoneActivity1.class, bundle);
            }
        });
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.tv_forget_password, R.id.tv_login_weixin, R.id.tv_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Both fields are trimmed, so input made only of spaces counts as empty and is
                // rejected before any request.
                String phone = etphone.getText().toString().trim();
                String password = etpassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "请输入手机号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToast(this, "请输入密码");
                } else {
                    login(phone, password);
                }
                break;
            case R.id.tv_register:
                // Registration opens the binding screen with no extras, while third-party logins
                // open it with thirdId and type.
                openActivity(BindingphoneActivity1.class);
                break;
            case R.id.tv_forget_password:
                openActivity(RetrievePasswordActivity.class);
                break;
            case R.id.tv_login_weixin:
                thirdLogin(SHARE_MEDIA.WEIXIN, 1);
                break;
            case R.id.tv_login_qq:
                thirdLogin(SHARE_MEDIA.QQ, 2);
                break;
        }
    }
}
