/*
 * Hosts four bottom-tab fragments in the fl_main container and keeps the tab labels' colours in
 * step with the fragment shown. initView must create the FragmentMgr before initData picks the
 * first tab from the launching intent. onNewIntent sends a later intent through the same choice,
 * and tab clicks call showTab(int) directly. The index passed to showTab(int) selects both the
 * TABS entry and the highlighted TextView, so TABS and the label array must stay in the same
 * order.
 */
package com.weltedor.Publicinterest;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.mgr.FragmentMgr;
import com.weltedor.Publicinterest.ui.fragment.HomeFragment;
import com.weltedor.Publicinterest.ui.fragment.MyFragment;
import com.weltedor.Publicinterest.ui.fragment.ShoppingcartFragment;
import com.weltedor.Publicinterest.ui.fragment.SortFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * function: 主界面：首页、分类、购物车、我的 四个标签
 */

public class MainActivity extends BaseActivity {

    //各标签的Fragment，依次为 首页、分类、购物车、我的
    private static final Class<?>[] TABS = {HomeFragment.class, SortFragment.class, ShoppingcartFragment.class, MyFragment.class};

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_sort)
    TextView tvTabSort;
    @BindView(R.id.tv_tab_car)
    TextView tvTabCar;
    @BindView(R.id.tv_tab_me)
    TextView tvTabMe;

    private FragmentMgr fragmentMgr;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        fragmentMgr = new FragmentMgr(this);
        fragmentMgr.setContainerId(R.id.fl_main);
    }

    @Override
    public void initData() {
        showTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        showTab(intent);
    }

    //fenlei 打开分类，dingdan 打开我的，否则首页
    private void showTab(Intent intent) {
        // Only the presence of the extra matters, not its value; if both extras are present, the
        // sort tab wins because it is checked first.
        if (intent.getStringExtra("fenlei") != null) {
            showTab(1);
        } else if (intent.getStringExtra("dingdan") != null) {
            showTab(3);
        } else {
            showTab(0);
        }
    }

    @SuppressWarnings("unchecked")
    private void showTab(int index) {
        // Every TABS entry is a Fragment subclass, which is what the unchecked cast relies on; an
        // index outside 0 to 3 throws here.
        fragmentMgr.showTabFragment((Class<? extends Fragment>) TABS[index]);
        TextView[] tabs = {tvTabHome, tvTabSort, tvTabCar, tvTabMe};
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one label gets colorMain and all the others are reset to grey, so the
            // previous highlight never needs tracking.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorMain : R.color.color_858585));
        }
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_sort, R.id.tv_tab_car, R.id.tv_tab_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                showTab(0);
                break;
            case R.id.tv_tab_sort:
                showTab(1);
                break;
            case R.id.tv_tab_car:
                showTab(2);
                break;
            case R.id.tv_tab_me:
                showTab(3);
                break;
        }
    }
}
