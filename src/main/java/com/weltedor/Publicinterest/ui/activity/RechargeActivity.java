/*
 * Takes a top-up amount, posts it with the stored token and userId to the recharge endpoint, and
 * on code 0 hands the returned payStr to the Alipay PayTask. The payment call runs on a new
 * thread, and its result is passed back to the UI thread to show a toast. The screen closes only
 * on status 9000.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：余额充值 (the answer's payStr goes to Alipay)
 */
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.et_recharge_money)
    EditText etrechargemoney;

    @Override
    public int getLayoutContentId() {
        return R.layout.recharge_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_recharge_back, R.id.tv_recharge_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_recharge_back:
                finish();
                break;
            case R.id.tv_recharge_submit:
                recharge();
                break;
        }
    }

    private void recharge() {
        // Only empty input is rejected here. The trimmed text is sent as typed, with no numeric
        // check in this class.
        String amount = etrechargemoney.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShortToast(this, "充值金额不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("amount", amount);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/recharge", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A non-zero code shows the server's msg and does not start payment.
                    if (jsonObject.getInt("code") == 0) {
                        payAli(jsonObject.getString("payStr"));
                    } else {
                        ToastUtils.showShortToast(RechargeActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or lacks code, payStr or msg, ends here with only a
                    // stack trace and no message to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(RechargeActivity.this, R.string.socket_error);
            }
        });
    }

    private void payAli(final String payStr) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 waits until the payment flow returns, which is why it runs on this worker
                // thread and not on the UI thread.
                final Map<String, String> result = new PayTask(RechargeActivity.this).payV2(payStr, true);
                // Toasts and finish() have to run on the UI thread, so the result map is handed
                // back through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        // Only 9000 closes the screen with a success toast. 6001 shows the cancel
                        // message. Any other status, including a missing one, shows the failure
                        // message and stays on the screen; equals on the literal also handles
                        // null.
                        if ("9000".equals(resultStatus)) {
                            ToastUtils.showShortToast(RechargeActivity.this, "充值成功");
                            finish();
                        } else if ("6001".equals(resultStatus)) {
                            ToastUtils.showShortToast(RechargeActivity.this, "充值已取消");
                        } else {
                            ToastUtils.showShortToast(RechargeActivity.this, "充值失败");
                        }
                    }
                });
            }
        }).start();
    }
}
