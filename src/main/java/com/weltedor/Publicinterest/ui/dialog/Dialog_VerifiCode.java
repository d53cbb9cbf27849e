/*
 * A modal dialog that collects a phone number and a code, and reports both to one listener through
 * a single callback carrying an action string and a value. onCreate inflates and binds the layout,
 * then wires a text watcher that enables the submit label only while the code field has text. The
 * send label checks that the phone entry has exactly 11 characters before it reports the number
 * and starts the countdown timer. Each tick of that timer rewrites the send label, and when it
 * finishes the label is restored.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.vondear.rxtool.view.RxToast;

/**
 * Dialog for a phone number and a code. Send starts a 60-second countdown on its own label, which
 * takes no tap until the countdown ends.
 */
public class Dialog_VerifiCode extends AppCompatDialog {


    private Context context;

    @BindView(R.id.dialog_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Both branches of OnClickView call the listener, so it must be set before either label is
     * tapped.
     */
    public void setOnDialogListener(onDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Callers compare action with the two literals used in OnClickView to tell the events apart;
     * value holds the phone number or the code.
     */
    public interface onDialogListener {
        public void onAction(String action, String value);
    }

    private onDialogListener onDialogListener;


    @BindView(R.id.dialog_code)
    EditText editCode;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    public Dialog_VerifiCode(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send);
        setCanceledOnTouchOutside(false);

        ButterKnife.bind(this);
        iniyEvent();
    }

    /**
     * 初始化事件
     */
    private void iniyEvent() {
        // The submit state follows the code field on every edit. For example, typing "1" enables
        // submit and deleting back to empty disables it. Before the first edit, the layout's
        // initial state applies.
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvSubmit.setEnabled(false);
                    tvSubmit.setFocusable(false);
                } else {
                    tvSubmit.setEnabled(true);
                    tvSubmit.setFocusable(true);
                }
            }
        });
    }

    /**
     * Counts down 60,000 ms with a tick every 1,000 ms. It is created once per dialog, so each
     * start reuses this same instance. With 59,400 ms left, l / 1000 truncates to 59 and the label
     * shows 59s.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            tvSend.setText("获取验证码(" + (l / 1000) + "s)");
        }

        @Override
        public void onFinish() {
            // Re-enables send and restores its main colour so another request can be made.
            tvSend.setText("重新获取");
            tvSend.setEnabled(true);
            tvSend.setTextColor(context.getResources().getColor(R.color.colorMain));
        }
    };

    @OnClick({R.id.tv_send, R.id.dialog_submit})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.dialog_submit:
                // The action name tells submit from send. Submit passes the typed code.
                onDialogListener.onAction("确定", editCode.getText().toString());
                break;
            case R.id.tv_send:
                // Only the length is checked: a 10-character entry is rejected, while any 11
                // characters pass. An empty entry also fails the length test.
                if (TextUtils.isEmpty(editPhone.getText().toString()) || editPhone.getText().toString().length() != 11) {
                    RxToast.normal("请输入正确格式的手机号");
                } else {
                    onDialogListener.onAction("验证码", editPhone.getText().toString());
                    // The phone is reported to the listener first, and then the countdown starts
                    // and the label turns grey and takes no tap.
                    timer.start();
                    tvSend.setEnabled(false);
                    tvSend.setTextColor(context.getResources().getColor(R.color.color_858585));
                }
                break;
        }
    }
}
