/*
 * Screen whose content is an OpenGroupFragment, added into fl_open_group when the view is set up;
 * the activity loads no data itself, and the back button finishes it.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.ui.fragment.OpenGroupFragment;

/**
 * 我的开团：承载开团列表
 */
public class MyOpenGroupActivity extends BaseActivity {

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_my_open_group;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_open_group, new OpenGroupFragment()).commit();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
