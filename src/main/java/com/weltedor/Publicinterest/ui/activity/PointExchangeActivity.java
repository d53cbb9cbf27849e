/*
 * Lets the user turn a chosen number of points into account balance. start puts the available
 * total into the intent under "jifen". initData reads that value back and shows it, and the
 * all-exchange view copies it into the input. The submit view checks the input against the total,
 * asks for confirmation in a DialogTip, and sends the request only on confirm. A reply with code 0
 * shows the server's message and closes the screen.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.DialogTip;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

public class PointExchangeActivity extends BaseActivity {
    /**
     * Available points kept as text, "0" until initData replaces it with the extra; it serves both
     * as the shown value and as the upper limit for the input.
     */
    private String jifen = "0";
    @BindView(R.id.tv_all_exchange)
    TextView tvAllExchange;
    @BindView(R.id.point_exchange_value)
    TextView tvExchangeValue;
    @BindView(R.id.edit_value)
    EditText editValue;

    /**
     * Wraps the point total in a Bundle under the "jifen" key that initData reads.
     */
    public static void start(Context context, String jifen) {
        Bundle bundle = new Bundle();
        bundle.putString("jifen", jifen);
        Intent intent = new Intent(context, PointExchangeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutContentId() {
        return R.layout.activity_point_exchange;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        Bundle bundle=getIntent().getExtras();
        jifen = bundle.getString("jifen");
        tvExchangeValue.setText(jifen);
    }

    @OnClick({R.id.iv_back, R.id.tv_all_exchange, R.id.point_exchange_submit})
    public void OnClicView(View view) {
        int id=view.getId();
        if(id==R.id.iv_back){
            finish();
        }
        if(id==R.id.tv_all_exchange){
            //全部兑换
            editValue.setText(jifen);
        }
        if(id==R.id.point_exchange_submit){
            // Empty input is stopped here with a prompt to enter points.
            if(TextUtils.isEmpty(editValue.getText().toString())){
                ToastUtils.showShortToast(this,"请输入提现积分");
                return;
            }
            try {
                // Both sides are parsed as float. Input "150" against jifen "100.5" is rejected,
                // while "100.5" passes because equal is allowed. Text that is not a number throws
                // and gets the same prompt as empty input.
                if(Float.valueOf(editValue.getText().toString())> Float.valueOf(jifen)){
                    ToastUtils.showShortToast(this,"超出可提现积分");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShortToast(this,"请输入提现积分");
                return;
            }
            // The request goes out only from the confirm callback, so dismissing the dialog sends
            // nothing.
            DialogTip dialog = new DialogTip(this, "确定将积分提现到余额吗？");
            dialog.setOnDialogClickListener(new DialogTip.OnDialogClickListener() {
                @Override
                public void onConfirme() {
                    submit();
                }
            });
            dialog.show();
        }

    }

    /**
     * Sends the token, the userId and the input exactly as typed; the parsed float is not reused,
     * so "100.50" is sent as "100.50".
     */
    private void submit() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", RxSPTool.getString(getBaseContext(), "token"));
        httpParams.put("userId", RxSPTool.getString(getBaseContext(), "userId"));
        httpParams.put("point",editValue.getText().toString());
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/consumePointTurnBalance", this, httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object=new JSONObject(response.body());
                    int code=object.getInt("code");
                    // Both branches show the server's msg, but only code 0 closes the screen, so
                    // the user can edit and retry after a refusal.
                    if(code==0){
                        ToastUtils.showShortToast(PointExchangeActivity.this,object.getString("msg"));
                        finish();
                    }else {
                        ToastUtils.showShortToast(PointExchangeActivity.this,object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the screen stays open with no message.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows the generic socket-error toast and leaves the screen
                // open.
                ToastUtils.showShortToast(PointExchangeActivity.this, R.string.socket_error);
            }
        });
    }

}
