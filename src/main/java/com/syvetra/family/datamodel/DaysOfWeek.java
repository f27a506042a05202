/*
 * Maps each weekday between an app-level number, the matching java.util.Calendar constant and a
 * string resource used as the day's label. Lookups run in both numeric directions by scanning the
 * constants in declaration order.
 */
package com.syvetra.family.datamodel;

import java.util.Calendar;

import com.syvetra.utils.App;
import com.universal.trygghet.R;

public enum DaysOfWeek {

    // Note that Calendar uses different value for days of week
    Monday(1,Calendar.MONDAY, R.string.family_supervisor_config_timezone_monday),
    Tuesday(2, Calendar.TUESDAY, R.string.family_supervisor_config_timezone_Tuesday),
    Wednesday(3, Calendar.WEDNESDAY, R.string.family_supervisor_config_timezone_Wednesday),
    Thursday(4, Calendar.THURSDAY, R.string.family_supervisor_config_timezone_Thursday),
    Friday(5, Calendar.FRIDAY, R.string.family_supervisor_config_timezone_Friday),
    Saturday(6, Calendar.SATURDAY, R.string.family_supervisor_config_timezone_Saturday),
    Sunday(7, Calendar.SUNDAY,R.string.family_supervisor_config_timezone_Sunday);


    /**
     * App-level day number, from 1 for Monday up to 7 for Sunday, as set in each constant's list.
     */
    private int mValue;
    /**
     * Calendar day constant, kept apart from mValue because the two numberings differ.
     */
    private int mPlatformValue;
    private int mLetterResId;


    DaysOfWeek(int value, int platformValue, int letterResId) {
        mValue = value;
        mPlatformValue = platformValue;
        mLetterResId = letterResId;
    }

    public int getValue() {
        return mValue;
    }
    public int getPlatformValue() {
        return mPlatformValue;
    }

    /**
     * Reads the string through the global application context on every call rather than caching
     * it.
     */
    public String getLetter() {
        return App.getContext().getResources().getString(mLetterResId);
    }

    /**
     * Returns the first constant whose Calendar value matches, or null if none does. For example,
     * Calendar.SUNDAY (1) yields Sunday, whose getValue() is 7.
     */
    public static DaysOfWeek fromPlatformValue(int platformValue)
    {
        DaysOfWeek ret = null;

        for (DaysOfWeek day : DaysOfWeek.values()) {
            if (day.getPlatformValue() == platformValue) {
                ret = day;
                break;
            }
        }

        return ret;
    }
    /**
     * Uses the same scan keyed on the app-level number, so any value outside 1 to 7, including 0,
     * returns null.
     */
    public static DaysOfWeek fromValue(int value)
    {
        DaysOfWeek ret = null;

        for (DaysOfWeek day : DaysOfWeek.values()) {
            if (day.getValue() == value) {
                ret = day;
                break;
            }
        }

        return ret;
    }


}
