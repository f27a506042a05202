/*
 * Compares the installed version code with the one the store service offers, and when the offer is
 * higher it opens the store page for a result. The launch waits in pendingActivity until the
 * screen is resumed, so checkForUpgrade can run before onResume. The host forwards onResume,
 * onPause and onActivityResult, and the last one reports an upgrade that did not finish with
 * RESULT_OK. The manager is a process-wide singleton, so release drops the activity and view it
 * would otherwise keep holding.
 */
package com.syvetra.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import com.syvetra.pandaavapi.utils.Log;
import com.universal.trygghet.R;

/** Offers the store's newer version of the app: opens its store page while the screen is in front. */
public class UpgradeManager {
    private static final String TAG = "UpgradeManager";
    private static final String STORE_PAGE = "market://details?id=";

    private static UpgradeManager instance;

    private View rootView;
    private boolean resumed;
    private Activity pendingActivity;
    private int pendingRequestCode;

    public static synchronized UpgradeManager getInstance() {
        if (instance == null) {
            instance = new UpgradeManager();
        }
        return instance;
    }

    /** The view whose context shows the upgrade messages. */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /** When the store offers a newer version, its page opens (now, or on the next resume) for a result. */
    public void checkForUpgrade(Activity activity, int requestCode) {
        String packageName = activity.getPackageName();
        long installed;
        try {
            // getLongVersionCode combines versionCode and versionCodeMajor, so the comparison
            // below works on 64-bit codes.
            installed = PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            Log.exception(e);
            return;
        }
        long offered = StoreUpdateService.getOfferedVersionCode(packageName);
        Log.i(TAG, "Installed version " + installed + ", offered " + offered);
        // Only a strictly higher offer opens the page; for example, installed 42 and offered 42
        // does nothing.
        if (offered > installed) {
            pendingActivity = activity;
            pendingRequestCode = requestCode;
            // While paused, the request waits for onResume. A later check before that replaces
            // both the waiting activity and the request code.
            if (resumed) {
                startPendingUpgrade();
            }
        }
    }

    public void onResume() {
        resumed = true;
        if (pendingActivity != null) {
            startPendingUpgrade();
        }
    }

    public void onPause() {
        resumed = false;
    }

    public void release() {
        pendingActivity = null;
        rootView = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "Upgrade finished with result " + resultCode);
        // Any result other than RESULT_OK, a cancel included, shows the toast, provided a root
        // view is still set.
        if (resultCode != Activity.RESULT_OK && rootView != null) {
            Toast.makeText(rootView.getContext(), R.string.upgrade_not_installed, Toast.LENGTH_LONG).show();
        }
    }

    private void startPendingUpgrade() {
        Activity activity = pendingActivity;
        // The field is cleared before launching, so a later onResume does not open the store page
        // a second time.
        pendingActivity = null;
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse(STORE_PAGE + activity.getPackageName())), pendingRequestCode);
    }
}
