/*
 * Shows a favourites screen with two tabs, each backed by a fragment that FragmentMgr swaps into
 * one container. initView creates the manager and opens the BabyFragment tab. Tapping a tab header
 * swaps the fragment and moves the underline and the highlight colour to that header. The back
 * image closes the screen.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.mgr.FragmentMgr;
import com.weltedor.Publicinterest.ui.fragment.BabyFragment;
import com.weltedor.Publicinterest.ui.fragment.ShopFragment;

public class CollectionActivity extends BaseActivity {

    @BindView(R.id.tv_baobei)
    TextView tvbaobei;
    @BindView(R.id.tv_dianpu)
    TextView tvdianpu;
    @BindView(R.id.v_baobei_view)
    View vbaobeiview;
    @BindView(R.id.v_dianpu_view)
    View vdianpuview;
    /**
     * Created in initView and used by every tab click, so the tab branches rely on initView having
     * run first.
     */
    private FragmentMgr mFragmentMgr;

    @Override
    public int getLayoutContentId() {
        return R.layout.collection_activity;
    }

    @Override
    public void initView() {
        mFragmentMgr = new FragmentMgr(this);
        mFragmentMgr.setContainerId(R.id.fl_tab_collection);
        mFragmentMgr.showTabFragment(BabyFragment.class);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_colloection_back, R.id.ll_baobei, R.id.ll_dianpu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_colloection_back:
                finish();
                break;

            case R.id.ll_baobei:
                mFragmentMgr.showTabFragment(BabyFragment.class);
                // Each branch sets both underlines and both text colours, so the headers always
                // match the tab just chosen, whichever tab was showing before.
                vbaobeiview.setVisibility(View.VISIBLE);
                vdianpuview.setVisibility(View.GONE);
                tvbaobei.setTextColor(getResources().getColor(R.color.colorWhite));
                tvdianpu.setTextColor(getResources().getColor(R.color.colorfen));
                break;
            case R.id.ll_dianpu:
                mFragmentMgr.showTabFragment(ShopFragment.class);
                vbaobeiview.setVisibility(View.GONE);
                vdianpuview.setVisibility(View.VISIBLE);
                tvbaobei.setTextColor(getResources().getColor(R.color.colorfen));
                tvdianpu.setTextColor(getResources().getColor(R.color.colorWhite));
                break;
        }
    }


}
