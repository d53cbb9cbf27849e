// Stand-in for AndPermission 2.0.0-rc (com.yanzhenjie.permission), which is not served: only the members this app calls.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A permission request. start() answers onGranted at once when Android already grants every permission; otherwise
 * it asks Android through a headless fragment of the (FragmentActivity) activity and answers when the result comes back.
 */
public class Request extends Fragment {
    private Activity activity;
    private String[] permissions = new String[0];
    private Action granted, denied;

    public Request() {
    }

    Request(Activity activity) { this.activity = activity; }

    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Request onGranted(Action action) {
        granted = action;
        return this;
    }

    public Request onDenied(Action action) {
        denied = action;
        return this;
    }

    private List<String> refused() {
        List<String> refused = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) refused.add(p);
        }
        return refused;
    }

    private void answer(List<String> refused) {
        if (!refused.isEmpty()) {
            if (denied != null) denied.onAction(refused);
        } else if (granted != null) {
            granted.onAction(Arrays.asList(permissions));
        }
    }

    public void start() {
        List<String> refused = refused();
        if (refused.isEmpty()) {
            answer(refused);
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(this, "AndPermission").commitNow();
        requestPermissions(refused.toArray(new String[0]), 1);
    }

    /** Android's answer (possibly empty when the request was dismissed): check every permission again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        answer(refused());
    }
}
