// Stand-in for RxTool (com.vondear.rxtool), which is not served: only the members this app calls.
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

/** Short toasts on the context given to RxTool.init. */
public class RxToast {
    public static void showToast(String text) {
        Toast.makeText(RxTool.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void normal(String text) { showToast(text); }
}
