/*
 * Screen for sending a refunded item back: the user picks an express company from a dialog, types
 * a tracking number, and submits both with the refund id. initView reads the refund id from the
 * launching intent and makes the submit button's look follow whether the number field is empty.
 * initData fetches the company list once. The dialog reads that list and writes the picked id and
 * name back into expressCompanyId and the label. sendBack then checks both and posts them with the
 * stored token.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.KuaidiAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.KuaidiBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopReturnActivity extends BaseActivity {

    @BindView(R.id.tv_kuaidi_name)
    TextView tvkuaidiname;
    @BindView(R.id.et_return_order)
    EditText etreturnorder;
    @BindView(R.id.tv_return_submit)
    TextView tvreturnsubmit;
    /**
     * Zero until a company is tapped in the dialog; sendBack treats zero as "no company chosen".
     */
    private  int expressCompanyId;
    /**
     * Taken from the "refundId" extra: -1 when extras exist without that key, and 0 when there are
     * no extras at all.
     */
    private  int refundId;
    @Override
    public void initView() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            refundId = b.getInt("refundId",-1);
        }
        etreturnorder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes and nothing here disables the button, so sendBack
                // repeats the empty check itself.
                if (TextUtils.isEmpty(s)) {
                    tvreturnsubmit.setBackgroundResource(R.drawable.tv_submit_hui_shap);
                } else {
                    tvreturnsubmit.setBackgroundResource(R.drawable.tv_bangding_hong_shap);

                }

            }
        });
    }

    @Override
    public void initData() {
        getExpressCompany();
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.shop_return_activity;
    }
    //获取快递公司列表接口
    private List<KuaidiBean.ExpressCompaniesBean> expressCompaniesBeans;
    /**
     * Posts the stored token. On code 0 the whole body is parsed into KuaidiBean and its company
     * list is kept in expressCompaniesBeans. Other codes and unparsable bodies leave the list as
     * it was and show nothing, so it stays null until a good reply arrives.
     */
    private void   getExpressCompany(){
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this,"token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getExpressCompany", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    if (code == 0 ){
                        KuaidiBean kuaidiBean = new Gson().fromJson(response.body(), KuaidiBean.class);
                       expressCompaniesBeans = kuaidiBean.getExpressCompanies();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only a failed request reaches the user, as a toast; a bad reply is silent.
                ToastUtils.showShortToast(ShopReturnActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick({R.id.iv_return_back, R.id.tv_kuaidi_name, R.id.tv_return_submit})
    public void onViewClicked(View view) {
        // All three ids are routed here by the generated binding class.
        switch (view.getId()) {
            case R.id.iv_return_back:
                finish();
                break;
            case R.id.tv_kuaidi_name:
                showkuaidiDialog();
                break;
            case R.id.tv_return_submit:
                sendBack();
                break;
        }
    }

    //上传快递单号接口
    private void   sendBack(){
        // Checks run in order, empty number first and then missing company, so a user who has done
        // neither sees only the number message.
        String expressNo = etreturnorder.getText().toString();
        if (TextUtils.isEmpty(expressNo)){
            ToastUtils.showShortToast(this,"快递单号不能为空");
            return;
        }
        if (expressCompanyId == 0){
            ToastUtils.showShortToast(this,"请选择快递公司");
            return;
        }
        // The token is read from preferences at submit time, not cached from startup.
        HttpParams params = new HttpParams();
        params.put("expressCompanyId", expressCompanyId);
        params.put("refundId", refundId);
        params.put("expressNo",expressNo );
        params.put("token", RxSPTool.getString(this,"token"));
        // Unlike the list fetch, this call goes through the progress variant and passes the
        // activity.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/sendBack",this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    // The server's "msg" is shown either way, and only code 0 also closes the
                    // screen. A reply without "msg" throws JSONException, which is only logged.
                    if (code == 0 ){
                        ToastUtils.showShortToast(ShopReturnActivity.this,jsonObject.getString("msg"));
                        finish();
                    }else{
                        ToastUtils.showShortToast(ShopReturnActivity.this,jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(ShopReturnActivity.this, R.string.socket_error);
            }
        });
    }

    private void showkuaidiDialog() {
        // The dialog is shown before its content is set. The content is then sized to the full
        // display width and 520 pixels high.
        final Dialog dialog = new Dialog(this);
        dialog.show();
        View inflate = LayoutInflater.from(this).inflate(R.layout.kuaidi_dialog, null);
        dialog.setCanceledOnTouchOutside(true);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(width, 520));
        RecyclerView recyclerview = inflate.findViewById(R.id.rl_kuaidi_recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the list reference held at the moment the dialog opens. A list that
        // arrives later appears only the next time the dialog is opened.
        final KuaidiAdapter adapter = new KuaidiAdapter(this, expressCompaniesBeans);
        recyclerview.setAdapter(adapter);

        // The company list may not have loaded yet
        if (expressCompaniesBeans != null && expressCompaniesBeans.size() != 0) {
            adapter.setNewData(expressCompaniesBeans);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry from the adapter's own data, stores its id for sendBack,
                // shows its name on the label and closes the dialog.
                KuaidiBean.ExpressCompaniesBean company = (KuaidiBean.ExpressCompaniesBean) adapter.getData().get(position);
                expressCompanyId = company.getExpressCompanyId();
                String companyName = company.getCompanyName();
                tvkuaidiname.setText(companyName);
                dialog.dismiss();
            }
        });
    }
}
