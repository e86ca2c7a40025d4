package com.talvotro.hercules;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.StandInServer;

/**
 * The README's start command (not one of the tests; run it by name):
 * {@code mvn -o -q test -Dtest=StartApp [-Dstart.out=DIR]}.
 * It starts the local backend stand-in, then the app as a tap on its icon does: the Application
 * and the launcher activity that the manifest names. It runs the main looper, following each
 * activity the app starts (on the privacy screen it ticks the box and agrees, as a user would),
 * until the main screen or 30 s of app time, and writes the window as window.png and the reached
 * activity as activity.txt into the folder (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static StandInServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new StandInServer(null).start(java.net.URI.create(com.talvotro.hercules.MApp.Companion.getBASEURL()).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        for (int second = 0; second < 30 && !activity.getClass().getSimpleName().equals("AlneLinMainActivity"); second++) {
            if (activity.getClass().getSimpleName().equals("AlneLinPrivacyPolicyActivity")) {
                click(activity, "cb_check");
                com.talvotro.hercules.device.Tap.shown(activity.findViewById(com.soltavex.cleaner.sagitta.R.id.but_action));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        View window = activity.getWindow().getDecorView();
        if (window.getWidth() == 0) {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, "window.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        Files.write(new File(out, "activity.txt").toPath(),
                (activity.getClass().getName() + "\n").getBytes(StandardCharsets.UTF_8));
        System.out.println("Reached " + activity.getClass().getName() + "; window.png and activity.txt in "
                + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity activity, String idName) {
        View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        if (view != null && view.isEnabled()) {
            view.performClick();
        }
    }
}
