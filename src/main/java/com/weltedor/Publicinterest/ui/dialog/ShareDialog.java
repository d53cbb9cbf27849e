/*
 * Dialog that shows a QR image loaded with Glide, plus four share targets. Tapping any target
 * dismisses the dialog and passes a number from 1 to 4 to the caller's onShareClickListener, which
 * does the actual sharing. imageUrl is appended to a fixed server base address, so it has to be a
 * relative path.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltedor.Publicinterest.R;

public class ShareDialog extends AppCompatDialog {
    @BindView(R.id.iv_qr_code)
    ImageView imageView;
    private Context context;
    private final String imageUrl;
    private final onShareClickListener onShareClickListener;

    public ShareDialog(Context context, String imageUrl, onShareClickListener onShareClickListener) {
        super(context);
        this.context = context;
        this.imageUrl = imageUrl;
        this.onShareClickListener = onShareClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        // The URL is built by plain concatenation, so a null imageUrl becomes the text "null" in
        // the path. Glide loads in the background and fills imageView when the image is ready.
        Glide.with(context).load("http://203.0.113.10:8000/"+imageUrl).into(imageView);
    }

    @OnClick({R.id.iv_wechat, R.id.iv_wechat_friends, R.id.iv_qq, R.id.iv_qq_zone})
    public void onViewClicked(View view) {
        // Dismiss happens before the callback on every branch, so the listener runs while the
        // dialog is already closing.
        dismiss();
        switch (view.getId()) {
            case R.id.iv_wechat:
                // The numbers match the order in the interface's note, and the caller switches on
                // them to pick a share channel.
                onShareClickListener.onShareClickListener(1);
                break;
            case R.id.iv_wechat_friends:
                onShareClickListener.onShareClickListener(2);
                break;
            case R.id.iv_qq:
                onShareClickListener.onShareClickListener(3);
                break;
            case R.id.iv_qq_zone:
                onShareClickListener.onShareClickListener(4);
                break;
        }
    }

    public interface onShareClickListener {
        void onShareClickListener(int which);//1.微信2.微信朋友圈3.qq4.qq空间
    }
}
