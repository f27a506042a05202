/*
 * Runs MainActivity as a launcher start under Robolectric with native graphics, then, for each
 * requested tap, clicks an enabled drawer row with that title or else a shown button with that
 * text. After the start and after each tap, print idles the main looper and writes the bar title,
 * the fragment in the main container with its child fragments, the drawer rows with their flags,
 * any activity started for result and a showing dialog to standard output. It also saves a PNG of
 * the window to target/launch-<step>.png.
 */
package com.syvetra.pandaav;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.syvetra.testsupport.ShadowGooglePlayServicesUtil;
import com.universal.trygghet.R;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android's launcher does and taps the drawer items (or else the shown buttons)
 * named in -Dtaps, printing what the screen shows after each step. Properties: showType (a
 * MainActivity.ShowType), landscape=true (a landscape tablet), noPlayServices=true, taps
 * (comma-separated item titles or button texts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    /**
     * Null, an empty value or one beginning with "${", such as an unreplaced ${taps}, all count as
     * unset.
     */
    private static String property(String name) {
        String value = System.getProperty(name);
        return value == null || value.isEmpty() || value.startsWith("${") ? null : value;
    }

    @Test
    public void launch() throws Exception {
        if ("true".equals(property("landscape"))) {
            // Set before the activity is built so it starts in the large landscape configuration.
            RuntimeEnvironment.setQualifiers("xlarge-land");
        }
        if ("true".equals(property("noPlayServices"))) {
            // Changed before setup so any availability check during start-up already gets
            // SERVICE_MISSING.
            ShadowGooglePlayServicesUtil.availability = ConnectionResult.SERVICE_MISSING;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (property("showType") != null) {
            // showType must be a MainActivity.ShowType constant name exactly; valueOf throws
            // IllegalArgumentException for anything else and fails the run.
            intent.putExtra(MainActivity.SHOW_TYPE_EXTRA, MainActivity.ShowType.valueOf(property("showType")));
        }
        // setup takes the activity through create, start and resume before anything is printed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        print(activity, "start", 0);
        String taps = property("taps");
        if (taps == null) {
            return;
        }
        // The start is step 0, so the first tap writes launch-1.png, the second launch-2.png, and
        // so on.
        int step = 1;
        for (String name : taps.split(",")) {
            boolean tapped = false;
            // The menu is looked up afresh on each step; where the layout has none, the drawer
            // search is skipped.
            ListView menu = activity.findViewById(R.id.slidingMenuListView);
            for (int i = 0; menu != null && i < menu.getAdapter().getCount(); i++) {
                SlidingMenuItem item = (SlidingMenuItem) menu.getAdapter().getItem(i);
                // Titles match ignoring case and surrounding spaces, and disabled rows are not
                // clicked; the loop does not stop at a hit, so tapped holds the last click's
                // outcome.
                if (item.title.equalsIgnoreCase(name.trim()) && menu.getAdapter().isEnabled(i)) {
                    tapped = menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                }
            }
            // When no drawer row was clicked, the whole window's view tree is searched for a
            // button.
            if (!tapped) {
                tapButton(activity.getWindow().getDecorView(), name.trim());
            }
            print(activity, "tap " + name.trim(), step++);
        }
    }

    /** Clicks the shown button whose text is text, if there is one. */
    private static boolean tapButton(View view, String text) {
        // Depth-first in child order: the first shown Button whose text matches ignoring case is
        // clicked and its performClick result is returned; false comes back if nothing matched.
        if (view instanceof Button && view.isShown() && ((Button) view).getText().toString().equalsIgnoreCase(text)) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapButton(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void print(MainActivity activity, String step, int index) throws Exception {
        // Idling first lets fragment transactions and other posted work from the previous step
        // finish before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step);
        TextView title = activity.findViewById(R.id.breadcrumb);
        System.out.println("title: " + (title == null ? "" : title.getText()));
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.mainfragmentLayout);
        // An empty container is reported as home.
        System.out.println("screen: " + (screen == null ? "home" : screen.getClass().getName()));
        for (Fragment inner : screen == null ? new ArrayList<Fragment>() : screen.getChildFragmentManager().getFragments()) {
            System.out.println("  inside: " + inner.getClass().getName());
        }
        ListView menu = activity.findViewById(R.id.slidingMenuListView);
        for (int i = 0; menu != null && i < menu.getAdapter().getCount(); i++) {
            SlidingMenuItem item = (SlidingMenuItem) menu.getAdapter().getItem(i);
            // Each row prints its title plus [disabled], [selected], and the badge count in
            // brackets when its badge is enabled.
            System.out.println("  menu: " + item.title + (item.enabled ? "" : " [disabled]")
                    + (item.selected ? " [selected]" : "") + (item.badgeEnabled ? " (" + item.badgeCount + ")" : ""));
        }
        // This takes the next started-for-result intent off Robolectric's queue, so each one is
        // reported only once.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started != null) {
            System.out.println("started for result: " + started.intent.getComponent());
        }
        // Only the most recent dialog is looked at, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
        }
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps a window that has not been laid out from asking createBitmap for
        // a zero size, which it rejects.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist; a file for the same step index is overwritten
        // on each run.
        try (FileOutputStream out = new FileOutputStream("target/launch-" + index + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
