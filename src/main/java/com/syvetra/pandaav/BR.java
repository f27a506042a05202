/*
 * Gives each data-binding variable or property a fixed int id that bindings compare against, as
 * FamilyBinding does with BR.vmObj in setVariable. Ids must stay unique and unchanged, because
 * bindings match them as plain numbers.
 */
package com.syvetra.pandaav;

/** Ids of the data-binding variables and properties, as DataBinderMapperImpl names them. */
public class BR {
    /**
     * Under the data-binding convention, _all (0) means every property changed at once.
     */
    public static final int _all = 0;
    public static final int date = 1;
    public static final int timePercent = 2;
    public static final int isBlock = 3;
    public static final int imagePath = 4;
    public static final int usage = 5;
    public static final int numbers = 6;
    public static final int description = 7;
    public static final int imageCache = 8;
    public static final int type = 9;
    public static final int elapsedTimeAsString = 10;
    public static final int number = 11;
    public static final int imageUri = 12;
    public static final int expanded = 13;
    public static final int criticalTextColor = 14;
    public static final int hour = 15;
    public static final int listBlockedDates = 16;
    public static final int lockDescription = 17;
    public static final int selectedUserIndex = 18;
    public static final int id = 19;
    public static final int criticalText = 20;
    public static final int selected = 21;
    public static final int image = 22;
    public static final int numDaysSelected = 23;
    public static final int contactId = 24;
    public static final int family_profile_image_resId = 25;
    public static final int currentColor = 26;
    /**
     * vmObj is the only id that the family bindings accept. Any other id makes their setVariable
     * return false.
     */
    public static final int vmObj = 27;
    public static final int obj = 28;
    public static final int name = 29;
    public static final int priorityImage = 30;
    public static final int userType = 31;
    public static final int time = 32;
    public static final int hasExtendInfo = 33;
    public static final int numUsersAffect = 34;
    public static final int presenter = 35;
}
