/*
 * Lets the user request a withdrawal to a saved payout account. On start it fetches the user's
 * withdrawal info, which fills the shared fields accountId, withdrawId and type and switches
 * between the account card and the no-account prompt. Choosing a different account in
 * WithdrawaccountManageActivity returns a result that overwrites those same fields, and a
 * MessageEvent of type 10015 fetches everything again. Submitting validates the amount, sends it
 * with withdrawId, and on success shows a confirmation dialog, reloads the info and posts type
 * 10016 so WalletActivity refreshes its balances.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.bean.TixianBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_tixian_name)
    TextView tvtixianname;
    @BindView(R.id.tv_tixian_zhuanghao)
    TextView tvtixianzhuanghao;
    @BindView(R.id.tv_tixian_keyong)
    TextView tvtixiankeyong;
    @BindView(R.id.et_tixian_jine)
    EditText ettixianjine;
    @BindView(R.id.tv_tixian_submit)
    TextView tvtixiansubmit;
    @BindView(R.id.rl_meiyou_zhanghao)
    RelativeLayout rlmeiyouzhanghao;
    @BindView(R.id.ll_withdraw_zhanghao)
    LinearLayout llwithdrawzhanghao;
    @BindView(R.id.rl_withdraw_zhanghao)
    RelativeLayout rlwithdrawzhanghao;
    @BindView(R.id.iv_zhifu_image)
    ImageView ivzhifuimage;

    /**
     * onActivityResult handles a result only when it carries this request code together with
     * RESULT_OK.
     */
    private int REQUEST_CODE_ACCOUNT = 111;
    private Dialog tixiandialog;
    private DialogInterface.OnKeyListener keylistener;
    /**
     * The account number shown on the card; withdraw refuses to submit while it is empty.
     */
    private String accountId;
    /**
     * Sent to the server as withdrawAccountId. It becomes -1 when an account-management result
     * lacks the withdrawId extra.
     */
    private int withdrawId;
    /**
     * The value 1 selects the zhifu_zhifubao icon; every other value, including the -1 default,
     * selects zhifu_weixin.
     */
    private int type;
    /**
     * One Bundle is reused for every openActivity call, and each caller clears it first so extras
     * from an earlier navigation are not carried over.
     */
    private Bundle bundle = new Bundle();


    @Override
    public int getLayoutContentId() {
        return R.layout.withdraw_activity;
    }

    @Override
    public void initView() {

        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {

         getWithdrawInfo();
    }

    private void getWithdrawInfo() {


        HttpParams params = new HttpParams();
        params.put("userId",RxSPTool.getString(WithdrawActivity.this,"userId"));
        params.put("token",RxSPTool.getString(WithdrawActivity.this,"token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getWithdrawInfo", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {

                    JSONObject jsonObject=new JSONObject(response.body());
                    if (jsonObject.getInt("code")==0){
                        TixianBean bean = new Gson().fromJson(response.body(), TixianBean.class);
                        String realName = bean.getInfo().getRealName();
                        accountId = bean.getInfo().getAccountId();
                         withdrawId = bean.getInfo().getWithdrawId();
                        type = bean.getInfo().getType();
                        double availableBalance = bean.getInfo().getAvailableBalance();
                        // The no-account state requires both realName and accountId to be empty;
                        // if either has text, the account card is shown. In the no-account state
                        // the submit button gets tv_tixian_hui_shap instead of
                        // tv_jianbian_tixian_shap, but the balance is still shown.
                        if (TextUtils.isEmpty(realName)&&TextUtils.isEmpty(accountId)){
                             llwithdrawzhanghao.setVisibility(View.GONE);
                             rlmeiyouzhanghao.setVisibility(View.VISIBLE);
                             tvtixiansubmit.setBackground(getResources().getDrawable(R.drawable.tv_tixian_hui_shap));
                             // The double is concatenated as it is, so a balance of 50 reads
                             // 可用余额50.0元.
                             tvtixiankeyong.setText("可用余额"+availableBalance+"元");

                        }else{
                            llwithdrawzhanghao.setVisibility(View.VISIBLE);
                            rlmeiyouzhanghao.setVisibility(View.GONE);
                            tvtixiansubmit.setBackground(getResources().getDrawable(R.drawable.tv_jianbian_tixian_shap));
                            tvtixianname.setText(realName);
                            tvtixianzhuanghao.setText(accountId+"");
                            tvtixiankeyong.setText("可用余额"+availableBalance+"元");
                            if (type==1){
                                Glide.with(WithdrawActivity.this).load(R.mipmap.zhifu_zhifubao).into(ivzhifuimage);
                            }else{
                                Glide.with(WithdrawActivity.this).load(R.mipmap.zhifu_weixin).into(ivzhifuimage);
                            }
                        }
                    }else if (jsonObject.getInt("code")==502){

                        bundle.clear();
                        bundle.putString("tokentype","token失效");
                        openActivity(loginActivity.class,bundle);

                    }else{
                        ToastUtils.showShortToast(WithdrawActivity.this,jsonObject.getString("msg"));
                    }

                    } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(WithdrawActivity.this, R.string.socket_error);
                }

            }

            @Override
            public void onError(Response<String> response) {

                ToastUtils.showShortToast(WithdrawActivity.this, R.string.socket_error);
            }
        });

    }

    @OnClick({R.id.iv_tixian_back, R.id.tv_tixian_submit, R.id.rl_withdraw_zhanghao, R.id.ll_withdraw_tianxie })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tixian_back:
                finish();
                break;

            case R.id.rl_withdraw_zhanghao: //进入账户管理界面

                Intent intent = new Intent(this, WithdrawaccountManageActivity.class);
                // Started for a result, so the chosen account comes back through onActivityResult
                // without another server fetch.
                startActivityForResult(intent, REQUEST_CODE_ACCOUNT);

                break;
            case R.id.tv_tixian_submit: //提交提现申请


                withdraw();

                break;

            case R.id.ll_withdraw_tianxie://填写账户信息进入

                // Clears the shared bundle so only the onff extra reaches NewaccountActivity.
                bundle.clear();
                bundle.putString("onff","onff");
                openActivity(NewaccountActivity.class,bundle);


                break;
        }
    }

    /**
     * The checks run in order: amount present, at most two decimals, account present. The first
     * failure shows a toast and returns before any request is sent.
     */
    private void withdraw() {

        String jine = ettixianjine.getText().toString();
        System.out.println("xiaoshu"+jine);
        if (TextUtils.isEmpty(jine)){
            ToastUtils.showShortToast(this,"提现金额不能为空");
            return;
        }else{
            if (jine.contains(".")){

                // split takes a regex, so the dot is escaped, and the last piece is treated as the
                // fractional part. For example, "12.345" gives ["12","345"], which has three
                // digits and is rejected, while "12.34" passes.
                String[] s = jine.split("\\.");
                String s1 = s[s.length - 1];
                System.out.println("xiaoshudain"+s1);
                if (s1.toCharArray().length>2){
                    RxToast.showToast("提现金额只能有两位小数");
                    return;
                }

            }

        }
        // The account check reads accountId, but the request below carries withdrawId.
        if (TextUtils.isEmpty(accountId)){
            ToastUtils.showShortToast(this,"请填写账户信息");
            return;
        }


        HttpParams params = new HttpParams();
        params.put("userId",RxSPTool.getString(WithdrawActivity.this,"userId"));
        params.put("token",RxSPTool.getString(WithdrawActivity.this,"token"));
        params.put("withdrawAccountId",withdrawId);
        // The amount is sent as the typed string without being parsed into a number.
        params.put("money",jine);

        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/withdraw", WithdrawActivity.this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {

                try {

                    JSONObject jsonObject=new JSONObject(response.body());

                    if (jsonObject.getInt("code")==0){

                        // On success the dialog opens, the page reloads its info so the available
                        // balance updates, and the 10016 event tells a registered WalletActivity
                        // to reload its summary.
                        showtixiandialog();
                        getWithdrawInfo();
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(10016);
                        EventBus.getDefault().post(messageEvent);
                    }else{
                        ToastUtils.showShortToast(WithdrawActivity.this,jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(WithdrawActivity.this, R.string.socket_error);
                }
            }

            @Override
            public void onError(Response<String> response) {

                ToastUtils.showShortToast(WithdrawActivity.this, R.string.socket_error);
            }
        });
    }

    private void showtixiandialog() {

        // Neither back nor an outside touch closes this dialog; the only ways out are its two
        // buttons, and both finish this activity.
        tixiandialog = new Dialog(this, R.style.nameDialogstyle);
        tixiandialog.setCanceledOnTouchOutside(false);
        tixiandialog.setCancelable(false);
        tixiandialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.tixian_dialog, null);
        tixiandialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // These lookups go through the dialog and find the buttons only because setContentView has
        // already run.
        TextView tv_zhidao = tixiandialog.findViewById(R.id.tv_zhidao);
        TextView tv_jilu = tixiandialog.findViewById(R.id.tv_jilu);
        tv_zhidao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                tixiandialog.dismiss();
            }
        });
        tv_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the record screen and then finishing leaves this page out of the back
                // stack.
                openActivity(WithdrawRecordActivity.class);
                tixiandialog.dismiss();
                finish();
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or unrelated results are ignored, and a null intent keeps the current account.
        if (requestCode == REQUEST_CODE_ACCOUNT && resultCode == RESULT_OK) {


            if (intent != null) {
                String name = intent.getStringExtra("name");

                accountId = intent.getStringExtra("AccountId");
                 // A missing int extra defaults to -1. With type -1 the zhifu_weixin icon is
                 // shown, and with withdrawId -1 a later submit sends -1.
                 type = intent.getIntExtra("type",-1);
                 withdrawId = intent.getIntExtra("withdrawId",-1);

                // Only the name, number and icon change here. The card or no-account visibility
                // and the submit background keep whatever the last getWithdrawInfo set.
                tvtixianname.setText(name);
                tvtixianzhuanghao.setText(accountId+"");
                if (type==1){
                    Glide.with(this).load(R.mipmap.zhifu_zhifubao).into(ivzhifuimage);
                }else{
                    Glide.with(this).load(R.mipmap.zhifu_weixin).into(ivzhifuimage);
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10015 reloads the account and balance from the server, replacing any account picked
        // through onActivityResult.
        if (event.getType() == 10015) {
            getWithdrawInfo();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; once destroyed, the activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }
}
