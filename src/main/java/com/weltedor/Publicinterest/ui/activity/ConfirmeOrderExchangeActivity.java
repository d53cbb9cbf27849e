/*
 * Confirms and submits an exchange order for one item, then settles any cash part through Alipay,
 * WeChat or the balance. initView reads the item from the intent extras, registers with EventBus
 * and draws the payment choices. initData loads the default address and, only for exchanges that
 * are not points-only, the wallet balance, so the balance option can be greyed out. Submitting
 * needs an address and posts the item, address and payWay; the reply decides whether the screen
 * closes at once or hands payStr to a payment SDK. Addresses picked on other screens arrive as
 * EventBus events and replace the one shown.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindBitmap;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.app.MyAppliaction;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.AddressBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兑换商品-提交订单
 */
public class ConfirmeOrderExchangeActivity extends BaseActivity {
    @BindView(R.id.tv_address_name)
    TextView tvName;
    @BindView(R.id.tv_address_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address_text)
    TextView tvAddress;
    @BindView(R.id.ll_address_no)
    LinearLayout llAddressNo;
    @BindView(R.id.ll_address_have)
    LinearLayout llAddressHave;
    @BindView(R.id.iv_img_goods)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_confirm_goodname)
    TextView tvGoodsName;
    @BindView(R.id.tv_confirm_attr)
    TextView tvAttr;
    @BindView(R.id.tv_confirm_goodnum)
    TextView tvGoodsNum;
    @BindView(R.id.tv_confirm_money)
    TextView tvMoney;
    @BindView(R.id.tv_confirm_heji)
    TextView tvHeji;
    @BindView(R.id.iv_pay_ali)
    ImageView ivPayAli;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;
    @BindView(R.id.iv_pay_balance)
    ImageView ivPayBalance;
    @BindView(R.id.ll_exchange_pay)
    LinearLayout llExchangePay;
    /**
     * With icon_uncheck and icon_enable_nor below, these are the three images selectPay draws. The
     * disabled image overrides any selection while balanceEnough is false.
     */
    @BindBitmap(R.mipmap.icon_check)
    Bitmap icon_check;
    @BindBitmap(R.mipmap.icon_uncheck)
    Bitmap icon_uncheck;
    @BindBitmap(R.mipmap.icon_enable_nor)
    Bitmap icon_enable_nor;

    /**
     * The what-code that carries the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 111;
    /**
     * Null until a default address or an address event arrives; the submit click is refused while
     * it is null.
     */
    private AddressBean addressBean;
    /**
     * The intent extras, kept for the life of the screen because myWallet and submitJifenOrder
     * later read standardPrice, goodsId and standardId from them.
     */
    private Bundle bundle;
    //兑换方式 1为积分 其他为积分+人民币
    private int exchangeWay = 1;
    //1:支付宝  2：微信  3：余额
    private int payWay = 1;
    //余额是否够支付
    private boolean balanceEnough = true;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_confirme_order_exchange;
    }

    @Override
    public void initView() {
        // Registered before any request starts; onDestroy unregisters, so each registration is
        // paired with exactly one unregister.
        EventBus.getDefault().register(this);
        bundle = getIntent().getExtras();
        // Falls back to 1 when the extra is absent. That hides the payment choices and skips the
        // wallet request.
        exchangeWay = bundle.getInt("exchangeWay", 1);
        tvGoodsName.setText(bundle.getString("goodsName"));
        tvAttr.setText("规格：" + bundle.getString("standardName"));
        // The exchange is always for one unit, so the unit price and the total both show the same
        // price extra.
        tvGoodsNum.setText("x1");
        tvMoney.setText(bundle.getString("price"));
        tvHeji.setText(bundle.getString("price"));
        GlideUtils.getInstance().loadPathImage(this, "http://203.0.113.10:8000/" + bundle.getString("standardPic"), ivGoodsImg);
        // Points-only exchanges need no payment method, so the pay block is hidden. payWay still
        // defaults to 1 and is still sent with the order.
        llExchangePay.setVisibility(exchangeWay == 1 ? View.GONE : View.VISIBLE);
        // Draws Alipay as selected. balanceEnough is still true at this point, so the balance
        // option looks available until myWallet answers.
        selectPay(1);
    }

    @Override
    public void initData() {
        getDefaultAddress();
        if (exchangeWay != 1)
            myWallet();
    }

    //默认收货地址
    private void getDefaultAddress() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getUserDefaultAddress", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                // Any non-zero code shows the server's msg and leaves the "no address" block in
                // place.
                if (jsonObject.getInteger("code") != 0) {
                    ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, jsonObject.getString("msg"));
                    return;
                }
                JSONObject userDefaultAddresses = jsonObject.getJSONObject("userDefaultAddresses");
                // If the reply has no userDefaultAddresses object, the "no address" block stays
                // showing and the user must add or pick an address before submitting.
                if (userDefaultAddresses != null)
                    setAddress(userDefaultAddresses.toJavaObject(AddressBean.class));
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, R.string.socket_error);
            }
        });
    }

    //余额不足时禁用余额支付
    private void myWallet() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/myWallet", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getInteger("code") == 0) {
                    double accountBalance = jsonObject.getJSONObject("account").getDouble("accountBalance");
                    // Compares the standardPrice extra with the balance. For example, a price of
                    // "30.5" against a balance of 30.0 sets balanceEnough to false, and a price of
                    // "30" against 30.0 keeps it true.
                    balanceEnough = Double.parseDouble(bundle.getString("standardPrice")) <= accountBalance;
                    // Redraws using the current choice so the balance icon reflects the new
                    // balanceEnough. payWay itself is left as it was.
                    selectPay(payWay);
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * Fills the address card and switches visibility from the "no address" block to the filled
     * one. Both the default-address reply and address events call this, so whichever arrives last
     * is shown and submitted.
     */
    private void setAddress(AddressBean bean) {
        addressBean = bean;
        llAddressNo.setVisibility(View.GONE);
        llAddressHave.setVisibility(View.VISIBLE);
        tvName.setText("收货人：" + bean.getReceiveName());
        tvMobile.setText(bean.getReceivePhone());
        tvAddress.setText(bean.getAddress());
    }

    /**
     * Each icon is checked only when way equals its number: 1 is Alipay, 2 is WeChat, 3 is
     * balance. The balance icon shows icon_enable_nor whenever balanceEnough is false, whatever
     * way is.
     */
    private void selectPay(int way) {
        payWay = way;
        ivPayAli.setImageBitmap(way == 1 ? icon_check : icon_uncheck);
        ivPayWechat.setImageBitmap(way == 2 ? icon_check : icon_uncheck);
        ivPayBalance.setImageBitmap(!balanceEnough ? icon_enable_nor : way == 3 ? icon_check : icon_uncheck);
    }

    @OnClick({R.id.ll_address_no, R.id.ll_address_have, R.id.iv_pay_ali, R.id.iv_pay_wechat, R.id.iv_pay_balance,
            R.id.tv_submit_exchange, R.id.iv_exchange_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exchange_back:
                finish();
                break;
            case R.id.ll_address_no:
                // This screen learns of an address added here only when an address event later
                // reaches onMessageEvent.
                openActivity(AddreceiptaddressActivity.class);
                break;
            case R.id.ll_address_have:
                Intent intent = new Intent(this, ReceiptAddressActivity.class);
                // Passes the "order" type to ReceiptAddressActivity. No result is read back; a
                // chosen address comes in through onMessageEvent.
                intent.putExtra("type", "order");
                startActivity(intent);
                break;
            case R.id.iv_pay_ali:
                selectPay(1);
                break;
            case R.id.iv_pay_wechat:
                selectPay(2);
                break;
            case R.id.iv_pay_balance:
                // Taps on the balance option are ignored while the balance is known to be too low.
                if (balanceEnough)
                    selectPay(3);
                break;
            case R.id.tv_submit_exchange:
                // The order needs an addressId, so submission stops with a prompt until an address
                // is set.
                if (addressBean == null) {
                    ToastUtils.showShortToast(this, "请选择收货地址");
                    return;
                }
                submitJifenOrder();
                break;
        }
    }

    //提交兑换订单
    private void submitJifenOrder() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("goodsId", bundle.getString("goodsId"));
        params.put("standardId", bundle.getString("standardId"));
        params.put("addressId", addressBean.getAddressId());
        // Sent as the int 1, 2 or 3 from selectPay; points-only exchanges send the default 1.
        params.put("payWay", payWay);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/submitJifenOrder", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getInteger("code") != 0) {
                    ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, jsonObject.getString("msg"));
                    return;
                }
                String payStr = jsonObject.getString("payStr");
                // For points-only exchanges and balance payments the server call settles
                // everything, so the screen shows msg and closes. Otherwise payStr goes to Alipay
                // when payWay is 1, or is parsed as WeChat JSON in every other case.
                if (exchangeWay == 1 || payWay == 3) {
                    ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, jsonObject.getString("msg"));
                    finish();
                } else if (payWay == 1) {
                    payAli(payStr);
                } else {
                    // Here payStr is a JSON object whose keys fill the PayReq. timestamp is read
                    // as an integer and turned back into text because PayReq.timeStamp is a
                    // String. The WeChat payment result is not handled on this screen.
                    JSONObject wx = JSONObject.parseObject(payStr);
                    PayReq request = new PayReq();
                    request.appId = wx.getString("appid");
                    request.partnerId = wx.getString("partnerid");
                    request.prepayId = wx.getString("prepayid");
                    request.packageValue = wx.getString("package");
                    request.nonceStr = wx.getString("noncestr");
                    request.timeStamp = wx.getInteger("timestamp") + "";
                    request.sign = wx.getString("sign");
                    MyAppliaction.api.sendReq(request);
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted back to the main thread through mHandler under SDK_PAY_FLAG.
     */
    private void payAli(final String aliData) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(ConfirmeOrderExchangeActivity.this).payV2(aliData, true);
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> result = (Map<String, String>) msg.obj;
            if ("9000".equals(result.get("resultStatus"))) {
                ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, "支付成功");
                finish();
            } else {
                ToastUtils.showShortToast(ConfirmeOrderExchangeActivity.this, "支付失败");
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Handles only event types 10012 and 10013 that carry content. The content is cast to
        // AddressBean, so anything posting those types must post one.
        if ((messageEvent.getType() == 10012 || messageEvent.getType() == 10013) && messageEvent.getContent() != null) {
            setAddress((AddressBean) messageEvent.getContent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView, so a destroyed screen no longer receives address
        // events.
        EventBus.getDefault().unregister(this);
    }
}
