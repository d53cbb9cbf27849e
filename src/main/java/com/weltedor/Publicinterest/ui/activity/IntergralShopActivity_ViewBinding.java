/*
 * Finds IntergralShopActivity's refresh layout and recycler view in a view tree, and wires the
 * back button to its OnClick method through a debouncing listener. The single-argument constructor
 * binds against the activity's decor view. unbind clears the fields and the listener, so it must
 * run once, after the activity has stopped using them.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltedor.Publicinterest.R;

public class IntergralShopActivity_ViewBinding implements Unbinder {
  private IntergralShopActivity target;

  /**
   * Kept only so that unbind can detach the back button's listener.
   */
  private View view2131296598;

  @UiThread
  public IntergralShopActivity_ViewBinding(IntergralShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntergralShopActivity_ViewBinding(final IntergralShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the layout lacks this id or the view has a different type,
    // so the layout and the fields must stay in step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_intergral_shop, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_intergral_shop, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntergralShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
