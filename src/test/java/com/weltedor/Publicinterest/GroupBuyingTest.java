package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.weltedor.Publicinterest.ui.activity.GroupTicketActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GroupBuyingTest extends ScreenTest {

    @Test
    public void couponsShowTheCountAndTheRecords() {
        GroupTicketActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "3");
        Intent started = nextStarted();
        GroupTicketActivity activity = Robolectric.buildActivity(GroupTicketActivity.class, started).setup().get();
        settle();

        String text = screenText(activity);
        assertTrue(text, text.contains("3|"));
        assertTrue(text, text.contains("拼中获得|2026-12-15 10:00:00|+1"));
        assertTrue(text, text.contains("开团消费|2026-12-14 09:00:00|-1"));
        assertEquals("tok", server.last("getGroupCouponList").get("token"));
    }
}
