/*
 * Shows the confirmation screen for joining a group buy and sends the join request. initView reads
 * the goods, the price, the group id and up to three member photos from the launching Intent's
 * extras into the bound views. initData then asks the server for the user's default address. A
 * MessageEvent posted on EventBus can later replace that address, which is why the activity
 * registers in initView and unregisters in onDestroy. groupId and addressId are the state that
 * submit sends, and submit reuses the same extras bundle to open the order detail screen after a
 * successful join.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.AddressBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.DialogTip;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.ImmersiveStatusBar;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：提交订单
 */
public class OrderConfirGroup extends BaseActivity {

    @BindView(R.id.name_phone)
    TextView tvNamePhone;
    @BindView(R.id.address)
    TextView tvAddress;
    @BindView(R.id.ll_address_have)
    LinearLayout llAddressHave;
    @BindView(R.id.ll_address_no)
    LinearLayout llAddressNo;
    @BindView(R.id.image_1)
    ImageView ivImage1;
    @BindView(R.id.image_2)
    ImageView ivImage2;
    @BindView(R.id.image_3)
    ImageView ivImage3;
    @BindView(R.id.image_4)
    ImageView ivImage4;
    @BindView(R.id.status_2)
    TextView tvStatus2;
    @BindView(R.id.status_3)
    TextView tvStatus3;
    @BindView(R.id.status_4)
    TextView tvStatus4;//已经参加的用户拼图状态
    @BindView(R.id.good_img)
    ImageView ivGoodImg;
    @BindView(R.id.good_name)
    TextView tvGoodName;
    @BindView(R.id.good_Specifi)
    TextView tvGoodSpecifi;
    @BindView(R.id.price_single)
    TextView tvPrice;
    @BindView(R.id.price_total)
    TextView tvPriceTotal;
    @BindView(R.id.money_freight)
    TextView tvMoneyFreight;
    @BindView(R.id.money_total)
    TextView tvMoneyTotal;//实付款
    /**
     * Holds the launching Intent's extras once initView runs. submit adds type and orderId to this
     * bundle and passes it on, so every incoming extra also reaches the order detail screen.
     */
    Bundle bundle = new Bundle();

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_orderconfir_group;
    }
    /**
     * Read from the extras in initView and sent unchanged by submit.
     */
    private String groupId="";
    /**
     * Stays empty until getAddress finds a default address or an address event arrives. submit
     * sends whatever value it holds at that moment.
     */
    private String addressId="";
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//取消注册注册事件
    }


    @Override
    public void initView() {
        // Registered here and released in onDestroy, so address events are received only while
        // this screen exists.
        EventBus.getDefault().register(this);
        ImmersiveStatusBar statusBar = new ImmersiveStatusBar(this);
        statusBar.setColorBar(getResources().getColor(R.color.white));
        statusBar.setStatusTextAndIconColor(true);
         // Replaces the empty Bundle from the field initializer. The reads below assume the
         // activity was started with extras.
         bundle = getIntent().getExtras();
        ArrayList<String> personPics = bundle.getStringArrayList("personPics");
        // The initiator's photo falls back to a bundled head image when the extra is null or
        // empty. Otherwise it is loaded from the server path as a circle.
        if (TextUtils.isEmpty(bundle.getString("launchUserPhoto"))){
            Glide.with(this).load(R.mipmap.head_system).into(ivImage1);
        }else {
            GlideUtils.getInstance().loadCircleImage(OrderConfirGroup.this, "http://203.0.113.10:8000/" + bundle.getString("launchUserPhoto"), R.mipmap.ic_default_head, ivImage1);
        }
        // Fills the three member slots in order. For example, two photos fill image_2 and image_3
        // and leave image_4 as laid out, and any entries past the third are ignored.
        if (personPics!=null&&personPics.size()>0){
            for (int i=0;i<personPics.size();i++){
                String head = "http://203.0.113.10:8000/"+personPics.get(i);
                if(i==0){
                    loadMemberPhoto(1,tvStatus2,head,ivImage2);
                }else if(i==1){
                    loadMemberPhoto(1,tvStatus3,head,ivImage3);
                }else if(i==2){
                    loadMemberPhoto(1,tvStatus4,head,ivImage4);
                }
            }
        }


        GlideUtils.getInstance().loadPathImage(OrderConfirGroup.this, "http://203.0.113.10:8000/" + bundle.getString("standardPic"), ivGoodImg);
        tvGoodName.setText(bundle.getString("goodsName"));
        tvGoodSpecifi.setText( bundle.getString("standardName"));
        // The single price is shown with a currency sign, while the subtotal and the amount paid
        // show the bare standardPrice. Freight is fixed at 0.00, so the paid total always equals
        // one unit's price.
        tvPrice.setText("￥"+bundle.getString("standardPrice"));
        tvPriceTotal.setText(bundle.getString("standardPrice"));
        tvMoneyFreight.setText("0.00");
        tvMoneyTotal.setText(bundle.getString("standardPrice"));
         groupId = bundle.getString("groupId");

    }

    @Override
    public void initData() {
        // Runs the default-address lookup once when the screen starts.
        getAddress();
    }

    /**
     * All four views are routed here through the ViewBinding class.
     */
    @OnClick({R.id.ll_address_have,R.id.ll_address_no, R.id.submit,R.id.iv_back})
    public void OnClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            // Opens the address list with type "order". onMessageEvent is where an address event
            // updates this screen.
            case R.id.ll_address_have:
                Intent intent = new Intent(OrderConfirGroup.this, ReceiptAddressActivity.class);
                intent.putExtra("type","order");
                startActivity(intent);
                break;
            case R.id.ll_address_no:
               openActivity(AddreceiptaddressActivity.class);
                break;

            // Asks for confirmation first; submit runs only from the dialog's confirm callback.
            case R.id.submit: //提交订单，参与拼团
                DialogTip dialogTip = new DialogTip(OrderConfirGroup.this,"确定参与拼团吗？");
                dialogTip.setStrConfir("确定");
                dialogTip.setOnDialogClickListener(new DialogTip.OnDialogClickListener() {
                    @Override
                    public void onConfirme() {
                        submit();
                    }
                });
                dialogTip.show();
                break;

        }
    }

    /**
     * Delivered on the main thread, so the views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only types 10012 and 10013 with non-null content are treated as an address. Their
        // content is cast to AddressBean, and all other events are ignored.
        if((event.getType() == 10012||event.getType() == 10013) && event.getContent() != null) {//地址信息
            AddressBean content = (AddressBean)event.getContent();
            RxLogTool.i("收到收货地址信息=" + content.toString());
            llAddressNo.setVisibility(View.GONE);
            llAddressHave.setVisibility(View.VISIBLE);
            addressId = content.getAddressId()+"";
            // Shows the first three and last four characters of the phone around four asterisks.
            // For example, 12345678901 becomes 123****8901.
            tvNamePhone.setText(content.getReceiveName() + " " + content.getReceivePhone().substring(0, 3) + "****" + content.getReceivePhone().substring(content.getReceivePhone().length() - 4));
            tvAddress.setText(content.getAddress());
        }

    }
    /**
     * 获取默认地址
     */
    private void   getAddress() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(OrderConfirGroup.this, "userId"));
        params.put("token", RxSPTool.getString(OrderConfirGroup.this, "token"));
        // Sends the stored userId and token. On code 0 the address area switches between the empty
        // and filled layouts depending on whether userDefaultAddresses is present. Any other code
        // shows the server's msg.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getUserDefaultAddress", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e("获取默认地址:" + response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code") == 0){
                        JSONObject userDefaultAddresses = jsonObject.optJSONObject("userDefaultAddresses");
                        if(userDefaultAddresses ==null){
                            llAddressNo.setVisibility(View.VISIBLE);
                            llAddressHave.setVisibility(View.GONE);
                        }else {
                            llAddressNo.setVisibility(View.GONE);
                            llAddressHave.setVisibility(View.VISIBLE);
                            // Unlike onMessageEvent, name and phone are joined as received here,
                            // and the address is built from the province, city, area and address
                            // fields.
                            tvNamePhone.setText(userDefaultAddresses.getString("receiveName") +userDefaultAddresses.getString("receivePhone") );
                            tvAddress.setText("收货地址："+userDefaultAddresses.getString("province")+userDefaultAddresses.getString("city")+userDefaultAddresses.getString("area")+userDefaultAddresses.getString("address"));
                            addressId = userDefaultAddresses.getString("addressId");
                        }
                    }else {
                        ToastUtils.showShortToast(OrderConfirGroup.this,jsonObject.getString("msg"));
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
     * 参与拼团
     */
    private void submit(){
        // Posts the token, the group id, the stored user id as spellUserId, and the current
        // addressId.
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(OrderConfirGroup.this, "token"));
        params.put("groupId", groupId);
        params.put("spellUserId", RxSPTool.getString(OrderConfirGroup.this, "userId"));
        params.put("addressId", addressId);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/userSpellGroup", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // On code 0 the returned groupOrderId is added to the extras bundle along with
                    // type 拼团. The order detail screen then opens and this one finishes, so going
                    // back does not return to the confirmation.
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.showShortToast(OrderConfirGroup.this,jsonObject.getString("msg"));
                        String orderId = jsonObject.getString("groupOrderId");
                        bundle.putString("type","拼团");
                        bundle.putString("orderId",orderId);
                        openActivity(OrderDetailGroup.class,bundle);
                        finish();
                    } else if (jsonObject.getInt("code") == -6) {//余额不足
                        DialogTip dialogTip = new DialogTip(OrderConfirGroup.this,"余额不足，是否去充值？");
                        dialogTip.setStrConfir("去充值");
                        dialogTip.setOnDialogClickListener(new DialogTip.OnDialogClickListener() {
                            @Override
                            public void onConfirme() {
                                openActivity(RechargeActivity.class);
                            }
                        });
                        dialogTip.show();
                    } else if (jsonObject.getInt("code") == -1) {
                        ToastUtils.showShortToast(OrderConfirGroup.this,jsonObject.getString("msg"));
                    }
                    else {
                        ToastUtils.showShortToast(OrderConfirGroup.this,jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }




    /**
     * 加载拼团成员的头像
     */
    private void loadMemberPhoto(int status, TextView tvStatus, String url, ImageView ivImage) {
        // Skips empty URLs so the slot keeps its image from the layout.
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.getInstance().loadCircleImage(OrderConfirGroup.this, url, R.mipmap.ic_default_head, ivImage);
        }
    }
}
