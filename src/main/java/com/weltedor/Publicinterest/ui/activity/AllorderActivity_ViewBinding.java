/*
 * Fills AllorderActivity's title, tab layout and pager fields from the layout and sends
 * rl_people_back clicks to onViewClicked, clearing all of it again in unbind.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.weltedor.Publicinterest.R;

public class AllorderActivity_ViewBinding implements Unbinder {
  private AllorderActivity target;

  private View view2131296963;

  @UiThread
  public AllorderActivity_ViewBinding(AllorderActivity target) {
    // The decor view is the search root, so every bound id must be inside this activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllorderActivity_ViewBinding(final AllorderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each lookup throws if the id is missing or the view has a different type, so layout changes
    // show up at bind time.
    target.evluationReceivtyTab = Utils.findRequiredViewAsType(source, R.id.evluation_receivty_tab, "field 'evluationReceivtyTab'", SlidingTabLayout.class);
    target.vpRecetivtyContent = Utils.findRequiredViewAsType(source, R.id.vp_recetivty_content, "field 'vpRecetivtyContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_people_back, "method 'onViewClicked'");
    view2131296963 = view;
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
    // Copying target to a local lets unbind null the activity's fields after this.target is
    // cleared; a second call throws.
    AllorderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.evluationReceivtyTab = null;
    target.vpRecetivtyContent = null;

    // Removing the listener drops the click handler's reference to the activity.
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
  }
}
