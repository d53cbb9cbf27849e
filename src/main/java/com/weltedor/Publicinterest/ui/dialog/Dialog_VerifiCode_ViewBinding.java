/*
 * Connects Dialog_VerifiCode's four fields and its click handler to the views of the dialog's
 * layout. The constructor looks up the code and phone edit fields and the submit and send labels
 * by id, failing on a missing or mistyped view. Taps on both labels are routed through debouncing
 * listeners to OnClickView. unbind clears the fields and the listeners, and a second call throws.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltedor.Publicinterest.R;

public class Dialog_VerifiCode_ViewBinding implements Unbinder {
  private Dialog_VerifiCode target;

  private View tvSubmitView;

  private View tvSendView;

  @UiThread
  public Dialog_VerifiCode_ViewBinding(Dialog_VerifiCode target) {
    // This form searches the dialog window's decor view, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_VerifiCode_ViewBinding(final Dialog_VerifiCode target, View source) {
    this.target = target;

    View view;
    // The edit fields get no listeners here; the dialog adds its own text watcher after binding.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.dialog_code, "field 'editCode'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // Submit and send are each both a field and a click source, so each view is found once, cast
    // for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.dialog_submit, "field 'tvSubmit' and method 'OnClickView'");
    target.tvSubmit = Utils.castView(view, R.id.dialog_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener filters rapid repeat clicks before calling OnClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClickView'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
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
    Dialog_VerifiCode target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode = null;
    target.editPhone = null;
    target.tvSubmit = null;
    target.tvSend = null;

    // Listeners are removed through the stored views, because the dialog's fields were just set to
    // null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
