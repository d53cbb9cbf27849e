/*
 * JUnit tests that drive the wallet, withdrawal, record, recharge, points, transfer, people, share
 * and web screens through the helpers of ScreenTest against a local test server. Each test
 * launches a screen, clicks and types into it, then checks the toast, the screen text, the next
 * started intent and what the server last received. server.answer replaces one API's reply before
 * the step that triggers it, and server.stop with restartServer simulates an outage. Screens
 * reached by startActivity are launched explicitly, and results are handed back with
 * receiveResult.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.server.ShopServer;
import com.weltedor.Publicinterest.ui.activity.*;
import com.weltedor.Publicinterest.utils.OkGoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Wallet, withdrawals, records, recharge, points, transfers, people, sharing and the web page. */
public class WalletTest extends ScreenTest {

    /**
     * Reads the arguments as key, value pairs: extras("title", "提现", "type", "4") holds two
     * strings. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /**
     * Only the keys in expected are compared, so Bundle.EMPTY checks just the target class and
     * ignores any extras the intent carries.
     */
    private void assertOpened(Class<?> cls, Bundle expected) {
        Intent i = nextStarted();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        for (String k : expected.keySet()) assertEquals(expected.getString(k), i.getStringExtra(k));
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows beyond the screen
     * still count.
     */
    private int rows(Activity a, int recyclerId) {
        return ((RecyclerView) a.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /** The server comes back after requests failed while it was down. */
    private void restartServer() {
        // Drops the pooled connections to the stopped server, so the next request opens a fresh
        // connection instead of reusing a dead one.
        OkGoUtils.client.connectionPool().evictAll();
        // The field is reassigned, so later server.last and server.requests calls read the new
        // instance.
        server = ShopServer.start();
    }

    /** The view with this id in the latest shown dialog that has one. */
    private static TextView dialogView(int id) {
        // Scans newest to oldest, so an id used by several dialogs resolves to the most recent
        // one; null when no shown dialog has it.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return (TextView) shown.get(i).findViewById(id);
        }
        return null;
    }

    @Test
    public void walletShowsBalancesAndRuleAndOpensEachRow() {
        WalletActivity a = launch(WalletActivity.class);
        String s = screenText(a);
        // screenText separates texts with '|', so "|300|" matches only a whole text equal to 300,
        // not a number that merely contains it.
        assertTrue(s, s.contains("￥128.5|") && s.contains("|300|") && s.contains("￥28.0"));

        click(a, R.id.tv_wallet_guize);
        assertEquals("每笔提现不少于10元，1-3个工作日到账。", dialogView(R.id.tv_tixian_guize).getText().toString());

        // ids and opened are parallel: clicking ids[i] must start opened[i], and both arrays must
        // keep the same length.
        int[] ids = {R.id.rl_wallet_tixian, R.id.rl_wallet_tixianjilu, R.id.rl_wallet_yongjinjilu,
                R.id.rl_wallet_huishoujilu, R.id.btn_wallet_Recharge};
        Class<?>[] opened = {WithdrawActivity.class, WithdrawRecordActivity.class, CommissionrecordActivity.class,
                RecyclineRecordActivity.class, RechargeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            assertOpened(opened[i], Bundle.EMPTY);
        }
    }

    @Test
    public void withdrawToAPickedAccountThenTheWalletReloads() {
        // The wallet is launched first and kept, so the reload after the withdrawal can be seen on
        // it at the end.
        WalletActivity wallet = launch(WalletActivity.class);
        WithdrawActivity a = launch(WithdrawActivity.class);
        assertTrue(screenText(a).contains("张三|zhangsan@example.com|"));
        assertTrue(screenText(a).contains("可用余额100.5元"));

        click(a, R.id.rl_withdraw_zhanghao);
        // The intent is taken before the account screen is launched by hand, because Robolectric
        // records the start but does not create the activity.
        Intent pick = nextStarted();
        WithdrawaccountManageActivity m = launch(WithdrawaccountManageActivity.class);
        assertEquals(WithdrawaccountManageActivity.class.getName(), pick.getComponent().getClassName());
        RecyclerView list = m.findViewById(R.id.rl_account_recyclerview);
        // Child 1 is the second account row; after the result comes back, the screen shows
        // wx_zhangsan, which the submit sends as withdrawAccountId 4.
        click(list.getChildAt(1));
        assertTrue(m.isFinishing());
        // Robolectric does not route results itself; this hands the account screen's result code
        // and intent to WithdrawActivity as its activity result.
        shadowOf(a).receiveResult(pick, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertTrue(screenText(a).contains("张三|wx_zhangsan|"));

        click(a, R.id.tv_tixian_submit);
        assertEquals("提现金额不能为空", toast());
        assertNull(server.last("withdraw"));

        // The myWallet reply is replaced before submitting, so the wallet reload after the
        // withdrawal shows 108.0 instead of the earlier 128.5.
        server.answer("myWallet", "{\"code\":0,\"account\":{\"accountId\":1,\"userId\":1,\"accountBalance\":108.0,"
                + "\"accountJifen\":300,\"availableBalance\":80.0,\"freezeBalance\":28.0}}");
        type(a, R.id.et_tixian_jine, "20.5");
        click(a, R.id.tv_tixian_submit);
        Map<String, String> sent = server.last("withdraw");
        assertEquals("4", sent.get("withdrawAccountId"));
        assertEquals("20.5", sent.get("money"));
        // Two calls are expected: one when the screen opened and one reload after the withdrawal
        // succeeded.
        assertEquals(2, server.requests("getWithdrawInfo").size());
        assertTrue(screenText(wallet).contains("￥108.0"));
        // The success dialog's record link opens the record list and finishes the withdraw screen,
        // while the wallet underneath stays open.
        click(dialogView(R.id.tv_jilu));
        assertOpened(WithdrawRecordActivity.class, Bundle.EMPTY);
        assertTrue(a.isFinishing());
        assertFalse(wallet.isFinishing());
    }

    @Test
    public void withoutAnAccountOneIsAddedAndTheWithdrawScreenReloads() {
        // An empty realName and accountId mean no account is set: the account row is hidden and
        // the prompt to fill one in is shown.
        server.answer("getWithdrawInfo", "{\"code\":0,\"info\":{\"realName\":\"\",\"accountId\":\"\",\"withdrawId\":0,\"type\":0,\"availableBalance\":5.0}}");
        WithdrawActivity a = launch(WithdrawActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.ll_withdraw_zhanghao).getVisibility());
        assertTrue(screenText(a).contains("填写账户信息|"));

        click(a, R.id.ll_withdraw_tianxie);
        assertOpened(NewaccountActivity.class, extras("onff", "onff"));
        NewaccountActivity n = launch(NewaccountActivity.class, extras("onff", "onff"));
        type(n, R.id.et_account_name, "张三");
        click(n, R.id.tv_newaccount_submit);
        assertEquals("请输入账号", toast());
        assertNull(server.last("addWithdrawAccount"));

        // The reply is changed before submitting, so the reload that follows the new account
        // returns it and the empty-account block is hidden.
        server.answer("getWithdrawInfo", "{\"code\":0,\"info\":{\"realName\":\"张三\",\"accountId\":\"wx_zs\",\"withdrawId\":9,\"type\":2,\"availableBalance\":5.0}}");
        type(n, R.id.et_account_number, "wx_zs");
        // Picking WeChat makes the request carry type 2.
        click(n, R.id.tv_type_weixin);
        click(n, R.id.tv_newaccount_submit);
        Map<String, String> sent = server.last("addWithdrawAccount");
        assertEquals("2", sent.get("type"));
        assertEquals("张三", sent.get("realName"));
        assertEquals("wx_zs", sent.get("accountId"));
        assertTrue(n.isFinishing());
        assertTrue(screenText(a).contains("张三|wx_zs|"));
        assertEquals(View.GONE, a.findViewById(R.id.rl_meiyou_zhanghao).getVisibility());
    }

    @Test
    public void recordListsShowTheirRowsAndPageOnLoadMore() {
        Class<?>[] screens = {WithdrawRecordActivity.class, RecyclineRecordActivity.class, CommissionrecordActivity.class};
        String[] apis = {"withdrawRecords", "recycleRecords", "incomeRecords"};
        // The first-page row counts per screen; a load more is expected to double them, e.g. 3
        // rows become 6, with page 2 sent to the matching API.
        int[] firstPage = {3, 2, 3};
        for (int i = 0; i < screens.length; i++) {
            Activity a = launch((Class<? extends Activity>) screens[i]);
            assertEquals(firstPage[i], rows(a, R.id.rl_commisson_recyclerview));
            ((SmartRefreshLayout) a.findViewById(R.id.sr_smartrefreshlayout)).autoLoadMore();
            settle();
            assertEquals("2", server.last(apis[i]).get("page"));
            assertEquals(2 * firstPage[i], rows(a, R.id.rl_commisson_recyclerview));
        }
        // A fresh launch is checked separately for the title and the first recycle row's time and
        // amount.
        assertTrue(screenText(launch(RecyclineRecordActivity.class)).contains("废品回收记录|2026-12-03 11:00|12.50"));
    }

    @Test
    public void commissionRecordsEndTheSpinnerAndKeepThePageWhenALoadFails() {
        CommissionrecordActivity a = launch(CommissionrecordActivity.class);
        SmartRefreshLayout smart = a.findViewById(R.id.sr_smartrefreshlayout);
        // With the server down, the load more fails with the socket_error toast.
        server.stop();
        smart.autoLoadMore();
        settle();
        assertEquals(a.getString(R.string.socket_error), toast());
        restartServer();
        // autoLoadMore returns true only when the layout can start a new load, which proves the
        // failed load ended its spinner; page 2 is asked for again, so the failed page was not
        // counted.
        assertTrue(smart.autoLoadMore());
        settle();
        assertEquals("2", server.last("incomeRecords").get("page"));

        // Advancing the looper a second lets delayed work left from the last load run before the
        // refresh begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Code 502 is a refusal; the refresh must still end, so a second autoRefresh can start.
        server.answer("incomeRecords", "{\"code\":502,\"msg\":\"已在别处登录\"}");
        smart.autoRefresh();
        settle();
        assertTrue(smart.autoRefresh());
    }

    @Test
    public void rechargeSendsTheAmountAndThePaymentAnswersUnpaid() {
        RechargeActivity a = launch(RechargeActivity.class);
        click(a, R.id.tv_recharge_submit);
        assertEquals("充值金额不能为空", toast());
        assertNull(server.last("recharge"));

        type(a, R.id.et_recharge_money, "50");
        click(a, R.id.tv_recharge_submit);
        assertEquals("50", server.last("recharge").get("amount"));
        // The Alipay PayTask here answers resultStatus 6001, which the screen reports as
        // cancelled; settle() is repeated for up to five seconds until that toast appears, and the
        // screen stays open.
        long end = System.currentTimeMillis() + 5000;
        while (!"充值已取消".equals(toast()) && System.currentTimeMillis() < end) settle();
        assertEquals("充值已取消", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void pointsOverviewOpensEachRecordListWithItsTitle() {
        Consumption_pointsActivity a = launch(Consumption_pointsActivity.class,
                extras("consumePoint", "120", "freezeConsumePoint", "30", "recycleFreezeConsumePoint", "10"));
        assertTrue(screenText(a).contains("120|冻结消费积分|30|拼团冻结消费积分|10"));
        // ids, titles and types are parallel. Indices 1 and 2 (转入, 转出) open Consumption_intoAndout
        // and the rest open ConsumptionListActivity. Types 1 and 2 recur, and only the title tells
        // the frozen lists apart.
        int[] ids = {R.id.rl_tixian, R.id.rl_into, R.id.rl_out, R.id.rl_xiaofei, R.id.rl_recharge, R.id.rl_service,
                R.id.rl_collage, R.id.rl_collage_reduce, R.id.rl_tesco, R.id.rl_tesco_reduce};
        String[] titles = {"提现", "转入", "转出", "消费", "充值", "服务费", "拼团冻结增加", "拼团冻结减少", "乐购冻结增加", "乐购冻结减少"};
        String[] types = {"4", "6", "7", "5", "1", "3", "1", "2", "1", "2"};
        for (int i = 0; i < ids.length; i++) {
            click(a, ids[i]);
            assertOpened(i == 1 || i == 2 ? Consumption_intoAndout.class : ConsumptionListActivity.class,
                    extras("title", titles[i], "type", types[i]));
        }
    }

    @Test
    public void pointRecordListsLoadRefreshAndLoadMore() {
        Activity frozen = launch(ConsumptionListActivity.class, extras("title", "拼团冻结增加", "type", "1"));
        // This title with type 1 is read from recycleFreezeConsumePointRecordsPage, not from
        // consumePointRecordsPage as the other lists are.
        assertEquals("1", server.last("recycleFreezeConsumePointRecordsPage").get("type"));
        assertTrue(screenText(frozen).contains("拼团冻结增加|拼团冻结|+30|2026-12-04 09:00"));

        Activity[] screens = {launch(ConsumptionListActivity.class, extras("title", "提现", "type", "4")),
                launch(Consumption_intoAndout.class, extras("title", "转出", "type", "7"))};
        for (Activity a : screens) {
            SmartRefreshLayout smart = a.findViewById(R.id.smart);
            assertEquals(2, rows(a, R.id.point_recycler));
            smart.autoLoadMore();
            settle();
            assertEquals("2", server.last("consumePointRecordsPage").get("page"));
            assertEquals(4, rows(a, R.id.point_recycler));
            // After the second page (2 + 2 = 4 rows), autoLoadMore returns false, so no third load
            // is started.
            assertFalse(smart.autoLoadMore());
            smart.autoRefresh();
            settle();
            assertEquals("1", server.last("consumePointRecordsPage").get("page"));
            // A refresh asks for page 1 again and replaces the rows instead of appending, going
            // from 4 back to 2.
            assertEquals(2, rows(a, R.id.point_recycler));
        }
        String s = screenText(screens[1]);
        assertTrue(s, s.contains("13900000002→13800000001|转入|20|") && s.contains("13800000001→13900000003|转出 -|15|"));
    }

    @Test
    public void pointRecordListsEndTheSpinnerAndKeepThePageWhenALoadFails() {
        Activity[] screens = {launch(ConsumptionListActivity.class, extras("title", "提现", "type", "4")),
                launch(Consumption_intoAndout.class, extras("title", "转出", "type", "7"))};
        // Both screens fail while the server is down; the toast is reset after each so the next
        // screen's check cannot pass on the previous toast.
        server.stop();
        for (Activity a : screens) {
            ((SmartRefreshLayout) a.findViewById(R.id.smart)).autoLoadMore();
            settle();
            assertEquals(a.getString(R.string.socket_error), toast());
            ShadowToast.reset();
        }
        restartServer();
        for (Activity a : screens) {
            // A true result for each screen shows that both failed loads ended, and each retry
            // asks for page 2 again.
            assertTrue(((SmartRefreshLayout) a.findViewById(R.id.smart)).autoLoadMore());
            settle();
            assertEquals("2", server.last("consumePointRecordsPage").get("page"));
        }
    }

    @Test
    public void transferChecksLooksUpTheUserAndSendsAfterConfirming() {
        TransferAccountsActivity a = launch(TransferAccountsActivity.class, extras("consumePoint", "100"));
        click(a, R.id.point_exchange_submit);
        assertEquals("请输入要转入的正确手机号", toast());
        // Entering a valid number starts a lookup; after settle() the name 李四 from userInfoByPhone
        // is shown.
        type(a, R.id.edit_other_mobile, "13900000002");
        settle();
        assertEquals("13900000002", server.last("userInfoByPhone").get("phone"));
        assertEquals("李四", ((TextView) a.findViewById(R.id.tv_other_name)).getText().toString());
        click(a, R.id.point_exchange_submit);
        assertEquals("请输入转账消费积分", toast());
        // A lone "." is treated the same as no amount, and no confirm dialog appears.
        type(a, R.id.edit_value, ".");
        click(a, R.id.point_exchange_submit);
        assertEquals("请输入转账消费积分", toast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        type(a, R.id.edit_value, "100.5");
        click(a, R.id.point_exchange_submit);
        // 100.5 is above the 100 points passed in consumePoint.
        assertEquals("超出最大转账消费积分", toast());

        // tv_all fills in the whole 100, which is the point value sent after confirming.
        click(a, R.id.tv_all);
        click(a, R.id.point_exchange_submit);
        assertEquals("确定将积分转给李四吗？", dialogView(R.id.dialog_content).getText().toString());
        // Nothing is sent until the confirm button in the dialog is pressed.
        assertNull(server.last("consumePointRollOut"));
        click(dialogView(R.id.dialog_confirme));
        Map<String, String> sent = server.last("consumePointRollOut");
        // toUserId 2 comes from the earlier lookup of 13900000002.
        assertEquals("2", sent.get("toUserId"));
        assertEquals("100", sent.get("point"));
        assertEquals("转账成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void transferToAChangedNumberWhoseLookupFailedKeepsNoFormerUser() {
        TransferAccountsActivity a = launch(TransferAccountsActivity.class, extras("consumePoint", "100"));
        type(a, R.id.edit_other_mobile, "13900000002");
        settle();
        type(a, R.id.edit_value, "10");
        server.stop();
        // The lookup for the changed number fails while the server is down; the submit must then
        // carry an empty toUserId and an empty name rather than 李四's.
        type(a, R.id.edit_other_mobile, "13900000003");
        settle();
        restartServer();
        click(a, R.id.point_exchange_submit);
        // The tip view is kept before confirming so its text can still be read after the dialog is
        // clicked.
        TextView tip = dialogView(R.id.dialog_content);
        click(dialogView(R.id.dialog_confirme));
        assertEquals("", server.last("consumePointRollOut").get("toUserId"));
        assertEquals("确定将积分转给吗？", tip.getText().toString());
    }

    @Test
    public void exchangeChecksAndTurnsPointsIntoBalanceAfterConfirming() {
        // jifen 80 is the most that can be exchanged, so 81 is refused and 30 is sent.
        PointExchangeActivity a = launch(PointExchangeActivity.class, extras("jifen", "80"));
        click(a, R.id.point_exchange_submit);
        assertEquals("请输入提现积分", toast());
        type(a, R.id.edit_value, ".");
        click(a, R.id.point_exchange_submit);
        assertEquals("请输入提现积分", toast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        type(a, R.id.edit_value, "81");
        click(a, R.id.point_exchange_submit);
        assertEquals("超出可提现积分", toast());
        type(a, R.id.edit_value, "30");
        click(a, R.id.point_exchange_submit);
        assertEquals("确定将积分提现到余额吗？", dialogView(R.id.dialog_content).getText().toString());
        click(dialogView(R.id.dialog_confirme));
        assertEquals("30", server.last("consumePointTurnBalance").get("point"));
        assertEquals("兑换成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void peopleShowsTheFiguresAndSubUsers() {
        PeopleActivity a = launch(PeopleActivity.class);
        String s = screenText(a);
        assertTrue(s, s.contains("120.00") && s.contains("860.00"));
        assertEquals("5", ((TextView) a.findViewById(R.id.share_nums)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.huiyuan_nums)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.youxiaohuiyuna_nums)).getText().toString());
        assertTrue(s, s.contains("李四|139****0002|2026-11-02"));
        assertEquals(2, rows(a, R.id.rl_people_recyclerview));
        click(a, R.id.tv_people);
        // The people link opens as the intent's data URL.
        assertEquals("https://www.shop.example/#/pages/people", nextStarted().getDataString());
    }

    @Test
    public void shareShowsTheCodeCopiesItAndReportsNoShareClient() {
        ShareActivity a = launch(ShareActivity.class);
        assertTrue(screenText(a).contains("我的邀请码：A1B2C3"));
        click(a, R.id.tv_copy);
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1B2C3", cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(a, R.id.tv_share);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // With no WeChat client, sharing fails with a toast and addShareTimes is never sent.
        click(share.findViewById(R.id.iv_wechat));
        assertEquals("分享失败", toast());
        assertNull(server.last("addShareTimes"));
    }

    @Test
    public void webPageLoadsOnlyAWebLink() {
        // An https link is loaded in the WebView, while a file: link is never loaded, so the last
        // loaded URL stays null.
        PublicinterestActivity a = launch(PublicinterestActivity.class, extras("linkUrl", "https://www.shop.example/ad"));
        assertEquals("https://www.shop.example/ad", shadowOf((WebView) a.findViewById(R.id.interest_webview)).getLastLoadedUrl());
        a = launch(PublicinterestActivity.class, extras("linkUrl", "file:///sdcard/x.html"));
        assertNull(shadowOf((WebView) a.findViewById(R.id.interest_webview)).getLastLoadedUrl());
    }

    @Test
    public void serverRefusalsAndBadInputStopTheirJobs() {
        // Code 502 sends the user to the login screen with tokentype "token失效", but the withdraw
        // screen still checks its input: 1.234 has three decimals and is refused.
        server.answer("getWithdrawInfo", "{\"code\":502,\"msg\":\"已在别处登录\"}");
        WithdrawActivity w = launch(WithdrawActivity.class);
        assertOpened(loginActivity.class, extras("tokentype", "token失效"));
        type(w, R.id.et_tixian_jine, "1.234");
        click(w, R.id.tv_tixian_submit);
        assertEquals("提现金额只能有两位小数", toast());
        assertNull(server.last("withdraw"));

        // A refused lookup shows the server's msg as a toast and leaves the name empty.
        server.answer("userInfoByPhone", "{\"code\":1,\"msg\":\"用户不存在\"}");
        TransferAccountsActivity t = launch(TransferAccountsActivity.class, extras("consumePoint", "100"));
        type(t, R.id.edit_other_mobile, "13900000009");
        settle();
        assertEquals("用户不存在", toast());
        assertEquals("", ((TextView) t.findViewById(R.id.tv_other_name)).getText().toString());

        // A refused record load at launch shows the server's msg as a toast.
        server.answer("consumePointRecordsPage", "{\"code\":1,\"msg\":\"参数错误\"}");
        launch(ConsumptionListActivity.class, extras("title", "消费", "type", "5"));
        assertEquals("参数错误", toast());
    }
}
