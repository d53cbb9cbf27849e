/*
 * Loads one saved delivery address by id, lets the user edit the name, phone, province/city/area
 * and detail text, then saves or deletes the address on the server. initView reads addressId from
 * the extras and hooks up the default switch. initData then starts two independent requests: one
 * fills the form and the province, city and area fields, the other fills three parallel picker
 * lists. openCity writes the picked names back into those same fields, and editAddress sends
 * whatever they hold at that moment. A successful save or delete posts a MessageEvent of type
 * 10013 on the default EventBus and then finishes.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.AddressDetailBean;
import com.weltedor.Publicinterest.bean.CityListBean;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EditreceiptAddressActivity extends BaseActivity {

    @BindView(R.id.st_switch)
    Switch stswitch;
    @BindView(R.id.et_name_edittext)
    EditText etnameedittext;
    @BindView(R.id.et_phone_edittext)
    EditText etphoneedittext;
    @BindView(R.id.tv_address)
    TextView tvaddress;
    @BindView(R.id.tv_xiangxi_address)
    EditText tvxiangxiaddress;
    /**
     * The three lists are indexed in parallel. options1Items[i] is a province, options2Items[i]
     * holds its cities, and options3Items[i][j] holds the regions of city j. openCity's picker
     * relies on this index alignment.
     */
    private ArrayList<CityListBean.DataBean.ProvincesBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean.RegionsBean>>> options3Items = new ArrayList<>();
    /**
     * These are scratch lists reassigned inside initJsonData's loops. Once parsing ends, each
     * holds only the last list built.
     */
    private ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean> cityList;//城市
    private ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean.RegionsBean> city_areaList;//地区
    private ArrayList<ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean.RegionsBean>> province_areaList;//省市区

    /**
     * Stays 0 when no extras Bundle arrived and becomes -1 when the Bundle lacks the key. The
     * value is sent unchanged with the detail, edit and delete requests.
     */
    private int addressId;
    /**
     * These start as null. They are set from the loaded address or from the picker, whichever runs
     * last, and editAddress sends them as they stand.
     */
    String province;
    String city;
    String area;
    /**
     * Sent as isDefault. The switch listener sets it to 1 or 2, and getAddressDetail overwrites it
     * with the loaded value.
     */
    private int addressStatus;

    @Override
    public void initView() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            addressId=bundle.getInt("addressId",-1);
        }
        // Checked maps to 1 and unchecked to 2. This runs both on user toggles and on
        // getAddressDetail's setChecked calls. The setChecked calls inside repeat the current
        // state, and CompoundButton notifies only on a real change, so they don't recurse.
        stswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {   //设置选择的监听事件
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(stswitch.isChecked()==false){
                    stswitch.setChecked(false);
                    addressStatus=2;
                }else {
                    stswitch.setChecked(true);
                    addressStatus=1;
                }

            }
        });
    }

    @Override
    public void initData() {
        // The two requests are not ordered against each other. The picker lists stay empty until
        // getCityOrRegion's response has been parsed.
        getAddressDetail();
        getCityOrRegion();

    }

    void getCityOrRegion() {
        HttpParams params=new HttpParams();
        params.put("token", RxSPTool.getString(EditreceiptAddressActivity.this,"token"));
        // Only a code of 0 is acted on. Any other code is ignored without a toast, unlike
        // getAddressDetail, which shows msg.
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getResource", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code")==0){
                        // Parses the body a second time, this time with Gson into the bean tree.
                        // The JSONObject above is used only to read code.
                        CityListBean cityListBean=new Gson().fromJson(response.body(),CityListBean.class);
                        initJsonData(cityListBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(EditreceiptAddressActivity.this,R.string.socket_error);
            }
        });
    }


    /**
     * Builds the three picker lists from the bean tree by appending to them, so calling this twice
     * would duplicate entries. Example: a province with two cities that have 3 and 1 regions gives
     * options2Items[i] of size 2 and an options3Items[i] whose first two entries hold 3 and 1
     * regions.
     */
    private void initJsonData(CityListBean cityListBean) {//解析数据
        options1Items.addAll(cityListBean.getData().getProvinces());//获取省
        for (int i=0;i<options1Items.size();i++){
            cityList=new ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean>();//获取市
            province_areaList=new ArrayList<ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean.RegionsBean>>();
            for (int j=0;j<options1Items.get(i).getCitys().size();j++){
                // Only the id and name are copied into new beans, so the picker lists don't share
                // city objects with the parsed response.
                CityListBean.DataBean.ProvincesBean.CitysBean citysBean=new CityListBean.DataBean.ProvincesBean.CitysBean();
                String cityname=options1Items.get(i).getCitys().get(j).getCityName();
                int Id=options1Items.get(i).getCitys().get(j).getCityId();
                citysBean.setCityId(Id);
                citysBean.setCityName(cityname);
                cityList.add(citysBean);
                city_areaList=new ArrayList<CityListBean.DataBean.ProvincesBean.CitysBean.RegionsBean>();//地区
                for (int k=0;k<options1Items.get(i).getCitys().get(j).getRegions().size();k++){
                    String region=options1Items.get(i).getCitys().get(j).getRegions().get(k).getRegionName();
                    int regionId=options1Items.get(i).getCitys().get(j).getRegions().get(k).getRegionId();
                    CityListBean.DataBean.ProvincesBean.CitysBean.RegionsBean regionsBean=new CityListBean.DataBean.ProvincesBean.CitysBean.RegionsBean();
                    regionsBean.setRegionId(regionId);
                    regionsBean.setRegionName(region);
                    city_areaList.add(regionsBean);
                }
                // Appends this city's regions at position j, matching the city's position in
                // cityList.
                province_areaList.add(city_areaList);
            }
            options2Items.add(cityList);//将市的数据显示在第二个PopUpwindow上面
            province_areaList.add(city_areaList);
            options3Items.add(province_areaList);

        }


    }


    /**
     * Requests the saved address and copies its fields into the form and into province, city and
     * area. editAddress sends those fields back unless the picker replaces them first.
     */
    private void getAddressDetail() {
        HttpParams params=new HttpParams();
        params.put("addressId",addressId);
        params.put("userId",RxSPTool.getString(EditreceiptAddressActivity.this,"userId"));
        params.put("token",RxSPTool.getString(EditreceiptAddressActivity.this,"token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getAddressDetail", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code")==0){
                        AddressDetailBean addressDetailBean=new Gson().fromJson(response.body(), AddressDetailBean.class);
                        etnameedittext.setText(addressDetailBean.getAddress().getReceiveName());
                        etphoneedittext.setText(addressDetailBean.getAddress().getReceivePhone());
                        province=addressDetailBean.getAddress().getProvince();
                        city=addressDetailBean.getAddress().getCity();
                        area=addressDetailBean.getAddress().getArea();
                        // The three parts are shown joined with no separators, the same format
                        // onOptionsSelect uses.
                        tvaddress.setText(province+city+area);
                        tvxiangxiaddress.setText(addressDetailBean.getAddress().getAddress());
                        addressStatus=addressDetailBean.getAddress().getAddressStatus();
                        if(addressStatus==1){
                            stswitch.setChecked(true);
                        }else {
                            stswitch.setChecked(false);
                        }
                    }else {
                        ToastUtils.showShortToast(EditreceiptAddressActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(EditreceiptAddressActivity.this,R.string.socket_error);
            }
        });


    }

    /**
     * tv_baocun saves the address, tv_clear asks for confirmation before deleting, and rl_city
     * opens the region picker.
     */
    @OnClick({R.id.iv_edit_back, R.id.rl_city, R.id.tv_baocun,R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_back:
                finish();
                break;
            case R.id.rl_city:
                openCity();
                break;
            case R.id.tv_baocun:
                editAddress();
                break;
            case R.id.tv_clear:
                showcleardialog();
                break;
        }
    }

    /**
     * Checks the three text fields in order and stops at the first empty one with a toast.
     * province, city and area are not checked and go out as currently held. TextUtils.isEmpty
     * counts whitespace-only text as non-empty.
     */
    private void editAddress() {
        String name=etnameedittext.getText().toString();
        String phone=etphoneedittext.getText().toString();
        String detailAddress=tvxiangxiaddress.getText().toString();
        if(TextUtils.isEmpty(name)){
            ToastUtils.showShortToast(EditreceiptAddressActivity.this,"姓名不能为空");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showShortToast(EditreceiptAddressActivity.this,"手机号不能为空");
            return;
        }
        if(TextUtils.isEmpty(detailAddress)){
            ToastUtils.showShortToast(EditreceiptAddressActivity.this,"详细地址不能为空");
            return;
        }

        HttpParams params=new HttpParams();
        params.put("token",RxSPTool.getString(EditreceiptAddressActivity.this,"token"));
        params.put("userId",RxSPTool.getString(EditreceiptAddressActivity.this,"userId"));
        params.put("addressId",addressId);
        params.put("receiveName",name);
        params.put("receivePhone",phone);
        params.put("province",province);
        params.put("city",city);
        params.put("area",area);
        params.put("address",detailAddress);
        params.put("isDefault",addressStatus);
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/editAddress", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code")==0){
                        ToastUtils.showShortToast(EditreceiptAddressActivity.this,"保存成功");
                        MessageEvent event=new MessageEvent();
                        // A save posts the same type and null content as a delete, so a subscriber
                        // cannot tell the two apart from the event.
                        event.setType(10013);
                        event.setContent(null);
                        EventBus.getDefault().post(event);
                        // finish runs only when code is 0. On any other code the screen stays open
                        // and shows the server's msg.
                        finish();
                    }else {
                        ToastUtils.showShortToast(EditreceiptAddressActivity.this,jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(EditreceiptAddressActivity.this,R.string.socket_error);
            }
        });
    }


    //弹出城市
    private void openCity() {
        // The callback indices are used to read back into the three lists passed to setPicker, so
        // those lists must keep the layout initJsonData builds. Example: options1=2, options2=0,
        // options3=1 picks province 2, its first city, and that city's second region.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                province = options1Items.get(options1).getProvinceName();
                city = options2Items.get(options1).get(options2).getCityName();
                area = options3Items.get(options1).get(options2).get(options3).getRegionName();
                tvaddress.setText(province + city + area);
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.themColor))
                .setCancelColor(ContextCompat.getColor(this, R.color.color_333))
                .setContentTextSize(15).build();
        // Passes the lists as they are now. Before getCityOrRegion's response has been parsed they
        // are empty.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }


    /**
     * Only the positive button calls delAddress. The negative button's handler does nothing, and
     * the dialog simply closes.
     */
    private void showcleardialog(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("确定要删除该收货地址");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delAddress();
            }
        });
        builder.setNegativeButton("保留", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Sends only addressId and token. On code 0 it posts the same 10013 event as a save and
     * finishes.
     */
    private void delAddress() {
        HttpParams params=new HttpParams();
        params.put("addressId",addressId);
        params.put("token",RxSPTool.getString(this,"token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/delAddress", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if(jsonObject.getInt("code")==0){
                        ToastUtils.showShortToast(EditreceiptAddressActivity.this,"删除成功");
                        MessageEvent event=new MessageEvent();
                        event.setType(10013);
                        event.setContent(null);
                        EventBus.getDefault().post(event);
                        finish();
                    }else {
                        ToastUtils.showShortToast(EditreceiptAddressActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(EditreceiptAddressActivity.this,R.string.socket_error);

            }
        });
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.edit_receipt_address;
    }


}
