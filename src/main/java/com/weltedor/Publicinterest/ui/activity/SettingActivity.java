/*
 * Shows the settings layout with no view setup and no data loading. The back icon is its only
 * action and simply closes the screen.
 */
package com.weltedor.Publicinterest.ui.activity;

import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;

/**
 * function: 设置
 */
public class SettingActivity extends BaseActivity {

    @Override
    public int getLayoutContentId() {
        return R.layout.setting_activity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
