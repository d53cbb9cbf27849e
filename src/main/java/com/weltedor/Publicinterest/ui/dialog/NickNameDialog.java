/*
 * Bottom-anchored, full-width dialog that lets the user edit a nickname and save it to the server.
 * onCreate fills the edit field with the nickname given to the three-argument constructor and
 * opens the soft keyboard after a 500 ms delay. The save button goes through onClick, which
 * rejects empty text and otherwise calls modifyNickName. That method sends the stored token and
 * userId with the new name. When the response code is 0 it hides the keyboard, posts a
 * MessageEvent of type 10015 on the default EventBus and dismisses the dialog.
 */
package com.weltedor.Publicinterest.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.weltedor.Publicinterest.R;
import com.weltedor.Publicinterest.bean.MessageEvent;
import com.weltedor.Publicinterest.listener.onNormalRequestListener;
import com.weltedor.Publicinterest.utils.OkGoUtils;
import com.weltedor.Publicinterest.utils.ToastUtils;
import com.vondear.rxtool.RxSPTool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NickNameDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept apart from getContext() so the success callback can get the input method service from
     * the context the caller passed in.
     */
    private Context context;
    private EditText editText;
    /**
     * Shown in the edit field by onCreate. Only the three-argument constructor sets it, so after
     * the two-argument constructor it stays null.
     */
    private String nickName;
    private String nickname;

    public NickNameDialog(@NonNull Context context, int themeResId, String nickname) {
        super(context, themeResId);
        this.context=context;
        this.nickName=nickname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_dialog_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The Timer runs its task once, 500 ms later, on its own background thread, which gives
        // the window time to appear before the keyboard is toggled. Cancelling inside run ends
        // that thread once the single task has finished.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 500);
        // Width and height are set after setContentView and written back with setAttributes;
        // without this the sheet keeps the theme's default width instead of filling the screen.
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度

        window.setAttributes(lp);
        editText = findViewById(R.id.et_nickname);
        editText.setText(nickName);

        findViewById(R.id.tv_baocun).setOnClickListener(this);
    }

    public NickNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_baocun:
                String name = editText.getText().toString();
                // TextUtils.isEmpty counts only null or zero-length text as empty, so a name made
                // only of spaces passes and is sent to the server.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortToast(getContext(), "姓名不能为空");
                } else {
                    modifyNickName(name);
                }
                break;
        }
    }

    private void modifyNickName(String name) {
        HttpParams httpParams = new HttpParams();
        // Both values are read from shared preferences under the keys "token" and "userId" on
        // every save, so a changed login is picked up without recreating the dialog.
        httpParams.put("token", RxSPTool.getString(getContext(), "token"));
        httpParams.put("userId", RxSPTool.getString(getContext(), "userId"));
        httpParams.put("nickName", name);

        // progressRequest takes the URL, a context, the form parameters and a listener. onSuccess
        // gets the raw body string, which is parsed here as JSON.
        OkGoUtils.progressRequest("http://203.0.113.10:8086/shop-rest/api/modifyNickName", getContext(), httpParams, new onNormalRequestListener() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // Only a code of exactly 0 counts as success. Any other code shows the
                    // server's msg text and leaves the dialog open so the user can try again.
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.showShortToast(getContext(), "修改成功");
                        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before dismiss so it doesn't stay over the page
                        // beneath.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(10015);
                        // Subscribers to MessageEvent tell this change apart by type 10015.
                        EventBus.getDefault().post(messageEvent);
                        dismiss();
                    } else {
                        ToastUtils.showShortToast(getContext(), jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast(getContext(), R.string.socket_error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a transport error the dialog stays open and the edited text is kept.
                ToastUtils.showShortToast(getContext(), R.string.socket_error);
            }
        });
    }
}
