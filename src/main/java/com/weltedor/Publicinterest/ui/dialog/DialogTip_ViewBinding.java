/*
 * Connects DialogTip's fields and click handling to the views of its layout. The constructor looks
 * up the content and confirm text views by id, and fails if a view is absent or of the wrong type.
 * Taps on confirm and cancel go through debouncing listeners to OnClickView. unbind reverses this
 * by clearing the dialog's fields and both listeners, and a second call throws.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class DialogTip_ViewBinding implements Unbinder {
  private DialogTip target;

  private View confirmeView;

  private View cancelView;

  @UiThread
  public DialogTip_ViewBinding(DialogTip target) {
    // This form searches the dialog window's decor view, so it works only after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTip_ViewBinding(final DialogTip target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_confirme, "field 'tvConfirme' and method 'OnClickView'");
    target.tvConfirme = Utils.castView(view, R.id.dialog_confirme, "field 'tvConfirme'", TextView.class);
    // The view is kept so unbind can detach its listener later.
    confirmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    // Cancel is looked up only as a click source, so no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'OnClickView'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTip target = this.target;
    // A null target marks an instance that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvConfirme = null;

    confirmeView.setOnClickListener(null);
    confirmeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
