/*
 * Robolectric run that starts a fresh server, resolves the app's launch intent, then follows the
 * chain of activities. Each activity is built and set up, given time to settle, and printed as a
 * tree of visible text views. It is then replaced by the next activity it started, but only if it
 * finished itself.
 */
package com.app.jiaojishop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: the stand-in server up, the launcher activity started through the manifest's
 * launcher intent, and each screen it leads to printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + TestServer.fresh().url());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.jiaojishop");
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // The condition is already true, so these calls add only what waitUntil does around
            // its check. The half-second sleep between them lets asynchronous work begun in setup
            // run before printing.
            TestServer.waitUntil(() -> true);
            Thread.sleep(500);
            TestServer.waitUntil(() -> true);
            System.out.println("screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            // The loop ends when an activity stays open or started nothing.
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }

    private static void print(View view, String indent) {
        // Hidden or gone views are skipped together with their whole subtree. The indent is passed
        // on unchanged, so the output is flat.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + text.getText() + "\""
                    + (text.getHint() == null ? "" : " (" + text.getHint() + ")"));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
