/*
 * Drives MainActivity from the licences list into the in-app shop, then gives it an OK activity
 * result with request code 21249. It checks that the shop closes back to the home layout, that no
 * activity is started and that no licence becomes activated. Robolectric runs the activity, and
 * the main looper is idled after each step so posted fragment transactions finish before the
 * checks.
 */
package com.syvetra.inappg.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.syvetra.pandaav.FragmentResults;
import com.syvetra.pandaav.MainActivity;
import com.universal.trygghet.R;

import lib.core.license.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopPurchaseResultTest {

    @Test
    public void unpaidPurchaseClosesTheShopWithoutLicence() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle choice = new Bundle();
        choice.putInt(FragmentResults.LicensesListKey.RESULT.toString(),
                FragmentResults.LicensesListResult.SHOW_SHOP.ordinal());
        // A LICENSES_LIST result whose RESULT key holds SHOW_SHOP is what puts the shop into the
        // main fragment container.
        activity.onViewResult(FragmentResults.ResultValue.LICENSES_LIST.ordinal(), choice);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainfragmentLayout)
                instanceof FragmentInAppShop);
        // Cleared here so that the later check for a started activity sees only what the activity
        // result starts.
        shadowOf(activity).clearNextStartedActivities();

        activity.onActivityResult(21249, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        // An empty container with the home layout visible means home is shown again.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.mainfragmentLayout));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainActivityLayout).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(LicenseManager.getInstance().hasActivatedLicense());
    }
}
