/*
 * Runs the app from its manifest entry point under Robolectric with native graphics. It asks the
 * package manager for the launch intent, builds the named activity and lets the main looper run a
 * further second between two settle() calls. It then prints each '|'-separated piece of screenText
 * and draws the window's decor view into a bitmap saved as PNG.
 */
package com.weltedor.Publicinterest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: `mvn -q test -Dtest=StartApp` launches the launcher activity of the manifest against the server
 * stand-in, prints what it shows and writes a screenshot to target/screenshots/StartApp.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ScreenTest {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage gives null when no activity is declared as launcher, and the
        // next line then fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start, resume and making it visible, so the
        // decor view is attached and laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        settle();
        // Advancing the main looper clock by one second runs work posted with a delay up to that
        // long; the second settle() then handles what that work started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        settle();

        System.out.println("Launched " + cls.getName() + " (application "
                + RuntimeEnvironment.getApplication().getClass().getName() + ")");
        for (String text : screenText(activity).split("\\|")) System.out.println("  " + text);

        View decor = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this relies on the decor view having
        // been laid out by the visible step.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "StartApp.png"))) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshots/StartApp.png");
    }
}
