package com.syvetra.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import com.syvetra.pandaavapi.utils.Log;

/** Where the app was installed from, as the package manager tells. */
public class InstallReferrer {
    private static final String TAG = "InstallReferrer";

    /** The package of the store that installed the app, or null when it was sideloaded. */
    public static String getInstallSource() {
        PackageManager pm = App.getContext().getPackageManager();
        String packageName = App.getContext().getPackageName();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.exception(e);
            return null;
        }
    }

    /** The referrer reported for an install of packageName from source; null without a source. */
    public static String getReferrer(String source, String packageName) {
        return source == null ? null : "utm_source=" + source + "&utm_content=" + packageName;
    }
}
