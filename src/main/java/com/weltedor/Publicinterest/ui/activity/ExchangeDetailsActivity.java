/*
 * Shows one points-exchange product: reads the goods id from the launching intent, then starts
 * three requests. They fill the banner, unit, price, name, description and detail images; the
 * exchange notice; and the list of standards. The detail handler stores exchangeWay, exchangeType
 * and goodsName, and the standards handler replaces lists. The submit click uses all of these
 * values, but it opens the attribute dialog only once lists is non-empty.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.base.BaseActivity;
import com.weltedor.Publicinterest.bean.AttrBean;
import com.weltedor.Publicinterest.bean.ExchangeDetailsBean;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.ui.dialog.ExchangeSelectAttrDialog;
import com.weltedor.Publicinterest.ui.fragment.MyFragment;
import com.weltedor.Publicinterest.utils.GlideUtils;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function:兑换详情
 *
 */
public class ExchangeDetailsActivity extends BaseActivity implements OnBannerListener {
    @BindView(R.id.exchange_detalis_banner)
    Banner shopdetalisbanner;
    @BindView(R.id.ll_exchange_detail_imgs)
    LinearLayout ll_images;
    @BindView(R.id.tv_exchange_detail_jifen)
    TextView tvJiFen;
    @BindView(R.id.tv_exchange_detail_unit)
    TextView tvUnit;
    @BindView(R.id.tv_exchange_detail_money)
    TextView tvMoney;
    @BindView(R.id.tv_exchange_detail_name)
    TextView tvName;
    @BindView(R.id.tv_exchange_detail_content)
    TextView tvContent;
    @BindView(R.id.tv_exchange_detail_describe)
    TextView tvDescribe;
    /**
     * tvBannerIndex and tvBannerTotal sit side by side and read as current over total, e.g. "2"
     * and "/5".
     */
    @BindView(R.id.tv_banner_index)
    TextView tvBannerIndex;
    @BindView(R.id.tv_banner_total)
    TextView tvBannerTotal;

    private Bundle bundle;
    /**
     * Relative image paths for the banner; the detail response replaces this list instead of
     * filling it in place.
     */
    private List<String> imagelist = new ArrayList<>();
    /**
     * Standards for the goods; empty until the standards response succeeds, which is what the
     * submit click checks before opening the dialog.
     */
    private List<AttrBean.ListEntity> lists = new ArrayList<>();
    /**
     * Sent as the goodsId parameter of both the detail and the standards requests.
     */
    private String goodsId = "";
    private String goodsName = "";
    private int exchangeWay = -1;   //兑换方式 1为积分 其他为积分+人民币
    private int exchangeType = -1;    //兑换类型 1为红包 其他为消费积分

    /**
     * 绑定布局ID
     */
    @Override
    public int getLayoutContentId() {
        return R.layout.activity_exchange_details;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // Both the null check and the empty check must pass, otherwise goodsId keeps its empty
        // default and the requests still go out with an empty id.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("goodsId"))) {
            goodsId = bundle.getString("goodsId");
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Each call only starts a request and hands over a listener; both the detail and the
        // standards handlers write tvJiFen, so whichever handler runs last decides its text.
        getJifenGoodsDetail();
        getExchangeNotice();
        getJifenGoodsStandardList();
    }

    @OnClick({R.id.iv_exchange_back, R.id.tv_exchange_detail_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exchange_back:
                finish();
                break;
            case R.id.tv_exchange_detail_submit:
                // lists is non-empty only after a successful standards response; before that, or
                // when the goods has no standards, a toast is shown instead.
                if (lists.size() > 0) {
                    ExchangeSelectAttrDialog dialog = new ExchangeSelectAttrDialog();
                    // The two balances come from static fields of MyFragment and are turned into
                    // strings by concatenation, alongside the type, way and name stored by the
                    // detail response.
                    dialog.initData("" + MyFragment.sign_jifen, "" + MyFragment.consumePoint, exchangeType, exchangeWay,
                            goodsName, lists, new ExchangeSelectAttrDialog.onSelectListener() {
                                @Override
                                public void onSelect(int index) {
                                    // index is a position in lists, so the chosen standard's
                                    // points and price overwrite whatever the default standard or
                                    // the detail response put there.
                                    tvJiFen.setText(lists.get(index).getStandardJifen() + "");
                                    tvMoney.setText(lists.get(index).getStandardPrice() + "");
                                }
                            });
                    dialog.show(getSupportFragmentManager(), "兑换");
                } else {
                    ToastUtils.showShortToast(this, "暂无规格");
                }
                break;
        }
    }


