package com.syvetra.pandaav.eventlog;

/** An event of the log: its type and when it happened. */
public interface EventItem {
    int getType();

    void setType(int type);

    long getTimestamp();

    void setTimestamp(long timestamp);
}
