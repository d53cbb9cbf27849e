/*
 * Shows a tabbed pager of OrderFragmentCanTuan pages, one per entry in mTitles, and can open on a
 * page picked by the "type" extra. initView builds the fragments, attaches the adapter to the
 * pager and links the tab strip to it. The hardware back key and the rl_people_back view behave
 * the same way: without a type the activity just finishes, and with one it first opens
 * MainActivity with a "dingdan" extra.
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
import com.weltedor.Publicinterest.ui.fragment.OrderFragmentCanTuan;

import java.util.ArrayList;

public class OrderListCanTuan extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.evluation_receivty_tab)
    SlidingTabLayout evluationReceivtyTab;
    @BindView(R.id.vp_recetivty_content)
    ViewPager vpRecetivtyContent;

    /**
     * The order of these titles fixes the page indexes; the type check in initView relies on
     * entries 1 and 2 being at those positions.
     */
    private final String[] mTitles = {
            "全部", "待发货", "待收货", "已回收"
    };

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Left null when no extras were passed; the back handling checks it to choose between plain
     * finish and reopening MainActivity.
     */
    private String type;

    @Override
    public void initView() {
        tvTitle.setText("参团订单");
        Bundle bundle = getIntent().getExtras();

        for (int i = 0; i < mTitles.length; i++) {
            // Each fragment gets its own title, so one fragment class serves every tab.
            mFragments.add(OrderFragmentCanTuan.getInstance(mTitles[i]));
        }
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        vpRecetivtyContent.setAdapter(mAdapter);
        //设置viewpager的缓存页面
        vpRecetivtyContent.setOffscreenPageLimit(1);
        // setViewPager needs the adapter already set on the pager, so this call must come after
        // setAdapter.
        evluationReceivtyTab.setViewPager(vpRecetivtyContent);

        if (bundle != null) {
            type = bundle.getString("type");
            // Only the values equal to mTitles[1] or mTitles[2] move the pager; any other type,
            // mTitles[3] included, leaves page 0 selected. onPageSelected is called on the tab
            // strip as well so its indicator matches the new page at once.
            if (type.equals("待发货")) {
                vpRecetivtyContent.setCurrentItem(1);
                evluationReceivtyTab.onPageSelected(1);
            } else if (type.equals("待收货")) {
                vpRecetivtyContent.setCurrentItem(2);
                evluationReceivtyTab.onPageSelected(2);
            }
        }
    }


    @Override
    public int getLayoutContentId() {
        return R.layout.all_order_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled; all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (TextUtils.isEmpty(type)) {
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("dingdan", "订单");
                openActivity(MainActivity.class,bundle);
                finish();
            }
            // Returning true consumes the back press so the default back handling does not also
            // finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.rl_people_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_people_back:
                // Same branch as in onKeyDown, so the on-screen back view and the hardware back
                // key lead to the same screen.
                if (TextUtils.isEmpty(type)) {
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("dingdan", "订单");
                    openActivity(MainActivity.class, bundle);
                    finish();
                }
                break;
        }
    }
}
