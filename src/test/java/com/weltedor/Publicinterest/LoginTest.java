/*
 * Covers the sign-in flows under Robolectric against the scripted server of the base class: phone
 * and password login, registration with an invite code and SMS code, third-party login that binds
 * a phone, scanning an invite QR code with a simulated camera, setting and retrieving a password,
 * the verify-code dialog and two plain screens. Each test types and clicks, then checks the form
 * fields the server received, what RxSPTool stored, the toast shown and the next activity started.
 * A canned answer is swapped in with answer before the click that must use it, and server.last
 * returns null for an endpoint never called, which the validation checks rely on.
 */
package com.weltedor.Publicinterest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vondear.rxtool.RxSPTool;
import com.weltedor.Publicinterest.Zxing.android.CaptureActivity;
import com.weltedor.Publicinterest.login.BindingphoneActivity1;
import com.weltedor.Publicinterest.login.RegisteredActivity;
import com.weltedor.Publicinterest.login.RetrievePasswordActivity;
import com.weltedor.Publicinterest.login.SettingPasswordActivity;
import com.weltedor.Publicinterest.login.loginActivity;
import com.weltedor.Publicinterest.ui.activity.AboutMeActivity;
import com.weltedor.Publicinterest.ui.activity.SettingActivity;
import com.weltedor.Publicinterest.ui.dialog.Dialog_VerifiCode;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class LoginTest extends ScreenTest {
    /**
     * Eleven digits pass the screens' phone check; the seven- and five-digit values typed in some
     * tests fail it.
     */
    private static final String PHONE = "13800000000";

    /**
     * Reads what the code under test saved through RxSPTool in the application's preferences.
     */
    private String stored(String key) {
        return RxSPTool.getString(RuntimeEnvironment.getApplication(), key);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asserts that the next started activity is cls and returns its extras (never null). */
    private Bundle started(Class<?> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent.getExtras() == null ? new Bundle() : intent.getExtras();
    }

    /**
     * Fills a valid invite code and phone into the binding screen and asks for a code; null extras
     * launch it with no extras, while third-party extras carry thirdId and type.
     */
    private BindingphoneActivity1 askForCode(Bundle extras) {
        BindingphoneActivity1 a = launch(BindingphoneActivity1.class, extras);
        type(a, R.id.et_invite_code, "INV7");
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_getcode);
        return a;
    }

    @Test
    public void logInStoresTheSessionAndOpensMain() {
        // Both values are blanked first so the stored ones checked below can only come from this
        // login's answer.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "token", "");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "userId", "");
        // The userId arrives as the number 7 and is stored as the string "7".
        server.answer("login", "{\"code\":0,\"msg\":\"ok\",\"userId\":7,\"token\":\"t7\"}");
        loginActivity a = launch(loginActivity.class);
        click(a, R.id.tv_login);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_login);
        assertEquals("请输入密码", toast());
        // Neither validation failure reached the server.
        assertNull(server.last("login"));

        type(a, R.id.et_password, "secret");
        click(a, R.id.tv_login);
        Map<String, String> sent = server.last("login");
        assertEquals(PHONE, sent.get("phone"));
        assertEquals("secret", sent.get("password"));
        assertEquals("t7", stored("token"));
        assertEquals("7", stored("userId"));
        started(MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void refusedLogInShowsTheMessageAndStays() {
        // A nonzero code toasts the server's msg as it is and neither starts nor finishes
        // anything.
        server.answer("login", "{\"code\":1,\"msg\":\"密码错误\"}");
        loginActivity a = launch(loginActivity.class);
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_password, "bad");
        click(a, R.id.tv_login);
        assertEquals("密码错误", toast());
        assertNull(nextStarted());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerWithInviteCodeAndSmsCode() {
        click(launch(loginActivity.class), R.id.tv_register);
        // The register button opens the binding screen without a thirdId, the registration mode
        // whose SMS type is 1.
        Bundle extras = started(BindingphoneActivity1.class);
        assertNull(extras.getString("thirdId"));

        BindingphoneActivity1 a = launch(BindingphoneActivity1.class, extras);
        click(a, R.id.tv_getcode);
        assertEquals("邀请码或者手机号码不能为空", toast());
        type(a, R.id.et_invite_code, "INV7");
        // Seven digits fail the format check, so no sendSms request is made.
        type(a, R.id.et_phone, "1380000");
        click(a, R.id.tv_getcode);
        assertEquals("手机号码不正确", toast());
        assertNull(server.last("sendSms"));

        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_getcode);
        Map<String, String> sms = server.last("sendSms");
        assertEquals(PHONE, sms.get("phone"));
        assertEquals("INV7", sms.get("inviteCode"));
        // Type 1 marks registration; retrieval sends 2 and binding after a third-party login sends
        // 3.
        assertEquals("1", sms.get("type"));
        // After sending, the code entry replaces the phone entry, the button counts down in
        // seconds and the phone is echoed in tv_phone.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_code).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_phone_code).getVisibility());
        assertTrue(text(a, R.id.tv_regist_code).matches("获取验证码\\(\\d+s\\)"));
        assertEquals(PHONE, text(a, R.id.tv_phone));

        type(a, R.id.et_code, "4321");
        click(a, R.id.tv_submit);
        Map<String, String> commit = server.last("commitSmsCode");
        assertEquals("4321", commit.get("smsCode"));
        assertEquals("1", commit.get("type"));
        // These values come from the server's default commitSmsCode answer, stored before
        // RegisteredActivity is started.
        assertEquals("12", stored("userId"));
        assertEquals("tok12", stored("token"));
        started(RegisteredActivity.class);

        RegisteredActivity done = launch(RegisteredActivity.class);
        assertTrue(screenText(done).contains("注册成功"));
        click(done, R.id.tv_set_password);
        // The phone from registration travels on to the password screen.
        assertEquals(PHONE, started(SettingPasswordActivity.class).getString("phone"));
    }

    /** The login screen as the 我的 tab opens it when the server refuses the session. */
    private loginActivity loginFromMyTab() {
        // Code 501 refuses the session, and the tab answers by starting the login screen with its
        // own extras.
        server.answer("getUserInfo", "{\"code\":501,\"msg\":\"token失效\"}");
        Bundle tab = new Bundle();
        // This extra opens MainActivity on the tab that requests getUserInfo.
        tab.putString("dingdan", "订单");
        launch(MainActivity.class, tab);
        Bundle extras = started(loginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the tab's second getUserInfo opens it again
        return launch(loginActivity.class, extras);
    }

    @Test
    public void weixinLoginBindsThePhone() {
        click(loginFromMyTab(), R.id.tv_login_weixin);
        Bundle third = started(BindingphoneActivity1.class);
        String thirdId = third.getString("thirdId");
        // The third-party button makes a non-empty thirdId and type 1; the second provider's
        // button uses type 2.
        assertFalse(TextUtils.isEmpty(thirdId));
        assertEquals(1, third.getInt("type"));
        BindingphoneActivity1 a = askForCode(third);
        assertEquals("3", server.last("sendSms").get("type"));
        type(a, R.id.et_code, "4321");

        // Code 0 stores the ids and starts the login screen.
        server.answer("thirdLogin", "{\"code\":0,\"userId\":9,\"token\":\"t9\"}");
        click(a, R.id.tv_submit);
        Map<String, String> sent = server.last("thirdLogin");
        assertEquals(thirdId, sent.get("thirdId"));
        assertEquals("1", sent.get("type"));
        assertEquals(PHONE, sent.get("bandPhone"));
        assertEquals("4321", sent.get("smsCode"));
        assertEquals("9", stored("userId"));
        assertEquals("t9", stored("token"));
        started(loginActivity.class);

        // Code 3 stores the ids and asks for a password with bangding set; in that mode a
        // successful password starts MainActivity and keeps userId, unlike the plain mode tested
        // below, which clears it.
        server.answer("thirdLogin", "{\"code\":3,\"userId\":10,\"token\":\"t10\"}");
        click(a, R.id.tv_submit);
        Bundle set = started(SettingPasswordActivity.class);
        assertEquals(PHONE, set.getString("phone"));
        assertEquals("绑定", set.getString("bangding"));
        assertEquals("10", stored("userId"));
        SettingPasswordActivity password = launch(SettingPasswordActivity.class, set);
        type(password, R.id.et_setting_pressword, "abc123");
        type(password, R.id.et_setting_ok_pressword, "abc123");
        click(password, R.id.tv_password_submit);
        started(MainActivity.class);
        assertEquals("10", stored("userId"));

        // The same binding screen is submitted a third time; code 5 only toasts and starts
        // nothing.
        server.answer("thirdLogin", "{\"code\":5}");
        click(a, R.id.tv_submit);
        assertEquals("手机号码已经绑定其他账号", toast());
        assertNull(nextStarted());
    }

    @Test
    public void qqLoginBindsWithType2() {
        click(loginFromMyTab(), R.id.tv_login_qq);
        Bundle third = started(BindingphoneActivity1.class);
        assertEquals(2, third.getInt("type"));
        BindingphoneActivity1 a = askForCode(third);
        type(a, R.id.et_code, "4321");
        click(a, R.id.tv_submit);
        assertEquals(third.getString("thirdId"), server.last("thirdLogin").get("thirdId"));
        assertEquals("2", server.last("thirdLogin").get("type"));
    }

    @Test
    public void scanInviteQrCodeFillsTheInviteCode() throws Exception {
        // Both permissions are granted so scanning starts at once; the refusal test below leaves
        // them ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        BindingphoneActivity1 a = launch(BindingphoneActivity1.class);
        click(a, R.id.iv_yqoqingma);
        // The scanner is started for a result; this request intent is handed back below together
        // with the capture screen's result.
        ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        CaptureActivity capture = launch(CaptureActivity.class);
        // Frames are fed through the preview callback at the camera's own preview size, so the
        // buffer length matches what the decoder expects.
        Camera camera = previewing(capture);
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
        assertFalse(capture.isFinishing());   // a frame without a code: keep scanning
        // The decoded link carries an inviteCode query parameter; the capture screen finishes with
        // RESULT_OK and the binding screen keeps just that parameter's value.
        shadowOf(camera).invokePreviewCallback(frame("http://shop.example/reg?inviteCode=AB12", size.width, size.height));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

        shadowOf(a).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("AB12", text(a, R.id.et_invite_code));
    }

    @Test
    public void refusedCameraPermissionOpensTheAppSettings() {
        BindingphoneActivity1 a = launch(BindingphoneActivity1.class);
        click(a, R.id.iv_yqoqingma);
        ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        // The permission request shows up as a started-for-result intent carrying the names asked
        // for; answering -1, PackageManager.PERMISSION_DENIED, for both makes the screen open the
        // app details settings and toast.
        String[] asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked));
        shadowOf(a).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{-1, -1}));
        settle();
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("没有权限无法扫描呦", toast());
    }

    private static Camera previewing(CaptureActivity capture) {
        SurfaceView preview = capture.findViewById(R.id.preview_view);
        // Reporting a 480x800 surface makes the capture screen open the camera and start its
        // preview; the camera is then read from its private camera field.
        shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(0, 480, 800);
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        return camera;
    }

    /** An NV21 preview frame: the QR code of text (or nothing) in black on white at the top left. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // NV21 holds a full luma plane then interleaved chroma at a quarter each, width*height*3/2
        // bytes; for 480x800 that is 384000 + 192000 = 576000.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // Luma 255 makes every pixel white.
        Arrays.fill(nv21, (byte) 255);
        // Chroma 128 is neutral, so the frame has no colour.
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        if (text == null) return nv21;
        // The code is drawn 200x200 from the top left, so the preview must be at least 200 pixels
        // wide and high; each set bit becomes luma 0 at index y*width + x.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) nv21[y * width + x] = 0;
            }
        }
        return nv21;
    }

    @Test
    public void setPasswordChecksThenClearsTheUserAndOpensLogin() {
        Bundle extras = new Bundle();
        extras.putString("phone", PHONE);
        SettingPasswordActivity a = launch(SettingPasswordActivity.class, extras);
        // Each eye button turns its field from hidden to plain text and back.
        eyeToggles(a, R.id.iv_eye_kai, R.id.et_setting_pressword);
        eyeToggles(a, R.id.iv_eye_kai2, R.id.et_setting_ok_pressword);

        // Validation runs in order: empty password, empty confirmation, mismatch; none of them
        // sends a request.
        click(a, R.id.tv_password_submit);
        assertEquals("请填写密码", toast());
        type(a, R.id.et_setting_pressword, "abc123");
        click(a, R.id.tv_password_submit);
        assertEquals("请填写确认密码", toast());
        type(a, R.id.et_setting_ok_pressword, "abc124");
        click(a, R.id.tv_password_submit);
        assertEquals("两次密码不一样", toast());
        assertNull(server.last("setPassword"));

        type(a, R.id.et_setting_ok_pressword, "abc123");
        click(a, R.id.tv_password_submit);
        Map<String, String> sent = server.last("setPassword");
        assertEquals(PHONE, sent.get("phone"));
        assertEquals("abc123", sent.get("password"));
        assertEquals("tok", sent.get("token"));
        // Without the bangding extra, success clears userId to an empty string and returns to
        // login.
        assertEquals("", stored("userId"));
        started(loginActivity.class);
    }

    private void eyeToggles(Activity a, int eye, int field) {
        EditText edit = a.findViewById(field);
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, eye);
        assertFalse(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(a, eye);
        assertTrue(edit.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void retrievePasswordThroughAnSmsCode() {
        click(launch(loginActivity.class), R.id.tv_forget_password);
        // The extras of the intent started by the forget-password button are passed into the
        // launched screen.
        RetrievePasswordActivity a = launch(RetrievePasswordActivity.class, started(RetrievePasswordActivity.class));
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_getcode);
        assertEquals("2", server.last("sendSms").get("type"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_code).getVisibility());

        type(a, R.id.et_code, "5555");
        click(a, R.id.tv_submit);
        Map<String, String> commit = server.last("commitSmsCode");
        assertEquals(PHONE, commit.get("phone"));
        assertEquals("5555", commit.get("smsCode"));
        assertEquals("2", commit.get("type"));
        Bundle set = started(SettingPasswordActivity.class);
        assertEquals(PHONE, set.getString("phone"));
        // No bangding extra, so the password screen runs in its plain mode.
        assertNull(set.getString("bangding"));
    }

    // the branches the SMS steps rest on
    @Test
    public void smsAnswersOtherThanSuccess() {
        // Code 2 only toasts its msg and leaves the code entry hidden.
        server.answer("sendSms", "{\"code\":2,\"msg\":\"验证码发送太频繁\"}");
        BindingphoneActivity1 a = askForCode(null);
        assertEquals("验证码发送太频繁", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_code).getVisibility());
        assertNull(nextStarted());

        // 3: the phone is registered already: its token is kept and the password is set next
        server.answer("sendSms", "{\"code\":3,\"msg\":\"已注册\",\"expire\":7200,\"token\":\"t3\"}");
        click(a, R.id.tv_getcode);
        assertEquals("t3", stored("token"));
        assertEquals(PHONE, started(SettingPasswordActivity.class).getString("phone"));

        // With the server stopped the request fails and the screen toasts its socket_error string.
        server.stop();
        click(a, R.id.tv_getcode);
        assertEquals(a.getString(R.string.socket_error), toast());
    }

    @Test
    public void retrieveRefusedCodeShowsTheMessage() {
        server.answer("commitSmsCode", "{\"code\":1,\"msg\":\"验证码错误\"}");
        RetrievePasswordActivity a = launch(RetrievePasswordActivity.class);
        type(a, R.id.et_phone, "12345");
        click(a, R.id.tv_getcode);
        assertEquals("手机号码不正确", toast());
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_getcode);
        type(a, R.id.et_code, "0000");
        click(a, R.id.tv_submit);
        assertEquals("验证码错误", toast());
        assertNull(nextStarted());
    }

    @Test
    public void bindingRefusedCodeShowsTheMessage() {
        server.answer("commitSmsCode", "{\"code\":1,\"msg\":\"验证码错误\"}");
        BindingphoneActivity1 a = askForCode(null);
        type(a, R.id.et_code, "0000");
        click(a, R.id.tv_submit);
        assertEquals("验证码错误", toast());
        assertNull(nextStarted());
    }

    /** A finger's tap, which a disabled view does not take. */
    private void tap(View view) {
        // Down and up at the same time and place make a click, but only on an enabled view, unlike
        // performClick.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    @Test
    public void verifyCodeDialogWaitsOutTheCountdownAndReportsTheCode() {
        Dialog_VerifiCode dialog = new Dialog_VerifiCode(launch(loginActivity.class));
        List<String> reported = new ArrayList<>();
        dialog.setOnDialogListener((action, value) -> reported.add(action + " " + value));
        dialog.show();
        ((EditText) dialog.findViewById(R.id.edit_phone)).setText(PHONE);
        TextView send = dialog.findViewById(R.id.tv_send);
        // The first tap reports the phone and starts the countdown that disables the button, so
        // the second tap reports nothing.
        tap(send);
        tap(send);
        assertEquals(Arrays.asList("验证码 " + PHONE), reported);
        // Sixty seconds on the main looper run the whole countdown; the button reads 重新获取 again
        // and its next tap is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", send.getText().toString());
        tap(send);
        ((EditText) dialog.findViewById(R.id.dialog_code)).setText("4321");
        // Submitting reports the 确定 action with the typed code, after the two send reports.
        click(dialog.findViewById(R.id.dialog_submit));
        assertEquals(Arrays.asList("验证码 " + PHONE, "验证码 " + PHONE, "确定 4321"), reported);
    }

    @Test
    public void settingsAndAboutShowAndGoBack() {
        SettingActivity settings = launch(SettingActivity.class);
        assertTrue(screenText(settings).contains("设置"));
        click(settings, R.id.iv_back);
        assertTrue(settings.isFinishing());

        AboutMeActivity about = launch(AboutMeActivity.class);
        // The screen's texts joined by | are exactly the title, the app name and the version.
        assertEquals("关于我们|Publicinterest|V1.0", screenText(about));
        click(about, R.id.iv_back);
        assertTrue(about.isFinishing());
    }
}
