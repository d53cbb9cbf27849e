/*
 * Share sheet for goods with WeChat and WeChat Moments buttons and a cancel button. Every button
 * first dismisses the dialog; only the two share buttons then report 1 or 2 to the caller's
 * onShareClickListener. Cancel reports nothing, so to the caller it looks like any other close.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;

public class ShareGoodsDialog extends AppCompatDialog {
    private Context context;
    private final onShareClickListener onShareClickListener;

    public ShareGoodsDialog(Context context, onShareClickListener onShareClickListener) {
        super(context);
        this.context = context;
        this.onShareClickListener = onShareClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_goods);
        // Touching outside doesn't close the sheet, so the buttons or back are the only ways out.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_wechat, R.id.iv_wechat_friends, R.id.dialog_share_cancel})
    public void onViewClicked(View view) {
        // Dismissal happens for every button, so cancel needs no code of its own in the switch
        // below.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_wechat:
                onShareClickListener.onShareClickListener(1);
                break;
            case R.id.iv_wechat_friends:
                onShareClickListener.onShareClickListener(2);
                break;
            case R.id.dialog_share_cancel:

                break;
        }
    }

    public interface onShareClickListener {
        void onShareClickListener(int which);//1.微信2.微信朋友圈
    }
}
