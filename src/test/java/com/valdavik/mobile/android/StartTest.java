package com.valdavik.mobile.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratetec.cardinal.base.activity.BaseActivity;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start as its host does it: the manifest's application, then the launcher activity.
 * Prints the texts of the screen that shows and writes target/start.png. With -Dbackend.url it talks
 * to that backend; otherwise it starts the stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /** The stand-in, when this class started it; the other tests of the package share it. */
    public static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (System.getProperty("backend.url") == null) {
            backend = BackendServer.start(0, Paths.get("stubs/backend/seed.json"), Paths.get("src/main/assets/config.yaml"));
            System.setProperty("backend.url", backend.baseUrl());
        }
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            System.clearProperty("backend.url");
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds of real time. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Play services reads the app's version meta-data once per run and keeps it. Its analytics worker, left running by
     * an earlier test, can make that first read between two tests, when no package is installed, and keep 0; every
     * later session start then fails. Reading it in a test, before the first screen starts, keeps the manifest's value.
     */
    public static void readPlayServicesVersion() {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RuntimeEnvironment.getApplication());
    }

    /** The last shown text view with this text (the frontmost where two frames show one), or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void startShowsTheConfiguredStartFrame() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FarmersApplication);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        await(() -> activity.isFrameLoadedForFirstTime() && !texts(activity.getWindow().getDecorView(), new ArrayList<>()).isEmpty());

        assertEquals("welcome", activity.getNavigationController().getCurrentFrameId());
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root, new ArrayList<>());
        texts.forEach(text -> System.out.println("screen: " + text));
        assertTrue(texts.contains("Get started"));

        screenshot(root, "start");
    }

    /** Draws the view as the screen shows it into target/NAME.png. */
    public static void screenshot(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
