/*
 * Starts the API replacement unless its port is already taken, launches the app through its
 * launcher intent with the manifest's permissions granted, then builds the activity that the
 * launcher starts. After letting background work settle, it prints every shown text of that screen
 * by walking the view tree, and draws the screen into a 720×1280 PNG. AppRun does the launching
 * and the waiting, and printTexts does the recursive walk.
 */
package com.prisavo.mobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisavo.stub.api.PrisaVoApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;

/**
 * The app's start command (README): `mvn -B test -Dtest=StartApp`. With the API replacement running, it starts
 * the app from its launcher as a device does, follows the entry screen to the screen it routes to, prints that
 * screen's visible texts and saves a picture of it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        try {
            // ensureRunning's return value is printed as the place where the replacement stores
            // its data.
            System.out.println("API replacement stores in " + PrisaVoApiServer.ensureRunning(PrisaVoApiServer.DEFAULT_PORT));
        } catch (BindException e) {
            // A BindException means the port is already bound, which is taken here to be a
            // replacement that is already running.
            System.out.println("API replacement: the one already running on port " + PrisaVoApiServer.DEFAULT_PORT);
        }
        // The permissions are granted before the launch, so the activities start with every
        // requested permission already held.
        AppRun.grantManifestPermissions();
        Activity launcher = AppRun.launch().get();
        System.out.println("Launcher: " + launcher.getClass().getName());
        // awaitStarted polls for up to 20 s until the launcher has started an intent, and start
        // builds the activity named by that intent's component.
        Activity screen = AppRun.start(AppRun.awaitStarted(launcher)).get();
        // The real-time sleep gives background threads a second, and await(() -> true) then idles
        // the main looper once and returns straight away, because true counts as a value.
        Thread.sleep(1000);
        AppRun.await(() -> true);
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The root is measured and laid out at exactly the bitmap's size, so the drawing fills the
        // 720×1280 picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored by the compressor.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false for a view whose own visibility or any ancestor's visibility hides it,
        // so hidden subtrees are skipped whole.
        if (!view.isShown()) {
            return;
        }
        // TextViews with empty text print nothing, but their children are still visited if they
        // are groups.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
