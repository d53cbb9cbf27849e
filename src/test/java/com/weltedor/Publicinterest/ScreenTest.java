/*
 * Base for the screen tests: before each test it starts a fresh ShopServer and stores the session
 * token and user id that the screens read. The launch, click and showFragment helpers all end in
 * settle(), which runs the main looper until no OkHttp call is running and nothing is queued, so
 * assertions see finished requests and callbacks. Toasts, started intents and visible text are
 * read back through Robolectric shadows.
 */
package com.weltedor.Publicinterest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vondear.rxtool.RxSPTool;
import com.weltedor.Publicinterest.server.ShopServer;
import com.weltedor.Publicinterest.utils.OkGoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Runs screens against the server stand-in, with a stored session. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Stored before any screen is built, because screens read the session when they create
        // their requests.
        RxSPTool.putString(app, "token", "tok");
        RxSPTool.putString(app, "userId", "1");
    }

    @After
    public void stopServer() {
        // Closes the idle pooled connections before the server stops, so the next test cannot
        // reuse a kept-alive socket from this one.
        OkGoUtils.client.connectionPool().evictAll();
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    protected <T extends Activity> T launch(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    protected <T extends Fragment> T showFragment(T fragment) {
        // A bare AppCompatActivity hosts the fragment, and commitNow creates its views before
        // settle() waits for its requests.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /** Idles the main looper until no request is running and nothing is due (at most 10 s). */
    protected void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // If the deadline passes, settle() returns without error and leaves the failure to the
        // next assertion.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            // Both conditions are needed: a finishing call posts its callback to the looper, and a
            // callback can start a new call.
            if (OkGoUtils.client.dispatcher().runningCallsCount() == 0 && looper.isIdle()) return;
            try {
                // The sleep gives OkHttp's worker threads time to progress while the main looper
                // is not running.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Intent nextStarted() {
        // Takes the next started intent off the queue, so each intent is seen once. It returns
        // null when none is left, which the refund test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every shown TextView's text, joined with "|". */
    protected String screenText(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return String.join("|", texts);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, and empty texts are left out so that no "||"
        // appears.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
