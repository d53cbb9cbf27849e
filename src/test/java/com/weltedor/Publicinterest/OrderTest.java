/*
 * Walks the order flow against ShopServer: confirming a buy-now, seckill or cart order, changing
 * the quantity, choosing or editing the delivery address, submitting with each pay way, reading
 * the pay result, then the order list, order detail actions and refunds. Screens are built with
 * launch() or start() and driven with click() and type(), so server requests and their callbacks
 * finish before each check. The server records each request by name, and server.last() and
 * server.requests() read back its parameters. Helpers search dialogs and lay out RecyclerViews by
 * hand, because Robolectric does not lay out rows that are never drawn. The WeChat path is fed by
 * building the SDK's own response message, with the activity-start queue carrying it to
 * WXPayEntryActivity.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.ui.activity.AddreceiptaddressActivity;
import com.weltedor.Publicinterest.ui.activity.AllorderActivity;
import com.weltedor.Publicinterest.ui.activity.ConfirmOrderActivity;
import com.weltedor.Publicinterest.ui.activity.EditreceiptAddressActivity;
import com.weltedor.Publicinterest.ui.activity.OrderDetailsActivity;
import com.weltedor.Publicinterest.ui.activity.ReceiptAddressActivity;
import com.weltedor.Publicinterest.ui.activity.RefundreturnActivity;
import com.weltedor.Publicinterest.ui.activity.ShopReturnActivity;
import com.weltedor.Publicinterest.ui.dialog.PayResultDialog;
import com.weltedor.Publicinterest.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Orders, addresses, confirming an order and paying. */
public class OrderTest extends ScreenTest {

    /**
     * With isSeckill "0" the screen asks directPay for the order, and with "1" it asks
     * directPayBySeckill, as the first test checks. The int extras reach the server as strings.
     */
    private ConfirmOrderActivity buyNow(String isSeckill) {
        Bundle b = new Bundle();
        b.putInt("shopId", 5);
        b.putInt("goodsId", 11);
        b.putInt("standardId", 3);
        b.putInt("number", 1);
        b.putString("goumaitype", "立即购买");
        b.putString("isSeckill", isSeckill);
        return launch(ConfirmOrderActivity.class, b);
    }

    /**
     * buildActivity builds cls whatever the intent names, so the assertion is what proves the
     * intent really targets cls.
     */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The pay result comes from a worker thread: wait for the dialog. */
    private Dialog dialog() throws InterruptedException {
        // Polls up to 200 times, sleeping 10 ms and settling each time. On a timeout it returns
        // whatever dialog is latest, which may not be a PayResultDialog or may be null, so the
        // caller's lookup then fails.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof PayResultDialog); i++) {
            Thread.sleep(10);
            settle();
        }
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search that returns the first EditText found, or null. It is used for the
     * evaluate dialog, whose input has no id that is looked up here.
     */
    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /**
     * Measures and lays the list out at 1000×2000 so that its rows exist; a position that does not
     * fit in that height returns null.
     */
    private View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void confirmsBuyNowSeckillAndCartOrders() {
        ConfirmOrderActivity a = buyNow("0");
        Map<String, String> req = server.last("directPay");
        assertEquals("11", req.get("goodsId"));
        assertEquals("3", req.get("standardId"));
        assertEquals("1", req.get("totalNum"));
        String screen = screenText(a);
        // screenText joins adjacent TextViews with "|", so this checks the name, phone and address
        // fields in their on-screen order.
        assertTrue(screen, screen.contains("收货人：张三|13900001111|文三路1号"));
        assertTrue(screen, screen.contains("红富士苹果 5斤装"));
        assertTrue(screen, screen.contains("|99|积分10"));

        a = buyNow("1");
        assertEquals("11", server.last("directPayBySeckill").get("goodsId"));
        // A seckill order keeps its quantity fixed, so the plus button is hidden.
        assertFalse("a seckill quantity is fixed", a.findViewById(R.id.tv_goods_add).isShown());

        Bundle b = new Bundle();
        // The trailing comma is sent to confirmShopCar unchanged.
        b.putString("shopCarIds", "1,2,3,");
        a = launch(ConfirmOrderActivity.class, b);
        assertEquals("1,2,3,", server.last("confirmShopCar").get("shopCarIds"));
        screen = screenText(a);
        assertTrue(screen, screen.contains("鲜果小铺") && screen.contains("百货商店") && screen.contains("164.3"));

        // An empty address object must switch the screen to its no-address layout.
        server.answer("directPay", "{\"code\":0,\"address\":{},\"totalMoney\":99,\"totalJifen\":10,\"shopGoodsList\":[]}");
        a = buyNow("0");
        assertTrue(a.findViewById(R.id.ll_address_no).isShown());
        assertFalse(a.findViewById(R.id.ll_address_have).isShown());
    }

