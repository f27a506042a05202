/*
 * Each key's value equals its own name. Changing a value would leave settings saved under the old
 * name unread.
 */
package com.syvetra.pandaav;

/** Keys of the settings MainActivity reads and writes. */
public class SettingsKeys {
    public static final String FIRST_EXECUTION_DONE = "FIRST_EXECUTION_DONE";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    public static final String EULA_ACCEPTED = "EULA_ACCEPTED";
    public static final String HOME_ARROWS_SEEN = "HOME_ARROWS_SEEN";
    public static final String MOTION_ALERT_ENABLED = "MOTION_ALERT_ENABLED";
    public static final String SHOP_WEB_OPENED = "SHOP_WEB_OPENED";
}
