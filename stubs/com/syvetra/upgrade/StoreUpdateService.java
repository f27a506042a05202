// Stand-in for the app store's update service: it can't be had here and never offers a newer version.
package com.syvetra.upgrade;

public class StoreUpdateService {

    /** The version code the store offers for the package; none (0) here. */
    public static long getOfferedVersionCode(String packageName) {
        return 0;
    }
}
