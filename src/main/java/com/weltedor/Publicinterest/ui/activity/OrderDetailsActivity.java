/*
 * Loads one order by its orderId extra and shows it, with the order status choosing the header
 * texts and which action buttons appear. initData fetches getOrderDetail, and showOrder fills the
 * views from the parsed order. Each button then calls orderAction with an endpoint name;
 * orderAction adds the shared token, userId and orderId and re-runs initData on success, so the
 * screen shows the new status. Payment follows its own path: payOrder fetches a payment string,
 * runs PayTask off the main thread and shows PayResultDialog on the main thread, which finishes
 * the activity when dismissed.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.OrderAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.OrderListBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.DialogTip;
import com.weltedor.Publicinterest.ui.dialog.PayResultDialog;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情：订单状态决定显示哪些按钮，每个按钮发送同名请求后刷新
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_daifukuan)
    ImageView ivdaifukuan;
    @BindView(R.id.ll_fukuan_time)
    LinearLayout llfukuantime;
    @BindView(R.id.ll_fahuo_time)
    LinearLayout llfahuotime;
    @BindView(R.id.ll_fukuan_layout)
    LinearLayout llfukuanlayout;
    @BindView(R.id.tv_daifahuo)
    TextView tvdaifahuo;
    @BindView(R.id.tv_order_title_date)
    TextView tvordertitledate;
    @BindView(R.id.tv_order_title_dengdai)
    TextView tvordertitledengdai;
    @BindView(R.id.tv_quxiaodingdan)
    TextView tvquxiaodingdan;
    @BindView(R.id.tv_shenqing_tuikuan)
    TextView tvshenqingtuikuan;
    @BindView(R.id.tv_tixing_fahuo)
    TextView tvtixingfahuo;
    @BindView(R.id.tv_look_wuliu)
    TextView tvlookwuliu;
    @BindView(R.id.tv_fukuan)
    TextView tvfukuan;
    @BindView(R.id.tv_ok_shouhuo)
    TextView tvokshouhuo;
    @BindView(R.id.tv_pingjia)
    TextView tvpingjia;
    @BindView(R.id.tv_dianpu_name)
    TextView tvdianpuname;
    @BindView(R.id.iv_good_image)
    ImageView ivgoodimage;
    @BindView(R.id.tv_goods_name)
    TextView tvgoodsname;
    @BindView(R.id.tv_guige)
    TextView tvguige;
    @BindView(R.id.tv_qian)
    TextView tvqian;
    @BindView(R.id.tv_jifen)
    TextView tvjifen;
    @BindView(R.id.tv_num)
    TextView tvnum;
    @BindView(R.id.tv_fukuan_qian)
    TextView tvfukuanqian;
    @BindView(R.id.tv_order_num)
    TextView tvordernum;
    @BindView(R.id.tv_create_time)
    TextView tvcreatetime;
    @BindView(R.id.tv_fukuan_time)
    TextView tvfukuantime;
    @BindView(R.id.tv_fahuo_time)
    TextView tvfahuotime;
    @BindView(R.id.tv_chengjiao_time)
    TextView tvchengjiaotime;
    @BindView(R.id.ll_guanbi_time)
    LinearLayout llguanbitime;
    @BindView(R.id.tv_guanbi_time)
    TextView tvguanbitime;
    @BindView(R.id.ll_chengjiao_time)
    LinearLayout llchengjiaotime;
    @BindView(R.id.rl_botton_anniu)
    RelativeLayout rlbottonanniu;

    //各状态的说明，下标为 orderStatus
    private static final String[] HINTS = {"", "等待买家付款", "等待卖家发货", "订单已关闭", "卖家已发货", "交易成功，请评价", "退款处理中", "交易完成"};
    /**
     * Read from the intent in initView, with -1 when the extra is missing, and sent with every
     * request this screen makes.
     */
    private int orderId;
    /**
     * Set only by a successful detail load; showOrder and the logistics dialog read it, so it is
     * null until that load succeeds.
     */
    private OrderListBean.OrdersBean order;

    @Override
    public int getLayoutContentId() {
        return R.layout.order_details_activity;
    }

    @Override
    public void initView() {
        orderId = getIntent().getIntExtra("orderId", -1);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("orderId", orderId);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getOrderDetail", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        // The detail response is parsed as OrderListBean, and only its order field
                        // is kept.
                        order = new Gson().fromJson(response.body(), OrderListBean.class).getOrder();
                        showOrder();
                    } else {
                        ToastUtils.showShortToast(OrderDetailsActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(OrderDetailsActivity.this, R.string.socket_error);
            }
        });
    }

    private void showOrder() {
        // The status is used directly as an index into both OrderAdapter.ORDER_STATUS and HINTS;
        // for example, status 4 gives the hint "卖家已发货". HINTS has entries for 0 to 7.
        int status = order.getOrderStatus();
        tvdaifahuo.setText(OrderAdapter.ORDER_STATUS[status]);
        tvordertitledengdai.setText(HINTS[status]);
        tvordertitledate.setText(order.getCreateTime());
        tvdianpuname.setText(order.getShopName());
        GlideUtils.getInstance().loadPathImage(this, "http://203.0.113.10:8000/" + order.getStandardPic(), ivgoodimage);
        tvgoodsname.setText(order.getGoodsName());
        tvguige.setText(order.getStandardName());
        tvqian.setText("¥" + order.getStandardPrice());
        tvjifen.setText("积分" + order.getJifen());
        tvnum.setText("x" + order.getTotalNum());
        tvfukuanqian.setText("¥" + order.getTotalPrice());
        tvordernum.setText(order.getOrderNo());
        tvcreatetime.setText(order.getCreateTime());
        // Each time row appears only when its timestamp is non-empty, so an unpaid order hides the
        // pay, send and deal rows.
        showTime(llfukuantime, tvfukuantime, order.getPayTime());
        showTime(llfahuotime, tvfahuotime, order.getSendTime());
        showTime(llchengjiaotime, tvchengjiaotime, order.getDealTime());
        showTime(llguanbitime, tvguanbitime, order.getCloseTime());
        // The payment block follows the pay-time row, so it is visible exactly when a pay time
        // exists.
        llfukuanlayout.setVisibility(llfukuantime.getVisibility());
        // Status 1 shows cancel and pay; 2 shows refund and remind; 4 shows refund, logistics and
        // confirm; 5 shows logistics and review.
        show(tvquxiaodingdan, status == 1);
        show(tvfukuan, status == 1);
        show(tvshenqingtuikuan, status == 2 || status == 4);
        show(tvtixingfahuo, status == 2);
        show(tvlookwuliu, status == 4 || status == 5);
        show(tvokshouhuo, status == 4);
        show(tvpingjia, status == 5);
        // The bar holding the buttons is hidden for any other status, such as 3 or 6, because no
        // button inside it would show.
        show(rlbottonanniu, status == 1 || status == 2 || status == 4 || status == 5);
    }

    /**
     * A null or empty time hides the whole row; the text is still set either way.
     */
    private void showTime(LinearLayout layout, TextView tv, String time) {
        show(layout, !TextUtils.isEmpty(time));
        tv.setText(time);
    }

    private void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_quxiaodingdan, R.id.tv_shenqing_tuikuan, R.id.tv_tixing_fahuo, R.id.tv_look_wuliu, R.id.tv_fukuan, R.id.tv_ok_shouhuo, R.id.tv_pingjia, R.id.iv_order_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.tv_quxiaodingdan:
                // Each action gets a fresh params object, because orderAction fills in the shared
                // fields itself.
                orderAction("cancelOrder", new HttpParams());
                break;
            case R.id.tv_shenqing_tuikuan:
                orderAction("applyRefund", new HttpParams());
                break;
            case R.id.tv_tixing_fahuo:
                orderAction("remindDeliver", new HttpParams());
                break;
            case R.id.tv_ok_shouhuo:
                orderAction("confirmReceive", new HttpParams());
                break;
            case R.id.tv_fukuan:
                payOrder();
                break;
            case R.id.tv_look_wuliu:
                // Uses the last loaded order; this button shows only for status 4 or 5, which
                // requires order to be loaded.
                DialogTip dialogTip = new DialogTip(this, "快递公司：" + order.getExpressCompany() + "\n快递单号：" + order.getExpressNo());
                dialogTip.setOnDialogClickListener(new DialogTip.OnDialogClickListener() {
                    // The confirm callback does nothing; the dialog only shows the courier text.
                    @Override
                    public void onConfirme() {
                    }
                });
                dialogTip.show();
                break;
            case R.id.tv_pingjia:
                final EditText etContent = new EditText(this);
                etContent.setHint("说说您对商品的评价");
                new AlertDialog.Builder(this).setTitle("评价").setView(etContent)
                        .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The check runs inside the positive-button handler, and the
                                // dialog still closes, so empty input only shows a toast and
                                // nothing is sent.
                                if (TextUtils.isEmpty(etContent.getText())) {
                                    ToastUtils.showShortToast(OrderDetailsActivity.this, "评价内容不能为空");
                                    return;
                                }
                                HttpParams params = new HttpParams();
                                // Only content is set here; orderAction adds token, userId and
                                // orderId.
                                params.put("content", etContent.getText().toString());
                                orderAction("evaluateOrder", params);
                            }
                        })
                        .setNegativeButton("取消", null).show();
                break;
        }
    }

    /**
     * 订单操作：cancelOrder applyRefund remindDeliver confirmReceive evaluateOrder，成功后刷新详情
     */
    private void orderAction(String name, HttpParams params) {
        // The caller's params get the shared fields added, so callers supply only extra fields
        // such as content.
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("orderId", orderId);
        // The endpoint path is the action name appended to the API base, so each action name must
        // match a server endpoint.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/" + name, this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // msg is shown for every parsed response; only code 0 triggers the reload.
                    ToastUtils.showShortToast(OrderDetailsActivity.this, jsonObject.getString("msg"));
                    if (jsonObject.getInt("code") == 0) {
                        // Reloading, instead of editing the views in place, lets showOrder work
                        // out the buttons again from the server's new status.
                        initData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(OrderDetailsActivity.this, R.string.socket_error);
            }
        });
    }

    /**
     * 去付款：payOrder 返回支付宝订单串，支付结果用 PayResultDialog 显示
     */
    private void payOrder() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("orderId", orderId);
        // payWay is always 1 on this screen.
        params.put("payWay", 1);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/payOrder", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") != 0) {
                        ToastUtils.showShortToast(OrderDetailsActivity.this, jsonObject.getString("msg"));
                        return;
                    }
                    // payStr is final so that the background runnable can capture it.
                    final String payStr = jsonObject.getString("payStr");
                    // The payment call runs on a separate thread, and its result is posted back to
                    // the main looper, because the result dialog must be shown on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Map<String, String> result = new PayTask(OrderDetailsActivity.this).payV2(payStr, true);
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // Only a resultStatus of "9000" counts as success; any other
                                    // value, including a missing one, shows the failure form of
                                    // the dialog.
                                    showPayResultDialog("9000".equals(result.get("resultStatus")));
                                }
                            });
                        }
                    }).start();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(OrderDetailsActivity.this, R.string.socket_error);
            }
        });
    }

    private void showPayResultDialog(boolean isSuccess) {
        // Dismissing the dialog closes this screen whatever the outcome, so the order is not
        // reloaded here after paying.
        PayResultDialog dialog = new PayResultDialog(this, isSuccess, "订单详情", new PayResultDialog.onDismisListener() {
            @Override
            public void onDismisListener() {
                finish();
            }
        });
        dialog.show();
        // The transparent background is set after show(), on the dialog's window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
