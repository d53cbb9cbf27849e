/*
 * Receives the WeChat SDK's callback after a payment, turns the result into a MessageEvent on the
 * default EventBus and closes itself. onCreate and onNewIntent both pass the delivering intent to
 * MyAppliaction.api, so onResp runs whether the activity is new or reused.
 */
package com.weltedor.Publicinterest.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.weltedor.Publicinterest.app.MyAppliaction;
import com.weltedor.Publicinterest.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：10018 成功，10020 取消，10019 失败
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyAppliaction.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when an existing instance receives a new intent.
        setIntent(intent);
        MyAppliaction.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any error code other than OK or user cancel falls through to the failure event.
            int type = baseResp.errCode == BaseResp.ErrCode.ERR_OK ? 10018 : baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? 10020 : 10019;
            EventBus.getDefault().post(new MessageEvent(type, null));
        }
        // finish runs for non-payment responses too, so the activity closes after any response it
        // handles.
        finish();
    }
}
