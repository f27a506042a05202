package com.syvetra.permissions;

import android.Manifest;

import com.syvetra.whitemark.IdsWhiteMark;

/** The runtime permissions that each feature needs. */
public class PermissionsConfig {

    public enum Feature {
        Antitheft(IdsWhiteMark.HAS_ANTITHEFT, Manifest.permission.ACCESS_FINE_LOCATION);

        /** The product configuration entry of the feature. */
        public final IdsWhiteMark id;
        public final String[] permissions;

        Feature(IdsWhiteMark id, String... permissions) {
            this.id = id;
            this.permissions = permissions;
        }
    }
}
