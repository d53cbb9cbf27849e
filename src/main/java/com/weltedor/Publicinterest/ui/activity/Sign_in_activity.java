/*
 * Runs the daily sign-in screen: it loads the sign-in rule text and the user's sign-in status,
 * then lets the user sign in and move on to the points shop or a goods detail page. The network
 * callbacks write shared fields (isSign, jifen_total, TodayJifen, signNotice, goodlists) that the
 * click handlers read later. changeTxt draws the sign button from isSign, so it has to run again
 * every time isSign changes. The shop and detail screens receive jifen_total and the launching
 * intent's consume_point as string extras.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.Adapter_SignIn_Goods;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.SignInfoBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.SignDescribeDialog;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Sign_in_activity extends BaseActivity implements Adapter_SignIn_Goods.onItemClickListener {
    /**
     * Starts false and becomes true only after a successful sign-in or when userSignInfo reports
     * signStatus 1. Nothing shown sets it back to false.
     */
    private boolean isSign = false;
    @BindView(R.id.rlv_goods)
    RecyclerView recyclerView;
    @BindView(R.id.tv_signin_txt)
    TextView tvSign;//签到状态的显示
    @BindView(R.id.tv_sign_time)
    TextView tvTime;
    @BindView(R.id.tv_signin_total_jifen)
    TextView tvTotalJifen;
    @BindView(R.id.tv_signin_value)
    TextView tvValue;
    @BindView(R.id.tv_signin_empty)
    TextView tvEmpty;
    /**
     * Stays empty until getDescribe gets code 0, so opening the describe dialog before that shows
     * empty text.
     */
    String signNotice = "";
    /**
     * Total points as a string, taken from the launching intent and raised locally after a
     * sign-in, then forwarded to the shop and exchange screens.
     */
    String jifen_total = "";
    Adapter_SignIn_Goods adapterSignInGoods;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place; assigning
     * a new list would leave the adapter showing stale items.
     */
    List<SignInfoBean.ShowJifenGoodsListEntity> goodlists;
    @BindColor(R.color.color_FF5C2C)
    int color_FF5C2C;
    @BindColor(R.color.color_858585)
    int color_858585;
    /**
     * Points the server reports for today's sign-in, kept so userSign can add them to jifen_total.
     * It is 0 until userSignInfo answers.
     */
    int TodayJifen = 0;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void initView() {
        // Draws the button with whatever isSign holds now, which is false until a server reply
        // says otherwise.
        changeTxt();
    }

    @Override
    public void initData() {
        // Overwrites only when the extra is non-empty, so a missing extra leaves "" and userSign
        // then counts it as 0.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("jifen_total"))) {
            jifen_total = getIntent().getStringExtra("jifen_total");
        }
        goodlists = new ArrayList<>();
        adapterSignInGoods = new Adapter_SignIn_Goods(this, goodlists);
        adapterSignInGoods.setOnItemClickListener(this);
        // Three goods per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapterSignInGoods);
        getDescribe();
        getUserSignInfo();
    }

    /**
     * Each bound view id picks one branch. The sign branch can only fire while changeTxt keeps
     * tvSign enabled.
     */
    @OnClick({R.id.sign_in_back, R.id.tv_signin_txt, R.id.tv_signin_exchange, R.id.tv_signin_describe})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.sign_in_back:
                this.finish();
                break;
            case R.id.tv_signin_describe://显示说明
                showDescribe();
                break;
            case R.id.tv_signin_txt://签到
                userSign();
                break;
            case R.id.tv_signin_exchange://用户点击我要兑换
                Bundle bundle = new Bundle();
                bundle.putString("jifen_total", jifen_total);
                bundle.putString("consume_point", getIntent().getStringExtra("consume_point"));
                openActivity(IntergralShopActivity.class, bundle);
                break;
        }
    }

    /**
     * Sends the stored token and userId. On code 0 it marks the user signed, adds today's points
     * to the local total, redraws and reloads the status; any other code shows the server's msg.
     */
    private void userSign() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", RxSPTool.getString(this, "token"));
        httpParams.put("userId", RxSPTool.getString(this, "userId"));

        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/userSign", this, httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code == 0) {
                        isSign = true;
                        // Example: jifen_total "120" and TodayJifen 5 give "125"; an empty
                        // jifen_total is counted as 0 and gives "5".
                        jifen_total = (TodayJifen + (TextUtils.isEmpty(jifen_total) ? 0 : Integer.parseInt(jifen_total))) + "";
                        changeTxt();
                        // Reloads from the server so the total, tomorrow's value and the goods
                        // grid match the new state.
                        getUserSignInfo();
                    } else
                        ToastUtils.showShortToast(Sign_in_activity.this, object.getString("msg"));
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
     * Fetches the sign-in rule with a progress request and keeps only signNotice, which is read
     * when the describe dialog opens.
     */
    private void getDescribe() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", RxSPTool.getString(this, "token"));

        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getSignJifenRule", this, httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.e("签到说明：" + response.body());
                    JSONObject object = new JSONObject(response.body());
                    int code = object.getInt("code");
                    if (code == 0) {
                        // The notice sits inside the nested signJifenRule object.
                        signNotice = object.getJSONObject("signJifenRule").getString("signNotice");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(Sign_in_activity.this, R.string.socket_error);
            }
        });
    }

    /**
     * Loads sign status, point totals and showcase goods without a progress indicator. It is
     * called on start and again after each successful sign-in.
     */
    private void getUserSignInfo() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(this, "userId"));
        httpParams.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/userSignInfo", httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e("签到状态：" + response.body());
                SignInfoBean bean = new Gson().fromJson(response.body(), SignInfoBean.class);
                // A null result, for example from an empty body, leaves the screen as it was.
                if (bean == null)
                    return;
                if (bean.getCode() == 0) {
                    tvTotalJifen.setText(bean.getSignInfo().getSignJifen() + "");//签到总积分
                    // signStatus 1 means already signed: the value field then shows tomorrow's
                    // points and the button switches state. Otherwise it shows today's points.
                    if (bean.getSignInfo().getSignStatus() == 1) {//已签到
                        isSign = true;
                        tvValue.setText(bean.getSignInfo().getTomorrowJifen() + "");//明日可签到积分
                        changeTxt();
                    } else
                        tvValue.setText(bean.getSignInfo().getTodayJifen() + "");//今日签到积分
                    // Stored whatever the status is, because userSign needs it to update the local
                    // total.
                    TodayJifen = bean.getSignInfo().getTodayJifen();

                    //展示商品处理
                    goodlists.clear();
                    if (bean.getShowJifenGoodsList() != null && bean.getShowJifenGoodsList().size() > 0)
                        goodlists.addAll(bean.getShowJifenGoodsList());
                    else tvEmpty.setVisibility(View.VISIBLE);
                    adapterSignInGoods.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    /**
     * Builds the dialog from the current signNotice and shows it before changing the window, so
     * the layout values are applied to a window that already exists.
     */
    private void showDescribe() {
        SignDescribeDialog dialog = new SignDescribeDialog(this, signNotice);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.gravity = Gravity.CENTER;//设置位置
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
        // A fixed width of 280 is converted to pixels with sp2px, while the height wraps the
        // content.
        p.width = RxImageTool.sp2px(280);
        dialogWindow.setAttributes(p);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//这句话是将dialog背景全透明
    }

    /**
     * Switches the sign button between an active "sign" look and a disabled "signed" look.
     * Disabling it blocks a second sign request from this button.
     */
    private void changeTxt() {
        if (!isSign) {
            tvSign.setBackgroundResource(R.drawable.shape_bg_ffea00_fff_15);
            tvSign.setTextColor(color_FF5C2C);
            tvSign.setEnabled(true);
            tvSign.setFocusable(true);
            tvTime.setText("今日");
            tvSign.setText("签到");
        } else {
            tvSign.setBackgroundResource(R.drawable.shape_bg_cacaca_fff_15);
            tvSign.setTextColor(color_858585);
            tvSign.setEnabled(false);
            tvSign.setFocusable(false);
            tvTime.setText("明日");
            tvSign.setText("已签到");
        }
    }

    @Override
    public void onitemclick(int position) {
        //点击项目的回调
        Bundle bundle = new Bundle();
        // The item's goodsId is sent as a string, along with the same point extras that the
        // exchange button passes.
        bundle.putString("goodsId", goodlists.get(position).getGoodsId() + "");
        bundle.putString("jifen_total", jifen_total);
        bundle.putString("consume_point", getIntent().getStringExtra("consume_point"));
        openActivity(ExchangeDetailsActivity.class, bundle);
    }
}
