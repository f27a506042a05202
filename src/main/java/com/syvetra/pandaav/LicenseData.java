/*
 * Keeps the list passed in and hands back that same list, so every caller shares it and can change
 * it.
 */
package com.syvetra.pandaav;

import java.util.List;

import feature.license.info.LicenseItem;

/**
 * The licences of the user's account.
 */
public class LicenseData {
    private final List<LicenseItem> licenses;

    public LicenseData(List<LicenseItem> licenses) {
        this.licenses = licenses;
    }

    public List<LicenseItem> getLicenses() {
        return licenses;
    }
}
