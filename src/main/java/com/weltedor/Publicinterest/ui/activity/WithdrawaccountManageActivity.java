/*
 * Lets the user pick one of their withdrawal accounts and returns it to the caller as an activity
 * result. initView builds an inline adapter that shows each account's real name, account id and a
 * type icon. It also adds a click handler that packs the chosen item into a result Intent and
 * finishes. initData fetches the accounts with userId and token and, on code 0, replaces the
 * adapter's data. The caller only receives the chosen account if it launched this screen with
 * startActivityForResult.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.TixianBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：选择提现账户; a tap returns name, AccountId, type and withdrawId to WithdrawActivity
 */
public class WithdrawaccountManageActivity extends BaseActivity {

    @BindView(R.id.rl_account_recyclerview)
    RecyclerView rlaccountrecyclerview;
    /**
     * Starts with an empty list, so binding and clicks work before the response arrives; initData
     * later replaces its data wholesale.
     */
    private BaseQuickAdapter<TixianBean.InfoBean, BaseViewHolder> accountadapter;

    @Override
    public int getLayoutContentId() {
        return R.layout.withdraw_account_manage_activity;
    }

    @Override
    public void initView() {
        rlaccountrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        accountadapter = new BaseQuickAdapter<TixianBean.InfoBean, BaseViewHolder>(R.layout.item_withdraw_account, new ArrayList<TixianBean.InfoBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, TixianBean.InfoBean item) {
                helper.setText(R.id.tv_account_name, item.getRealName())
                        .setText(R.id.tv_account_id, item.getAccountId())
                        .setImageResource(R.id.iv_account_type, item.getType() == 1 ? R.mipmap.zhifu_zhifubao : R.mipmap.zhifu_weixin);
            }
        };
        accountadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so position indexes the list last set by
                // initData.
                TixianBean.InfoBean item = accountadapter.getData().get(position);
                // The receiver must read the extras with these exact keys, including the mixed
                // case of AccountId.
                Intent intent = new Intent();
                intent.putExtra("name", item.getRealName());
                intent.putExtra("AccountId", item.getAccountId());
                intent.putExtra("type", item.getType());
                intent.putExtra("withdrawId", item.getWithdrawId());
                // RESULT_OK is set only on a tap; leaving by the back view gives the caller the
                // default canceled result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rlaccountrecyclerview.setAdapter(accountadapter);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("userId", RxSPTool.getString(this, "userId"));
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getWithdrawAccounts", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only code 0 reaches Gson; any other code shows the server's msg and leaves
                    // the list as it was, which is empty on first load.
                    if (jsonObject.getInt("code") == 0) {
                        accountadapter.setNewData(new Gson().fromJson(response.body(), TixianBean.class).getAccounts());
                    } else {
                        ToastUtils.showShortToast(WithdrawaccountManageActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks code, is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(WithdrawaccountManageActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick(R.id.iv_account_back)
    public void onViewClicked(View view) {
        finish();
    }
}
