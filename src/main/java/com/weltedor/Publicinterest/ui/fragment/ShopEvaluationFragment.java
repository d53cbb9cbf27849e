/*
 * Shows the comments on one product, filtered by the tab title. getInstance stores the title and
 * goodsId in the arguments. initView builds an inline adapter that fills in the nickname, content,
 * time and a round avatar for each comment. initData maps the title to a numeric type, posts it
 * with the token and goodsId, and on code 0 replaces the adapter's rows with the parsed comments.
 */
package com.weltedor.Publicinterest.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseFragment;
import com.weltedor.Publicinterest.bean.GoodsCommentBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品评价的一页：全部 好评 中评 差评（type 0 1 2 3）
 */
public class ShopEvaluationFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvlist;
    private BaseQuickAdapter<GoodsCommentBean.CommentsBean, BaseViewHolder> adapter;

    /**
     * The title must be one of the four names listed in initData for the type to match; goodsId is
     * sent unchanged.
     */
    public static ShopEvaluationFragment getInstance(String title, int goodsId) {
        ShopEvaluationFragment fragment = new ShopEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("goodsId", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutContentId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(View view) {
        rvlist.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created with null data; rows appear only after setNewData runs.
        adapter = new BaseQuickAdapter<GoodsCommentBean.CommentsBean, BaseViewHolder>(R.layout.item_evaluation, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsCommentBean.CommentsBean item) {
                helper.setText(R.id.tv_nickname, item.getNickName())
                        .setText(R.id.tv_pinglun_neirong, item.getContent())
                        .setText(R.id.tv_time, item.getCreateTime());
                // The comment's avatar path is appended to a fixed image host, and head_system is
                // passed as the default image.
                GlideUtils.getInstance().loadCircleImage(mContext, "http://203.0.113.1:8000/" + item.getUserPhoto(),
                        R.mipmap.head_system, (ImageView) helper.getView(R.id.iv_touxiang));
            }
        };
        rvlist.setAdapter(adapter);
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(getContext(), "token"));
        params.put("goodsId", getArguments().getInt("goodsId"));
        // The type is the title's position in the list: "中评" gives 2 and "全部" gives 0. A title not
        // in the list gives indexOf's -1, which is sent as is.
        params.put("type", Arrays.asList("全部", "好评", "中评", "差评").indexOf(getArguments().getString("title")));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getGoodsComments", params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // Replies that arrive after the fragment is detached are ignored, since getContext
                // would then be null.
                if (!isAdded()) return;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        adapter.setNewData(new Gson().fromJson(response.body(), GoodsCommentBean.class).getComments());
                    } else {
                        // A non-zero code shows the server's msg and leaves the list empty or as
                        // it was.
                        ToastUtils.showShortToast(getContext(), jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                ToastUtils.showShortToast(getContext(), R.string.socket_error);
            }
        });
    }
}
