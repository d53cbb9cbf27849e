/*
 * A modal policy prompt with three tap targets, all handled by one method. One target opens a web
 * view activity with a URL taken from string resources and leaves the dialog open. Cancel and
 * confirm each notify the listener and then dismiss; unlike in DialogTip, the callback runs before
 * the dismiss. onCreate only inflates the layout, blocks outside taps and binds the clicks, and no
 * views are stored as fields.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.vondear.rxui.activity.ActivityWebView;

public class Dialog_policy extends AppCompatDialog {

    /**
     * Held for launching the web view activity and for reading the policy URL resource.
     */
    private Context context;

    public interface OnDialogClickListener {
        void onCancel();

        void onConfir();
    }

    private OnDialogClickListener onDialogClickListener;

    /**
     * The listener must be set before cancel or confirm is tapped; the look-content target does
     * not use it.
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public Dialog_policy(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_policy);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_look_content, R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_look_content:
                // The policy URL is read from a string resource and passed under the extra key
                // "URL". The dialog is not dismissed here.
                context.startActivity(new Intent(context, ActivityWebView.class).putExtra("URL", context
                        .getResources().getString(R.string.policy_url)));
                break;
            case R.id.tv_cancel:
                onDialogClickListener.onCancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                onDialogClickListener.onConfir();
                dismiss();
                break;
            default:
                break;
        }
    }
}