    //轮播话
    private void setBanner() {
        shopdetalisbanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        shopdetalisbanner.setImageLoader(new MyLoader());
        //设置图片集合
        shopdetalisbanner.setImages(imagelist);
        //设置banner动画效果
        shopdetalisbanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        shopdetalisbanner.setDelayTime(3000);
        shopdetalisbanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        shopdetalisbanner.setIndicatorGravity(BannerConfig.CENTER);
        shopdetalisbanner.setOnBannerListener(this);

        // Only page selection is handled, to keep the current-page label in step with the banner.
        shopdetalisbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions start at zero, so position 0 shows "1", which with three images
                // reads "1/3".
                tvBannerIndex.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //必须最后执行
        shopdetalisbanner.start();
    }

    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * 自定义图片加载类
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Paths in imagelist are relative, so the image server's base address is prepended
            // before Glide loads them.
            Glide.with(context).load("http://203.0.113.10:8000/" + path).into(imageView);
        }
    }


    //商品详情网络请求
    private void getJifenGoodsDetail() {
        HttpParams params = new HttpParams();
        // The token saved in shared preferences goes with every request; each request method
        // repeats the same lookup.
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("goodsId", goodsId);
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getJifenGoodsDetail", params, new onNormalRequestListener() {
            @Override
            public void onError(Response<String> response) {
                // Transport failures here show the generic socket error, while the notice and
                // standards requests ignore errors.
                ToastUtils.showShortToast(ExchangeDetailsActivity.this, R.string.socket_error);
            }

            @Override
            public void onSuccess(Response<String> response) {
                ExchangeDetailsBean bean = new Gson().fromJson(response.body(), ExchangeDetailsBean.class);
                if (bean != null) {
                    if (bean.getCode() == 0) {
                        // The banner is set up only when there is at least one picture; with none,
                        // imagelist and the total label keep their earlier state.
                        if (bean.getGoods().getGoodsLunboPic().size() > 0) {
                            imagelist.clear();
                            // The old list is cleared and the field is then pointed at the
                            // response's list, which setBanner hands to the banner.
                            imagelist = bean.getGoods().getGoodsLunboPic();
                            // The label holds only the slash and the count, e.g. "/3", and follows
                            // tvBannerIndex.
                            tvBannerTotal.setText("/" + imagelist.size());
                            setBanner();
                        }
                        tvJiFen.setText(bean.getGoods().getJifenStandards());

                        // Stored for the dialog; the branches below use the same two values to
                        // choose the unit label and whether the price shows.
                        exchangeWay = bean.getGoods().getExchangeWay();
                        exchangeType = bean.getGoods().getExchangeType();
                        // Four cases: type 1 with way 1 hides the price and keeps the layout's
                        // unit text; type 1 with any other way shows the red-packet plus yuan
                        // unit; other types with way 1 show consumption points and hide the price;
                        // otherwise consumption points plus yuan.
                        if (bean.getGoods().getExchangeType() == 1) {
                            if (bean.getGoods().getExchangeWay() == 1) {
                                // INVISIBLE keeps the price's space in the layout, so neighbouring
                                // labels do not shift.
                                tvMoney.setVisibility(View.INVISIBLE);
                            } else {
                                tvUnit.setText("红包+ ¥");
                            }
                        } else {
                            if (bean.getGoods().getExchangeWay() == 1) {
                                tvUnit.setText("消费积分");
                                tvMoney.setVisibility(View.INVISIBLE);
                            } else {
                                tvUnit.setText("消费积分+ ¥");
                            }
                        }
                        goodsName = bean.getGoods().getGoodsName();
                        tvName.setText(bean.getGoods().getGoodsName());
                        tvContent.setText(bean.getGoods().getGoodsDesc());
                        if (bean.getGoods().getGoodsDetail().size() > 0) {
                            // Earlier detail images are removed first so a repeated response does
                            // not append a second copy.
                            ll_images.removeAllViews();
                            for (int i = 0; i < bean.getGoods().getGoodsDetail().size(); i++) {
                                ImageView imageView = new ImageView(ExchangeDetailsActivity.this);
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                // Detail image paths are relative as well and get the same base
                                // address as the banner loader.
                                GlideUtils.getInstance().loadPathImage(ExchangeDetailsActivity.this, "http://203.0.113.10:8000/" + bean.getGoods().getGoodsDetail().get(i), imageView);
                                ll_images.addView(imageView);
                            }
                        }
                    } else {
                        // A non-zero code shows the server's message; a null bean leaves the
                        // screen unchanged.
                        ToastUtils.showShortToast(ExchangeDetailsActivity.this, bean.getMsg());
                    }
                }
            }
        });
    }

    //获取兑换须知
    private void getExchangeNotice() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        OkGoUtils.normalRequest("http://203.0.113.10:8086/shop-rest/api/getExchangeNotice", params, new onNormalRequestListener() {
            @Override
            public void onError(Response<String> response) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    // Only code 0 is used; any other code, and any transport error, leaves the
                    // notice text as it was.
                    if (object.getInt("code") == 0) {
                        // The notice text sits one level down, in a field of the same name inside
                        // an exchangeNotice object.
                        String exchangeNotice = object.getJSONObject("exchangeNotice").getString("exchangeNotice");
                        tvDescribe.setText(exchangeNotice);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //兑换商品-商品规格列表接口.
    private void getJifenGoodsStandardList() {
        HttpParams params = new HttpParams();
        params.put("token", RxSPTool.getString(this, "token"));
        params.put("goodsId", goodsId);
        // Unlike the other two requests, this one uses progressRequest and passes the activity.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/getJifenGoodsStandardList", this, params, new onNormalRequestListener() {
            @Override
            public void onError(Response<String> response) {
            }

            @Override
            public void onSuccess(Response<String> response) {
                LogUtils.e("商品规格：" + response.body());
                try {
                    JSONObject object = new JSONObject(response.body());
                    // The code is checked through JSONObject before the whole body is mapped into
                    // AttrBean with Gson.
                    if (object.getInt("code") == 0) {
                        AttrBean bean = new Gson().fromJson(response.body(), AttrBean.class);
                        // Replacing lists here is what lets the submit click open the dialog.
                        lists = bean.getList();
                        for (int i = 0; i < bean.getList().size(); i++) {
                            // The first standard flagged isDefault == 1 sets the shown points and
                            // price and ends the loop; with no default, the text from the detail
                            // response stays.
                            if (bean.getList().get(i).getIsDefault() == 1) {
                                LogUtils.e(bean.getList().get(i).getStandardJifen() + "");
                                tvJiFen.setText(bean.getList().get(i).getStandardJifen() + "");
                                tvMoney.setText(bean.getList().get(i).getStandardPrice() + "");
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
