/*
 * About screen that shows the installed package's versionName prefixed with V, and closes on the
 * back button.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;

/**
 * function: 关于我们 (应用名称和版本号)
 */
public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvversion;

    @Override
    public int getLayoutContentId() {
        return R.layout.about_me_activity;
    }

    @Override
    public void initView() {
        try {
            // For versionName 1.2.0 the text is V1.2.0; if the lookup throws, the stack trace is
            // printed and the layout's default text remains.
            tvversion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
