/*
 * Drives ConfirmeOrderExchangeActivity through ScreenTest's helpers and checks the text, requests
 * and toasts that follow, using a scripted server for the replies. open builds the launch extras
 * for either exchange way. One test covers the money path, including the address picker, a balance
 * payment and a failed payment. The others cover the points-only path, which needs an address but
 * no payment, and a balance too small to choose.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weltedor.Publicinterest.bean.AddressBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.ui.activity.AddreceiptaddressActivity;
import com.weltedor.Publicinterest.ui.activity.ConfirmeOrderExchangeActivity;
import com.weltedor.Publicinterest.ui.activity.ReceiptAddressActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Confirming a points exchange, opened as ExchangeSelectAttrDialog opens it. */
public class ExchangeOrderTest extends ScreenTest {

    /**
     * exchangeWay 1 gives a points-only price string and any other value a points-plus-money one;
     * the money part is 9.9 either way.
     */
    private ConfirmeOrderExchangeActivity open(int exchangeWay) {
        Bundle b = new Bundle();
        b.putString("goodsId", "1");
        b.putString("standardId", "11");
        b.putString("goodsName", "保温杯");
        b.putString("standardName", "白色");
        b.putString("standardPic", "jifen/cup_w.png");
        b.putString("price", exchangeWay == 1 ? "100红包" : "100红包+ ¥9.9");
        b.putString("standardPrice", "9.9");
        b.putInt("exchangeWay", exchangeWay);
        return launch(ConfirmeOrderExchangeActivity.class, b);
    }

    /** Waits for the payment thread's answer to reach the screen. */
    private String paymentToast() throws InterruptedException {
        // Polls up to 200 times at 10 ms, about two seconds, settling between polls so a result
        // posted from another thread can raise its toast. It returns null if none appears.
        for (int i = 0; i < 200 && toast() == null; i++) {
            Thread.sleep(10);
            settle();
        }
        return toast();
    }

    @Test
    public void exchangeWithMoneyGoesThroughThePaymentUnpaid() throws Exception {
        // A balance of 100 covers the 9.9 money part, so the later balance tap is expected to take
        // effect.
        server.answer("myWallet", "{\"code\":0,\"account\":{\"accountBalance\":100}}");
        ConfirmeOrderExchangeActivity a = open(2);
        String shown = screenText(a);
        assertTrue(shown, shown.contains("收货人：张三|13900001111|文三路1号|保温杯|规格：白色|100红包+ ¥9.9|x1"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_exchange_pay).getVisibility());

        click(a, R.id.ll_address_have);
        // Robolectric does not start the next activity by itself, so the test launches the picker
        // with the started intent's extras.
        Intent pick = nextStarted();
        assertEquals(ReceiptAddressActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("order", pick.getStringExtra("type"));
        ReceiptAddressActivity list = launch(ReceiptAddressActivity.class, pick.getExtras());
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // Measuring and laying out by hand gives the list real rows, so a holder exists for
        // position 1. Tapping it must update the still-open confirm screen to the second address.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(screenText(a).contains("收货人：李四"));

        click(a, R.id.iv_pay_balance);
        click(a, R.id.tv_submit_exchange);
        Map<String, String> sent = server.last("submitJifenOrder");
        // addressId 2 is the row picked in the address list, and payWay 3 is what the balance tap
        // is expected to send.
        assertEquals("1|11|2|3", sent.get("goodsId") + "|" + sent.get("standardId") + "|" + sent.get("addressId")
                + "|" + sent.get("payWay"));
        assertEquals("兑换成功", toast());
        assertTrue(a.isFinishing());

        a = open(2);
        // Clears the earlier 兑换成功 toast, so paymentToast waits for the new one instead of
        // returning the old one at once.
        ShadowToast.reset();
        click(a, R.id.tv_submit_exchange);
        assertEquals("1", server.last("submitJifenOrder").get("payWay"));
        // Without the balance tap, payWay stays 1 and the answer comes through the payment thread;
        // the scripted outcome is a failure, so the screen must stay open.
        assertEquals("支付失败", paymentToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void pointsOnlyExchangeNeedsAnAddressAndNoPayment() {
        // A default-address reply with no address must show ll_address_no; submitting is then
        // refused and no order request is sent.
        server.answer("getUserDefaultAddress", "{\"code\":0}");
        ConfirmeOrderExchangeActivity a = open(1);
        assertEquals(View.GONE, a.findViewById(R.id.ll_exchange_pay).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_address_no).getVisibility());
        click(a, R.id.tv_submit_exchange);
        assertEquals("请选择收货地址", toast());
        assertEquals(null, server.last("submitJifenOrder"));

        click(a, R.id.ll_address_no);
        assertEquals(AddreceiptaddressActivity.class.getName(), nextStarted().getComponent().getClassName());
        AddressBean added = new AddressBean();
        added.setAddressId(9);
        added.setReceiveName("王五");
        // The event carrying the new AddressBean fills the address box; the submission later
        // carries its addressId 9.
        EventBus.getDefault().post(new MessageEvent(10012, added));
        EventBus.getDefault().post(new MessageEvent(10013, null));   // an address edited elsewhere: keep the chosen one
        assertEquals(View.GONE, a.findViewById(R.id.ll_address_no).getVisibility());

        // A non-zero code must show the server's msg and leave the screen open.
        server.answer("submitJifenOrder", "{\"code\":1,\"msg\":\"库存不足\"}");
        click(a, R.id.tv_submit_exchange);
        assertEquals("9", server.last("submitJifenOrder").get("addressId"));
        assertEquals("库存不足", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void balanceTooSmallCannotBeChosen() {
        // A balance of 5 cannot cover 9.9, so the balance tap is expected to change nothing and
        // payWay stays 1.
        server.answer("myWallet", "{\"code\":0,\"account\":{\"accountBalance\":5}}");
        ConfirmeOrderExchangeActivity a = open(2);
        click(a, R.id.iv_pay_balance);
        click(a, R.id.tv_submit_exchange);
        assertEquals("1", server.last("submitJifenOrder").get("payWay"));
    }
}
