/*
 * Confirmation dialog shown before a delete. Cancel just closes it; delete runs the caller's
 * onDelete callback and then closes it. Touching outside does nothing, so one of the two buttons,
 * or back, ends the dialog.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;

public class ShopCardDeleteHintDialog extends AppCompatDialog {
    private final onDelete onDelete;

    public ShopCardDeleteHintDialog(Context context, onDelete onDelete) {
        super(context);
        this.onDelete = onDelete;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopcard_delete_hint);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_delete:
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing. If it throws, dismiss is never reached.
                onDelete.onDelete();
                dismiss();
                break;
        }
    }

    public interface onDelete {
        void onDelete();
    }

}
