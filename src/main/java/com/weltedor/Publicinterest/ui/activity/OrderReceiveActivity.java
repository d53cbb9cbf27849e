/*
 * Shows one group order's goods and price details, and lets the user confirm a recycle request for
 * that order. initView reads orderId from the intent, and initData then fires two independent
 * requests: one fills the goods views and the other fills the rule text. Submitting opens a
 * confirm dialog; on confirm, enforcementRecycle posts the request and, when the server returns
 * code 0, reports the list position to the static callbackListener and finishes. Callers should
 * start the activity through start() so both the orderId and position extras are present.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.GroupPTSuccessOrderDetailBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.DialogTip;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderReceiveActivity extends BaseActivity {


    @BindView(R.id.good_image)
    ImageView IvGoodImage;

    @BindView(R.id.good_name)
    TextView tvGoodName;

    @BindView(R.id.good_Specifi)
    TextView tvGoodSpecifi;

    @BindView(R.id.receive_rule)
    TextView tvReceiveRule;

    @BindView(R.id.good_price)
    TextView tvGoodPrice;

    @BindView(R.id.good_price_total)
    TextView tvGoodPriceTotal;

    @BindView(R.id.order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.good_price_top)
    TextView tvGoodPriceTop;

    @BindView(R.id.good_price_pintuan)
    TextView tvGoodPricePT;

    @BindView(R.id.good_name_top)
    TextView tvGoodNameTop;

    @BindView(R.id.good_Specifi_top)
    TextView tvGoodSpecifiTop;

    /**
     * Static, so it is shared by every instance and outlives the activity; it must be set through
     * setCallbackListener before a recycle succeeds.
     */
    private static CallbackListener callbackListener;
    /**
     * Replaced in initView by the intent extra, which is null when the extra is missing;
     * getGoodDetail checks it with TextUtils.isEmpty.
     */
    private String orderId = "";


    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initData() {
        // The two requests are independent and their responses may arrive in either order, since
        // each fills different views.
        getGoodDetail();
        getRecycleProperty();
    }


    @Override
    public int getLayoutContentId() {
        return R.layout.activity_order_receive;
    }


    @OnClick({R.id.tv_submit_receive})
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_submit_receive) {
            // The recycle request is sent only from the dialog's confirm callback, never directly
            // by the click.
            DialogTip dialogTip = new DialogTip(this,"请确认是否回收该订单？");
            dialogTip.setOnDialogClickListener(new DialogTip.OnDialogClickListener() {
                @Override
                public void onConfirme() {
                    enforcementRecycle();
                }
            });
            dialogTip.show();
        }
    }

    public static void setCallbackListener(CallbackListener callbackListener) {
        OrderReceiveActivity.callbackListener = callbackListener;
    }

    public static void start(Context context, int position, String orderId) {
        // Packs orderId and the list position; the position comes back to callbackListener after a
        // successful recycle so the caller knows which row changed.
        Bundle bundle = new Bundle();
        Intent starter = new Intent(context, OrderReceiveActivity.class);
        bundle.putString("orderId", orderId);
        bundle.putInt("position", position);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    private void getGoodDetail() {
        // With no order id there is nothing to fetch, so the goods views keep their layout
        // defaults.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        // The stored token is sent with each request; it is read from shared preferences each
        // time.
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getGroupOrder", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Log.e("TAG", "onSuccess: " + jsonObject.toString());
                    // Code 0 means success; any other code shows the server's msg as a toast and
                    // leaves the views unchanged.
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        // The whole response is parsed into GroupPTSuccessOrderDetailBean, and
                        // every view below reads from its groupOrder part.
                        GroupPTSuccessOrderDetailBean orderBean = gson.fromJson(jsonObject.toString(), GroupPTSuccessOrderDetailBean.class);
                        tvGoodNameTop.setText(orderBean.getGroupOrder().getGoodsName());
                        tvGoodPriceTop.setText(orderBean.getGroupOrder().getTotalRecyclePrice());
                        // Appending an empty string turns the price value into text so the
                        // CharSequence overload of setText is used.
                        tvGoodPricePT.setText(orderBean.getGroupOrder().getStandardPrice()+"");
                        tvGoodSpecifiTop.setText("规格：" + orderBean.getGroupOrder().getStandardName());
                        // The stored picture path is relative, so a fixed base is put in front of
                        // it before Glide loads it.
                        GlideUtils.getInstance().loadPathImage(OrderReceiveActivity.this, "http://203.0.113.10:8000/"+orderBean.getGroupOrder().getStandardPic(),IvGoodImage);
                        tvGoodName.setText(orderBean.getGroupOrder().getGoodsName());
                        tvGoodSpecifi.setText("规格：" + orderBean.getGroupOrder().getStandardName());
                        tvGoodPrice.setText("¥"+orderBean.getGroupOrder().getGroupDetail().getSinglePrice());
                        tvGoodPriceTotal.setText("¥"+orderBean.getGroupOrder().getTotalPrice());
                        tvOrderNumber.setText("订单号："+orderBean.getGroupOrder().getOrderNo());
                        tvCreateTime.setText(orderBean.getGroupOrder().getCreateTime());
                    }else {
                        ToastUtils.showShortToast(OrderReceiveActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(OrderReceiveActivity.this,response.message());
            }
        });
    }

    private  void getRecycleProperty() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getRecycleProperty", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Log.e("TAG", "onSuccess: " + jsonObject.toString());
                    if (jsonObject.getInt("code") == 0) {
                        // The rule text is read from the recycleProperty object in the response.
                        JSONObject recycleProperty = jsonObject.getJSONObject("recycleProperty");
                        if (recycleProperty != null) {
                            String rule = recycleProperty.getString("rule");
                            tvReceiveRule.setText(rule);
                        }
                    }else {
                        ToastUtils.showShortToast(OrderReceiveActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(OrderReceiveActivity.this,response.message());
            }
        });
    }

    private void enforcementRecycle() {
        HttpParams params = new HttpParams();
        // The same order id is sent here under the key groupOrderId, while getGoodDetail sends it
        // under the key orderId.
        params.put("groupOrderId", orderId);
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/enforcementRecycle", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    Log.e("TAG", "onSuccess: " + jsonObject.toString());
                    // The server message is shown whether or not the request succeeded.
                    ToastUtils.showShortToast(OrderReceiveActivity.this, jsonObject.getString("msg"));
                    if (jsonObject.getInt("code") == 0) {
                        // Reports the position passed to start(), or -1 if that extra is missing,
                        // then closes the screen.
                        callbackListener.callback(getIntent().getIntExtra("position",-1));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(OrderReceiveActivity.this,response.message());
            }
        });
    }

    /**
     * Implemented by the screen that started this activity; it receives the list position of the
     * order that was recycled.
     */
    public interface CallbackListener {
        void callback(int position);
    }
}
