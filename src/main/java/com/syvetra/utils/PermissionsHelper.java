package com.syvetra.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetra.pandaavapi.utils.Log;

import java.util.ArrayList;
import java.util.List;

/** Asks the user for the permissions the device has not granted yet. */
public class PermissionsHelper {
    private static final String TAG = "PermissionsHelper";

    /** Opens the system screen for drawing over other apps when that permission is missing. */
    public static void requestSystemAlertPermission(Activity activity, int requestCode) {
        if (!Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Requests the permissions of the list that are not granted. Those the user has already
     * turned down once are asked again only when askDeclinedAgain is set.
     */
    public static void requestPermissions(Activity activity, ArrayList<String> permissions,
                                          int requestCode, boolean askDeclinedAgain) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && (askDeclinedAgain
                    || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))) {
                missing.add(permission);
            }
        }
        Log.i(TAG, "Requesting permissions " + missing);
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
