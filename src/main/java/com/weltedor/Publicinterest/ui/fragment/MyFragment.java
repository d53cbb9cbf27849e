/*
 * Builds the account page of the app: the user's avatar, nickname, invite code, balance, points,
 * group coupon count, member level and per-status order badges, plus click shortcuts to the
 * related screens. Two independent requests feed the page: getUserInfo fills the profile views and
 * the point fields, and getOrderStatusNum fills the badges. Both send the token and userId saved
 * in preferences, and both return early if the fragment is no longer added, so late responses
 * never touch detached views. initData and onHiddenChanged run both requests; onResume reruns only
 * getUserInfo. Click handlers read the point values that getUserInfo last stored.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.ui.activity.AboutMeActivity;
import com.weltedor.Publicinterest.ui.activity.AllorderActivity;
import com.weltedor.Publicinterest.ui.activity.CollectionActivity;
import com.weltedor.Publicinterest.ui.activity.Consumption_pointsActivity;
import com.weltedor.Publicinterest.ui.activity.FAnKuiActivity;
import com.weltedor.Publicinterest.ui.activity.FootprintActivity;
import com.weltedor.Publicinterest.ui.activity.GroupTicketActivity;
import com.weltedor.Publicinterest.ui.activity.IntergralShopActivity;
import com.weltedor.Publicinterest.ui.activity.MyOpenGroupActivity;
import com.weltedor.Publicinterest.ui.activity.OrderListCanTuan;
import com.weltedor.Publicinterest.ui.activity.PeopleActivity;
import com.weltedor.Publicinterest.ui.activity.PointExchangeActivity;
import com.weltedor.Publicinterest.ui.activity.RefundreturnActivity;
import com.weltedor.Publicinterest.ui.activity.SettingActivity;
import com.weltedor.Publicinterest.ui.activity.ShareActivity;
import com.weltedor.Publicinterest.ui.activity.Sign_in_activity;
import com.weltedor.Publicinterest.ui.activity.TransferAccountsActivity;
import com.weltedor.Publicinterest.ui.activity.WalletActivity;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment {

    /**
     * Filled by getUserInfo and forwarded to Consumption_pointsActivity; stays null until the
     * first successful response.
     */
    private String freezeConsumePoint;
    /**
     * Same lifecycle as freezeConsumePoint; an empty server value is stored as "0".
     */
    private String recycleFreezeConsumePoint;
    private String totalConsumePoint;
    /**
     * A single Bundle is shared by every click branch and by the session-expiry path, so each user
     * clears it first; otherwise extras from an earlier click would be passed to the next screen.
     */
    private Bundle bundle = new Bundle();
    /**
     * Static, so the value outlives this instance; it is set from the signJifen field on each
     * successful user-info response and sent to IntergralShopActivity.
     */
    public static int sign_jifen;
    /**
     * Static and only overwritten when the server sends a non-empty consumePoint, so an empty
     * value keeps the previous one. Before any response it is null, and the click branches that
     * append "" turn that into the text "null".
     */
    public static String consumePoint;
    @BindView(R.id.iv_user_touxiang)
    ImageView ivusertouxiang;
    @BindView(R.id.tv_huiyuan)
    TextView tvhuiyuan;
    @BindView(R.id.tv_kaituanquan)
    TextView tvkaituanquan;
    @BindView(R.id.tv_nicheng)
    TextView tvnicheng;
    @BindView(R.id.tv_yaoqing_code)
    TextView tvyaoqingcode;
    @BindView(R.id.tv_yu_e)
    TextView tvyue;
    @BindView(R.id.tv_ji_fen)
    TextView tvJiFen;
    @BindView(R.id.tv_xiaofeidian)
    TextView tvXiaoFeiDian;
    /**
     * Points to the instance that most recently ran initData; nothing in this class reads it.
     */
    public static MyFragment myFragment;

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View view) {


    }

    @Override
    public void initData() {
        // The static reference is set before the requests start, so it is already available while
        // they are in flight.
        myFragment = this;
        getUserInfo();
        getOrderStatusNum();
    }

    @OnClick({R.id.tv_all, R.id.ll_fukuan, R.id.ll_fahuo, R.id.ll_shouhuo, R.id.ll_pingjia, R.id.ll_tuikuan, R.id.rl_qianbao, R.id.rl_qiandao, R.id.rl_xiaofeidian,
            R.id.rl_kaituanquan, R.id.ll_fragment_share, R.id.ll_fragment_zuji, R.id.ll_fragment_shoucang, R.id.ll_transfer_accounts, R.id.ll_point_exchange,
            R.id.ll_renmai, R.id.ll_jifen_me, R.id.ll_gr_fankui, R.id.ll_about_me, R.id.ll_cantuan, R.id.ll_my_group, R.id.tv_fuzhi, R.id.iv_shezhi
    })
    public void onViewclidked(View view) {
        // Each view id opens one screen. The four order shortcuts all open AllorderActivity and
        // differ only in the shoptype string they put in the bundle; tv_all opens the same screen
        // with no bundle.
        switch (view.getId()) {
            case R.id.rl_kaituanquan:
                // Passes the coupon count as it is currently shown, so it is whatever getUserInfo
                // last wrote, or the layout default.
                GroupTicketActivity.start(getActivity(), tvkaituanquan.getText().toString());
                break;
            case R.id.ll_fukuan:
                //点击付款在订单
                bundle.clear();
                bundle.putString("shoptype", "待付款");
                openActivity(AllorderActivity.class, bundle);
                break;
            case R.id.ll_fahuo:
                bundle.clear();
                bundle.putString("shoptype", "待发货");
                openActivity(AllorderActivity.class, bundle);
                break;
            case R.id.ll_shouhuo:
                bundle.clear();
                bundle.putString("shoptype", "待收货");
                openActivity(AllorderActivity.class, bundle);
                break;
            case R.id.ll_pingjia:
                bundle.clear();
                bundle.putString("shoptype", "待评价");
                openActivity(AllorderActivity.class, bundle);
                break;
            case R.id.ll_tuikuan:
                openActivity(RefundreturnActivity.class);
                break;
            case R.id.rl_qianbao:
                openActivity(WalletActivity.class);
                break;
            case R.id.tv_all:
                openActivity(AllorderActivity.class);
                break;
            case R.id.rl_qiandao:
                // The check-in screen gets the points text from the view, not from sign_jifen, so
                // both come from the same response but through different paths.
                Intent intent = new Intent(getActivity(), Sign_in_activity.class);
                intent.putExtra("jifen_total", tvJiFen.getText().toString());
                intent.putExtra("consume_point", consumePoint + "");
                startActivity(intent);
                break;
            case R.id.rl_xiaofeidian:
                // The stored consumePoint and the two frozen values are forwarded together; the
                // frozen values are null if getUserInfo has not succeeded yet.
                bundle.clear();
                bundle.putString("consumePoint", consumePoint);
                bundle.putString("freezeConsumePoint", freezeConsumePoint);
                bundle.putString("recycleFreezeConsumePoint", recycleFreezeConsumePoint);
                openActivity(Consumption_pointsActivity.class, bundle);
                break;
            case R.id.ll_fragment_share:
                openActivity(ShareActivity.class);
                break;
            case R.id.ll_fragment_zuji:
                openActivity(FootprintActivity.class);
                break;
            case R.id.ll_fragment_shoucang:
                openActivity(CollectionActivity.class);
                break;
            case R.id.ll_transfer_accounts:
                // TransferAccountsActivity and PointExchangeActivity receive the static
                // consumePoint directly, with no null-to-text conversion.
                TransferAccountsActivity.start(getActivity(), consumePoint);
                break;
            case R.id.ll_point_exchange:
                PointExchangeActivity.start(getActivity(), consumePoint);
                break;
            case R.id.ll_renmai:
                openActivity(PeopleActivity.class);
                break;
            case R.id.ll_jifen_me:
                bundle.clear();
                // Here the points come from the static field, not the text view; after a response
                // both hold the same number.
                bundle.putString("jifen_total", sign_jifen + "");
                bundle.putString("consume_point", consumePoint + "");
                openActivity(IntergralShopActivity.class, bundle);
                break;
            case R.id.ll_gr_fankui:
                openActivity(FAnKuiActivity.class);
                break;
            case R.id.ll_about_me:
                openActivity(AboutMeActivity.class);
                break;
            case R.id.ll_cantuan:
                bundle.clear();
                bundle.putString("type", "全部");
                openActivity(OrderListCanTuan.class, bundle);
                break;
            case R.id.ll_my_group:
                openActivity(MyOpenGroupActivity.class);
                break;
            case R.id.tv_fuzhi:
                // Copies the invite code text as displayed, so before getUserInfo succeeds it
                // copies the layout's placeholder text.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                cm.setText(tvyaoqingcode.getText());
                RxToast.showToast("复制成功");
                break;
            case R.id.iv_shezhi:
                openActivity(SettingActivity.class);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume()");
        // Only the profile is refreshed when returning to the screen; the order badges refresh
        // only in initData and when the fragment is shown again.
        getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible, so switching away does not trigger
        // requests.
        if (!hidden) {
            LogUtils.e("onHiddenChanged");
            getUserInfo();
            getOrderStatusNum();

        }
    }

    @BindView(R.id.rl_order_number1)
    RelativeLayout rlordernumber1;
    @BindView(R.id.rl_order_number2)
    RelativeLayout rlordernumber2;
    @BindView(R.id.rl_order_number3)
    RelativeLayout rlordernumber3;
    @BindView(R.id.rl_order_number4)
    RelativeLayout rlordernumber4;
    @BindView(R.id.rl_order_number5)
    RelativeLayout rlordernumber5;
    @BindView(R.id.tv_order_number1)
    TextView tvordernumber1;
    @BindView(R.id.tv_order_number2)
    TextView tvordernumber2;
    @BindView(R.id.tv_order_number3)
    TextView tvordernumber3;
    @BindView(R.id.tv_order_number4)
    TextView tvordernumber4;
    @BindView(R.id.tv_order_number5)
    TextView tvordernumber5;

    /**
     * Requests order counts per status and shows or hides the five badges. Status codes map to
     * badges 1, 2, 4, 5, 6 → badges 1 to 5; status 3 and any other code are ignored. A status
     * missing from the array leaves its badge as it was.
     */
    private void getOrderStatusNum() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getContext(), "token"));
        params.put("userId", RxSPTool.getString(getContext(), "userId"));
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getOrderStatusNum", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // The callback can arrive after the fragment is detached; returning here avoids
                // touching unbound views and a null context.
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    // Any code other than 0 is ignored without feedback; badges keep their
                    // previous state.
                    if (object.getInt("code") == 0) {
                        JSONArray jsonArray = object.getJSONArray("nums");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            int num = jsonObject.getInt("num");
                            int orderStatus = jsonObject.getInt("orderStatus");
                            if (orderStatus == 1) {
                                // A count of 0 hides the badge instead of showing "0". For
                                // example, {"orderStatus":4,"num":3} shows badge 3 with the text
                                // "3", and {"orderStatus":4,"num":0} hides it.
                                if (num == 0) {
                                    rlordernumber1.setVisibility(View.GONE);
                                } else {
                                    rlordernumber1.setVisibility(View.VISIBLE);
                                    tvordernumber1.setText("" + num);
                                }
                            } else if (orderStatus == 2) {
                                if (num == 0) {
                                    rlordernumber2.setVisibility(View.GONE);
                                } else {
                                    rlordernumber2.setVisibility(View.VISIBLE);
                                    tvordernumber2.setText("" + num);
                                }
                            } else if (orderStatus == 4) {
                                if (num == 0) {
                                    rlordernumber3.setVisibility(View.GONE);
                                } else {
                                    rlordernumber3.setVisibility(View.VISIBLE);
                                    tvordernumber3.setText("" + num);
                                }
                            } else if (orderStatus == 5) {
                                if (num == 0) {
                                    rlordernumber4.setVisibility(View.GONE);
                                } else {
                                    rlordernumber4.setVisibility(View.VISIBLE);
                                    tvordernumber4.setText("" + num);
                                }
                            } else if (orderStatus == 6) {
                                if (num == 0) {
                                    rlordernumber5.setVisibility(View.GONE);
                                } else {
                                    rlordernumber5.setVisibility(View.VISIBLE);
                                    tvordernumber5.setText("" + num);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures only show a toast; the badges are left unchanged.
                if (!isAdded()) return;
                Toast.makeText(getContext(), R.string.socket_error, Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Public so other code can trigger a refresh. Code 0 fills the views and point fields, 501 and
     * 502 both end the session, and any other code shows the server's msg.
     */
    public void getUserInfo() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getContext(), "token"));
        params.put("userId", RxSPTool.getString(getContext(), "userId"));
        OkGoUtils.normalRequest("http://203.0.113.1:8086/shop-rest/api/getUserInfo", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Same detach guard as in getOrderStatusNum; the 501 and 502 branches below rely
                // on it for getContext and getActivity.
                if (!isAdded()) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        JSONObject jsonObject = object.getJSONObject("userInfo");
                        String userPhoto = jsonObject.getString("userPhoto");
                        String nickName = jsonObject.getString("nickName");
                        String inviteCode = jsonObject.getString("inviteCode");
                        double accountBalance = jsonObject.getDouble("accountBalance");
                        // The balance is saved to preferences as text; a balance of 12.5 is stored
                        // as "12.5" and shown below as "￥12.5".
                        SPUtils.getInstance().put("accountBalance", accountBalance + "");
                        int userId = jsonObject.getInt("userId");
                        // Overwrites the saved userId and the avatar path with the server's
                        // values, so later requests use the returned id.
                        RxSPTool.putString(getContext(), "userId", userId + "");
                        RxSPTool.putString(getContext(), "userPic", userPhoto + "");
                        tvnicheng.setText(nickName);
                        tvyaoqingcode.setText(inviteCode);
                        tvyue.setText("￥" + accountBalance);
                        sign_jifen = jsonObject.getInt("signJifen");
                        // Both totalConsumePoint and consumePoint come from the same key, but only
                        // totalConsumePoint is always overwritten; it is the value shown in
                        // tvXiaoFeiDian.
                        totalConsumePoint = jsonObject.getString("consumePoint");
                        // An empty string is replaced with "0" so the next screen always gets a
                        // number-like value once this runs.
                        freezeConsumePoint = TextUtils.isEmpty(jsonObject.getString("freezeConsumePoint")) ? "0" : jsonObject.getString("freezeConsumePoint");
                        recycleFreezeConsumePoint = TextUtils.isEmpty(jsonObject.getString("recycleFreezeConsumePoint")) ? "0" : jsonObject.getString("recycleFreezeConsumePoint");
                        tvJiFen.setText(sign_jifen + "");
                        tvXiaoFeiDian.setText(totalConsumePoint + "");
                        tvkaituanquan.setText(jsonObject.getInt("groupCoupon") + "");
                        // The key is read a second time only to guard the static field; an empty
                        // value keeps the old consumePoint.
                        if (!TextUtils.isEmpty(jsonObject.getString("consumePoint"))) {
                            consumePoint = jsonObject.getString("consumePoint");
                        }

                        // Glide crops the avatar into a circle and shows the round launcher icon
                        // both while loading and when loading fails.
                        RequestOptions options = new RequestOptions();
                        options.circleCrop()
                                .placeholder(R.mipmap.ic_launcher_round)
                                .error(R.mipmap.ic_launcher_round);
                        // userPhoto is a relative path appended to a fixed host, so an empty path
                        // loads the host root and falls back to the error image.
                        Glide.with(getContext()).load("http://203.0.113.1:8000/" + userPhoto).apply(options).into(ivusertouxiang);
                        // Maps userType 0 to 5 to one of six member-level labels in order; any
                        // other value leaves the label as it was.
                        switch (jsonObject.getInt("userType")) {
                            case 0:
                                tvhuiyuan.setText("普通会员");
                                break;
                            case 1:
                                tvhuiyuan.setText("有效会员");
                                break;
                            case 2:
                                tvhuiyuan.setText("铜级会员");
                                break;
                            case 3:
                                tvhuiyuan.setText("银级会员");
                                break;
                            case 4:
                                tvhuiyuan.setText("金级会员");
                                break;
                            case 5:
                                tvhuiyuan.setText("白金会员");
                                break;
                        }
                    } else if (object.getInt("code") == 502) {
                        // session invalid: clear the user and go back to login
                        RxToast.showToast("您的账号已在其它设备登录,请重新登录");
                        // The shared bundle is cleared so only the tokentype extra reaches the
                        // login screen.
                        bundle.clear();
                        bundle.putString("tokentype", "token失效");
                        // Clearing the saved userId before leaving means the next request sends an
                        // empty id until the user logs in again.
                        RxSPTool.putString(getContext(), "userId", "");
                        openActivity(loginActivity.class, bundle);
                        // The login screen is opened before the host activity is finished, so the
                        // user lands on login, not on a blank task.
                        getActivity().finish();
                    } else if (object.getInt("code") == 501) {
                        // Same steps as code 502: toast, clear userId, open login with the
                        // tokentype extra, finish the host activity.
                        RxToast.showToast("您的账号已在其它设备登录,请重新登录");
                        bundle.clear();
                        bundle.putString("tokentype", "token失效");
                        RxSPTool.putString(getContext(), "userId", "");
                        openActivity(loginActivity.class, bundle);
                        getActivity().finish();
                    } else {
                        // Any other code shows the server's msg text; the views keep their earlier
                        // values.
                        ToastUtils.showShortToast(getContext(), object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A missing or mistyped key stops processing there; views and fields set
                    // before that key keep their new values, and later ones are not updated.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failures show a toast and leave the views and stored point fields
                // unchanged.
                if (!isAdded()) return;
                ToastUtils.showShortToast(getContext(), R.string.socket_error);

            }
        });
    }


}
