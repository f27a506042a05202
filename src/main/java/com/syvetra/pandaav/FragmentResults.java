package com.syvetra.pandaav;

/** Results that screens send to their {@link ViewResultListener}, and the keys of their params. */
public class FragmentResults {
    /** Name of the screen to open after My Account finishes. */
    public static final String KEY_FRAGMENT_TO_LAUNCH = "KEY_FRAGMENT_TO_LAUNCH";
    public static final String KEY_LAUNCH_SHOP = "KEY_LAUNCH_SHOP";
    public static final String KEY_SHOP_URL = "KEY_SHOP_URL";
    public static final String KEY_SHOP_REFERRAL = "KEY_SHOP_REFERRAL";
    public static final String KEY_SHOP_PARAMS = "KEY_SHOP_PARAMS";
    public static final String KEY_LAUNCH_SUPPORT = "KEY_LAUNCH_SUPPORT";

    public enum ResultValue {
        HOME,
        FLOW_FINISH_PREINSTALLED,
        ACTIVATION_FINISH,
        LAUNCH_ACTIVATION,
        MY_ACCOUNT_FINISH,
        MY_ACCOUNT_ERROR_SUPPORT,
        ACTION_CENTER_FINISH,
        LAUNCH_ACTION_CENTER,
        EVENT_HISTORY,
        ANTITHEFT_NO_ACCOUNT,
        ANTITHEFT_ACTIVE_OK,
        ANTITHEFT_ACTIVE_PERM_OK,
        ANTITHEFT_THERE_ARE_ISSUES,
        ANTITHEFT_LAUNCH_WIZARD,
        ANTITHEFT_CANCELLED,
        ANTITHEFT_FINISH,
        ANTITHEFT_MOTION_ALERT_SHOW,
        ANTITHEFT_MOTION_ALERT_SETTINGS_SHOW,
        SUPPORT_MODE_FINISH,
        SUPPORT_MODE_REPRODUCE,
        CONTACT_LAUNCH_SUPPORT_MODE,
        INAPP_SHOP_RESULT,
        SETTINGS_FINISH,
        LAUNCH_SCAN,
        LAUNCH_SCAN_SCANNING,
        APP_TRACKING,
        PROCESS_LIST,
        LAUNCH_APP_LOCK,
        APP_LOCK_FINISH,
        PHONE_CALL_CONTROL_FINISH,
        VPN_FINISH,
        FAMILY_FINISH,
        LICENSES_LIST
    }

    /** Value under {@link LicensesListKey#RESULT} of a LICENSES_LIST result (as an ordinal). */
    public enum LicensesListResult {
        NO_ELEMENTS,
        ACTIVATE_CODE,
        ENTER_MY_OWN_CODE,
        SHOW_ENTER_NEW_CODE,
        SHOW_SHOP
    }

    /** Keys of a LICENSES_LIST result's params, used through toString(). */
    public enum LicensesListKey {
        RESULT,
        ACTIVATION_CODE
    }
}
