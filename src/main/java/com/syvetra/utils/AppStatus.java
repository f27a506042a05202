package com.syvetra.utils;

import android.content.Context;

import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** Start-up flags of the app, kept in the settings. */
public class AppStatus {
    public static final String WELCOME_COMPLETED = "AppStatus.WELCOME_COMPLETED";
    public static final String INTEGRATION_WIZARD_COMPLETED = "AppStatus.INTEGRATION_WIZARD_COMPLETED";
    public static final String SHOP_LOCATION = "AppStatus.SHOP_LOCATION";

    /** Where the shop opens: the in-app shop screen or the web shop in the browser. */
    public enum ShopLocation { INAPP, WEBBROWSER }

    private static SettingsManager settings() {
        return new SettingsManager(App.getContext());
    }

    public static boolean isWelcomeCompleted() {
        return settings().getConfigBoolean(WELCOME_COMPLETED, false);
    }

    public static void setWelcomeCompleted(boolean completed) {
        settings().setConfigBool(WELCOME_COMPLETED, completed);
    }

    public static boolean isIntegrationWizardCompleted() {
        return settings().getConfigBoolean(INTEGRATION_WIZARD_COMPLETED, false);
    }

    public static void setIntegrationWizardCompleted(boolean completed) {
        settings().setConfigBool(INTEGRATION_WIZARD_COMPLETED, completed);
    }

    /** The stored shop location, or the product's when none is stored. */
    public static ShopLocation getShopLocation(Context context) {
        int productValue = WhiteMarkHelper.getInstance().getIntValue(IdsWhiteMark.SHOP_LOCATION);
        return ShopLocation.values()[new SettingsManager(context).getConfigInt(SHOP_LOCATION, productValue)];
    }
}
