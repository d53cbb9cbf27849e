/*
 * Connects TransferAccountsActivity's three annotated fields to their layout views and sends the
 * "all", submit and back clicks to its OnClick, following ButterKnife's Unbinder contract. Each
 * view is found by id and is required to exist. The clickable views are kept so unbind can remove
 * their listeners, and unbind may run only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class TransferAccountsActivity_ViewBinding implements Unbinder {
    private TransferAccountsActivity target;

    private View allView;
    private View submitView;
    private View backView;

    @UiThread
    public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferAccountsActivity_ViewBinding(final TransferAccountsActivity target, View source) {
        this.target = target;

        View view;
        target.tvOrtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOrtherName'", TextView.class);
        target.editOtherMobile = Utils.findRequiredViewAsType(source, R.id.edit_other_mobile, "field 'editOtherMobile'", EditText.class);
        target.editValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'editValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'OnClick'");
        allView = view;
        // The debouncing listener ignores a repeated click that comes in while an earlier one is
        // still being handled, which helps keep quick repeated taps on submit from opening several
        // confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.point_exchange_submit, "method 'OnClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferAccountsActivity target = this.target;
        // A repeated unbind throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrtherName = null;
        target.editOtherMobile = null;
        target.editValue = null;

        // Removing the listeners drops their captured reference to the activity.
        allView.setOnClickListener(null);
        allView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
