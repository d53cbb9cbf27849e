/*
 * Gives every screen the same start-up order: set the content view from getLayoutContentId, bind
 * with ButterKnife, then run initView and initData. The binding is released in onDestroy. Because
 * binding comes first, subclasses can use bound views in both init methods.
 */
package com.weltedor.Publicinterest.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weltedor.Publicinterest.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * function: 所有界面的基类：设置布局、绑定控件，再初始化控件和数据
 */

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutContentId());
        // Binding must follow setContentView, since the views are looked up in that content.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getLayoutContentId();

    public abstract void initView();

    public abstract void initData();

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String msg) {
        ToastUtils.showShortToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate did not reach the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
