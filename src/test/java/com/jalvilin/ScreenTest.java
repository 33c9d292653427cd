/*
 * Holds the shared helpers that every screen test extends. They open an activity through its full
 * start-up, click a view and drain the main looper, read the newest dialog, and collect ad calls
 * from the log. Running with RobolectricTestRunner lets all of this work on the JVM without a
 * device.
 */
package com.jalvilin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Helpers that drive the app's screens the way a person does. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    static <T extends Activity> T open(Class<T> screen) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void click(View view) {
        view.performClick();
        // Runs any work the click posted to the main thread, such as dialogs or started screens,
        // before the test checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        // Returns the dialog shown last, or null if none has been shown since the record was
        // reset.
        return ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        // Throws NullPointerException when no dialog has been shown.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** What the Tapdaq stand-in was asked to do, in order. */
    static List<String> ads() {
        List<String> calls = new ArrayList<>();
        // Keeps only log entries tagged Tapdaq, in the order they were logged, so the last element
        // is the newest ad call.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tapdaq")) {
            calls.add(item.msg);
        }
        return calls;
    }
}
