package com.syvetra.pandaav;

/** Asked to show the licence information screen. */
public interface LicenseInfoListener {
    void onLicenseInfoRequested();
}
