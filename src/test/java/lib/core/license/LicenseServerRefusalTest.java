/*
 * Checks that when the licence server refuses, the licence state stays unlicensed and no
 * licence-change broadcast is sent. The test stores an activated account without a licence, starts
 * MainActivity, then calls LicenseInfoUpdater.update directly. It expects the welcome screen to be
 * started and a failure toast to be shown.
 */
package lib.core.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvetra.pandaav.MainActivity;
import com.syvetra.pandaav.WelcomeActivity;
import com.universal.trygghet.R;

import lib.core.account.LicenseInfoUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LicenseServerRefusalTest {

    @Test
    public void theServerRefusesAndTheStateStaysUnlicensed() {
        Context context = RuntimeEnvironment.getApplication();
        // An activated account (no licence): the start asks the server for the licence info.
        context.getSharedPreferences(LicenseManager.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(LicenseManager.ACCOUNT_ACTIVATED, true)
                .putString(LicenseManager.CREDENTIALS, "user@example.com").commit();
        // Records every PRODUCT_LICENSE_CHANGE_ACTION local broadcast; the list must stay empty,
        // so a refusal must never be announced as a licence change.
        List<Intent> changes = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                changes.add(intent);
            }
        }, new IntentFilter(MainActivity.PRODUCT_LICENSE_CHANGE_ACTION));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LicenseManager licenses = LicenseManager.getInstance();
        assertFalse(licenses.hasActivatedLicense());
        assertFalse(licenses.hasUserCode());
        assertTrue(changes.isEmpty());
        // Even with the account activated, having no licence still routes the start to the welcome
        // screen.
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Called with both flags true. The refusal leaves the licence inactive and shows the
        // license_info_update_failed toast.
        LicenseInfoUpdater.update(context, true, true);
        assertFalse(licenses.hasActivatedLicense());
        assertTrue(changes.isEmpty());
        assertEquals(context.getString(R.string.license_info_update_failed), ShadowToast.getTextOfLatestToast());
    }
}
