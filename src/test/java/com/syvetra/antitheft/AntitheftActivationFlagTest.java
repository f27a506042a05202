/*
 * Robolectric test that the ANTITHEFT_ACTIVE_PERM_OK result sent to MainActivity opens
 * FragmentAntitheftActivation until the ACTIVATION_COMPLETED settings flag is stored, and
 * FragmentAntitheft afterwards. It seeds an activated licence before the activity is built, then
 * checks the fragment in mainfragmentLayout after each result.
 */
package com.syvetra.antitheft;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.syvetra.pandaav.FragmentResults;
import com.syvetra.pandaav.MainActivity;
import com.syvetra.pandaavapi.utils.SettingsManager;
import com.universal.trygghet.R;

import lib.core.license.LicenseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AntitheftActivationFlagTest {

    @Test
    public void mainAntitheftScreenOpensOnlyOnceActivationIsStored() {
        // Starts behind the licence check, in the state an activation by the server would leave.
        RuntimeEnvironment.getApplication().getSharedPreferences(LicenseManager.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(LicenseManager.ACTIVATED, true)
                .putLong(LicenseManager.EXPIRY, System.currentTimeMillis() + 86400000L).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The same result is sent twice; only the stored flag differs between the two checks.
        activity.onViewResult(FragmentResults.ResultValue.ANTITHEFT_ACTIVE_PERM_OK.ordinal(), null);
        assertTrue(screen(activity) instanceof FragmentAntitheftActivation);

        new SettingsManager(activity).setConfigBool(FragmentAntitheftActivation.ACTIVATION_COMPLETED, true);
        activity.onViewResult(FragmentResults.ResultValue.ANTITHEFT_ACTIVE_PERM_OK.ordinal(), null);
        assertTrue(screen(activity) instanceof FragmentAntitheft);
    }

    private static Fragment screen(MainActivity activity) {
        // Idling the main looper runs the pending fragment transaction before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainfragmentLayout);
    }
}
