/*
 * A modal message dialog that shows the text passed to its constructor and a confirm label that
 * can be replaced before the dialog is shown. onCreate inflates the layout, binds the views
 * through ButterKnife and then fills them in. A confirm tap dismisses the dialog and then notifies
 * the listener, while a cancel tap only dismisses it. Taps outside the dialog do not close it.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;

public class DialogTip extends AppCompatDialog {
    private Context context;
    private String content;
    @BindView(R.id.dialog_content)
    TextView tvContent;
    @BindView(R.id.dialog_confirme)
    TextView tvConfirme;
    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onConfirme();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public DialogTip(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    /**
     * The label is applied only in initViews during onCreate, so call this before the dialog is
     * first shown; a later call does not change the visible label.
     */
    public void setStrConfir(String strConfir) {
        StrConfir = strConfir;
    }

    /**
     * Default confirm label, used when setStrConfir is never called.
     */
    private String StrConfir = "确定";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        setCanceledOnTouchOutside(false);

        // Binding has to come after setContentView, because it looks views up in the window's
        // decor view, and initViews needs the bound fields.
        ButterKnife.bind(this);
        initViews();
    }


    private void initViews() {
        tvContent.setText(content);
        tvConfirme.setText(StrConfir);
    }


    @OnClick({R.id.dialog_cancel, R.id.dialog_confirme})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.dialog_confirme:
                // The dialog is dismissed before the callback runs. The listener must be set
                // before confirm is tapped; cancel needs no listener.
                dismiss();
                onDialogClickListener.onConfirme();
                break;
            case R.id.dialog_cancel:
                dismiss();
                break;
        }
    }
}
