package com.renrania.puregamesforentertainment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// What the tests do on a screen: go offline, tap a button by its text, see which screen opens next
public class Screens {
    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app reads as no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    // Clicks the button that shows the given text, as a person would
    public static void tap(Activity activity, int text) {
        // Fails when no button shows this text or the matched button has no click listener, since
        // performClick then returns false.
        assertTrue(tap(activity.getWindow().getDecorView(), activity.getString(text)));
        // Lets screens started from posted work show up before next() is called.
        ShadowLooper.idleMainLooper();
    }

    private static boolean tap(View view, String text) {
        // Text must match exactly. The first match in depth-first order is clicked.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static Class<?> next(Activity activity) throws ClassNotFoundException {
        // Takes the started intent off the queue, so a second call sees the next one. Throws if
        // nothing was started.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
