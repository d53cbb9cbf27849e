/*
 * Exercises sign-in, the points mall list and the points goods detail, answering each screen's
 * requests through ScreenTest's scripted server. Each test then checks the resulting texts,
 * started intents, toasts and dialogs. The detail tests set MyFragment.sign_jifen and consumePoint
 * first, because the exchange chooser shows the balance from them and refuses a confirm when they
 * fall short.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.ui.activity.ConfirmeOrderExchangeActivity;
import com.weltedor.Publicinterest.ui.activity.ExchangeDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.IntergralShopActivity;
import com.weltedor.Publicinterest.ui.activity.Sign_in_activity;
import com.weltedor.Publicinterest.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in, the points mall and the points goods detail (they need MyFragment's statics to compile). */
public class ExchangeTest extends ScreenTest {

    /**
     * Reads a TextView's current text by ID, so several fields can be joined with '|' into one
     * assertion.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that have been laid out, so the list is
     * first measured and laid out in a 1000 by 2000 box; without that the holder is null and the
     * click fails.
     */
    private void clickRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Opens sign-in with the totals a caller passes as strings: 120 total points and 50 consume
     * points.
     */
    private Sign_in_activity signIn() {
        Bundle b = new Bundle();
        b.putString("jifen_total", "120");
        b.putString("consume_point", "50");
        return launch(Sign_in_activity.class, b);
    }

    @Test
    public void signInTodayAddsTodaysPointsAndShowsTheRules() {
        Sign_in_activity a = signIn();
        // Before signing, the screen is expected to show 签到, 今日, today's 5 points and the passed
        // total of 120.
        assertEquals("签到|今日|5|120", text(a, R.id.tv_signin_txt) + "|" + text(a, R.id.tv_sign_time) + "|"
                + text(a, R.id.tv_signin_value) + "|" + text(a, R.id.tv_signin_total_jifen));

        // The status reply after signing has status 1, total 125 and 6 points for tomorrow; all
        // four texts must switch to these values and the button must be disabled.
        server.answer("userSignInfo", "{\"code\":0,\"signInfo\":{\"signJifen\":125,\"signStatus\":1,\"todayJifen\":5,"
                + "\"tomorrowJifen\":6},\"showJifenGoodsList\":[]}");
        click(a, R.id.tv_signin_txt);
        assertEquals("1", server.last("userSign").get("userId"));
        assertEquals("已签到|明日|6|125", text(a, R.id.tv_signin_txt) + "|" + text(a, R.id.tv_sign_time) + "|"
                + text(a, R.id.tv_signin_value) + "|" + text(a, R.id.tv_signin_total_jifen));
        assertTrue(!a.findViewById(R.id.tv_signin_txt).isEnabled());

        click(a, R.id.tv_signin_exchange);
        Intent next = nextStarted();
        assertEquals(IntergralShopActivity.class.getName(), next.getComponent().getClassName());
        // The mall receives the new total, 125, not the 120 passed in.
        assertEquals("125", next.getStringExtra("jifen_total"));

        click(a, R.id.tv_signin_describe);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("每日签到可获得红包积分，连续签到积分逐日递增，断签后从头计算。",
                ((TextView) d.findViewById(R.id.tv_sign_describe)).getText().toString());
        // Tapping the rules dialog's action button must close it.
        click(d.findViewById(R.id.tv_sign_action));
        assertTrue(!d.isShowing());
    }

