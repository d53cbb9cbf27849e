/*
 * Form for adding a withdrawal account, with a two-way type choice held in type. selectType stores
 * 1 or 2 and recolors the two labels so the chosen one is highlighted; it runs in initView, so
 * type starts at 1. Submit checks the trimmed name and account, then posts them with the type and
 * the stored credentials. The server's msg is always shown, and on code 0 a MessageEvent of type
 * 10015 is posted on the default EventBus before the screen finishes.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：添加提现账户 (type 1 支付宝, 2 微信); WithdrawActivity reloads on MessageEvent 10015
 */
public class NewaccountActivity extends BaseActivity {

    @BindView(R.id.tv_type_zhifubao)
    TextView tvtypezhifubao;
    @BindView(R.id.tv_type_weixin)
    TextView tvtypeweixin;
    @BindView(R.id.et_account_name)
    EditText etaccountname;
    @BindView(R.id.et_account_number)
    EditText etaccountnumber;
    /**
     * Only ever 1 or 2, and only set through selectType; it is sent as the type parameter.
     */
    private int type;

    @Override
    public int getLayoutContentId() {
        return R.layout.newaccount_activity;
    }

    @Override
    public void initView() {
        selectType(1);
    }

    @Override
    public void initData() {
    }

    private void selectType(int type) {
        this.type = type;
        // Each label gets the highlight color when its type is selected and the other color
        // otherwise, so exactly one label is highlighted.
        tvtypezhifubao.setTextColor(type == 1 ? 0xffec433e : 0xff323232);
        tvtypeweixin.setTextColor(type == 2 ? 0xffec433e : 0xff323232);
    }

    @OnClick({R.id.iv_newaccount_back, R.id.tv_type_zhifubao, R.id.tv_type_weixin, R.id.tv_newaccount_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_newaccount_back:
                finish();
                break;
            case R.id.tv_type_zhifubao:
                selectType(1);
                break;
            case R.id.tv_type_weixin:
                selectType(2);
                break;
            case R.id.tv_newaccount_submit:
                addWithdrawAccount();
                break;
        }
    }

    private void addWithdrawAccount() {
        // Because of trim, input made only of spaces counts as empty and is rejected below.
        String realName = etaccountname.getText().toString().trim();
        String accountId = etaccountnumber.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.showShortToast(this, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            ToastUtils.showShortToast(this, "请输入账号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("type", type);
        params.put("realName", realName);
        params.put("accountId", accountId);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/addWithdrawAccount", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The msg is shown for both success and a business failure.
                    ToastUtils.showShortToast(NewaccountActivity.this, jsonObject.getString("msg"));
                    if (jsonObject.getInt("code") == 0) {
                        MessageEvent messageEvent = new MessageEvent();
                        // The event is posted before finish, so subscribers are told while this
                        // screen closes; on a non-zero code the screen stays open so the input can
                        // be corrected.
                        messageEvent.setType(10015);
                        EventBus.getDefault().post(messageEvent);
                        finish();
                    }
                } catch (JSONException e) {
                    // If the body cannot be parsed, the error is only logged and the screen stays
                    // open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(NewaccountActivity.this, R.string.socket_error);
            }
        });
    }
}
