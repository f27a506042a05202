package com.syvetra.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

import java.util.Locale;

/** Small helpers used across the app. */
public class Utils {
    private static final String TAG = "Utils";

    /** A large (tablet) screen: the app runs it in landscape with the menu always shown. */
    public static boolean isLandscapeDevice(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isAnyNull(Object[] objects) {
        for (Object o : objects) {
            if (o == null) {
                return true;
            }
        }
        return false;
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Opens in the browser the product's address for page ("MyAccount", "Shop", "Contact": the
     * URL_* entry of the product configuration), adding reason and query's strings as parameters.
     */
    public static void openWebPage(Context context, String page, String reason, Bundle query) {
        String url = WhiteMarkHelper.getInstance().getStringValue(
                IdsWhiteMark.valueOf("URL_" + page.toUpperCase(Locale.ROOT)));
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (query != null) {
            for (String key : query.keySet()) {
                builder.appendQueryParameter(key, query.getString(key));
            }
        }
        openUrl(context, builder.build(), reason);
    }

    static void openUrl(Context context, Uri uri, String reason) {
        if (reason != null) {
            uri = uri.buildUpon().appendQueryParameter("reason", reason).build();
        }
        Log.i(TAG, "Opening " + uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
