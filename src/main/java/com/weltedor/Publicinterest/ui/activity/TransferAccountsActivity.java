/*
 * Transfers consume points to another user found by phone number. Typing exactly 11 characters
 * starts a lookup that fills in the recipient's nickname and toUserId; any other length clears
 * both. Submit checks the phone, then that an amount is present, numeric and not above the
 * available balance. It then asks for confirmation and posts the transfer, and a code 0 reply
 * closes the screen. The available balance comes from the extra that start puts in.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.weltedor.Publicinterest.utils.ImmersiveStatusBar;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.Utils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferAccountsActivity extends BaseActivity {

    @BindView(R.id.tv_other_name)
    TextView tvOrtherName;
    @BindView(R.id.edit_other_mobile)
    EditText editOtherMobile;
    @BindView(R.id.edit_value)
    EditText editValue;
    /**
     * Available balance as a string, read from the intent in initData and used for the hint, the
     * "all" button and the upper limit.
     */
    private String consumePoint;
    /**
     * Empty until a phone lookup finds a nickname, and cleared on every edit of the phone field,
     * so it always belongs to the number currently typed.
     */
    private String toUserId = "";

    /**
     * Intended way to open this screen, because initData reads the "consumePoint" extra that this
     * method sets.
     */
    public static void start(Context context, String consumePoint) {
        Bundle bundle = new Bundle();
        bundle.putString("consumePoint", consumePoint);
        Intent intent = new Intent(context, TransferAccountsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_transfer_accounts;
    }

    @Override
    public void initView() {
        ImmersiveStatusBar statusBar = new ImmersiveStatusBar(this);
        statusBar.setColorBar(getResources().getColor(R.color.white));
        statusBar.setStatusTextAndIconColor(true);

        editOtherMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clears the old name and id before looking up, so a recipient from an earlier
                // number never stays shown while the new lookup is in progress.
                if (editable.toString().length() == 11) {
                    tvOrtherName.setText("");
                    toUserId = "";
                    searchName();
                } else {
                    tvOrtherName.setText("");
                    toUserId = "";
                }
            }
        });
    }

    @Override
    public void initData() {
        consumePoint = getIntent().getStringExtra("consumePoint");
        // Example: a balance of "100" gives the hint "可转账消费积分100".
        editValue.setHint("可转账消费积分" + consumePoint);
    }

    @OnClick({R.id.iv_back, R.id.tv_all, R.id.point_exchange_submit})
    public void OnClick(View view) {
        // These are separate ifs, but a view has only one id, so each click runs a single branch.
        if (view.getId() == R.id.iv_back) {
            this.finish();
        }

        if (view.getId() == R.id.tv_all) {
            // Fills in the whole balance as the amount to transfer.
            editValue.setText(consumePoint);
        }

        if (view.getId() == R.id.point_exchange_submit) {
            if (!Utils.isPhoneNumber(editOtherMobile.getText().toString())) {
                showShortToast("请输入要转入的正确手机号");
                return;
            }

            // Spaces are removed only for this emptiness check; the unchanged text is what gets
            // parsed and sent.
            if (editValue.getText().toString().replace(" ", "").length() == 0) {
                showShortToast("请输入转账消费积分");
                return;
            }

            // Parsed outside the try, so only the user's amount is covered by the
            // NumberFormatException catch below.
            float consumePointF = Float.valueOf(consumePoint);
            try {
                // Example: with a balance of "100", "100.5" is rejected and "100" passes, because
                // only strictly greater amounts are refused. Text such as "abc" goes to the catch.
                if (Float.valueOf(editValue.getText().toString()) > consumePointF) {
                    showShortToast("超出最大转账消费积分");
                    return;
                }
            } catch (NumberFormatException e) {
                showShortToast("请输入转账消费积分");
                return;
            }

            // The question uses the nickname currently shown, which is empty if no lookup has
            // succeeded for the typed number.
            DialogTip dialogTip = new DialogTip(this, "确定将积分转给" + tvOrtherName.getText().toString() + "吗？");
            dialogTip.setOnDialogClickListener(new DialogTip.OnDialogClickListener() {
                @Override
                public void onConfirme() {
                    submit();
                }
            });
            dialogTip.show();
        }
    }

    /**
     * Posts the recipient id and the raw amount text together with the stored token and userId.
     */
    private void submit() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getBaseContext(), "token"));
        params.put("userId", RxSPTool.getString(getBaseContext(), "userId"));
        params.put("toUserId", toUserId);
        params.put("point", editValue.getText().toString());
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/consumePointRollOut", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    // The server's msg is shown for any code, but only code 0 closes the screen.
                    showShortToast(object.getString("msg"));
                    int code = object.getInt("code");
                    if (code == 0) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    /**
     * Looks up the user for the typed phone number and stores the nickname and userId for submit.
     */
    private void searchName() {
        HttpParams params = new HttpParams();
        params.put("phone", editOtherMobile.getText().toString());
        params.put("token", RxSPTool.getString(getBaseContext(), "token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/userInfoByPhone", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code == 0) {
                        JSONObject userNode = object.getJSONObject("userInfo");
                        // The recipient is set only when the nickname is non-empty. Otherwise the
                        // name and id stay as afterTextChanged cleared them.
                        if (userNode != null &&
                                !TextUtils.isEmpty(userNode.getString("nickName"))) {
                            tvOrtherName.setText(userNode.getString("nickName"));
                            toUserId = userNode.getString("userId");
                        }
                    } else {
                        // A non-zero code clears any recipient and shows the server's msg.
                        tvOrtherName.setText("");
                        toUserId = "";
                        showShortToast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }
}
