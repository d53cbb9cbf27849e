/*
 * Order list screen: one OrderFragment per tab in a ViewPager linked to a SlidingTabLayout, with
 * each tab's label and the status given to its fragment paired by index in mTitles and mStatus.
 * The shoptype extra picks the opening tab and also decides where back leads.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.Publicinterest.MainActivity;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.MyPagerAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的订单：全部 待付款 待发货 待收货 待评价，shoptype 选中对应页
 */
public class AllorderActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.evluation_receivty_tab)
    SlidingTabLayout evluationReceivtyTab;
    @BindView(R.id.vp_recetivty_content)
    ViewPager vpRecetivtyContent;

    private final String[] mTitles = {
            "全部", "待付款", "待发货", "待收货", "待评价"
    };
    //各页对应的 orderStatus
    private final int[] mStatus = {0, 1, 2, 4, 5};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String shoptype;

    @Override
    public int getLayoutContentId() {
        return R.layout.all_order_activity;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的订单");
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(OrderFragment.getInstance(mStatus[i]));
        }
        vpRecetivtyContent.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // Keeps one page on either side alive, so neighbouring order lists are not rebuilt when
        // swiping by one tab.
        vpRecetivtyContent.setOffscreenPageLimit(1);
        evluationReceivtyTab.setViewPager(vpRecetivtyContent);
        shoptype = getIntent().getStringExtra("shoptype");
        // shoptype is matched against tab labels, so 待发货 opens index 2; a missing or unknown value
        // gives -1, and index 0 needs no change, so both stay on 全部.
        int index = Arrays.asList(mTitles).indexOf(shoptype);
        if (index > 0) {
            vpRecetivtyContent.setCurrentItem(index);
        }
    }

    @Override
    public void initData() {
    }

    //从某一状态进入（我的 页、支付结果）时返回到“我的”页
    private void back() {
        if (!TextUtils.isEmpty(shoptype)) {
            Bundle bundle = new Bundle();
            bundle.putString("dingdan", "订单");
            openActivity(MainActivity.class, bundle);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key on key-down and consumes it, so the default finish does not run on
        // top of back().
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.rl_people_back)
    public void onViewClicked(View view) {
        back();
    }
}
