/*
 * Sets up process-wide state when the app starts: a WeChat API handle registered under the app id
 * from resources, and the RxTool and utilcode helpers.
 */
package com.weltedor.Publicinterest.app;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtool.RxTool;
import com.weltedor.Publicinterest.R;

/**
 * function: 应用入口：初始化微信支付接口和工具库
 */

public class MyAppliaction extends Application {

    /**
     * Null until onCreate runs; other code reads it statically.
     */
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        String appId = getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        RxTool.init(this);
        com.blankj.utilcode.util.Utils.init(this);
    }
}
