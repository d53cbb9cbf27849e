/*
 * Connects Sign_in_activity's annotated fields to the views in its layout and sends the four
 * clickable views to the activity's OnClick, following ButterKnife's Unbinder contract. The
 * constructor finds each view by id, which fails if a required view is missing from the layout. It
 * keeps the clickable views so their listeners can be removed later. It also fills the two colour
 * fields from the context. unbind reverses all of this and may run only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class Sign_in_activity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses it to tell whether it has already run.
     */
    private Sign_in_activity target;

    private View backView;
    private View signTxtView;
    private View describeView;
    private View exchangeView;

    @UiThread
    public Sign_in_activity_ViewBinding(Sign_in_activity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Sign_in_activity_ViewBinding(final Sign_in_activity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'recyclerView'", RecyclerView.class);
        // tv_signin_txt is both a field and a click target, so one lookup serves both the cast and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_signin_txt, "field 'tvSign' and method 'OnClick'");
        target.tvSign = Utils.castView(view, R.id.tv_signin_txt, "field 'tvSign'", TextView.class);
        signTxtView = view;
        // A debouncing listener drops a second click that arrives while another one is still being
        // handled, which stops quick repeated taps from sending the sign request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvTime'", TextView.class);
        target.tvTotalJifen = Utils.findRequiredViewAsType(source, R.id.tv_signin_total_jifen, "field 'tvTotalJifen'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_signin_value, "field 'tvValue'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_signin_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sign_in_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_signin_exchange, "method 'OnClick'");
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_signin_describe, "method 'OnClick'");
        describeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // Colours are resolved through the source view's context, so they follow that context's
        // resources.
        Context context = source.getContext();
        target.color_FF5C2C = ContextCompat.getColor(context, R.color.color_FF5C2C);
        target.color_858585 = ContextCompat.getColor(context, R.color.color_858585);
    }

    @Override
    @CallSuper
    public void unbind() {
        Sign_in_activity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvSign = null;
        target.tvTime = null;
        target.tvTotalJifen = null;
        target.tvValue = null;
        target.tvEmpty = null;

        // Removing the listeners breaks the link from the views back to the activity, which was
        // captured through target.
        signTxtView.setOnClickListener(null);
        signTxtView = null;
        backView.setOnClickListener(null);
        backView = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        describeView.setOnClickListener(null);
        describeView = null;
    }
}
