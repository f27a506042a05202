package com.syvetra.family.lists.supervised;

import android.graphics.drawable.Drawable;

/** One app's usage on this device: time in the foreground and its share of all apps' time. */
public class SummaryAppItem {

    public final String packageName;
    public final String name;
    public final Drawable image;
    public final long time;
    public final long lastTimeUsed;
    public int timePercent;

    public SummaryAppItem(String packageName, String name, Drawable image, long time, long lastTimeUsed) {
        this.packageName = packageName;
        this.name = name;
        this.image = image;
        this.time = time;
        this.lastTimeUsed = lastTimeUsed;
    }
}
