/*
 * Drives the home tab of MainActivity under Robolectric against the scripted server of the base
 * class. The first test checks the text the first answers put on screen. It then checks that each
 * banner page, block, advert, goods row and shortcut starts the expected activity with the
 * expected extra, and how paging of the goods list behaves on success, failure and resume. The
 * last test checks that tearing the activity down while answers are still pending does not crash.
 * Started intents are taken from a queue in click order, so every click must be matched by exactly
 * one read or later checks shift.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.ui.activity.CollageGroupActivity;
import com.weltedor.Publicinterest.ui.activity.MerchantDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.PublicinterestActivity;
import com.weltedor.Publicinterest.ui.activity.SearchViewActivity;
import com.weltedor.Publicinterest.ui.activity.ShopDetailsActivity;
import com.weltedor.Publicinterest.ui.fragment.HomeFragment;
import com.weltedor.Publicinterest.ui.fragment.SortFragment;
import com.weltedor.Publicinterest.utils.OkGoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeTabTest extends ScreenTest {

    /**
     * Takes the next started intent and fails unless it targets cls; the whole intent is returned
     * because callers read int, string or data extras from it.
     */
    private Intent started(Class<?> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeTabShowsItsBlocksAndOpensTheirTargets() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        String text = screenText(main);
        assertTrue(text, text.contains("用户138****5678拼团成功"));
        assertTrue(text, text.contains("大麦特惠|信誉好店|精选店铺|积分好礼"));
        assertTrue(text, text.contains("五常大米|￥59.0|积分59|月销120"));

        // The banner view holds its ViewPager as first child; its children are the attached page
        // views, and child 2 is clicked only after moving to item 1 and settling.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        click(banner.getChildAt(0));
        assertEquals(11, started(ShopDetailsActivity.class).getIntExtra("goodsId", 0));
        click(banner.getChildAt(1));
        assertEquals(3, started(MerchantDetailsActivity.class).getIntExtra("shopId", 0));
        banner.setCurrentItem(1);
        settle();
        click(banner.getChildAt(2));
        assertEquals("https://www.shop.example/news", started(PublicinterestActivity.class).getStringExtra("linkUrl"));

        click(main, R.id.rl_damai);
        assertEquals(11, started(ShopDetailsActivity.class).getIntExtra("goodsId", 0));
        click(main, R.id.rl_xinyu);
        assertEquals(3, started(MerchantDetailsActivity.class).getIntExtra("shopId", 0));
        click(main, R.id.iv_guangao);
        // The advert starts an intent with a data URI and no component, so it is read with
        // nextStarted instead of started.
        assertEquals("https://www.shop.example/ad", nextStarted().getDataString());
        click(main, R.id.ll_home_searchview);
        started(SearchViewActivity.class);

        RecyclerView goods = main.findViewById(R.id.ry_home_recyclerview);
        click(goods.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(12, started(ShopDetailsActivity.class).getIntExtra("goodsId", 0));
        // autoLoadMore returns true when a load-more begins; after settling, page 2 was requested
        // and its two rows appended to the first two, 2 + 2 = 4.
        assertTrue(((SmartRefreshLayout) main.findViewById(R.id.sr_smartrefreshlayout)).autoLoadMore());
        settle();
        assertEquals("2", server.last("getRecGoods").get("page"));
        assertEquals(4, goods.getAdapter().getItemCount());
        // Pausing and resuming reloads the list from the first page, so the count falls back from
        // 4 to 2.
        controller.pause().resume();
        settle();
        assertEquals(2, goods.getAdapter().getItemCount());

        RecyclerView shortcuts = main.findViewById(R.id.rlv_sy_fenlei);
        click(shortcuts.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("拼团", started(CollageGroupActivity.class).getStringExtra("type"));
        click(shortcuts.findViewHolderForAdapterPosition(0).itemView);
        // The first shortcut starts MainActivity again; handing that intent to the live activity
        // through newIntent switches it to the sort tab, and both fragments are found by their
        // class names used as tags.
        controller.newIntent(started(MainActivity.class));
        settle();
        Fragment sort = main.getSupportFragmentManager().findFragmentByTag(SortFragment.class.getName());
        assertTrue(sort.isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isHidden());
    }

    @Test
    public void aFailedLoadMoreEndsAndTheSamePageIsAskedAgain() {
        SmartRefreshLayout refresh = launch(MainActivity.class).findViewById(R.id.sr_smartrefreshlayout);
        // A nonzero code makes the load fail; the second autoLoadMore must still be accepted and
        // must ask for page 2 again, so a failed load leaves the page counter where it was.
        server.answer("getRecGoods", "{code:1,msg:'x'}");
        assertTrue(refresh.autoLoadMore());
        settle();
        assertTrue(refresh.autoLoadMore());
        settle();
        assertEquals("2", server.last("getRecGoods").get("page"));
    }

    @Test
    public void leavingBeforeTheAnswersArriveIsNoCrash() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        click(controller.get(), R.id.tv_tab_sort);
        controller.get().findViewById(R.id.tv_tab_home).performClick();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        while (OkGoUtils.client.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        // The loop above waits until OkGo has no running calls, so the answers are already back
        // but their callbacks still wait on the main looper; settle delivers them after destroy.
        controller.pause().stop().destroy();
        settle();
        // One request comes from the first showing of the home tab and one from returning to it.
        assertEquals(2, server.requests("getIndexMidAd").size());
    }
}