    @Test
    public void plusAndMinusChangeTheQuantityAndTotals() {
        ConfirmOrderActivity a = buyNow("0");
        View goods = a.findViewById(R.id.tv_goods_add);
        // The buy-now order is backed by cart row 7, so a quantity change is sent as
        // editCarTotalNum for that row. The price follows as 99 × 2 = 198.
        click(goods);
        assertEquals("7", server.last("editCarTotalNum").get("shopCarId"));
        assertEquals("2", server.last("editCarTotalNum").get("totalNum"));
        assertEquals("198", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_goods_num)).getText().toString());
        // Balance pay is enabled only while the stored balance covers the total; 128.5 covers 99
        // but not 198.
        assertFalse("balance 128.5 < 198", a.findViewById(R.id.iv_pay_balance).isEnabled());

        click(a.findViewById(R.id.tv_goods_cut));
        assertEquals("1", server.last("editCarTotalNum").get("totalNum"));
        assertEquals("99", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(a.findViewById(R.id.iv_pay_balance).isEnabled());

        click(a.findViewById(R.id.tv_goods_cut));
        // At quantity 1, minus sends nothing, so only the plus and the first minus requests exist.
        assertEquals("minus stops at 1", 2, server.requests("editCarTotalNum").size());
    }

    @Test
    public void submitsWithEachPayWay() throws Exception {
        ConfirmOrderActivity a = buyNow("0");
        // Without a choice, the default pay way "1" is sent together with the order's cart row as
        // "7,".
        click(a, R.id.tv_submit);
        Map<String, String> req = server.last("submitOrder");
        assertEquals("7,", req.get("shopCarIds"));
        assertEquals("1", req.get("addressId"));
        assertEquals("1", req.get("payWay"));
        Dialog d = dialog();
        assertEquals("Alipay stand-in answers unpaid", "支付失败", text(d, R.id.tv_pay_result));
        // Confirming the result dialog opens the order list on the tab that matches the payment
        // outcome and finishes the confirm screen.
        click(d.findViewById(R.id.tv_confirm));
        Intent next = nextStarted();
        assertEquals(AllorderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("待付款", next.getStringExtra("shoptype"));
        assertTrue(a.isFinishing());

        a = buyNow("0");
        // Picking balance sends payWay 3, and a successful payment leads to the 待发货 tab.
        click(a, R.id.rl_pay_balance);
        click(a, R.id.tv_submit);
        assertEquals("3", server.last("submitOrder").get("payWay"));
        d = dialog();
        assertEquals("支付成功", text(d, R.id.tv_pay_result));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("待发货", nextStarted().getStringExtra("shoptype"));

        server.answer("directPay", "{\"code\":0,\"address\":{},\"totalMoney\":99,\"totalJifen\":10,\"shopGoodsList\":[]}");
        a = buyNow("0");
        click(a, R.id.tv_submit);
        assertEquals("请选择收货地址", toast());
        // Without an address, submitting only shows the toast, so the count stays at the two
        // earlier submissions.
        assertEquals(2, server.requests("submitOrder").size());
    }

    /** WeChat's part: its pay answer, sent to the app's WXPayEntryActivity as WeChat sends it. */
    private void weChatAnswers(int errCode) {
        // The response is serialized the way the WeChat SDK does it, and MMessageActV2.send starts
        // WXPayEntryActivity through an intent that Robolectric queues. start() then runs that
        // activity, which handles the answer and finishes.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        assertTrue(start(WXPayEntryActivity.class, nextStarted()).isFinishing());
    }

    @Test
    public void payWithWeChatOpensTheOrderListOnItsAnswer() {
        // payStr is a JSON string inside the JSON answer, which is why its quotes are escaped
        // twice.
        server.answer("submitOrder", "{\"code\":0,\"payStr\":\"{\\\"package\\\":\\\"Sign=WXPay\\\",\\\"appid\\\":\\\"wx1\\\","
                + "\\\"sign\\\":\\\"s\\\",\\\"partnerid\\\":\\\"p\\\",\\\"prepayid\\\":\\\"pp\\\",\\\"noncestr\\\":\\\"n\\\",\\\"timestamp\\\":1700000000}\"}");
        // Each row pairs a WeChat errCode with the order-list tab it must lead to.
        String[][] answers = {{"0", "待发货"}, {"-2", "待付款"}};
        for (String[] answer : answers) {
            ConfirmOrderActivity a = buyNow("0");
            click(a, R.id.rl_pay_wechat);
            click(a, R.id.tv_submit);
            assertEquals("2", server.last("submitOrder").get("payWay"));
            // With no WeChat app present, submitting opens neither a result dialog nor another
            // screen, and the confirm screen stays open.
            assertTrue("no WeChat here: nothing opens", !(ShadowDialog.getLatestDialog() instanceof PayResultDialog) && nextStarted() == null);
            assertFalse(a.isFinishing());

            weChatAnswers(Integer.parseInt(answer[0]));
            Intent next = nextStarted();
            assertEquals(AllorderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(answer[1], next.getStringExtra("shoptype"));
            assertTrue(a.isFinishing());
            // The answer reaches the confirm screen through the default EventBus. A finished
            // screen that is still registered would also receive the next pass's answer.
            EventBus.getDefault().unregister(a); // as its destruction after finish() does
        }
    }

    @Test
    public void leavingABuyNowOrderRemovesItsCartRow() {
        ConfirmOrderActivity a = buyNow("0");
        // Leaving a buy-now order deletes its backing cart row 7. A cart order deletes nothing, so
        // the count below stays at 1.
        click(a, R.id.rl_back);
        assertEquals("7", server.last("delShopCarGoods").get("shopCarId"));
        assertTrue(a.isFinishing());

        Bundle b = new Bundle();
        b.putString("shopCarIds", "1,");
        a = launch(ConfirmOrderActivity.class, b);
        click(a, R.id.rl_back);
        assertTrue(a.isFinishing());
        assertEquals(1, server.requests("delShopCarGoods").size());

        server.answer("delShopCarGoods", "{\"code\":1,\"msg\":\"购物车商品不存在\"}");
        a = buyNow("0");
        click(a, R.id.rl_back);
        // When the delete is refused, the screen still closes and shows the server's message.
        assertTrue("a refused delete still leaves the screen", a.isFinishing());
        assertEquals("购物车商品不存在", toast());
    }

    @Test
    public void picksAndAddsAnAddressForTheOrder() {
        ConfirmOrderActivity order = buyNow("0");
        click(order, R.id.ll_address_have);
        Intent intent = nextStarted();
        // The "order" type tells the address list that it is picking for an order, so tapping a
        // row selects that row rather than editing it.
        assertEquals("order", intent.getStringExtra("type"));
        ReceiptAddressActivity list = start(ReceiptAddressActivity.class, intent);
        assertTrue(screenText(list).contains("李四|13700002222|世纪大道100号"));
        RecyclerView rows = list.findViewById(R.id.rv_address);
        // The edit icon opens the edit screen for that row's id without closing the list.
        click(row(rows, 0).findViewById(R.id.iv_address_edit));
        Intent edit = nextStarted();
        assertEquals(EditreceiptAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("addressId", 0));
        // Tapping the second row closes the list and puts that address on the confirm screen, and
        // the next submission carries its id 2.
        click(row(rows, 1));
        assertTrue(list.isFinishing());
        assertTrue(screenText(order).contains("收货人：李四|13700002222|世纪大道100号"));
        click(order, R.id.tv_submit);
        assertEquals("2", server.last("submitOrder").get("addressId"));

        click(list, R.id.tv_add_address);
        AddreceiptaddressActivity add = start(AddreceiptaddressActivity.class, nextStarted());
        assertFalse(add.findViewById(R.id.tv_clear).isShown());
        // Checks run in the order name, region, detail address, each stopping the save with its
        // own toast.
        click(add, R.id.tv_baocun);
        assertEquals("姓名不能为空", toast());
        type(add, R.id.et_name_edittext, "王五");
        type(add, R.id.et_phone_edittext, "13600003333");
        click(add, R.id.tv_baocun);
        assertEquals("请选择所在地区", toast());
        click(add, R.id.rl_city);
        // Accepting the region picker without changes gives the region shown next, which is sent
        // as province, city and area.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        click(add, R.id.tv_baocun);
        assertEquals("详细地址不能为空", toast());
        type(add, R.id.tv_xiangxi_address, "新加的路3号");
        click(add, R.id.tv_baocun);
        Map<String, String> req = server.last("addAddress");
        // The new address is sent with isDefault "2", and saving puts it on the confirm screen.
        assertEquals("王五|13600003333|浙江省|杭州市|西湖区|新加的路3号|2", String.join("|", req.get("receiveName"), req.get("receivePhone"),
                req.get("province"), req.get("city"), req.get("area"), req.get("address"), req.get("isDefault")));
        assertTrue(add.isFinishing());
        assertTrue(screenText(order).contains("收货人：王五|13600003333|新加的路3号"));
    }

    @Test
    public void editsAndDeletesAnAddress() {
        ConfirmOrderActivity order = buyNow("0");
        Bundle b = new Bundle();
        b.putInt("addressId", 1);
        EditreceiptAddressActivity edit = launch(EditreceiptAddressActivity.class, b);
        assertEquals("1", server.last("getAddressDetail").get("addressId"));
        assertTrue(screenText(edit).contains("张三|13900001111|浙江省杭州市西湖区|文三路1号"));
        type(edit, R.id.et_name_edittext, "张三丰");
        click(edit, R.id.tv_baocun);
        Map<String, String> req = server.last("editAddress");
        // The edit screen keeps the loaded region and sends it again even though no region was
        // picked.
        assertEquals("region kept without re-picking", "1|张三丰|浙江省|杭州市|西湖区|1", String.join("|", req.get("addressId"),
                req.get("receiveName"), req.get("province"), req.get("city"), req.get("area"), req.get("isDefault")));
        assertEquals("保存成功", toast());
        assertTrue("the null 10013 event leaves the order screen as it was", screenText(order).contains("收货人：张三"));

        edit = launch(EditreceiptAddressActivity.class, b);
        click(edit, R.id.tv_clear);
        // Deleting asks for confirmation first; only the positive button sends delAddress.
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1", server.last("delAddress").get("addressId"));
        assertEquals("删除成功", toast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void orderListTabsOpenTheDetail() {
        Bundle b = new Bundle();
        b.putString("shoptype", "待收货");
        AllorderActivity a = launch(AllorderActivity.class, b);
        ViewPager pager = a.findViewById(R.id.vp_recetivty_content);
        // The 待收货 extra selects page 3, and that page requests orderStatus "4".
        assertEquals(3, pager.getCurrentItem());
        assertTrue(screenText(a).contains("全部|待付款|待发货|待收货|待评价"));
        assertTrue(server.requests("getOrderList").stream().anyMatch(r -> "4".equals(r.get("orderStatus"))));
        // ViewPager keeps neighbouring pages as children in no fixed order, so the shown page is
        // the child whose left edge equals the pager's scroll offset; child 0 is the fallback.
        RecyclerView rv = pager.getChildAt(0).findViewById(R.id.rv_order);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) rv = pager.getChildAt(i).findViewById(R.id.rv_order);
        }
        // The second row of that page holds order 102.
        click(row(rv, 1));
        Intent next = nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("orderId", 0));

        a = launch(AllorderActivity.class);
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp_recetivty_content)).getCurrentItem());
    }

    private OrderDetailsActivity detail(int status) {
        // A status of 1 gets an empty payTime, which the detail screen answers by hiding the
        // pay-time row.
        server.answer("getOrderDetail", "{\"code\":0,\"order\":{\"orderId\":102,\"orderStatus\":" + status + ",\"goodsName\":\"苹果\","
                + "\"expressCompany\":\"顺丰速运\",\"expressNo\":\"SF1\",\"payTime\":\"" + (status == 1 ? "" : "2026-12-14") + "\"}}");
        Bundle b = new Bundle();
        b.putInt("orderId", 102);
        return launch(OrderDetailsActivity.class, b);
    }

    /**
     * Joins the labels of the visible action buttons in a fixed order, so each expected string
     * lists exactly the buttons that status shows.
     */
    private String buttons(Activity a) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.tv_quxiaodingdan, R.id.tv_fukuan, R.id.tv_shenqing_tuikuan, R.id.tv_tixing_fahuo,
                R.id.tv_look_wuliu, R.id.tv_ok_shouhuo, R.id.tv_pingjia}) {
            if (a.findViewById(id).isShown()) s.append(((TextView) a.findViewById(id)).getText());
        }
        return s.toString();
    }

    /**
     * Each action must send the order id and then reload the detail exactly once.
     */
    private void sends(Activity a, int button, String request) {
        int details = server.requests("getOrderDetail").size();
        click(a, button);
        assertEquals("102", server.last(request).get("orderId"));
        assertEquals(details + 1, server.requests("getOrderDetail").size());
    }

    @Test
    public void orderDetailButtonsFollowTheStatus() throws Exception {
        OrderDetailsActivity a = detail(2);
        assertEquals("申请退款提醒发货", buttons(a));
        sends(a, R.id.tv_shenqing_tuikuan, "applyRefund");
        sends(a, R.id.tv_tixing_fahuo, "remindDeliver");
        assertEquals("已提醒卖家发货", toast());

        a = detail(4);
        assertEquals("申请退款查看物流确认收货", buttons(a));
        sends(a, R.id.tv_ok_shouhuo, "confirmReceive");
        click(a, R.id.tv_look_wuliu);
        // The logistics dialog must show both the express company and the number from the detail
        // answer.
        String tip = text(ShadowDialog.getLatestDialog(), R.id.dialog_content);
        assertTrue(tip, tip.contains("顺丰速运") && tip.contains("SF1"));

        a = detail(5);
        assertEquals("查看物流评价", buttons(a));
        click(a, R.id.tv_pingjia);
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The evaluate dialog's text box is found by searching its window, and its text is sent as
        // content.
        EditText words = edit(ask.getWindow().getDecorView());
        words.setText("很新鲜");
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("很新鲜", server.last("evaluateOrder").get("content"));
        assertEquals("102", server.last("evaluateOrder").get("orderId"));

        a = detail(3);
        assertEquals("", buttons(a));
        // Status 3 has no actions, and the whole button bar is hidden.
        assertFalse(a.findViewById(R.id.rl_botton_anniu).isShown());

        a = detail(1);
        assertEquals("取消订单去付款", buttons(a));
        assertFalse(a.findViewById(R.id.ll_fukuan_time).isShown());
        sends(a, R.id.tv_quxiaodingdan, "cancelOrder");
        click(a, R.id.tv_fukuan);
        assertEquals("102", server.last("payOrder").get("orderId"));
        // Paying an unpaid order goes through the same result dialog as submitting.
        Dialog d = dialog();
        assertEquals("支付失败", text(d, R.id.tv_pay_result));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("待付款", nextStarted().getStringExtra("shoptype"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void refundWaitingForTheGoodsTakesTheExpressNumber() {
        RefundreturnActivity a = launch(RefundreturnActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_refund);
        assertTrue(screenText(a).contains("待退货") && screenText(a).contains("已退款"));
        click(row(rv, 1));
        // Tapping the refunded row opens nothing; only the row that is waiting for the goods opens
        // the return form.
        assertNull(nextStarted());
        click(row(rv, 0));
        ShopReturnActivity r = start(ShopReturnActivity.class, nextStarted());
        click(r, R.id.tv_return_submit);
        assertEquals("快递单号不能为空", toast());
        click(r, R.id.tv_kuaidi_name);
        RecyclerView companies = ShadowDialog.getLatestDialog().findViewById(R.id.rl_kuaidi_recyclerview);
        // Picking the second express company sends its id 2 and shows its name on the form.
        click(row(companies, 1));
        assertEquals("中通快递", ((TextView) r.findViewById(R.id.tv_kuaidi_name)).getText().toString());
        type(r, R.id.et_return_order, "ZT123");
        click(r, R.id.tv_return_submit);
        Map<String, String> req = server.last("sendBack");
        assertEquals("2|31|ZT123", String.join("|", req.get("expressCompanyId"), req.get("refundId"), req.get("expressNo")));
        assertTrue(r.isFinishing());
    }

    @Test
    public void serverRefusalsShowTheirMessage() {
        server.answer("submitOrder", "{\"code\":1,\"msg\":\"商品已下架\"}");
        ConfirmOrderActivity a = buyNow("0");
        click(a, R.id.tv_submit);
        assertEquals("商品已下架", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PayResultDialog);

        server.answer("directPay", "{\"code\":1,\"msg\":\"库存不足\"}");
        buyNow("0");
        assertEquals("库存不足", toast());

        server.answer("directPay", "{\"code\":502,\"msg\":\"\"}");
        buyNow("0");
        Intent login = nextStarted();
        assertEquals(loginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries "token失效" even though this answer's msg is empty, so the extra
        // does not come from the server's message.
        assertEquals("token失效", login.getStringExtra("tokentype"));
    }
}
