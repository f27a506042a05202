package com.syvetra.vpn;

import com.syvetra.corporatecommons.IFeature;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** Gives the VPN feature of the product. */
public class VpnFeatureProvider {
    private static final IFeature VPN = () -> WhiteMarkHelper.getInstance().isVisible(IdsWhiteMark.HAS_VPN);

    /** The VPN feature, or null when the product has no VPN. */
    public static IFeature getFeature() {
        return WhiteMarkHelper.getInstance().isAvailable(IdsWhiteMark.HAS_VPN) ? VPN : null;
    }
}
