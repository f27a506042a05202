package lib.core.account;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvetra.pandaav.MainActivity;
import com.universal.trygghet.R;

import lib.core.license.LicenseManager;

/** Refreshes the licence information of the account from the licence server. */
public class LicenseInfoUpdater {

    /**
     * Asks the server; on an answer, optionally tells the app that the licence changed, on a
     * refusal, optionally tells the user.
     */
    public static void update(Context context, boolean showErrors, boolean notifyChange) {
        boolean updated = LicenseManager.getInstance().updateLicenseInfo();
        if (updated && notifyChange) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(MainActivity.PRODUCT_LICENSE_CHANGE_ACTION));
        } else if (!updated && showErrors) {
            Toast.makeText(context, R.string.license_info_update_failed, Toast.LENGTH_LONG).show();
        }
    }
}
