/*
 * Shows a dialog whose text is the notice string passed to the constructor; tapping the action
 * view only dismisses it.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;

/**
 * 签到说明
 */
public class SignDescribeDialog extends AppCompatDialog {
    @BindView(R.id.tv_sign_describe)
    TextView tvDescribe;
    private final String signNotice;

    public SignDescribeDialog(Context context, String signNotice) {
        super(context);
        this.signNotice = signNotice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_describe);
        // Binding must come after setContentView, and setText must come after binding, or
        // tvDescribe is still null.
        ButterKnife.bind(this);
        tvDescribe.setText(signNotice);
    }

    @OnClick(R.id.tv_sign_action)
    public void onViewClicked() {
        dismiss();
    }
}
