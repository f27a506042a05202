/*
 * Plain mutable holder for an event's type and timestamp; both start at zero, and each getter
 * returns exactly what its setter last stored.
 */
package com.syvetra.pandaav.eventlog;

/** An event with only a type and a timestamp. */
public class SimpleEventItem implements EventItem {
    private int type;
    private long timestamp;

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
