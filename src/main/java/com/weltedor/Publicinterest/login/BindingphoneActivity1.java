/*
 * Screen that verifies a phone number by SMS code together with an invite code, either on its own
 * or to finish a third-party login whose id arrives in the intent. The user types or scans an
 * invite code, types a phone number and asks for a code through sendSms. A successful send
 * switches the layout to the code-entry step and starts a 60-second resend countdown. Submitting
 * the code calls commitSmsCode when thirdId is empty and thirdLogin otherwise, and these store the
 * returned token (and usually userId) through RxSPTool before opening the next screen. The fields
 * inviteCode and phone are shared state: the get-code click or the scan sets them, and the resend
 * and submit requests reuse them.
 */
package com.weltedor.Publicinterest.login;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.Zxing.android.CaptureActivity;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.vondear.rxtool.RxSPTool;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * The view fields and the onViewClicked wiring are filled in by BindingphoneActivity1_ViewBinding
 * from the layout returned by getLayoutContentId.
 */
public class BindingphoneActivity1 extends BaseActivity {
    @BindView(R.id.et_invite_code) EditText etInviteCode;
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.tv_getcode) TextView tvgetcode;
    @BindView(R.id.tv_submit) TextView tvsubmit;
    @BindView(R.id.iv_duihao_hui) ImageView ivduihaohui;
    @BindView(R.id.tv_code) TextView tvcode;
    @BindView(R.id.ll_phone_code) LinearLayout llphonecode;
    @BindView(R.id.ll_regist_code) LinearLayout llregistcode;
    @BindView(R.id.tv_phone) TextView tvphone;
    @BindView(R.id.tv_regist_code) TextView tvregistcode;
    @BindView(R.id.et_code) EditText etcode;
    @BindView(R.id.ll_code) LinearLayout llcode;

    /**
     * Request code passed to startActivityForResult for the scanner and matched again in
     * onActivityResult.
     */
    private int REQUEST_CODE_SCAN = 111;
    private String inviteCode;//邀请码
    private String phone;//手机号码
    private String thirdId;//第三方登录的id

    private int type;//绑定方式
    @Override
    public int getLayoutContentId() {
        return R.layout.binding_phone1_activity;
    }

    @Override
    public void initView() {
        //第三方登录的回执id,需要区别是否需要走登录接口  不为空表示走登录接口
        thirdId = getIntent().getStringExtra("thirdId");
        // type falls back to -1 when the intent has no such extra, and only verifyLogin sends it;
        // the other requests use fixed type strings.
        type = getIntent().getIntExtra("type",-1);
        // The background of tvsubmit follows whether etcode is empty, but only visually: the
        // button stays clickable and the submit branch rejects an empty code on its own.
        etcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    tvsubmit.setBackgroundResource(R.drawable.tv_login_hui_shap);
                }else{
                    tvsubmit.setBackgroundResource(R.drawable.tv_bangding_hong_shap);
                }
            }
        });
        // Same pattern for tvgetcode, driven by etPhone; the get-code click checks both inputs
        // again whatever the background shows.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable)){
                    tvgetcode.setBackgroundResource(R.drawable.tv_login_hui_shap);
                }else{
                    tvgetcode.setBackgroundResource(R.drawable.tv_bangding_hong_shap);
                }
            }
        });
    }
    @Override
    public void initData() {

    }
    /**
     * One handler for all clickable views, dispatched by id; each id listed here is hooked to this
     * method by the ViewBinding class.
     */
    @OnClick({R.id.iv_back,R.id.iv_yqoqingma,R.id.tv_getcode,R.id.tv_regist_code,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_yqoqingma:
                // Both CAMERA and READ_EXTERNAL_STORAGE are requested; start() issues the request
                // and the matching action below runs with the outcome.
                AndPermission.with(this)
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                //处理允许的权限
                                Intent intent = new Intent(BindingphoneActivity1.this, CaptureActivity.class);
                                // The scan result comes back through onActivityResult under
                                // REQUEST_CODE_SCAN.
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                //弹出页面到权限管理中去
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                // The package: URI selects this app's details page in system
                                // settings; FLAG_ACTIVITY_NEW_TASK launches it in its own task,
                                // and the toast tells the user that scanning needs the permission.
                                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent1);
                                Toast.makeText(BindingphoneActivity1.this, "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                            }
                        }).start();
                break;
            case R.id.tv_getcode:
                // Copying into the fields here is what lets the resend button and both submit
                // requests reuse these values later.
                inviteCode = etInviteCode.getText().toString();
                phone = etPhone.getText().toString();
                // The phone is saved under key phone before any check, so an empty or invalid
                // number is stored as well.
                RxSPTool.putString(BindingphoneActivity1.this,"phone",phone);
                // Both inputs must be non-empty, then RegexUtils.isMobileExact must accept the
                // phone; for example, a blank invite code shows the empty-input toast without
                // contacting the server.
                if(!TextUtils.isEmpty(inviteCode) && !TextUtils.isEmpty(phone)){
                    if(RegexUtils.isMobileExact(phone)){
                        getMessageCode(inviteCode,phone);
                    }else{
                        ToastUtils.showShort("手机号码不正确");
                    }

                }else{
                    ToastUtils.showShort("邀请码或者手机号码不能为空");
                }

                break;
            case R.id.tv_regist_code:
                // Resend uses the values captured at the last get-code click or scan, with no new
                // validation; tvregistcode is disabled while the countdown runs.
                getMessageCode(inviteCode,phone);
                break;
            case R.id.tv_submit:
                String code = etcode.getText().toString();
                if(TextUtils.isEmpty(code)){
                    ToastUtils.showShort("请填写验证码");
                }else{
                    //如果thirdId为空则提交验证码  否则走绑定
                    if(TextUtils.isEmpty(thirdId)){
                        subMessageCode(code);
                    }else{
                        verifyLogin(code);
                    }

                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (resultCode == RESULT_OK) {
            // Only a successful result for REQUEST_CODE_SCAN that carries data is handled, so
            // cancelling the scanner leaves the invite code unchanged.
            if (requestCode == REQUEST_CODE_SCAN && data != null) {
                // Keeps the text after the last '='. For example, a=b=XYZ yields XYZ, and a value
                // without '=' is used whole. Because split drops trailing empty strings, x=y=
                // yields y.
                String[] split = data.getStringExtra("codedContent").split("=");
                inviteCode = split[split.length - 1];
                // Showing the value in etInviteCode matters because the get-code click reads
                // inviteCode back from that field.
                etInviteCode.setText(inviteCode);
            }
        }
    }

    /**
     * des新邀请的登录
     */
    private void verifyLogin(String code) {
        // phone and inviteCode come from the fields last set by the get-code click or scan, not
        // from whatever is on screen now.
        HttpParams params = new HttpParams();
        params.put("thirdId",thirdId);
        params.put("type",type);
        params.put("bandPhone",phone);
        params.put("inviteCode",inviteCode);
        params.put("smsCode",code);
        // The request runs through OkGoUtils.progressRequest with this activity passed in, and the
        // outcome arrives on the listener below.
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/thirdLogin", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                // The server reports a numeric code field; codes not listed below, such as 4,
                // produce no feedback here.
                JSONObject jsonObject = JSONObject.parseObject(stringResponse.body());
                int code = jsonObject.getInteger("code");
                switch (code){
                    case 0:
                        // Appending "" turns a missing userId into the text null before it is
                        // stored.
                        Integer userid = jsonObject.getInteger("userId");
                        String token = jsonObject.getString("token");
                        RxSPTool.putString(BindingphoneActivity1.this,"userId",userid+"");
                        RxSPTool.putString(BindingphoneActivity1.this,"token",token);
                        openActivity(loginActivity.class);
                        break;
                    case 1:
                        ToastUtils.showShort(jsonObject.getString("msg"));
                        break;
                    case 5:
                        ToastUtils.showShort("手机号码已经绑定其他账号");
                        break;
                    case 2:
                        ToastUtils.showShort(jsonObject.getString("msg"));
                        break;
                    case 3:
                        // Code 3 stores the same credentials as code 0 but continues to
                        // SettingPasswordActivity. It passes the phone plus a bangding extra,
                        // which the matching branch in getMessageCode does not send.
                        Integer userId = jsonObject.getInteger("userId");
                        String token2 = jsonObject.getString("token");
                        RxSPTool.putString(BindingphoneActivity1.this,"userId",userId+"");
                        RxSPTool.putString(BindingphoneActivity1.this,"token",token2);
                        Bundle bundle = new Bundle();
                        bundle.putString("phone",phone);
                        bundle.putString("bangding","绑定");
                        openActivity(SettingPasswordActivity.class,bundle);
                        break;
                }
            }
            @Override
            public void onError(Response<String> stringResponse) {
                // Transport failures show the generic socket_error text instead of any server
                // message.
                ToastUtils.showShort(getString(R.string.socket_error));
            }
        });
    }



    /**
     * des绑定提交
     */
    private void subMessageCode(String code) {
        // type is fixed to 1 here, the same value getMessageCode sends when thirdId is empty,
        // which is the only case in which this method is called.
        HttpParams params = new HttpParams();
        params.put("phone",phone);
        params.put("inviteCode",inviteCode);
        params.put("smsCode",code);
        params.put("type","1");
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/commitSmsCode", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                JSONObject jsonObject = JSONObject.parseObject(stringResponse.body());
                // Only code 0 counts as success; every other code just shows the server's msg.
                if(jsonObject.getInteger("code").equals(0)){
                    String expire = jsonObject.getInteger("expire")+"";
                    String userid = jsonObject.getInteger("userId")+"";
                    String token = jsonObject.getString("token");
                    RxSPTool.putString(BindingphoneActivity1.this,"userId",userid);
                    RxSPTool.putString(BindingphoneActivity1.this,"token",token);
                    openActivity(RegisteredActivity.class);
                }else{
                    ToastUtils.showShort(jsonObject.getString("msg"));
                }

            }
            @Override
            public void onError(Response<String> stringResponse) {
                ToastUtils.showShort(R.string.socket_error);
            }
        });
    }
    /**
     * des获取短信验证码
     */
    private void getMessageCode(String inviteCode,String phone) {
        // The parameters shadow the fields of the same name, so tvphone and the extra passed to
        // SettingPasswordActivity below use the values handed in, and both callers pass the
        // fields.
        HttpParams params = new HttpParams();
        params.put("phone",phone);
        params.put("inviteCode",inviteCode);
        // type is 1 when thirdId is empty and 3 otherwise, the same condition that later picks
        // subMessageCode or verifyLogin on submit.
        if(TextUtils.isEmpty(thirdId)){
            params.put("type","1");
        }else{
            params.put("type","3");
        }
        OkGoUtils.progressRequest("http://203.0.113.1:8086/shop-rest/api/sendSms", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> stringResponse) {
                JSONObject jsonObject = JSONObject.parseObject(stringResponse.body());
               int code = jsonObject.getInteger("code");
               switch (code){
                   case 0:
                       // Code 0 moves the screen to its second step. The countdown starts,
                       // tvregistcode is disabled until it ends, tvgetcode gives way to tvsubmit,
                       // and ll_phone_code is hidden while ll_regist_code and ll_code are shown.
                       timer.start();
                       tvregistcode.setEnabled(false);
                       tvgetcode.setVisibility(View.GONE);
                       tvsubmit.setVisibility(View.VISIBLE);
                       Glide.with(BindingphoneActivity1.this).load(R.mipmap.duihao_hong).into(ivduihaohui);
                       tvcode.setTextColor(getResources().getColor(R.color.colorRed));
                       llphonecode.setVisibility(View.GONE);
                       llregistcode.setVisibility(View.VISIBLE);
                       llcode.setVisibility(View.VISIBLE);
                       tvphone.setText(phone);
                       break;
                   // Codes 1, 2, 4, 5, 6 and any other value all just show the server's msg.
                   case 1:
                       ToastUtils.showShort(jsonObject.getString("msg"));
                       break;
                   case 2:
                       ToastUtils.showShort(jsonObject.getString("msg"));
                       break;
                   case 3:
                       ToastUtils.showShort(jsonObject.getString("msg"));
                       // Code 3 shows the msg, stores only the token and no userId, then opens
                       // SettingPasswordActivity with the phone.
                       String expire = jsonObject.getInteger("expire")+"";
                       String token = jsonObject.getString("token");
                       RxSPTool.putString(BindingphoneActivity1.this,"token",token);
                       //跳转到设置密码界面
                       Bundle bundle = new Bundle();
                       bundle.putString("phone",phone);
                       openActivity(SettingPasswordActivity.class,bundle);
                       break;
                   case 4:
                       ToastUtils.showShort(jsonObject.getString("msg"));
                       break;
                   case 5:
                       ToastUtils.showShort(jsonObject.getString("msg"));
                       break;
                   case 6:
                       ToastUtils.showShort(jsonObject.getString("msg"));
                       break;
                       default:
                           ToastUtils.showShort(jsonObject.getString("msg"));
                       break;
               }
            }
            @Override
            public void onError(Response<String> stringResponse) {
                ToastUtils.showShort(getString(R.string.socket_error));
            }
        });
    }
    /**
     * Runs for 60,000 ms with a tick every 1,000 ms. The field exists from construction of the
     * activity, so start() in getMessageCode only sets it running.
     */
    CountDownTimer timer =new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds and integer division truncates; for example, 45,300
            // ms left shows (45s).
            tvregistcode.setText("获取验证码("+l/1000+"s)");
        }

        @Override
        public void onFinish() {
            // Finishing restores the label and re-enables tvregistcode, which getMessageCode
            // disabled when the SMS was sent.
            tvregistcode.setText("重新获取");
            tvregistcode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling first stops later ticks from writing to the views of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
}
