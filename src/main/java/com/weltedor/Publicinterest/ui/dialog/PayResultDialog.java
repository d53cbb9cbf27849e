/*
 * Dialog that shows whether a payment succeeded and, on confirm, may open the order list filtered
 * by order state. onCreate picks the text, the icon and shoptype from the result flag.
 * onViewClicked uses boundarytype to decide whether to start AllorderActivity with that shoptype,
 * always dismisses, and then calls the onDismisListener passed in.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.ui.activity.AllorderActivity;

public class PayResultDialog extends AppCompatDialog {
    private final boolean result;
    @BindView(R.id.iv_pay_result)
    ImageView ivPayResult;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;

    private Context context;
    /**
     * Label of the calling screen. Only "提交订单" and "订单详情" lead to the order list; any other value,
     * or null, just closes the dialog.
     */
    private String boundarytype;
    /**
     * Set in onCreate to "待发货" after success or "待付款" after failure, and passed to the order list
     * under the extra key "shoptype".
     */
    private String shoptype;
    private final onDismisListener onDismisListener;


    public PayResultDialog(Context context, boolean result, String boundarytype, onDismisListener onDismisListener) {
        super(context);
        this.context = context;
        this.result = result;
        this.boundarytype = boundarytype;
        this.onDismisListener = onDismisListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_result);
        // Touching outside doesn't close the dialog. The listener runs only from the confirm
        // button, not when back cancels the dialog.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        if (result) {
            tvPayResult.setText("支付成功");
            ivPayResult.setBackgroundResource(R.mipmap.zhifu_cg);
            shoptype = "待发货";
        } else {
            tvPayResult.setText("支付失败");
            ivPayResult.setBackgroundResource(R.mipmap.zhifu_sb);
            shoptype = "待付款";
        }
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        // Both accepted labels build the same intent. The isEmpty check keeps equals from being
        // called on null.
        if (!TextUtils.isEmpty(boundarytype) && boundarytype.equals("提交订单")) {
            Bundle bundle = new Bundle();
            bundle.putString("shoptype", shoptype);
            Intent intent = new Intent(context, AllorderActivity.class);//订单列表
            intent.putExtras(bundle);
            context.startActivity(intent);
            dismiss();
        } else if (!TextUtils.isEmpty(boundarytype) && boundarytype.equals("订单详情")) {
            Bundle bundle = new Bundle();
            bundle.putString("shoptype", shoptype);
            Intent intent = new Intent(context, AllorderActivity.class);//订单列表
            intent.putExtras(bundle);
            context.startActivity(intent);
            dismiss();
        } else {
            dismiss();
        }
        // Runs after dismiss on every branch, so the caller is notified even when no activity was
        // started.
        onDismisListener.onDismisListener();
    }

    public interface onDismisListener {
        void onDismisListener();
    }
}
