/*
 * Runs the order confirmation screen. On start it reads the purchase parameters from the intent
 * and then requests the wallet balance and an order preview at the same time. The preview comes
 * from one of three endpoints: direct purchase, seckill direct purchase, or cart confirmation. The
 * screen shows the address, goods, total price and points, and it recomputes the totals whenever
 * the server accepts a quantity change. Submitting sends the cart IDs, address and payWay, then
 * starts Alipay on a worker thread, WeChat through the application's api, or the balance result
 * dialog. EventBus delivers chosen addresses and order events; it is registered in initView and
 * unregistered in onDestroy.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.RvConfirmOrderAdapter;
import com.weltedor.Publicinterest.app.MyAppliaction;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.AddressBean;
import com.weltedor.Publicinterest.bean.ConfirmOrderGoodsBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.ui.dialog.PayResultDialog;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxImageTool;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 提交订单
 */
public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.ll_address_no)
    LinearLayout llAddressNo;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_mobile)
    TextView tvAddressMobile;
    @BindView(R.id.tv_address_text)
    TextView tvAddressText;
    @BindView(R.id.ll_address_have)
    LinearLayout llAddressHave;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.iv_pay_ali)
    ImageView ivPayAli;
    @BindView(R.id.iv_pay_wechat)
    ImageView ivPayWechat;
    @BindView(R.id.iv_pay_balance)
    ImageView ivPayBalance;
    /**
     * Log tag for the payment request and payment result logging.
     */
    private String TAG = "提交订单";
    //收货地址
    private AddressBean addressBean;
    //1:支付宝  2：微信  3：余额
    private int payWay = 1;
    //支付宝的调用唯一标识
    private static final int SDK_PAY_FLAG = 111;
    //适配器
    private RvConfirmOrderAdapter adapter;
    //网络请求地址
    private String url;
    //父节点的数据
    private List<ConfirmOrderGoodsBean> confirmOrderGoodsBeanList = new ArrayList<>();
    //购物车IDS  例子：1,2,3,4,5,
    private String shopCarIds;
    //购物车ID
    private int shopCarId;
    //参数存储器
    private Bundle bundle;
    //商家ID
    private int shopId;
    //商品ID
    private int goodsId;
    //规格ID
    private int standardId;
    //商品数量
    private int totalNum;
    //判断是详情立即购买还是购物车的结算   立即购买即立即购买  结算即全部结算
    private String goumaitype;
    //是否秒杀商品 0:不是 1：是
    private String isSeckill = "0";
    //设定账户标题
    private String boundarytype = "提交订单";
    //余额
    double accountBalance = 0;
    /**
     * Gate checked by the balance option click; it is recomputed by calculateTotalPrice.
     */
    boolean balanceEnough = true;

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        // Registration must happen before the address screen can post its result; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        //获取参数保存器
        bundle = getIntent().getExtras();
        // Absent ints default to -1. These values are only sent in direct-purchase mode.
        if (bundle != null) {
            shopId = bundle.getInt("shopId", -1);
            goodsId = bundle.getInt("goodsId", -1);
            standardId = bundle.getInt("standardId", -1);
            totalNum = bundle.getInt("number", -1);
            goumaitype = bundle.getString("goumaitype");
            // An absent or empty extra falls back to "0", so isSeckill is never null when equals
            // is called on it in submitOrder.
            isSeckill = TextUtils.isEmpty(bundle.getString("isSeckill")) ? "0" : bundle.getString("isSeckill");
        }
        //获取购物车ID
        shopCarIds = getIntent().getStringExtra("shopCarIds");
        // Marks Alipay as chosen to match payWay's initial value of 1.
        ivPayAli.setBackgroundResource(R.mipmap.duihao_hong);
        //商品数量加减监听
        adapter = new RvConfirmOrderAdapter(ConfirmOrderActivity.this, confirmOrderGoodsBeanList, new RvConfirmOrderAdapter.onGoodsNumberChange() {
            @Override
            public void onGoodsNumberAdd(int firstPosition, int twoPosition) {
                ConfirmOrderGoodsBean.GoodsListBean goodsListBean = confirmOrderGoodsBeanList.get(firstPosition).getGoodsList().get(twoPosition);
                int totalNum = goodsListBean.getTotalNum();
                // For example, 2 becomes 3 and is sent; no upper limit is checked here.
                totalNum++;
                changeGoodsNumber(goodsListBean.getShopCarId(), totalNum, firstPosition, twoPosition);
            }

            @Override
            public void onGoodsNumberCut(int firstPosition, int twoPosition) {
                ConfirmOrderGoodsBean.GoodsListBean goodsListBean = confirmOrderGoodsBeanList.get(firstPosition).getGoodsList().get(twoPosition);
                int totalNum = goodsListBean.getTotalNum();
                // A cut at quantity 1 is ignored and sends no request, so this path never asks for
                // less than 1.
                if (totalNum > 1) {
                    totalNum--;
                    changeGoodsNumber(goodsListBean.getShopCarId(), totalNum, firstPosition, twoPosition);
                }
            }
        });
        adapter.setIsSeckill(isSeckill);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
        //禁用嵌套滑动
        rvGoods.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        // The wallet request runs alongside the preview request and either may finish first, so
        // both responses compare the total against accountBalance.
        myWallet();
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        // Direct purchase sends shop, goods, spec and count; cart checkout sends only the
        // comma-joined cart IDs.
        if (!TextUtils.isEmpty(goumaitype) && goumaitype.equals("立即购买")) {
            params.put("shopId", shopId);
            params.put("goodsId", goodsId);
            params.put("standardId", standardId);
            params.put("totalNum", totalNum);
            // The seckill flag changes only the direct-purchase URL; cart mode always confirms
            // through the cart endpoint.
            if (TextUtils.equals(isSeckill, "1")) {
                url = "http://203.0.113.10:8086/shop-rest/api/directPayBySeckill";
            } else {
                url = "http://203.0.113.10:8086/shop-rest/api/directPay";
            }
        } else {
            params.put("shopCarIds", shopCarIds);
            url = "http://203.0.113.10:8086/shop-rest/api/confirmShopCar";
        }
        OkGoUtils.progressRequest(url, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                Integer code = jsonObject.getInteger("code");
                // 0 fills the screen, 501 and 502 force a new login, and any other code shows the
                // server's msg.
                switch (code) {
                    case 0:
                        String address = jsonObject.getString("address");
                        // The server sends "{}" when there is no address; addressBean then stays
                        // null and submit refuses to proceed.
                        if (address.equals("{}")) {
                            llAddressNo.setVisibility(View.VISIBLE);
                            llAddressHave.setVisibility(View.GONE);
                        } else {
                            llAddressNo.setVisibility(View.GONE);
                            llAddressHave.setVisibility(View.VISIBLE);
                            addressBean = JSONObject.parseObject(address, AddressBean.class);
                            setAddress();
                        }
                        //结算商品总价
                        Double totalMoney = jsonObject.getDouble("totalMoney");
                        // This only disables balance payment. Example: a total of 120.5 against a
                        // balance of 100 greys out the option and sets balanceEnough to false.
                        if (totalMoney > accountBalance) {
                            ivPayBalance.setEnabled(false);
                            ivPayBalance.setFocusable(false);
                            ivPayBalance.setImageResource(R.mipmap.icon_enable_nor);
                            balanceEnough = false;
                        }
                        //结算商品总积分
                        Double totalJifen = jsonObject.getDouble("totalJifen");
                        // Keeps at most two decimals and uses the default locale's grouping. For
                        // example, 1234.567 shows as 1,234.57 in an English locale, and 99.5 stays
                        // 99.5.
                        NumberFormat nf = NumberFormat.getNumberInstance();
                        //保留两位小数点
                        nf.setMaximumFractionDigits(2);
                        tvPrice.setText("" + nf.format(totalMoney));
                        // totalJifen is a Double, so it shows as, for example, "积分10.0", while
                        // calculateTotalPrice shows an integer.
                        tvJifen.setText("积分" + totalJifen);
                        JSONArray goodsArray = jsonObject.getJSONArray("shopGoodsList");
                        // The list is given to the adapter as the same reference, so later
                        // callback indexes and edits refer to these beans.
                        confirmOrderGoodsBeanList = JSONObject.parseArray(goodsArray.toString(), ConfirmOrderGoodsBean.class);
                        adapter.setNewData(confirmOrderGoodsBeanList);
                        // The outer loop is bounded by the JSON array size, which equals the
                        // parsed list size; the inner loop leaves shopCarId at the last item.
                        for (int i = 0; i < goodsArray.size(); i++) {
                            List<ConfirmOrderGoodsBean.GoodsListBean> goodsList = confirmOrderGoodsBeanList.get(i).getGoodsList();
                            for (int j = 0; j < goodsList.size(); j++) {
                                ConfirmOrderGoodsBean.GoodsListBean goodsListBean = goodsList.get(j);
                                shopCarId = goodsListBean.getShopCarId();
                            }
                        }
                        break;
                    case 501:
                    case 502:
                        RxToast.showToast("您的账号已在其它设备登录,请重新登录");
                        // The incoming extras bundle is cleared and reused as the login screen's
                        // arguments. finishAffinity then closes this activity and the ones below
                        // it in the task.
                        bundle.clear();
                        bundle.putString("tokentype", "token失效");
                        openActivity(loginActivity.class, bundle);
                        finishAffinity();
                        break;
                    default:
                        ToastUtils.showShortToast(ConfirmOrderActivity.this, jsonObject.getString("msg"));
                        break;
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ConfirmOrderActivity.this, getString(R.string.socket_error));
            }
        });
    }

    /**
     * 修改商品数量
     */
    private void changeGoodsNumber(int shopCarId, int totalNum, int firstPosition, int twoPosition) {
        // Sends one cart entry's new count. The local bean changes only on code 0, so a rejected
        // or failed request leaves the old count and totals on screen.
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("shopCarId", shopCarId);
        params.put("totalNum", totalNum);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/editCarTotalNum", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                Integer code = jsonObject.getInteger("code");
                // A non-zero code is ignored without a message.
                if (code == 0) {
                    //更换商品Bean
                    ConfirmOrderGoodsBean.GoodsListBean goodsListBean = confirmOrderGoodsBeanList.get(firstPosition)
                            .getGoodsList().get(twoPosition);
                    goodsListBean.setTotalNum(totalNum);
                    confirmOrderGoodsBeanList.get(firstPosition)
                            .getGoodsList().set(twoPosition, goodsListBean);
                    // The adapter gets the updated list before the totals are recomputed from the
                    // same beans.
                    adapter.setNewData(confirmOrderGoodsBeanList);
                    adapter.notifyTotalNumChanged(totalNum);
                    // Totals are recomputed locally from the beans instead of being fetched again.
                    calculateTotalPrice();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ConfirmOrderActivity.this, getString(R.string.socket_error));
            }
        });
    }

    /**
     * 计算商品总价格
     */
    private void calculateTotalPrice() {
        // Flattens the goods of every shop, then sums quantity times standardPrice and quantity
        // times jifen. Example: 2 × 15.5 plus 1 × 9 gives 40.0; 2 × 5 points plus 1 × 0 gives 10
        // points.
        List<ConfirmOrderGoodsBean.GoodsListBean> goodsListBeanList = new ArrayList<>();
        for (ConfirmOrderGoodsBean bean : confirmOrderGoodsBeanList) {
            goodsListBeanList.addAll(bean.getGoodsList());
        }
        double totalPrice = 0;
        int totalJifen = 0;
        for (ConfirmOrderGoodsBean.GoodsListBean bean : goodsListBeanList) {
            int totalNum = bean.getTotalNum();
            double price = bean.getStandardPrice();
            int jifen = bean.getJifen();
            totalPrice += totalNum * price;
            // Points are summed as ints.
            totalJifen += totalNum * jifen;
        }
        NumberFormat nf = NumberFormat.getNumberInstance();
        //保留两位小数点
        nf.setMaximumFractionDigits(2);
        // Unlike the preview response, this sets both states. Example: with a balance of 30, a
        // total of 40 disables the option with icon_enable_nor, and a total of 25 re-enables it
        // with icon_uncheck.
        if (totalPrice > accountBalance) {
            ivPayBalance.setEnabled(false);
            ivPayBalance.setFocusable(false);
            ivPayBalance.setImageResource(R.mipmap.icon_enable_nor);
            balanceEnough = false;
        } else {
            ivPayBalance.setEnabled(true);
            ivPayBalance.setFocusable(true);
            ivPayBalance.setImageResource(R.mipmap.icon_uncheck);
            balanceEnough = true;
        }
        tvPrice.setText("" + nf.format(totalPrice));
        tvJifen.setText("积分" + totalJifen);
    }

    public void setAddress() {
        // Needs addressBean to be non-null; both callers assign it first.
        tvAddressName.setText("收货人：" + addressBean.getReceiveName());
        tvAddressMobile.setText(addressBean.getReceivePhone());
        tvAddressText.setText(addressBean.getAddress());
    }

    /**
     * 查询我的钱包
     */
    private void myWallet() {
        // Uses org.json instead of fastjson. A JSONException, such as a missing "account", is only
        // printed, and the balance stays at its previous value.
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/myWallet", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        org.json.JSONObject account = jsonObject.getJSONObject("account");
                        accountBalance = account.getDouble("accountBalance");
                        // Recomputes only when goods are already loaded; otherwise the later
                        // preview response compares its total with the new balance.
                        if (!confirmOrderGoodsBeanList.isEmpty()) calculateTotalPrice();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ConfirmOrderActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick({R.id.ll_address_no, R.id.rl_back, R.id.rl_pay_ali, R.id.rl_pay_wechat, R.id.tv_submit, R.id.ll_address_have, R.id.rl_pay_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // In direct-purchase mode the cart entry is deleted first, and delShopCarGoods
                // finishes the activity from its callbacks.
                if (!TextUtils.isEmpty(goumaitype) && goumaitype.equals("立即购买")) {
                    delShopCarGoods();
                } else {
                    finish();
                }
                break;
            case R.id.rl_pay_ali:
                payWay = 1;
                // Each payment case checks one icon and clears the other two, so only one option
                // appears selected.
                ivPayAli.setBackgroundResource(R.mipmap.duihao_hong);
                ivPayWechat.setBackgroundResource(R.mipmap.wei_duihao);
                ivPayBalance.setBackgroundResource(R.mipmap.wei_duihao);
                break;
            case R.id.rl_pay_wechat:
                payWay = 2;
                ivPayAli.setBackgroundResource(R.mipmap.wei_duihao);
                ivPayWechat.setBackgroundResource(R.mipmap.duihao_hong);
                ivPayBalance.setBackgroundResource(R.mipmap.wei_duihao);
                break;
            case R.id.rl_pay_balance:
                // While the balance is short, the click does nothing and payWay keeps its previous
                // value.
                if (!balanceEnough) {
                    return;
                }
                payWay = 3;
                ivPayAli.setBackgroundResource(R.mipmap.wei_duihao);
                ivPayWechat.setBackgroundResource(R.mipmap.wei_duihao);
                ivPayBalance.setBackgroundResource(R.mipmap.duihao_hong);
                break;
            case R.id.ll_address_no:
                openActivity(AddreceiptaddressActivity.class);
                break;
            case R.id.tv_submit:
                // Submission is blocked until an address exists, whether from the preview or from
                // an address event.
                if (addressBean == null) {
                    ToastUtils.showShortToast(this, "请选择收货地址");
                    return;
                }
                List<ConfirmOrderGoodsBean.GoodsListBean> goodsListBeanList = new ArrayList<>();
                for (ConfirmOrderGoodsBean bean : confirmOrderGoodsBeanList) {
                    goodsListBeanList.addAll(bean.getGoodsList());
                }
                // Joins every item's cart ID with a trailing comma. For example, IDs 3 and 7 give
                // "3,7,". This string is sent in both purchase modes.
                String shopCarId = "";
                for (ConfirmOrderGoodsBean.GoodsListBean bean : goodsListBeanList) {
                    shopCarId += bean.getShopCarId() + ",";
                }
                submitOrder(shopCarId);
                break;
            case R.id.ll_address_have:
                // Opens the address list in "order" mode; the chosen address comes back through
                // onMessageEvent.
                Intent intent = new Intent(ConfirmOrderActivity.this, ReceiptAddressActivity.class);
                intent.putExtra("type", "order");
                startActivity(intent);
                break;
        }
    }

    /**
     * 删除购物车商品
     */
    private void delShopCarGoods() {
        // Sends the shopCarId field with the token only. The activity finishes on success, on a
        // non-zero code after showing msg, and on a network error, so leaving the screen never
        // depends on the deletion succeeding.
        HttpParams params = new HttpParams();
        params.put("shopCarId", shopCarId);
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/delShopCarGoods", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                Integer code = jsonObject.getInteger("code");
                if (code != 0) {
                    ToastUtils.showShortToast(ConfirmOrderActivity.this, jsonObject.getString("msg"));
                }
                ConfirmOrderActivity.this.finish();
            }

            @Override
            public void onError(Response<String> response) {
                Toast.makeText(ConfirmOrderActivity.this, R.string.socket_error, Toast.LENGTH_SHORT).show();
                ConfirmOrderActivity.this.finish();
            }
        });
    }

    /**
     * 提交订单
     */
    private void submitOrder(String shopCarId) {
        // The server response is expected to carry payStr. Its content depends on payWay: an order
        // string for Alipay, or a JSON object for WeChat.
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("shopCarIds", shopCarId);
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("addressId", addressBean.getAddressId());
        params.put("payWay", payWay);
        // The seckill flag chooses the submit endpoint, matching the one used for the preview.
        OkGoUtils.progressRequest(isSeckill.equals("1") ? "http://203.0.113.10:8086/shop-rest/api/submitOrderBySeckill" : "http://203.0.113.10:8086/shop-rest/api/submitOrder",
                this, params, new onNormalRequestListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject jsonObject = JSONObject.parseObject(response.body());
                        Integer code = jsonObject.getInteger("code");
                        // A non-zero code shows the server's msg and starts no payment.
                        if (code != 0) {
                            ToastUtils.showShortToast(ConfirmOrderActivity.this, jsonObject.getString("msg"));
                            return;
                        }
                        String payStr = jsonObject.getString("payStr");
                        switch (payWay) {
                            case 1:
                                payAli(payStr);
                                break;
                            case 2:
                                // Copies the server-signed fields from payStr into PayReq. The
                                // Integer timestamp becomes a String because timeStamp is a String
                                // field.
                                PayReq request = new PayReq();
                                JSONObject payJson = JSONObject.parseObject(payStr);
                                String aPackage = payJson.getString("package");
                                String appid = payJson.getString("appid");
                                String sign = payJson.getString("sign");
                                String partnerid = payJson.getString("partnerid");
                                String prepayid = payJson.getString("prepayid");
                                String noncestr = payJson.getString("noncestr");
                                Integer timestamp = payJson.getInteger("timestamp");
                                RxLogTool.i("微信支付信息，aPackage=" + aPackage);
                                RxLogTool.i("微信支付信息，appid=" + appid);
                                RxLogTool.i("微信支付信息，sign=" + sign);
                                RxLogTool.i("微信支付信息，partnerid=" + partnerid);
                                RxLogTool.i("微信支付信息，prepayid=" + prepayid);
                                RxLogTool.i("微信支付信息，noncestr=" + noncestr);
                                RxLogTool.i("微信支付信息，timestamp=" + timestamp);
                                request.appId = appid;
                                request.partnerId = partnerid;
                                request.prepayId = prepayid;
                                request.packageValue = aPackage;
                                request.nonceStr = noncestr;
                                request.timeStamp = timestamp + "";
                                request.sign = sign;
                                // Only the send result is logged; the payment outcome does not
                                // come back through this method.
                                boolean sent = MyAppliaction.api.sendReq(request);
                                RxLogTool.i(TAG, "调起微信支付=" + sent);
                                break;
                            case 3:
                                // Balance payment needs no client SDK, so code 0 goes straight to
                                // the success dialog.
                                showPayResultDialog(true);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShortToast(ConfirmOrderActivity.this, getString(R.string.socket_error));
                    }
                });
    }

    /**
     * EventBus广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // An address event must carry non-null content, which is cast to AddressBean; the other
        // listed types open the order list with a tab label.
        if ((messageEvent.getType() == 10012 || messageEvent.getType() == 10013) && messageEvent.getContent() != null) {
            addressBean = (AddressBean) messageEvent.getContent();
            RxLogTool.i("收到收货地址信息=" + addressBean.toString());
            llAddressNo.setVisibility(View.GONE);
            llAddressHave.setVisibility(View.VISIBLE);
            setAddress();
        } else if (messageEvent.getType() == 10018) {
            ActivityMetch("待发货");
        } else if (messageEvent.getType() == 10020) {
            ActivityMetch("待付款");
        } else if (messageEvent.getType() == 10019) {
            ActivityMetch("待付款");
        }
    }

    /**
     * 跳转对应页面
     */
    private void ActivityMetch(String pageSwitch) {
        // Passes the tab label as "shoptype" and closes this screen so that back navigation does
        // not return to checkout.
        Bundle bundleMain = new Bundle();
        bundleMain.putString("shoptype", pageSwitch);
        Intent intent = new Intent(ConfirmOrderActivity.this, AllorderActivity.class);
        intent.putExtras(bundleMain);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it this activity would keep receiving
        // events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * map is posted to mHandler to reach the UI thread.
     */
    private void payAli(final String aliData) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(aliData, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, String> map = (Map<String, String>) msg.obj;
            RxLogTool.i(TAG, "支付结果=" + map.toString());
            RxLogTool.i(TAG, "支付结果，keySets=" + map.keySet().toString());
            RxLogTool.i(TAG, "支付结果，values=" + map.values().toString());
            // Only the "resultStatus" key triggers a dialog, so at most one dialog appears per
            // result. "9000" shows success; "6001" and every other status show failure.
            for (String s : map.keySet()) {
                if (s.equals("resultStatus")) {
                    String resultStatus = map.get("resultStatus");
                    if (resultStatus.equals("9000")) {
                        RxLogTool.i("支付宝支付成功9000");
                        showPayResultDialog(true);
                    } else if (resultStatus.equals("6001")) {
                        RxLogTool.i("支付宝支付取消6001");
                        showPayResultDialog(false);
                    } else {
                        RxLogTool.i("支付宝支付失败");
                        showPayResultDialog(false);
                    }
                }
            }
        }
    };

    /**
     * 显示支付结果对话框
     *
     * @param isSuccess
     */
    public void showPayResultDialog(boolean isSuccess) {
        // Dismissing the dialog always finishes this activity, whatever the result; boundarytype
        // is passed as the dialog's title text.
        PayResultDialog dialog = new PayResultDialog(this, isSuccess, boundarytype, new PayResultDialog.onDismisListener() {
            @Override
            public void onDismisListener() {
                ConfirmOrderActivity.this.finish();
            }
        });
        dialog.show();
        //设置dialog大小
        Window dialogWindow = dialog.getWindow();
        // Attributes are changed after show() so that they apply to the created window: centered,
        // content height, 280 sp width in pixels, with a transparent background behind the dialog
        // layout.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = RxImageTool.sp2px(280);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 重写物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event triggers the action, which matches the back button click.
        // Returning true consumes the key, so in direct-purchase mode the activity is not closed
        // before delShopCarGoods runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!TextUtils.isEmpty(goumaitype) && goumaitype.equals("立即购买")) {
                delShopCarGoods();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
