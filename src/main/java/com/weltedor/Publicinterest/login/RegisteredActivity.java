/*
 * After registration, the screen's one button takes the value stored in shared preferences under
 * "phone" and passes it as the "phone" extra to SettingPasswordActivity.
 */
package com.weltedor.Publicinterest.login;

import android.os.Bundle;

import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.vondear.rxtool.RxSPTool;

/**
 * function: 注册成功, 去设置登录密码
 */
public class RegisteredActivity extends BaseActivity {

    @Override
    public int getLayoutContentId() {
        return R.layout.registered_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_set_password)
    public void onViewClicked() {
        // Whatever was last saved under that key is passed on unchanged, with no check here.
        Bundle bundle = new Bundle();
        bundle.putString("phone", RxSPTool.getString(this, "phone"));
        openActivity(SettingPasswordActivity.class, bundle);
    }
}
