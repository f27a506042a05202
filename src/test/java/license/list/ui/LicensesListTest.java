/*
 * Tests for the licence screens reached from MainActivity. The licence menu item shows
 * FragmentLicenseInfo with the list inside it, and when there is no licence it falls through to
 * activation. Picking a listed licence opens activation with its code filled in. An unrecoverable
 * activation shows a blocking dialog, and going back from there returns to the main layout.
 * Fragment checks go through screen(), which idles the main looper before looking up the fragment
 * in the main container.
 */
package license.list.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvetra.pandaav.LicenseData;
import com.syvetra.pandaav.MainActivity;
import com.syvetra.pandaav.SlidingMenuItem;
import com.universal.trygghet.R;

import feature.license.info.LicenseItem;
import lib.core.license.FragmentLicenseActivation;
import lib.core.license.FragmentLicenseInfo;
import lib.core.license.LicenseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicensesListTest {

    /**
     * Idling first commits any pending fragment transactions, so the lookup sees the current
     * screen and not the previous one.
     */
    private static Fragment screen(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainfragmentLayout);
    }

    @Test
    public void licenceMenuShowsInfoWithTheListInsideAndWithoutLicencesReachesActivation() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // Registered recursively, so child fragments such as the list inside FragmentLicenseInfo
        // are recorded too. Each entry is the fragment's simple name, its parent if it has one,
        // and the info message text when it is visible.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                Fragment parent = f.getParentFragment();
                TextView message = v.findViewById(R.id.license_info_message);
                shown.add(f.getClass().getSimpleName() + (parent == null ? "" : " in " + parent.getClass().getSimpleName())
                        + (message == null || message.getVisibility() != View.VISIBLE ? "" : ": " + message.getText()));
            }
        }, true);

        ListView menu = activity.findViewById(R.id.slidingMenuListView);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((SlidingMenuItem) menu.getAdapter().getItem(i)).type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE) {
                // Passing a null view still reaches the list's item-click handling.
                menu.performItemClick(null, i, i);
            }
        }
        // The licence server's answer (a refusal) arrives from another thread.
        for (int i = 0; i < 500 && !(screen(activity) instanceof FragmentLicenseActivation); i++) {
            Thread.sleep(10);
        }
        Fragment activation = screen(activity);
        // Activation is reached with the force-show flag set, since there is no licence to show.
        assertTrue(activation.requireArguments().getBoolean("FragmentLicenseActivation.FORCE_SHOW_ACTIVATION"));
        // The expected order is the info screen with its loading message, then the list inside it,
        // then activation.
        assertEquals(Arrays.asList("FragmentLicenseInfo: " + activity.getString(R.string.licenses_list_loading),
                "LicensesListFragment in FragmentLicenseInfo", "FragmentLicenseActivation"), shown);
    }

    /** Starts behind the licence check with the list asked for by intent, holding one licence. */
    private static MainActivity startWithList(Bundle params) {
        // Stores an activated licence that expires 86400000 ms, which is one day, from now.
        RuntimeEnvironment.getApplication().getSharedPreferences(LicenseManager.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(LicenseManager.ACTIVATED, true)
                .putLong(LicenseManager.EXPIRY, System.currentTimeMillis() + 86400000L).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.SHOW_TYPE_EXTRA, MainActivity.ShowType.LICENSES_LIST)
                .putExtra(MainActivity.SHOW_TYPE_EXTRA_PARAMS, params);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The intent's show type makes the list the start screen, so the main container holds a
        // LicensesListFragment right after setup.
        LicensesListFragment list = (LicensesListFragment) screen(activity);
        // Sets the data after the start, so the rows are built from exactly this one item.
        list.setLicenseData(new LicenseData(Collections.singletonList(new LicenseItem("Trygghet", "CODE-1234"))));
        return activity;
    }

    @Test
    public void pickingALicenceOpensActivationWithItsCode() {
        MainActivity activity = startWithList(null);
        ViewGroup rows = screen(activity).requireView().findViewById(R.id.licenses_list_rows);
        assertEquals(1, rows.getChildCount());
        assertEquals("Trygghet", ((TextView) rows.getChildAt(0)).getText().toString());

        rows.getChildAt(0).performClick();
        Bundle args = screen(activity).requireArguments();
        // Clicking the row replaces the list with activation, and the licence's code is passed in
        // the arguments together with the flag that lets activation proceed without user input.
        assertEquals("CODE-1234", args.getString("FragmentLicenseActivation.PARAM_AUTOFILL_ACTIVATION_CODE"));
        assertTrue(args.getBoolean("FragmentLicenseActivation.PARAM_ACTIVATION_WITHOUT_USER_INTERACTION_ENABLED"));
    }

    @Test
    public void unrecoverableActivationShowsTheBlockingDialogAndBackGoesToThePresenter() {
        Bundle params = new Bundle();
        params.putBoolean(LicensesListFragment.UNRECOVERABLE_ACTIVATION_FROM, true);
        MainActivity activity = startWithList(params);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("unrecoverableErrorDialogFragment");
        assertTrue(dialog.requireDialog().isShowing());
        // The dialog cannot be cancelled, so it is dismissed directly here to reach the back step.
        assertFalse(dialog.isCancelable());

        dialog.dismiss();
        // Back is handled by the list, which returns true and leaves the main container empty,
        // with the main activity layout shown again.
        assertTrue(((LicensesListFragment) screen(activity)).onBackPressed());
        assertNull(screen(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainActivityLayout).getVisibility());
    }
}
