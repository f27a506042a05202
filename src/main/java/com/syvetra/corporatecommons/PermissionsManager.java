package com.syvetra.corporatecommons;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.syvetra.permissions.PermissionsConfig;
import com.syvetra.utils.App;
import com.syvetra.whitemark.WhiteMarkHelper;

/** Runtime permissions that the product's features need and the device has not granted. */
public class PermissionsManager {
    private static PermissionsManager instance;

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    /** A feature of this product lacks a permission. */
    public boolean hasPendingPermissions() {
        for (PermissionsConfig.Feature feature : PermissionsConfig.Feature.values()) {
            if (WhiteMarkHelper.getInstance().isAvailable(feature.id) && hasPendingPermissionsFor(feature)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPendingPermissionsFor(PermissionsConfig.Feature feature) {
        for (String permission : feature.permissions) {
            if (ContextCompat.checkSelfPermission(App.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Opens the app's page of the system settings, where the user grants the pending permissions. */
    public void requestPendingPermissions() {
        Context context = App.getContext();
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
