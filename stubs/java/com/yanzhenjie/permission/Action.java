// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission), which is not served: only the members this app calls.
package com.yanzhenjie.permission;

import java.util.List;

/** Called with the permissions that were granted (onGranted) or refused (onDenied). */
public interface Action {
    void onAction(List<String> permissions);
}
