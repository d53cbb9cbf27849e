/*
 * Drives MainActivity and its 我的 tab (MyFragment) against the ShopServer that ScreenTest starts
 * with a stored session, and checks what each part puts on screen, sends to the server and starts
 * next. Screens open through launch() and clicks go through click(), so every request and its
 * main-thread callback has finished before an assertion runs. Started intents are taken one at a
 * time from Robolectric's queue with nextStarted(). Each test relies only on the server's default
 * answers, except where it overrides one with server.answer() before the request is made.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.ui.activity.*;
import com.weltedor.Publicinterest.ui.dialog.NickNameDialog;
import com.weltedor.Publicinterest.ui.fragment.HomeFragment;
import com.weltedor.Publicinterest.ui.fragment.MyFragment;
import com.weltedor.Publicinterest.ui.fragment.ShoppingcartFragment;
import com.weltedor.Publicinterest.ui.fragment.SortFragment;
import com.weltedor.Publicinterest.utils.OkGoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The 我的 tab and MainActivity's tabs, as the program joins them. */
public class MyTabTest extends ScreenTest {

    /**
     * The "dingdan" extra is what makes MainActivity start on MyFragment, as the last test shows
     * through onNewIntent; without it the home tab would be shown, and screenText would not see
     * the profile views.
     */
    private MainActivity openMe() {
        Bundle extras = new Bundle();
        extras.putString("dingdan", "订单");
        return launch(MainActivity.class, extras);
    }

