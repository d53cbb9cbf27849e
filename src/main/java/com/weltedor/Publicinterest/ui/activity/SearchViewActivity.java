/*
 * Landing screen for search: it shows suggested tags and the user's search history fetched from
 * the server, and opens the result screen for a chosen term. A tag click, a history click and a
 * search-box submit all go the same way, putting the term under the "text" extra and opening
 * SearchShopActivity. initData loads tags and history through getTagsAndHistory, which fills both
 * flow layouts and shows the clear icon only when history exists. The clear icon calls
 * eraserHistory, which on success fetches the lists again so the screen redraws. Cancel hides the
 * keyboard and closes the screen.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.TagsAndHistoryBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchViewActivity extends BaseActivity {
    @BindView(R.id.home_searchview)
    SearchView homesearchview;
    @BindView(R.id.td_flowlayout)
    TagFlowLayout tdFlowlayout;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout historyFlowlayout;
    @BindView(R.id.iv_cleacn)
    ImageView ivcleacn;
    /**
     * Both lists stay null until the first successful response. Their click handlers index into
     * them, which only happens once the adapters built from these same lists are showing.
     */
    private List<String> histories;
    private List<String> tags;
    /**
     * One shared Bundle is reused for every launch and cleared each time, so it only ever carries
     * the latest "text".
     */
    private Bundle bundle = new Bundle();

    @Override
    public int getLayoutContentId() {
        return R.layout.searchview_activity;
    }

    @Override
    public void initData() {
        // Runs the server fetch. The flow layouts stay empty until it answers.
        getTagsAndHistory();

    }

    @Override
    public void initView() {
        tdFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String s = tags.get(position);
                // Clearing first drops any earlier value before the new term is put in.
                bundle.clear();
                // "text" is the key SearchShopActivity reads its initial keyword from.
                bundle.putString("text", s);
                openActivity(SearchShopActivity.class, bundle);
                return true;
            }
        });
        historyFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position maps straight into histories, because historyAdapter was built from
                // that same list.
                String s = histories.get(position);
                bundle.clear();
                bundle.putString("text", s);
                openActivity(SearchShopActivity.class, bundle);
                return true;
            }
        });

        // 设置SearchView默认展开，不缩小为图标
        homesearchview.setIconifiedByDefault(false);
        //提交按钮
        homesearchview.setImeOptions(EditorInfo.IME_ACTION_GO);
        // 设置输入框提示语
        homesearchview.setQueryHint("宝贝名称/店铺名称");
        // The field lookup is on the runtime class. When it fails, the underline just stays
        // visible.
        setUnderLinetransparent(homesearchview);

        homesearchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submit takes the same path as a tag click, so the result screen cannot tell
                // them apart.
                bundle.clear();
                bundle.putString("text", s);
                openActivity(SearchShopActivity.class, bundle);
                // Returning false leaves the submit to SearchView's default handling too.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    //去除下划线
    private void setUnderLinetransparent(SearchView mSearchView) {
        try {
            Class<?> argClass = mSearchView.getClass();
            // mSearchPlate是SearchView 父布局的名字
            Field ownField = argClass.getDeclaredField("mSearchPlate");
            // The field is private, so access must be opened before it can be read.
            ownField.setAccessible(true);
            View mView = (View) ownField.get(mSearchView);
            mView.setBackgroundColor(
                    Color.TRANSPARENT);
            // 下划线背景色透明 即去除下划线
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches tags and history with the stored credentials and rebuilds both flow layouts from the
     * response. It is also called again after history is erased.
     */
    private void getTagsAndHistory() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(SearchViewActivity.this, "userId"));
        httpParams.put("token", RxSPTool.getString(SearchViewActivity.this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getTagsAndHistory", SearchViewActivity.this, httpParams,
                new onNormalRequestListener() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code = jsonObject.getInt("code");
                            // Non-zero codes change nothing, and the previous tags and history
                            // stay on screen.
                            if (code == 0) {
                                TagsAndHistoryBean tagsAndHistoryBean = new Gson().
                                        fromJson(response.body(), TagsAndHistoryBean.class);
                                tags = tagsAndHistoryBean.getTags();
                                histories = tagsAndHistoryBean.getHistories();
                                // Each tag is inflated from item_tag as a TextView that shows the
                                // string as it is.
                                TagAdapter tagAdapter = new TagAdapter<String>(tags) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String o) {
                                        TextView textView = (TextView) LayoutInflater.from(SearchViewActivity.this)
                                                .inflate(R.layout.item_tag, parent, false);
                                        textView.setText(o);
                                        return textView;

                                    }
                                };

                                tdFlowlayout.setAdapter(tagAdapter);
                                // Hides the clear icon when there is no history to erase. For
                                // example, after a successful erase the refetch returns zero
                                // entries and the icon disappears.
                                if (histories.size() == 0) {
                                    ivcleacn.setVisibility(View.GONE);

                                } else {
                                    ivcleacn.setVisibility(View.VISIBLE);
                                }
                                TagAdapter historyAdapter = new TagAdapter<String>(histories) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, String o) {
                                        TextView textView = (TextView) LayoutInflater.from(SearchViewActivity.this)
                                                .inflate(R.layout.item_tag, parent, false);
                                        textView.setText(o);
                                        return textView;

                                    }

                                };
                                // A new adapter replaces the old one, so the history layout always
                                // shows the latest fetch.
                                historyFlowlayout.setAdapter(historyAdapter);

                            }
                        } catch (JSONException e) {
                            // A bad body is only logged here and, unlike onError, shows no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShortToast(SearchViewActivity.this, R.string.socket_error);
                    }
                });
    }

    @OnClick({R.id.iv_cleacn, R.id.tv_cancel})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cleacn:
                //清空历史记录
                eraserHistory();
                break;
            case R.id.tv_cancel:
                // The keyboard is hidden before finish() so it does not stay open over the
                // previous screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //判断虚拟键盘是否是显示绑定了，是则隐藏
                if (imm.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                finish();
                break;

        }
    }

    /**
     * Asks the server to delete this user's history. The screen only changes once the server
     * reports success.
     */
    private void eraserHistory() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", RxSPTool.getString(SearchViewActivity.this, "userId"));
        httpParams.put("token", RxSPTool.getString(SearchViewActivity.this, "token"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/eraserHistory", SearchViewActivity.this, httpParams,
                new onNormalRequestListener() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code=jsonObject.getInt("code");
                            if (code==0){
                                ToastUtils.showShortToast(SearchViewActivity.this,"历史记录已清空");
                                // Fetching again redraws both lists and updates the clear icon,
                                // rather than clearing histories locally.
                                getTagsAndHistory();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtils.showShortToast(SearchViewActivity.this, R.string.socket_error);
                    }
                });
    }
}
