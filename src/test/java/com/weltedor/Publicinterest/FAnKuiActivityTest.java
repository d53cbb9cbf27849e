/*
 * Drives the suggestion screen as a user would and checks what reaches the shared test server. A
 * filled form is posted with the suggestion, contact number and token, and the success toast
 * follows. An empty suggestion is stopped before any request is made. A stopped server turns the
 * submit into the app's socket_error message.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weltedor.Publicinterest.ui.activity.FAnKuiActivity;

import org.junit.Test;

import java.util.Map;

public class FAnKuiActivityTest extends ScreenTest {

    @Test
    public void suggestionReachesTheServerAndTheAnswerShows() {
        FAnKuiActivity activity = launch(FAnKuiActivity.class);
        type(activity, R.id.et_house_introduction, "多一些水果");
        type(activity, R.id.et_phone_edittext, "13800000000");
        click(activity, R.id.tv_submit);

        // server.last yields the parameters of the newest request to that endpoint, or null when
        // none arrived; the empty-suggestion case relies on that null.
        Map<String, String> sent = server.last("suggestion");
        assertEquals("多一些水果", sent.get("suggestion"));
        assertEquals("13800000000", sent.get("contactNum"));
        assertEquals("tok", sent.get("token"));
        assertEquals("意见反馈成功", toast());
    }

    @Test
    public void emptySuggestionIsNotSent() {
        FAnKuiActivity activity = launch(FAnKuiActivity.class);
        click(activity, R.id.tv_submit);

        assertEquals("意见内容不能为空", toast());
        assertNull(server.last("suggestion"));
    }

    @Test
    public void failedRequestShowsTheNetworkError() {
        FAnKuiActivity activity = launch(FAnKuiActivity.class);
        type(activity, R.id.et_house_introduction, "建议");
        server.stop();
        click(activity, R.id.tv_submit);

        assertEquals(activity.getString(R.string.socket_error), toast());
    }
}
