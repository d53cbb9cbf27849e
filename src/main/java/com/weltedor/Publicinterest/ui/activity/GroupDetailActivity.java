/*
 * Shows one group-buy spec, loaded by standardId, and lets the user start a new group from it.
 * initView copies the standardId extra into a private Bundle and shows the personum text passed
 * in. initData fetches the spec detail, copies seven of its fields into that same Bundle and fills
 * the views from it. Starting a group forwards the whole Bundle to OpenGroupDetail with isOpened
 * "0", share fields and the launcher photo added, so the Bundle is the state shared by the load
 * and the click.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开团商品规格详情
 */
public class GroupDetailActivity extends BaseActivity {
    @BindView(R.id.good_img)
    ImageView ivImage;
    @BindView(R.id.item_good_name)
    TextView tvGoodName;
    @BindView(R.id.item_good_descri)
    TextView tvGoodDesc;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.item_price_single)
    TextView tvPriceSingle;
    @BindView(R.id.couponSum)
    TextView tvCouponSum;
    @BindView(R.id.tv_personum)
    TextView tvPersonum;
    /**
     * Created here rather than taken from the intent, so it holds only the keys this screen adds.
     * Its keys mirror the ones CollageGroupActivity sends for an existing group.
     */
    private Bundle bundle = new Bundle();

    @Override
    public int getLayoutContentId() {
        return R.layout.activity_group_detail;
    }

    @Override
    public void initView() {
        bundle.putString("standardId", getIntent().getStringExtra("standardId"));
        tvPersonum.setText(getIntent().getStringExtra("personum"));
    }

    @Override
    public void initData() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        // Only token and standardId are sent; unlike the other requests in these screens, no
        // userId is sent.
        params.put("standardId", bundle.getString("standardId"));
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getGroupStandardDetail", this, params, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") != 0) {
                        ToastUtils.showShortToast(GroupDetailActivity.this, object.getString("msg"));
                        return;
                    }
                    JSONObject standard = object.getJSONObject("standard");
                    // org.json's getString throws JSONException on a missing key, which skips
                    // every view update below. Numeric values are stored as their text form.
                    for (String key : new String[]{"standardPic", "goodsName", "goodsDesc", "standardPrice", "singlePrice", "couponSum", "groupSum"}) {
                        bundle.putString(key, standard.getString(key));
                    }
                    // standardPic is relative, so it is joined to the image host; 20 is passed as
                    // the corner value to loadCornerImage.
                    GlideUtils.getInstance().loadCornerImage(GroupDetailActivity.this, "http://203.0.113.10:8000/" + bundle.getString("standardPic"), 20, ivImage);
                    tvGoodName.setText(bundle.getString("goodsName"));
                    tvGoodDesc.setText(bundle.getString("goodsDesc"));
                    tvPrice.setText(bundle.getString("standardPrice"));
                    tvPriceSingle.setText("单买价 ￥" + bundle.getString("singlePrice"));
                    tvCouponSum.setText(bundle.getString("couponSum"));
                    // The share fields reuse the name and description and give the picture as a
                    // full URL, while standardPic itself stays relative.
                    bundle.putString("shareName", bundle.getString("goodsName"));
                    bundle.putString("shareDescri", bundle.getString("goodsDesc"));
                    bundle.putString("sharePic", "http://203.0.113.10:8000/" + bundle.getString("standardPic"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showShortToast(GroupDetailActivity.this, R.string.socket_error);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.goto_open_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.goto_open_group://去开团
                // "0" marks a group not yet opened, with the current user's stored photo as the
                // launcher. If the click comes before the detail arrives, only standardId and
                // these two keys are forwarded.
                bundle.putString("isOpened", "0");
                bundle.putString("launchUserPhoto", RxSPTool.getString(this, "userPic"));
                openActivity(OpenGroupDetail.class, bundle);
                break;
        }
    }
}
