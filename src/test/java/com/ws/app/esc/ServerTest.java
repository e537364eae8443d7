package com.ws.app.esc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.SessionStore;
import stubs.server.StubServer;

/**
 * Base of the tests that drive the real activities against the replacement server, which starts
 * before any app class reads ApiUrls.
 */
public abstract class ServerTest {

    @BeforeClass
    public static void startServer() {
        // Runs once per test class, before any test touches an app class.
        StubServer.start();
    }

    /** Runs the main looper until the condition holds: Volley answers on its own threads. */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 20 seconds of wall time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle runs work already posted to the main thread; the sleep gives Volley's threads
            // time to post their answers.
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** Runs the action while the replacement server answers the named calls with an error. */
    public static void whileFailing(String calls, Runnable action) {
        // Cleared in finally, so a failing action cannot leave later tests with a failing server.
        System.setProperty(StubServer.FAILING_PROPERTY, calls);
        try {
            action.run();
        } finally {
            System.clearProperty(StubServer.FAILING_PROPERTY);
        }
    }

    /** The text of the next toast that the app shows. */
    public static String toastAfter(Runnable action) {
        // Reset first, so a toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent of the next screen that the activity starts. */
    public static Intent nextScreen(Activity activity) {
        // peek leaves the intent in place; get then takes it, so the next call waits for a newer
        // one.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Stores a seeded user as the log-in does. */
    public static void logIn(String uid, String role) {
        new SessionStore(RuntimeEnvironment.getApplication()).saveUser(uid, "Test", "T" + uid, "T" + uid,
                "t" + uid + "@example.com", "9000000000", "0", "1", "0", "1", "Address", role);
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Picks a spinner's item without animation: Robolectric tells the listener of an animated pick twice. */
    public static void select(Activity screen, int id, int position) {
        ((Spinner) screen.findViewById(id)).setSelection(position, false);
        // Lets the selection callback posted to the main looper run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The lead list's row headed with the title, once the list shows it. */
    public static View leadRow(Activity list, String title) {
        RecyclerView rows = list.findViewById(R.id.leadRecyclerView);
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                // Every row must hold a leadTitle TextView, or the cast fails.
                if (title.equals(((TextView) rows.getChildAt(i).findViewById(R.id.leadTitle)).getText().toString())) {
                    found[0] = rows.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a row of a list as a finger would, through its touch listeners. */
    public static void tapRow(RecyclerView list, int position) {
        // Waits until the row exists, because the list may still be filling from the server.
        waitUntil(() -> list.getChildCount() > position);
        View row = list.getChildAt(position);
        // Touches the row's centre, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows 50 ms after the down, well inside the long-press timeout, so it
        // counts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
