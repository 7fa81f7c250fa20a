/*
 * Runs the app from its launcher activity as a Robolectric test and saves a picture of where it
 * ends. The loop builds each activity named by the last started intent, lets the main looper run
 * two seconds, and follows the next started intent. When a screen has guide_enter and started
 * nothing, the loop taps that button. After at most ten screens it idles three more seconds, draws
 * the decor view into a bitmap and writes it to target/start.png.
 */
package com.obradex.vdisk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (Robolectric is the host): launches the manifest's launcher activity
 * against the backend stand-in, follows the screens the app opens, taps through the guide, and
 * saves the screen it reaches as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, as StartTest does for its tests.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        // At most ten screens are followed, and the loop ends early once a screen starts nothing.
        for (int step = 0; step < 10 && intent != null; step++) {
            // setup runs create, start and resume, so the activity is resumed before the looper
            // idles.
            current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            startServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intent = nextStarted();
            View enter = current.findViewById(R.id.guide_enter);
            // The guide button is tapped only when nothing was started on its own, so a screen
            // that moves on by itself is left alone.
            if (intent == null && enter != null) {
                enter.performClick();
                intent = nextStarted();
            }
        }
        long end = System.currentTimeMillis() + 3000;
        // Three seconds of 100 ms looper steps with short real sleeps gives both posted and
        // background work time to finish before drawing.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        View root = current.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, e.g. 360dp at xhdpi's scale of 2 gives
        // 720 pixels wide.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + current.getClass().getName() + "; screen saved to " + png.getAbsolutePath());
    }
}
