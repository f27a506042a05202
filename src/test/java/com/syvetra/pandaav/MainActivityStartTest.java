/*
 * Robolectric tests that start MainActivity and check what the start does: the first launch
 * without a licence, missing Play services, the landscape tablet layout, and the home arrows'
 * blinking, which follows a setting. Each test builds the activity with setup(), which runs the
 * lifecycle up to resumed and visible. It then checks views, the next activity started for a
 * result, or stored settings. Play services availability comes from a static field on
 * ShadowGooglePlayServicesUtil, so a value set by one test stays in place until the @After method
 * resets it.
 */
package com.syvetra.pandaav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.common.ConnectionResult;
import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.testsupport.ShadowGooglePlayServicesUtil;
import com.universal.trygghet.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * The availability field is static and lives across tests, so without this reset the
     * SERVICE_MISSING set by one test would still apply when later tests start the activity.
     */
    @After
    public void restorePlayServices() {
        ShadowGooglePlayServicesUtil.reset();
    }

    /**
     * Builds a fresh manager on the application context for each call; the assertions read values
     * that MainActivity wrote during its own start.
     */
    private SettingsManager settings() {
        return new SettingsManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstStartWithoutLicenceShowsHomeAndOpensWelcome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.findViewById(R.id.main_drawer_layout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainActivityLayout).getVisibility());
        ListView menu = activity.findViewById(R.id.slidingMenuListView);
        assertTrue(menu.getAdapter().getCount() > 0);
        // The default of false means the assertion also fails if the start never wrote the key at
        // all.
        assertTrue(settings().getConfigBoolean(SettingsKeys.FIRST_EXECUTION_DONE, false));

        // The welcome screen is started for a result, and its request code is the ordinal of the
        // enum constant, not a literal number.
        ShadowActivity.IntentForResult welcome = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WelcomeActivity.class.getName(), welcome.intent.getComponent().getClassName());
        assertEquals(RequestCodes.RequestCode.MainActivity_WelcomeActivity.ordinal(), welcome.requestCode);
    }

    @Test
    public void withoutPlayServicesTheErrorDialogShowsAndItsResultCloses() {
        // Set before setup() so that the availability check made during the start already sees the
        // missing services.
        ShadowGooglePlayServicesUtil.availability = ConnectionResult.SERVICE_MISSING;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The menu list is never found, so the start stops short of building the main screen while
        // the error dialog is up.
        assertNull(activity.findViewById(R.id.slidingMenuListView));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the button click, so the install activity has been started
        // before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
        // Returning RESULT_CANCELED from the install screen is what makes MainActivity finish.
        shadowOf(activity).receiveResult(install.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    /**
     * The xlarge-land qualifiers pick the layout in which the menu list sits in the main screen
     * and there is no drawer layout.
     */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void landscapeTabletShowsTheMenuWithoutADrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNull(activity.findViewById(R.id.main_drawer_layout));
        ListView menu = activity.findViewById(R.id.slidingMenuListView);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(menu.getAdapter().getCount() > 0);
    }

    @Test
    public void homeArrowsBlinkUntilSeenAndDestroyMarksThemSeen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View left = controller.get().findViewById(R.id.home_tile_left_arrow);
        assertNotNull(left.getAnimation());

        // The animation is cleared right after the write, with no lifecycle call in between, so
        // the activity reacts to changes of this setting.
        settings().setConfigBool(SettingsKeys.HOME_ARROWS_SEEN, true);
        assertNull(left.getAnimation());

        // Setting the key back to false first means that a true value read after destroy can only
        // have been written by the destroy path.
        settings().setConfigBool(SettingsKeys.HOME_ARROWS_SEEN, false);
        controller.pause().stop().destroy();
        assertTrue(settings().getConfigBoolean(SettingsKeys.HOME_ARROWS_SEEN, false));
    }
}
