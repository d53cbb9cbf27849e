/*
 * Add-address screen built on EditreceiptAddressActivity: it reuses the parent's layout, fields
 * and region loading, retitles the page, hides tv_clear and takes over only the save button.
 * addAddress checks the inputs and posts them with the stored token and userId. On a JSON code of
 * 0 it posts the returned address on EventBus and closes.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.AddressBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增收货地址：与编辑收货地址同一布局、同一城市选择，保存走 addAddress
 */
public class AddreceiptaddressActivity extends EditreceiptAddressActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("新增收货地址");
        // A view set to GONE takes no clicks, so the parent's tv_clear path cannot be reached from
        // this screen.
        findViewById(R.id.tv_clear).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Replaces the parent's initData entirely and only calls getCityOrRegion, so nothing else
        // the parent loads runs here.
        getCityOrRegion();
    }

    @Override
    public void onViewClicked(View view) {
        // Only tv_baocun is intercepted; every other id falls through to the parent's handler.
        if (view.getId() == R.id.tv_baocun) {
            addAddress();
        } else {
            super.onViewClicked(view);
        }
    }

    private void addAddress() {
        String name = etnameedittext.getText().toString();
        String phone = etphoneedittext.getText().toString();
        String detailAddress = tvxiangxiaddress.getText().toString();
        // Checks run in form order and stop at the first failure, so one toast names the first
        // missing item; the region is judged by province alone, and city and area are sent as they
        // are.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast(this, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(this, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtils.showShortToast(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showShortToast(this, "详细地址不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("receiveName", name);
        params.put("receivePhone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", detailAddress);
        // The default flag is encoded as 1 for on and 2 for off, not 1 and 0.
        params.put("isDefault", stswitch.isChecked() ? 1 : 2);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/addAddress", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSONObject.parseObject(response.body());
                if (jsonObject.getInteger("code") == 0) {
                    ToastUtils.showShortToast(AddreceiptaddressActivity.this, "保存成功");
                    // The reply's address object is parsed into AddressBean and posted as event
                    // 10012 for any subscriber to that code.
                    AddressBean addressBean = JSONObject.parseObject(jsonObject.getString("address"), AddressBean.class);
                    EventBus.getDefault().post(new MessageEvent(10012, addressBean));
                    // Finishing happens only on success, so after a server error the form stays
                    // filled for another try.
                    finish();
                } else {
                    ToastUtils.showShortToast(AddreceiptaddressActivity.this, jsonObject.getString("msg"));
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(AddreceiptaddressActivity.this, R.string.socket_error);
            }
        });
    }
}
