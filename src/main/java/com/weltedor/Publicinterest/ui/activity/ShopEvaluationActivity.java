/*
 * Shows a product's reviews in four tabs, one ShopEvaluationFragment per entry in mTitles, all for
 * the goodsId read from the intent extras. initView builds the fragments, gives them and the
 * titles to MyPagerAdapter on the ViewPager, and links SlidingTabLayout to that pager. The back
 * icon finishes the activity.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.MyPagerAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.ui.fragment.ShopEvaluationFragment;

import java.util.ArrayList;

public class ShopEvaluationActivity extends BaseActivity {
    @BindView(R.id.evluation_evaluation_tab)
    SlidingTabLayout evluationevaluationtab;
    @BindView(R.id.vp_evaluation_content)
    ViewPager vpevaluationcontent;


    private final String[] mTitles ={"全部", "好评", "中评", "差评" };
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * It is -1 when extras exist without goodsId, and 0 when there are no extras at all, since the
     * field keeps its default.
     */
    private int goodsId;

    @Override
    public int getLayoutContentId() {
        return  R.layout.shop_evaluation_activity;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goodsId = extras.getInt("goodsId", -1);
        }

        //初始化fragment
        for(int i=0;i<mTitles.length;i++){
            mFragments.add(ShopEvaluationFragment.getInstance(mTitles[i],goodsId));
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments,mTitles);
        vpevaluationcontent.setAdapter(adapter);
        // setViewPager runs after the adapter is set, so the tab strip can read the four page
        // titles from it.
        evluationevaluationtab.setViewPager(vpevaluationcontent);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_shop_evaluation_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_evaluation_back:
                finish();
                break;

        }
    }
}
