package com.syvetra.pandaav;

/**
 * A screen that shows the licences of the user's account.
 */
public interface LicenseDataConsumer {
    void setLicenseData(LicenseData licenseData);
}
