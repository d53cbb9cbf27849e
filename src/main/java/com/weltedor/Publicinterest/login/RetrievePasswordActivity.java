/*
 * Three-step password recovery: the user enters a phone number, requests an SMS code, then submits
 * it. onViewClicked checks the input and calls getMessageCode or subMessageCode, which both post
 * form parameters through OkGoUtils.progressRequest and read the JSON reply's code field, 0
 * meaning success. A successful send swaps the phone step for the code step and starts timer,
 * which locks the resend button for 60 seconds. A successful check stores the returned token and
 * opens SettingPasswordActivity with the phone number.
 */
package com.weltedor.Publicinterest.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function: 找回密码 (手机号 -> 短信验证码 -> 设置密码)
 */
public class RetrievePasswordActivity extends BaseActivity {
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.tv_getcode) TextView tvgetcode;
    @BindView(R.id.tv_submit) TextView tvsubmit;
    @BindView(R.id.iv_duihao_hui) ImageView ivduihaohui;
    @BindView(R.id.tv_etcode) TextView tvetcode;
    @BindView(R.id.ll_phone) LinearLayout llphone;
    @BindView(R.id.ll_regist_code) LinearLayout llregistcode;
    @BindView(R.id.ll_code) LinearLayout llcode;
    @BindView(R.id.v_view) TextView vview;
    @BindView(R.id.tv_phone) TextView tvphone;
    @BindView(R.id.et_code) EditText etcode;
    @BindView(R.id.tv_regist_code) TextView tvregistcode;

    /**
     * Set only in the tv_getcode branch; both requests read it, so resend and submit rely on that
     * branch having run first.
     */
    private String phone;//手机号码

    @Override
    public int getLayoutContentId() {
        return R.layout.retrieve_password_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_back, R.id.tv_getcode, R.id.tv_regist_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getcode:
                // The empty check runs before the format check so each case gets its own message;
                // a number failing isMobileExact sends no request.
                phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "手机号码不能为空");
                } else if (RegexUtils.isMobileExact(phone)) {
                    getMessageCode();
                } else {
                    ToastUtils.showShortToast(this, "手机号码不正确");
                }
                break;
            case R.id.tv_regist_code:
                // Resend reuses the phone validated earlier; the button is disabled while the
                // countdown runs, so it can fire again only after onFinish.
                getMessageCode();
                break;
            case R.id.tv_submit:
                String code = etcode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast(this, "请填写验证码");
                } else {
                    subMessageCode(code);
                }
                break;
        }
    }

    /**
     * des获取短信验证码  type 2 = 找回密码
     */
    private void getMessageCode() {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("type", "2");
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/sendSms", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        // The countdown starts only when the server reports code 0, so a rejected
                        // send starts no countdown and the screen stays on the phone step.
                        timer.start();
                        tvregistcode.setEnabled(false);
                        tvgetcode.setVisibility(View.GONE);
                        tvsubmit.setVisibility(View.VISIBLE);
                        Glide.with(RetrievePasswordActivity.this).load(R.mipmap.duihao_hong).into(ivduihaohui);
                        tvetcode.setTextColor(getResources().getColor(R.color.colorRed));
                        llphone.setVisibility(View.GONE);
                        llregistcode.setVisibility(View.VISIBLE);
                        llcode.setVisibility(View.VISIBLE);
                        tvphone.setText(phone);
                    } else {
                        ToastUtils.showShortToast(RetrievePasswordActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON or lacks code or msg ends here with only a stack
                    // trace; the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(RetrievePasswordActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * des提交验证码, 通过后去设置新密码
     */
    private void subMessageCode(String code) {
        HttpParams params = new HttpParams();
        params.put("phone", phone);
        params.put("smsCode", code);
        // The check carries the same type value as the send request so both refer to the same
        // flow.
        params.put("type", "2");
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/commitSmsCode", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        // optString keeps a reply without token from throwing, so navigation to
                        // the password screen still happens.
                        RxSPTool.putString(RetrievePasswordActivity.this, "token", jsonObject.optString("token"));
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", phone);
                        openActivity(SettingPasswordActivity.class, bundle);
                    } else {
                        ToastUtils.showShortToast(RetrievePasswordActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(RetrievePasswordActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * Counts down 60 seconds in 1-second ticks; onTick shows whole seconds by integer division, so
     * 45300 ms remaining displays as 45s.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            tvregistcode.setText("获取验证码(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // On completion the resend button is relabelled and re-enabled so another code can be
            // requested.
            tvregistcode.setText("重新获取");
            tvregistcode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from updating views of a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
