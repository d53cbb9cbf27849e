// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission), which is not served: only the members this app calls.
package com.yanzhenjie.permission;

import android.app.Activity;

/** Entry point: AndPermission.with(activity).permission(...).onGranted(...).onDenied(...).start(). */
public class AndPermission {
    public static Request with(Activity activity) { return new Request(activity); }
}
