/*
 * Collects feedback text and an optional contact number and posts them with the stored userId and
 * token. A TextWatcher caps the text at 100 characters, keeps msuggestion in step with the input
 * and updates the counter. The submit click sends only when msuggestion is non-empty.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function: 意见反馈界面
 */

public class FAnKuiActivity extends BaseActivity {


    @BindView(R.id.et_house_introduction)
    EditText etSuggestion;     //意见内容
    @BindView(R.id.et_fankui_textView)
    TextView etfankuitextView;       //计数
    @BindView(R.id.et_phone_edittext)
    EditText etphoneedittext;     //联系方式


    @BindView(R.id.tv_submit)
    TextView tvsubmit;             //提交

    /**
     * msuggestion stays null until the first edit; phone is read again at submit time.
     */
    private String msuggestion, phone;   //上传数据

    @Override
    public int getLayoutContentId() {
        return R.layout.fan_kui_activity;
    }

    @Override
    public void initView() {
        etSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the excess runs afterTextChanged again with exactly 100 characters,
                // which takes the else branch: pasting 120 characters shows the toast, trims to
                // 100 and leaves the counter at "100/100".
                if (s.length() > 100) {
                    RxToast.showToast("最多输入100字 ");
                    s.delete(100, s.length());
                } else {
                    msuggestion = s.toString();
                    etfankuitextView.setText(s.length() + "/" + "100");    //设置文字变化计数
                    // Applied after every accepted edit, including one that empties the field;
                    // nothing here restores the earlier background.
                    tvsubmit.setBackgroundResource(R.drawable.tv_jianbian_shap);   //改变提交按钮的背景
                }
            }
        });
        phone = etphoneedittext.getText().toString();

    }

    @Override
    public void initData() {
    }

    //意见反馈网络请求
    private void suggestion() {
        // Read again here so the number typed after initView is the one that gets sent.
        phone = etphoneedittext.getText().toString();
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("suggestion", msuggestion);
        params.put("contactNum", phone);
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/suggestion", this, params, new onNormalRequestListener() {
            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(FAnKuiActivity.this, R.string.socket_error);

            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.showShortToast(FAnKuiActivity.this, "意见反馈成功");
                        // Clearing the field fires the watcher, which sets msuggestion to empty
                        // and the counter to "0/100", so submitting again needs new text.
                        etSuggestion.setText("");
                    } else {
                        // Any other code shows the server's msg; a body that is not JSON is only
                        // logged.
                        ToastUtils.showShortToast(FAnKuiActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:    //提交数据
                // TextUtils.isEmpty covers both null, before any edit, and empty text.
                if (TextUtils.isEmpty(msuggestion)) {
                    ToastUtils.showShortToast(this, "意见内容不能为空");
                } else {
                    suggestion();     //调用网络请求
                }
                break;
        }
    }
}
