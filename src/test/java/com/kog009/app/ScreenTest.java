package com.kog009.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app's screens under Robolectric against the server's stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("api.base.url") == null) {
            int port = StubServer.start(0, Path.of("stubs")).getAddress().getPort();
            System.setProperty("api.base.url", "http://localhost:" + port + "/");
        }
    }

    /** Each test starts with a new Glide, as the app does. */
    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Runs the main thread until done holds, while the server's answers and the images arrive. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a button and opens the screen that it starts, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T tap(Activity from, int buttonId) throws ClassNotFoundException {
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static boolean same(Drawable drawable, int drawableId, View view) {
        return drawable != null && drawable.getConstantState() == view.getContext().getDrawable(drawableId).getConstantState();
    }

    /** The texts that a row shows, " | " between them; hidden views are left out. */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = text(((ViewGroup) view).getChildAt(i));
            if (!child.isEmpty()) {
                texts.append(texts.length() > 0 ? " | " : "").append(child);
            }
        }
        return texts.toString();
    }
}