    @Test
    public void signInRules() {
        // already signed: the button is greyed and tomorrow's points show
        server.answer("userSignInfo", "{\"code\":0,\"signInfo\":{\"signJifen\":9,\"signStatus\":1,\"todayJifen\":5,"
                + "\"tomorrowJifen\":6},\"showJifenGoodsList\":[]}");
        Sign_in_activity a = launch(Sign_in_activity.class);
        // An already-signed status shows 已签到 with tomorrow's 6 points, and an empty goods list
        // shows the empty hint.
        assertEquals("已签到|6", text(a, R.id.tv_signin_txt) + "|" + text(a, R.id.tv_signin_value));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_signin_empty).getVisibility());

        // opened without jifen_total (MyFragment not loaded): signing must not crash
        server.answer("userSignInfo", "{\"code\":0,\"signInfo\":{\"signJifen\":9,\"signStatus\":0,\"todayJifen\":5,"
                + "\"tomorrowJifen\":6}}");
        a = launch(Sign_in_activity.class);
        click(a, R.id.tv_signin_txt);
        click(a, R.id.tv_signin_exchange);
        // Without jifen_total, the total handed to the mall is expected to be 5 rather than the
        // signJifen 9 from the status reply.
        assertEquals("5", nextStarted().getStringExtra("jifen_total"));

        // a refused sign-in shows the server's message
        server.answer("userSign", "{\"code\":1,\"msg\":\"今日已签到\"}");
        a = signIn();
        click(a, R.id.tv_signin_txt);
        assertEquals("今日已签到", toast());
        // After a refusal the button keeps its 签到 text.
        assertEquals("签到", text(a, R.id.tv_signin_txt));
    }

    @Test
    public void signInGoodsOpenTheirPointsDetail() {
        Sign_in_activity a = signIn();
        RecyclerView rv = a.findViewById(R.id.rlv_goods);
        // With no reply scripted here, the sign-in page lists three goods, and a non-empty list
        // hides the empty hint.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_signin_empty).getVisibility());
        clickRow(rv, 1);
        // Row 1 is 雨伞 at 80 points, and its goodsId 2 is passed to the detail screen.
        assertTrue(screenText(a).contains("雨伞|80积分"));
        Intent next = nextStarted();
        assertEquals(ExchangeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("goodsId"));
    }

    @Test
    public void pointsMallListsGoodsAndOpensOne() {
        Bundle b = new Bundle();
        b.putString("jifen_total", "120");
        b.putString("consume_point", "50");
        String rows = "{goodsId:1,goodsName:'保温杯'},{goodsId:2,goodsName:'雨伞'},{goodsId:4,goodsName:'蓝牙耳机',jifenStandards:'500'}";
        // Four copies of three rows give 12 goods on page 1; the single row scripted next for page
        // 2 brings the count to 13.
        server.answer("getJifenGoodsList", "{code:0,goodsList:[" + rows + "," + rows + "," + rows + "," + rows + "]}");
        IntergralShopActivity a = launch(IntergralShopActivity.class, b);
        assertEquals("1", server.last("getJifenGoodsList").get("page"));
        RecyclerView rv = a.findViewById(R.id.rv_intergral_shop);
        server.answer("getJifenGoodsList", "{code:0,goodsList:[{goodsId:5,goodsName:'台灯'}]}");
        // autoLoadMore must report that loading started; settle then lets the page-2 reply reach
        // the list before it is counted.
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.sr_intergral_shop)).autoLoadMore());
        settle();
        assertEquals("2", server.last("getJifenGoodsList").get("page"));
        assertEquals(13, rv.getAdapter().getItemCount());
        // Row 2 is 蓝牙耳机, whose jifenStandards of 500 shows as 500积分. Its goodsId 4 and the
        // consume_point of 50 from the launch extras go on to the detail screen.
        clickRow(rv, 2);
        assertTrue(screenText(a).contains("蓝牙耳机|500积分"));
        Intent next = nextStarted();
        assertEquals(ExchangeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("goodsId"));
        assertEquals("50", next.getStringExtra("consume_point"));
    }

    /**
     * Opens the detail for goodsId 1, which is also the ID its standards request must send.
     */
    private ExchangeDetailsActivity detail() {
        Bundle b = new Bundle();
        b.putString("goodsId", "1");
        return launch(ExchangeDetailsActivity.class, b);
    }

    @Test
    public void pointsGoodsDetailShowsBannerCounterPriceAndNotice() {
        ExchangeDetailsActivity a = detail();
        assertEquals("1", server.last("getJifenGoodsStandardList").get("goodsId"));
        // The banner counter starts at the first of three images, and the price line joins points,
        // unit and money.
        assertEquals("1/3", text(a, R.id.tv_banner_index) + text(a, R.id.tv_banner_total));
        assertEquals("100红包+ ¥9.9", text(a, R.id.tv_exchange_detail_jifen) + text(a, R.id.tv_exchange_detail_unit)
                + text(a, R.id.tv_exchange_detail_money));
        assertEquals("保温杯", text(a, R.id.tv_exchange_detail_name));
        assertEquals("304不锈钢，500ml，保温12小时", text(a, R.id.tv_exchange_detail_content));
        assertEquals("兑换商品一经兑换不退不换，七个工作日内发货。", text(a, R.id.tv_exchange_detail_describe));
        // Two detail images become children of ll_exchange_detail_imgs.
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.ll_exchange_detail_imgs)).getChildCount());

        // An empty standards list makes the exchange button show a toast instead of opening the
        // chooser.
        server.answer("getJifenGoodsStandardList", "{\"code\":0,\"list\":[]}");
        a = detail();
        click(a, R.id.tv_exchange_detail_submit);
        assertEquals("暂无规格", toast());
    }

    private DialogFragment openChooser(AppCompatActivity a) {
        click(a, R.id.tv_exchange_detail_submit);
        // The chooser is a DialogFragment tagged 兑换; a null lookup means the button did not open
        // it.
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("兑换");
        assertNotNull(f);
        return f;
    }

    @Test
    public void chooseAStandardAndConfirmTheExchange() {
        // The chooser is expected to show this value as the user's balance.
        MyFragment.sign_jifen = 120;
        ExchangeDetailsActivity a = detail();
        DialogFragment f = openChooser(a);
        View v = f.getView();
        assertEquals("我的红包：120", ((TextView) v.findViewById(R.id.tv_attr_have)).getText().toString());
        clickRow((RecyclerView) v.findViewById(R.id.rv_attr_list), 1);
        // Picking the second standard updates the detail page to 150 points and 19.9. Since 150
        // exceeds the balance of 120, confirm is refused and nothing starts.
        assertEquals("150|19.9", text(a, R.id.tv_exchange_detail_jifen) + "|" + text(a, R.id.tv_exchange_detail_money));
        click(v.findViewById(R.id.tv_attr_confirm));
        assertEquals("红包不足", toast());
        assertNull(nextStarted());

        // The first standard, at 100 points, fits within 120, so confirm opens the order screen
        // with its ID, picture and exchangeWay 2.
        clickRow((RecyclerView) v.findViewById(R.id.rv_attr_list), 0);
        click(v.findViewById(R.id.tv_attr_confirm));
        Intent next = nextStarted();
        assertEquals(ConfirmeOrderExchangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1|11|jifen/cup_w.png|2", next.getStringExtra("goodsId") + "|" + next.getStringExtra("standardId")
                + "|" + next.getStringExtra("standardPic") + "|" + next.getIntExtra("exchangeWay", 0));
        // The forwarded extras alone must let the order screen render the goods, standard, price
        // and quantity.
        String shown = screenText(launch(ConfirmeOrderExchangeActivity.class, next.getExtras()));
        assertTrue(shown, shown.contains("保温杯|规格：白色|100红包+ ¥9.9|x1"));
    }

    @Test
    public void consumePointGoodsCheckTheConsumePoints() {
        // With exchangeType 2 the unit must read 消费积分 and the money text must be hidden.
        server.answer("getJifenGoodsDetail", "{\"code\":0,\"goods\":{\"goodsName\":\"抽纸\",\"jifenStandards\":\"30\","
                + "\"exchangeWay\":1,\"exchangeType\":2,\"goodsLunboPic\":[],\"goodsDetail\":[]}}");
        // A sign_jifen of 1000 is ample, so the refusal below can come only from consumePoint.
        MyFragment.sign_jifen = 1000;
        MyFragment.consumePoint = null;   // not loaded yet: counts as none
        ExchangeDetailsActivity a = detail();
        assertEquals("消费积分", text(a, R.id.tv_exchange_detail_unit));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_exchange_detail_money).getVisibility());
        DialogFragment f = openChooser(a);
        click(f.getView().findViewById(R.id.tv_attr_confirm));
        assertEquals("消费积分不足", toast());

        // With consumePoint set to 100, the chooser is reopened and the same confirm must go
        // through, carrying a consume-point price and exchangeWay 1.
        MyFragment.consumePoint = "100";
        f.dismiss();
        f = openChooser(a);
        click(f.getView().findViewById(R.id.tv_attr_confirm));
        Intent next = nextStarted();
        assertEquals("100消费积分", next.getStringExtra("price"));
        assertEquals(1, next.getIntExtra("exchangeWay", 0));
    }
}
