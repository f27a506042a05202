package com.syvetra.family.lists.supervised;

import android.graphics.drawable.Drawable;

/** One installed app and whether it is blocked on this device. */
public class RestrictionsAppItem {

    public final String packageName;
    public final String name;
    public final Drawable image;
    public final boolean isBlock;

    public RestrictionsAppItem(String packageName, String name, Drawable image, boolean isBlock) {
        this.packageName = packageName;
        this.name = name;
        this.image = image;
        this.isBlock = isBlock;
    }
}