    /**
     * Looks the tab up by its class name as the fragment tag, so it only works while MainActivity
     * tags each tab fragment that way. It is false both when the tab was never added and when it
     * was added but is now hidden.
     */
    private static boolean shown(MainActivity activity, Class<? extends Fragment> tab) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab.getName());
        return fragment != null && fragment.isVisible();
    }

    @Test
    public void profileAndOrderBadgesShowAndTheInviteCodeIsCopied() {
        MainActivity activity = openMe();
        String text = screenText(activity);
        // These values come from the profile and order-count answers the server gives by default,
        // so changing those answers means changing this list.
        for (String shown : new String[]{"小明", "铜级会员", "A8K2Q9", "￥128.5", "320", "560"}) {
            assertTrue(shown + " in " + text, text.contains(shown));
        }
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_kaituanquan)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_order_number1)).getText().toString());
        // The second order badge is expected to be hidden as a whole layout, while the other three
        // show their counts as text.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_order_number2).getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_order_number3)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_order_number4)).getText().toString());
        // The token sent is the "tok" that ScreenTest stored before the screen was built.
        assertEquals("tok", server.last("getOrderStatusNum").get("token"));

        // Copying goes through the system clipboard, and the test reads it back from there.
        click(activity, R.id.tv_fuzhi);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A8K2Q9", clipboard.getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void nickNameDialogSavesTheName() {
        NickNameDialog dialog = new NickNameDialog(openMe(), 0);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_nickname)).setText("小红");
        // The answer has to be set before the click, because the save request is sent during
        // click().
        server.answer("modifyNickName", "{\"code\":0}");
        click(dialog.findViewById(R.id.tv_baocun));
        assertEquals("小红", server.last("modifyNickName").get("nickName"));
        assertEquals("修改成功", toast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loggedInElsewhereClearsTheSessionAndOpensLogin() {
        for (int code : new int[]{501, 502}) {
            // userId is stored again on each pass because the previous pass cleared it; without
            // this, the check that it is cleared would pass trivially on the second code.
            RxSPTool.putString(org.robolectric.RuntimeEnvironment.getApplication(), "userId", "1");
            server.answer("getUserInfo", "{\"code\":" + code + ",\"msg\":\"token失效\"}");
            MainActivity activity = openMe();

            assertEquals("", RxSPTool.getString(activity, "userId"));
            assertEquals("您的账号已在其它设备登录,请重新登录", toast());
            // The session is cleared, the toast is shown and login is started even though the
            // server's message differs from the toast; the server's msg is carried in the
            // "tokentype" extra.
            Intent next = nextStarted();
            assertEquals(loginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("token失效", next.getStringExtra("tokentype"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void leavingBeforeTheProfileArrivesIsNoCrash() throws InterruptedException {
        // Built without extras, so the home tab opens first; settle() lets its requests finish
        // before the profile request is started.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        controller.get().findViewById(R.id.tv_tab_me).performClick();
        // Runs the tab switch at once, so MyFragment is created and its profile request is sent
        // before the wait below.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        while (OkGoUtils.client.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
        controller.pause().stop().destroy();
        // The queued callback now runs against a destroyed activity; the test passes as long as
        // nothing throws here.
        settle();
        assertEquals("tok", server.last("getUserInfo").get("token"));
    }

    @Test
    public void everyEntryOpensItsScreenWithTheExtrasItReads() {
        MainActivity activity = openMe();
        // Each row holds the view to click, the screen it must start, then name/value pairs of the
        // string extras that screen reads, all taken from the default profile answer.
        Object[][] entries = {
                {R.id.tv_all, AllorderActivity.class},
                {R.id.ll_fukuan, AllorderActivity.class, "shoptype", "待付款"},
                {R.id.ll_fahuo, AllorderActivity.class, "shoptype", "待发货"},
                {R.id.ll_shouhuo, AllorderActivity.class, "shoptype", "待收货"},
                {R.id.ll_pingjia, AllorderActivity.class, "shoptype", "待评价"},
                {R.id.ll_tuikuan, RefundreturnActivity.class},
                {R.id.rl_qianbao, WalletActivity.class},
                {R.id.rl_qiandao, Sign_in_activity.class, "jifen_total", "320", "consume_point", "560"},
                {R.id.rl_xiaofeidian, Consumption_pointsActivity.class, "consumePoint", "560", "freezeConsumePoint", "40",
                        "recycleFreezeConsumePoint", "0"},
                {R.id.rl_kaituanquan, GroupTicketActivity.class, "count", "2"},
                {R.id.ll_fragment_share, ShareActivity.class},
                {R.id.ll_fragment_zuji, FootprintActivity.class},
                {R.id.ll_fragment_shoucang, CollectionActivity.class},
                {R.id.ll_transfer_accounts, TransferAccountsActivity.class, "consumePoint", "560"},
                {R.id.ll_point_exchange, PointExchangeActivity.class, "jifen", "560"},
                {R.id.ll_renmai, PeopleActivity.class},
                {R.id.ll_jifen_me, IntergralShopActivity.class, "jifen_total", "320", "consume_point", "560"},
                {R.id.ll_gr_fankui, FAnKuiActivity.class},
                {R.id.ll_about_me, AboutMeActivity.class},
                {R.id.iv_shezhi, SettingActivity.class},
                {R.id.ll_cantuan, OrderListCanTuan.class, "type", "全部"},
                {R.id.ll_my_group, MyOpenGroupActivity.class},
        };
        for (Object[] entry : entries) {
            click(activity, (Integer) entry[0]);
            Intent next = nextStarted();
            String name = ((Class<?>) entry[1]).getName();
            assertEquals(name, next.getComponent().getClassName());
            // Walks the pairs from index 2 in steps of 2, so a row with an odd length would throw
            // here.
            for (int i = 2; i < entry.length; i += 2) {
                assertEquals(name + " " + entry[i], entry[i + 1], next.getStringExtra((String) entry[i]));
            }
            @SuppressWarnings("unchecked")
            Activity opened = Robolectric.buildActivity((Class<? extends Activity>) entry[1], next).setup().get();
            settle();
            assertFalse(name, opened.isFinishing());
        }
    }

    @Test
    public void tabsSwitchAndTheStartExtrasPickTheirTab() {
        // Without extras MainActivity opens on the home tab.
        MainActivity activity = launch(MainActivity.class);
        assertTrue(shown(activity, HomeFragment.class));
        assertTrue(screenText(activity).contains("五常大米"));

        click(activity, R.id.tv_tab_sort);
        assertTrue(shown(activity, SortFragment.class));
        assertFalse(shown(activity, HomeFragment.class));
        assertTrue(screenText(activity).contains("水果生鲜"));

        click(activity, R.id.tv_tab_car);
        assertTrue(shown(activity, ShoppingcartFragment.class));
        assertTrue(screenText(activity).contains("保温杯"));

        click(activity, R.id.tv_tab_me);
        assertTrue(shown(activity, MyFragment.class));
        assertTrue(screenText(activity).contains("小明"));

        // On a fresh start, the "fenlei" extra selects the sort tab.
        Intent sort = new Intent(activity, MainActivity.class).putExtra("fenlei", "分类");
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, sort).setup().get();
        settle();
        assertTrue(shown(fresh, SortFragment.class));

        Intent me = new Intent(activity, MainActivity.class).putExtra("dingdan", "订单");
        // Switches to home first, so the move to MyFragment can only have come from onNewIntent.
        click(activity, R.id.tv_tab_home);
        activity.onNewIntent(me);
        settle();
        assertTrue(shown(activity, MyFragment.class));
        assertFalse(shown(activity, HomeFragment.class));
    }
}
