// Stand-in for the app store's billing service: it can't be had here and always answers unpaid.
package com.syvetra.inappg;

import android.content.Intent;

/** The store's answer to a purchase flow's result. */
public class InAppStore {

    private static InAppStore instance;

    public static synchronized InAppStore getInstance() {
        if (instance == null) {
            instance = new InAppStore();
        }
        return instance;
    }

    /** Whether the store reports the purchase in this result as paid: never, here. */
    public boolean isPaid(int resultCode, Intent data) {
        return false;
    }
}
