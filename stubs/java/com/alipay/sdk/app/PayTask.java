// Stand-in for the Alipay SDK (com.alipay.sdk.app), a billing service that is not rebuilt: payments never go through.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Alipay payment: answers resultStatus "6001" (not paid, cancelled) unless a test's own call set {@link #answer}. */
public class PayTask {
    /** Only a test's own call may set this; null (the default) means unpaid. */
    public static Map<String, String> answer;

    /**
     * The activity is ignored here; the Alipay SDK uses it to show its payment screens.
     */
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        if (answer != null) return new HashMap<>(answer);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available here: nothing was paid");
        return result;
    }
}
