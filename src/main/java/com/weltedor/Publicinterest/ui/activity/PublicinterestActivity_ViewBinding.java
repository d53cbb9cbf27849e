/*
 * Stores PublicinterestActivity's WebView in its field and sends taps on iv_people_back to
 * onViewClicked. unbind clears both, and it may run only once.
 */
package com.weltedor.Publicinterest.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class PublicinterestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second call is detected.
   */
  private PublicinterestActivity target;

  /**
   * The back view, kept so that unbind can remove its listener.
   */
  private View view2131296672;

  @UiThread
  public PublicinterestActivity_ViewBinding(PublicinterestActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicinterestActivity_ViewBinding(final PublicinterestActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the id is absent or the view is not a WebView.
    target.interestwebview = Utils.findRequiredViewAsType(source, R.id.interest_webview, "field 'interestwebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_people_back, "method 'onViewClicked'");
    view2131296672 = view;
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
    PublicinterestActivity target = this.target;
    // Rejects a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interestwebview = null;

    // Detaching the listener releases its reference to the activity.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
