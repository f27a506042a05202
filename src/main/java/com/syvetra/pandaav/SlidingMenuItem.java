/*
 * A mutable record that SlidingMenuAdapter reads on each getView call. iconResId and title fill
 * the row, selected sets its activated state, enabled sets alpha and whether it can be tapped, and
 * badgeCount shows only while badgeEnabled is true.
 */
package com.syvetra.pandaav;

/** One entry of the sliding menu; MainActivity changes its fields in place. */
public class SlidingMenuItem {

    public enum ItemType {
        SLIDING_MENU_ITEM_STATUS,
        SLIDING_MENU_ITEM_HOME,
        SLIDING_MENU_ITEM_ANTIVIRUS,
        SLIDING_MENU_ITEM_VPN,
        SLIDING_MENU_ITEM_FAMILY,
        SLIDING_MENU_ITEM_ANTITHEFT,
        SLIDING_MENU_ITEM_APPLOCK,
        SLIDING_MENU_ITEM_PRIVACY_AUDITOR,
        SLIDING_MENU_ITEM_TASK_KILLER,
        SLIDING_MENU_ITEM_PHONECALLCONTROL,
        SLIDING_MENU_ITEM_MY_WATCH,
        SLIDING_MENU_ITEM_SETTINGS,
        SLIDING_MENU_ITEM_EXCLUSIONS,
        SLIDING_MENU_ITEM_EVENTHISTORY,
        SLIDING_MENU_ITEM_RSSNEWS,
        SLIDING_MENU_ITEM_SUPPORT,
        SLIDING_MENU_ITEM_PURCHASE,
        SLIDING_MENU_ITEM_ACCOUNT,
        SLIDING_MENU_ITEM_LICENSE,
        SLIDING_MENU_ITEM_INVITES,
        SLIDING_MENU_ITEM_ABOUT
    }

    public enum GlobalStatus {
        SLIDING_MENU_GLOBAL_ITEM_OK,
        SLIDING_MENU_GLOBAL_ITEM_THREATS,
        SLIDING_MENU_GLOBAL_ITEM_EXPIRED
    }

    public ItemType type;
    public String title;
    public int iconResId;
    public boolean selected;
    public boolean enabled;
    /**
     * Defaults to OK. The other fields start at Java defaults, so a new item is unselected,
     * disabled and without a badge until they are set.
     */
    public GlobalStatus globalStatus = GlobalStatus.SLIDING_MENU_GLOBAL_ITEM_OK;
    public int badgeCount;
    public boolean badgeEnabled;
}
