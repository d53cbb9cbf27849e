/*
 * Looks up six of PeopleActivity's views by id and stores them in its fields. It attaches click
 * listeners to the back view and to tv_people. Both listeners call onViewClidked, which tells the
 * two apart by view id. unbind reverses all of this exactly once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class PeopleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call throws.
   */
  private PeopleActivity target;

  /**
   * The back view, kept so that its listener can be removed in unbind.
   */
  private View view2131296672;

  /**
   * The tv_people view, kept so that its listener can be removed in unbind.
   */
  private View view2131297312;

  @UiThread
  public PeopleActivity_ViewBinding(PeopleActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleActivity_ViewBinding(final PeopleActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is absent or the view has another type.
    target.rlpeoplerecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_people_recyclerview, "field 'rlpeoplerecyclerview'", RecyclerView.class);
    target.sharenums = Utils.findRequiredViewAsType(source, R.id.share_nums, "field 'sharenums'", TextView.class);
    target.huiyuannums = Utils.findRequiredViewAsType(source, R.id.huiyuan_nums, "field 'huiyuannums'", TextView.class);
    target.youxiaohuiyunanums = Utils.findRequiredViewAsType(source, R.id.youxiaohuiyuna_nums, "field 'youxiaohuiyunanums'", TextView.class);
    target.weekNums = Utils.findRequiredViewAsType(source, R.id.week_nums, "field 'weekNums'", TextView.class);
    target.totalNums = Utils.findRequiredViewAsType(source, R.id.total_nums, "field 'totalNums'", TextView.class);
    // The quoted method name appears only in the error thrown when this id is missing.
    view = Utils.findRequiredView(source, R.id.iv_people_back, "method 'onViewClidked'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClidked(p0);
      }
    });
    // Shares the same handler as the back view; onViewClidked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_people, "method 'onViewClidked'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClidked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleActivity target = this.target;
    // Throws on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlpeoplerecyclerview = null;
    target.sharenums = null;
    target.huiyuannums = null;
    target.youxiaohuiyunanums = null;
    target.weekNums = null;
    target.totalNums = null;

    // Detaching each listener releases the anonymous classes that hold the activity.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
