/*
 * Lets the user enter a new password twice, then sends it together with a stored token and the
 * phone number passed in by the caller. initView reads phone and bangding from the launching
 * intent's extras. The click handler toggles masking on each field, validates the pair and calls
 * submitpassword only when both match. On a zero response code the screen opens MainActivity when
 * bangding is "绑定"; otherwise it blanks the stored userId and opens loginActivity.
 */
package com.weltedor.Publicinterest.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.MainActivity;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPasswordActivity extends BaseActivity {
    @BindView(R.id.et_setting_pressword)
    EditText etsettingpressword;
    @BindView(R.id.et_setting_ok_pressword)
    EditText etsettingokpressword;
    @BindView(R.id.iv_eye_kai)
    ImageView iveyekai;
    @BindView(R.id.iv_eye_kai2)
    ImageView iveyekai2;
    /**
     * 0 means the first field is masked and shows the eye_bi icon; 1 means its text is visible and
     * shows the eye_kai icon. Each tap switches the field and the icon together.
     */
    private int kaibitype = 0;
    /**
     * The same two-state flag for the confirmation field and its icon.
     */
    private int kaibitype2 = 0;
    /**
     * Both stay null when the intent carries no extras.
     */
    private String phone, bangding;

    @Override
    public int getLayoutContentId() {
        return R.layout.setting_password_activity;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phone = extras.getString("phone");
            bangding = extras.getString("bangding");
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_eye_kai, R.id.tv_password_submit, R.id.iv_eye_kai2, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye_kai:
                if (kaibitype == 0) {
                    // Replacing the whole input type with text class plus the visible-password
                    // variation shows the characters; the else branch restores the masked
                    // variation.
                    etsettingpressword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    kaibitype = 1;
                    Glide.with(this).load(R.mipmap.eye_kai).into(iveyekai);
                } else {
                    etsettingpressword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    kaibitype = 0;
                    Glide.with(this).load(R.mipmap.eye_bi).into(iveyekai);
                }
                break;
            case R.id.iv_eye_kai2:

                if (kaibitype2 == 0) {
                    etsettingokpressword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    kaibitype2 = 1;
                    Glide.with(this).load(R.mipmap.eye_kai).into(iveyekai2);
                } else {
                    etsettingokpressword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    kaibitype2 = 0;
                    Glide.with(this).load(R.mipmap.eye_bi).into(iveyekai2);
                }
                break;
            // Checks run in order: empty password, then empty confirmation, then exact match. For
            // example, "abc" and "abc " count as different, because equals compares the raw text
            // and nothing is trimmed.
            case R.id.tv_password_submit:
                String pressword = etsettingpressword.getText().toString();
                String okpressword = etsettingokpressword.getText().toString();
                if (TextUtils.isEmpty(pressword)) {
                    RxToast.showToast("请填写密码");
                } else if (TextUtils.isEmpty(okpressword)) {
                    RxToast.showToast("请填写确认密码");
                } else if (pressword.equals(okpressword)) {
                    submitpassword(pressword);
                } else {
                    RxToast.showToast("两次密码不一样");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void submitpassword(String pressword) {
        // The token is read from RxSPTool preferences under the key "token" and is sent exactly as
        // it is stored.
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("password", pressword);
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.69:8086/shop-rest/api/setPassword", this, params, new onNormalRequestListener() {


            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Only the body's integer "code" decides the outcome. A body that is not JSON,
                    // or that lacks "code", lands in the catch and shows the socket_error string.
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // isEmpty is true for null too, so a missing bangding extra falls through
                        // to the login branch.
                        if (!TextUtils.isEmpty(bangding)) {

                            if (bangding.equals("绑定")) {
                                openActivity(MainActivity.class);
                                return;
                            }
                        }
                        // userId is blanked in both preference stores, SPUtils and RxSPTool,
                        // before login opens, so code reading either store sees the cleared value.
                        SPUtils.getInstance().put("userId", "");
                        RxSPTool.putString(SettingPasswordActivity.this, "userId", "");
                        openActivity(loginActivity.class);
                    } else {
                        // Any nonzero code shows the server's msg text; getString throws if msg is
                        // absent, and the catch then shows socket_error instead.
                        RxToast.showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    RxToast.showToast(getString(R.string.socket_error));
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }
}
