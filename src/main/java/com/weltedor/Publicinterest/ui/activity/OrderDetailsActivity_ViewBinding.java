/*
 * Binds OrderDetailsActivity's view fields to views found under a source view, and sends clicks on
 * eight of those views to target.onViewClicked. The one-argument constructor uses the window's
 * decor view as the source and delegates to the two-argument constructor, which does every lookup.
 * Each clickable view is also kept in a private field so that unbind can later detach its
 * listener. Every lookup uses the required form, so each id must exist in the layout with the
 * expected view type. unbind reverses the binding and may be called only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and a null value marks the
     * bindings as already cleared.
     */
    private OrderDetailsActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. The target has fields
     * for seven of them, but orderBackView's view is bound to the click method only.
     */
    private View quxiaodingdanView, shenqingTuikuanView, tixingFahuoView, lookWuliuView, fukuanView, okShouhuoView, pingjiaView, orderBackView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // The decor view holds the whole window content, so the activity's content view must
        // already be set here or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        // Temporary holder reused for each clickable view, so the same View can be cast into a
        // target field and also given a listener.
        View view;
        target.ivdaifukuan = Utils.findRequiredViewAsType(source, R.id.iv_daifukuan, "field 'ivdaifukuan'", ImageView.class);
        target.llfukuantime = Utils.findRequiredViewAsType(source, R.id.ll_fukuan_time, "field 'llfukuantime'", LinearLayout.class);
        target.llfahuotime = Utils.findRequiredViewAsType(source, R.id.ll_fahuo_time, "field 'llfahuotime'", LinearLayout.class);

        target.llfukuanlayout = Utils.findRequiredViewAsType(source, R.id.ll_fukuan_layout, "field 'llfukuanlayout'", LinearLayout.class);
        target.tvdaifahuo = Utils.findRequiredViewAsType(source, R.id.tv_daifahuo, "field 'tvdaifahuo'", TextView.class);
        target.tvordertitledate = Utils.findRequiredViewAsType(source, R.id.tv_order_title_date, "field 'tvordertitledate'", TextView.class);
        target.tvordertitledengdai = Utils.findRequiredViewAsType(source, R.id.tv_order_title_dengdai, "field 'tvordertitledengdai'", TextView.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the uncast View is still needed for the listener; the description names both the field
        // and the method so an error message covers both uses.
        view = Utils.findRequiredView(source, R.id.tv_quxiaodingdan, "field 'tvquxiaodingdan' and method 'onViewClicked'");
        target.tvquxiaodingdan = Utils.castView(view, R.id.tv_quxiaodingdan, "field 'tvquxiaodingdan'", TextView.class);
        quxiaodingdanView = view;
        // The debouncing listener drops quick repeat clicks, so a double tap on this view reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight clickable views share this one handler, so onViewClicked must tell
                // them apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shenqing_tuikuan, "field 'tvshenqingtuikuan' and method 'onViewClicked'");
        target.tvshenqingtuikuan = Utils.castView(view, R.id.tv_shenqing_tuikuan, "field 'tvshenqingtuikuan'", TextView.class);
        shenqingTuikuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tixing_fahuo, "field 'tvtixingfahuo' and method 'onViewClicked'");
        target.tvtixingfahuo = Utils.castView(view, R.id.tv_tixing_fahuo, "field 'tvtixingfahuo'", TextView.class);
        tixingFahuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_wuliu, "field 'tvlookwuliu' and method 'onViewClicked'");
        target.tvlookwuliu = Utils.castView(view, R.id.tv_look_wuliu, "field 'tvlookwuliu'", TextView.class);
        lookWuliuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fukuan, "field 'tvfukuan' and method 'onViewClicked'");
        target.tvfukuan = Utils.castView(view, R.id.tv_fukuan, "field 'tvfukuan'", TextView.class);
        fukuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok_shouhuo, "field 'tvokshouhuo' and method 'onViewClicked'");
        target.tvokshouhuo = Utils.castView(view, R.id.tv_ok_shouhuo, "field 'tvokshouhuo'", TextView.class);
        okShouhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvpingjia' and method 'onViewClicked'");
        target.tvpingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvpingjia'", TextView.class);
        pingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display fields from here on get no listener and are not kept in this class.
        target.tvdianpuname = Utils.findRequiredViewAsType(source, R.id.tv_dianpu_name, "field 'tvdianpuname'", TextView.class);
        target.ivgoodimage = Utils.findRequiredViewAsType(source, R.id.iv_good_image, "field 'ivgoodimage'", ImageView.class);
        target.tvgoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvgoodsname'", TextView.class);
        target.tvguige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvguige'", TextView.class);
        target.tvqian = Utils.findRequiredViewAsType(source, R.id.tv_qian, "field 'tvqian'", TextView.class);
        target.tvjifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvjifen'", TextView.class);
        target.tvnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvnum'", TextView.class);
        target.tvfukuanqian = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_qian, "field 'tvfukuanqian'", TextView.class);
        target.tvordernum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvordernum'", TextView.class);
        target.tvcreatetime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvcreatetime'", TextView.class);
        target.tvfukuantime = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_time, "field 'tvfukuantime'", TextView.class);
        target.tvfahuotime = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_time, "field 'tvfahuotime'", TextView.class);
        target.tvchengjiaotime = Utils.findRequiredViewAsType(source, R.id.tv_chengjiao_time, "field 'tvchengjiaotime'", TextView.class);
        target.llguanbitime = Utils.findRequiredViewAsType(source, R.id.ll_guanbi_time, "field 'llguanbitime'", LinearLayout.class);
        target.tvguanbitime = Utils.findRequiredViewAsType(source, R.id.tv_guanbi_time, "field 'tvguanbitime'", TextView.class);
        target.llchengjiaotime = Utils.findRequiredViewAsType(source, R.id.ll_chengjiao_time, "field 'llchengjiaotime'", LinearLayout.class);

        target.rlbottonanniu = Utils.findRequiredViewAsType(source, R.id.rl_botton_anniu, "field 'rlbottonanniu'", RelativeLayout.class);
        // This view only gets a click listener; no field on the target receives it, so unbind
        // clears only orderBackView.
        view = Utils.findRequiredView(source, R.id.iv_order_back, "method 'onViewClicked'");
        orderBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // A second unbind finds target already null and fails here instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call stops at the check above.
        this.target = null;

        // After this point, activity code that reads these fields gets null, so view access must
        // stop once unbind has run.
        target.ivdaifukuan = null;
        target.llfukuantime = null;
        target.llfahuotime = null;

        target.llfukuanlayout = null;
        target.tvdaifahuo = null;
        target.tvordertitledate = null;
        target.tvordertitledengdai = null;
        target.tvquxiaodingdan = null;
        target.tvshenqingtuikuan = null;
        target.tvtixingfahuo = null;
        target.tvlookwuliu = null;
        target.tvfukuan = null;
        target.tvokshouhuo = null;
        target.tvpingjia = null;
        target.tvdianpuname = null;
        target.ivgoodimage = null;
        target.tvgoodsname = null;
        target.tvguige = null;
        target.tvqian = null;
        target.tvjifen = null;
        target.tvnum = null;
        target.tvfukuanqian = null;
        target.tvordernum = null;
        target.tvcreatetime = null;
        target.tvfukuantime = null;
        target.tvfahuotime = null;
        target.tvchengjiaotime = null;
        target.llguanbitime = null;
        target.tvguanbitime = null;
        target.llchengjiaotime = null;

        target.rlbottonanniu = null;

        // Removing the listeners drops the anonymous listener objects, which hold a reference to
        // the activity through target.
        quxiaodingdanView.setOnClickListener(null);
        quxiaodingdanView = null;
        shenqingTuikuanView.setOnClickListener(null);
        shenqingTuikuanView = null;
        tixingFahuoView.setOnClickListener(null);
        tixingFahuoView = null;
        lookWuliuView.setOnClickListener(null);
        lookWuliuView = null;
        fukuanView.setOnClickListener(null);
        fukuanView = null;
        okShouhuoView.setOnClickListener(null);
        okShouhuoView = null;
        pingjiaView.setOnClickListener(null);
        pingjiaView = null;
        orderBackView.setOnClickListener(null);
        orderBackView = null;
    }
}
