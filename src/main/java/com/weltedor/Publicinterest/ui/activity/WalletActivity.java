/*
 * Shows the signed-in user's wallet. On start it requests the account summary with the stored
 * token and userId, then writes the total balance, points and frozen balance into three bound text
 * views. Taps on the bound rows open the withdraw, record, commission, recycling and recharge
 * screens, or fetch the withdrawal rule and show it in a dialog. The activity stays registered on
 * the default EventBus from initView until onDestroy. While registered, a MessageEvent of type
 * 10016 reloads the summary; WithdrawActivity posts that type after a successful withdrawal.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.tv_zong_yu_e)
    TextView tvzongyue;
    @BindView(R.id.tv_jifen)
    TextView tvjifen;
    @BindView(R.id.tv_dongjie_yu_e)
    TextView tvdongjieyue;

    /**
     * Replaced with a new Dialog on every tap of the rule link; the close icon's listener reads
     * this field, so it dismisses whichever dialog is current.
     */
    private Dialog ruledialog;
    private String withdrawRule;
    /**
     * The text view inside the most recently inflated rule dialog. It stays null until
     * showruleDialog first runs, and getWithdrawRule's success handler writes the rule into it.
     */
    private TextView guizetextView;



    @Override
    public int getLayoutContentId() {
        return R.layout.wallet_activity;
    }

    @Override
    public void initView() {

        // Pairs with the unregister in onDestroy; without this registration onMessageEvent is
        // never called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

        myWallet();
    }

    /**
     * Sends the token and userId read from shared preferences. Only a response with code 0 updates
     * the views; any other code leaves the previous values on screen without a message, and a body
     * that is not valid JSON or lacks a field is only logged.
     */
    private void myWallet() {

        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(WalletActivity.this,"token"));
        params.put("userId", RxSPTool.getString(WalletActivity.this, "userId"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/myWallet", WalletActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {

                try {

                    JSONObject jsonObject=new JSONObject(response.body());
                    if (jsonObject.getInt("code")==0){

                        JSONObject account=jsonObject.getJSONObject("account");

                        int accountId=account.getInt("accountId");
                        int userId=account.getInt("userId");
                        double accountBalance=account.getDouble("accountBalance");
                        double accountJifen=account.getDouble("accountJifen");
                        double availableBalance=account.getDouble("availableBalance");
                        double freezeBalance=account.getDouble("freezeBalance");
                        // The doubles are concatenated as they are with no formatting to two
                        // decimals, so 12.5 shows as "￥12.5" and 10 as "￥10.0".
                        tvzongyue.setText("￥"+accountBalance);
                        // The int cast truncates toward zero, so 99.9 points show as "99".
                        tvjifen.setText(((int) accountJifen)+"");
                        tvdongjieyue.setText("￥"+freezeBalance);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a network failure the shared socket_error string is shown and the three views
                // keep what they held.
                ToastUtils.showShortToast(WalletActivity.this, R.string.socket_error);
            }
        });
    }


    @OnClick({R.id.rl_wallet_huishoujilu, R.id.iv_wallet_back, R.id.rl_wallet_tixian, R.id.tv_wallet_guize,
                      R.id.rl_wallet_tixianjilu, R.id.rl_wallet_yongjinjilu,  R.id.btn_wallet_Recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wallet_back:

                finish();

                break;

            case R.id.rl_wallet_tixian://提现

                openActivity(WithdrawActivity.class);
                break;

            case R.id.rl_wallet_tixianjilu://提现记录

                openActivity(WithdrawRecordActivity.class);
                break;

            case R.id.rl_wallet_yongjinjilu: //佣金记录进入

                openActivity(CommissionrecordActivity.class);

                break;
            case R.id.rl_wallet_huishoujilu://废品回收进入

                openActivity(RecyclineRecordActivity.class);

                break;
            case R.id.btn_wallet_Recharge://充值进入
                 openActivity(RechargeActivity.class);
                break;

            case R.id.tv_wallet_guize://提现规则进入

                // getWithdrawRule only starts an asynchronous request. Its success handler writes
                // into guizetextView, so it relies on showruleDialog below having assigned that
                // view before the response is delivered.
                getWithdrawRule();
                showruleDialog();
                break;
        }
    }

    /**
     * Sends only the token. On code 0 it stores the rule text in withdrawRule and shows it in the
     * dialog; any other code toasts the server's msg.
     */
    private void getWithdrawRule() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(WalletActivity.this,"token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getWithdrawRule", WalletActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    JSONObject object=new JSONObject(response.body());
                    if (object.getInt("code")==0){
                         withdrawRule= object.getString("withdrawRule");
                          guizetextView.setText(withdrawRule);
                    }else{
                        ToastUtils.showShortToast(WalletActivity.this, object.getString("msg"));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {

                ToastUtils.showShortToast(WalletActivity.this, R.string.socket_error);
            }
        });
    }

    private void showruleDialog() {
        // show is called before setContentView, so the dialog opens first and then receives its
        // layout.
        ruledialog = new Dialog(this);
        ruledialog.show();
        View comdialog = LayoutInflater.from(this).inflate(R.layout.show_dialog_wallet, null);
        ImageView iv_guanbi = comdialog.findViewById(R.id.iv_guanbi);
        guizetextView = comdialog.findViewById(R.id.tv_tixian_guize);
        iv_guanbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ruledialog.dismiss();
            }
        });

        ruledialog.setCanceledOnTouchOutside(true);

        // The display width in pixels becomes the content width, so the rule dialog spans the
        // screen horizontally while its height wraps the text.
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        ruledialog.setContentView(comdialog, new ViewGroup.LayoutParams(d.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10016 is handled; other MessageEvent types posted on the bus are ignored here.
        if (event.getType() == 10016) {
            myWallet();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, the destroyed activity receives no further events and is no longer
        // held by the bus.
        EventBus.getDefault().unregister(this);
    }
}
