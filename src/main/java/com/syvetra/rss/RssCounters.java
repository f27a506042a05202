/*
 * Immutable snapshot of three item counts. The package-private constructor means only code in
 * com.syvetra.rss creates it, and later changes to the items do not alter an existing snapshot.
 */
package com.syvetra.rss;

/** Counts of the stored news items. */
public class RssCounters {
    private final int total;
    private final int read;
    private final int critical;

    RssCounters(int total, int read, int critical) {
        this.total = total;
        this.read = read;
        this.critical = critical;
    }

    public int getTotal() {
        return total;
    }

    public int getRead() {
        return read;
    }

    public int getCritical() {
        return critical;
    }
}
