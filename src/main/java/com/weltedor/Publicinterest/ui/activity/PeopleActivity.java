/*
 * Shows the signed-in user's share count, member counts and achievement totals, with a list of
 * sub-users, all taken from one request. initView builds the RecyclerView and its adapter over an
 * empty list. initData then sends the request, and the success callback fills the text views and
 * hands the received list to the adapter, so the adapter must exist before a response arrives. The
 * same response supplies a link that a tap on tv_people opens with ACTION_VIEW. Until that link
 * has loaded, the tap does nothing.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.adapter.PeopleAdapter;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.SubUserInfoBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PeopleActivity extends BaseActivity {

    @BindView(R.id.rl_people_recyclerview)
    RecyclerView rlpeoplerecyclerview;
    @BindView(R.id.share_nums)
    TextView sharenums;
    @BindView(R.id.huiyuan_nums)
    TextView huiyuannums;
    @BindView(R.id.youxiaohuiyuna_nums)
    TextView youxiaohuiyunanums;
    @BindView(R.id.week_nums)
    TextView weekNums;
    @BindView(R.id.total_nums)
    TextView totalNums;
    private PeopleAdapter peopleAdapter;
    /**
     * Null until a response with code 0 arrives; the click handler treats null or empty as not yet
     * loaded.
     */
    private  String allUserInfoUrl;

    /**
     * Starts empty so that the adapter can be built before any data exists; it is later replaced
     * by the response's list, not filled in place.
     */
    private List<SubUserInfoBean.SubUsersBean> subUsersBeans = new ArrayList<SubUserInfoBean.SubUsersBean>();

    @Override
    public int getLayoutContentId() {
        return R.layout.people_activity;
    }


    @Override
    public void initView() {

        rlpeoplerecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        peopleAdapter = new PeopleAdapter(this, subUsersBeans);
        rlpeoplerecyclerview.setAdapter(peopleAdapter);
    }

    @Override
    public void initData() {

        getSubUserInfo();
    }
    /**
     * Sends the stored token and userId as parameters and handles the reply in the two callbacks
     * below.
     */
    private void getSubUserInfo(){

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", RxSPTool.getString(this,"token"));
        httpParams.put("userId",RxSPTool.getString(this,"userId"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getSubUserInfo", this, httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // The body is parsed twice: as a JSONObject for code and allUserInfoUrl, then
                    // by Gson into SubUserInfoBean for everything else. A nonzero code changes
                    // nothing on screen and shows no message.
                    JSONObject object=new JSONObject(response.body());
                    int code=object.getInt("code");
                    if(code==0){
                        // getString throws JSONException if the key is absent; the catch below
                        // then skips every view update.
                        allUserInfoUrl = object.getString("allUserInfoUrl");
                        SubUserInfoBean subUserInfoBean=new Gson().fromJson(response.body(),SubUserInfoBean.class);
                        SubUserInfoBean.UserBean userBean=subUserInfoBean.getUser();
                        int suser_num=userBean.getSubNums();
                        int Effectivemembers=userBean.getAvalNum();
                        int sharetimes=userBean.getShareTimes();
                        // Concatenating with "" passes a String to setText, because an int would
                        // be taken as a string resource id.
                        sharenums.setText(sharetimes+"");
                        huiyuannums.setText(suser_num+"");
                        youxiaohuiyunanums.setText(Effectivemembers+"");
                        subUsersBeans = subUserInfoBean.getSubUsers();
                        // A null or empty achievement string leaves the text the layout already
                        // shows.
                        if(!TextUtils.isEmpty(userBean.getThisWeekAchievement())){
                            weekNums.setText(userBean.getThisWeekAchievement());
                        }
                        if(!TextUtils.isEmpty(userBean.getTotalAchievement())){
                            totalNums.setText(userBean.getTotalAchievement());
                        }
                        // The field and the adapter now refer to the same list from the response.
                        peopleAdapter.setNewData(subUsersBeans);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; the user sees no message.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows the generic socket-error toast, and the counts keep their
                // layout defaults.
                ToastUtils.showShortToast(PeopleActivity.this,R.string.socket_error);
            }
        });
    }


    /**
     * Both the back view and tv_people land here and are told apart by id.
     */
    @OnClick({R.id.iv_people_back, R.id.tv_people})
    public void onViewClidked(View view) {
        switch (view.getId()) {
            case R.id.iv_people_back:
                finish();
                break;
            case R.id.tv_people:
                // The link is only known once the sub-user info has loaded
                if (TextUtils.isEmpty(allUserInfoUrl)) {
                    break;
                }
                Uri uri = Uri.parse(allUserInfoUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }
}
