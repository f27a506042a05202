package com.syvetra.utils;

import android.content.Context;
import android.net.Uri;

import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

import lib.core.license.PurchaseItem;

/** Opens the web shop in the browser; buying happens there, nothing is granted here. */
public class ShopLauncher {

    public static void openShopUrl(Context context, String url, String reason) {
        Utils.openUrl(context, Uri.parse(url), reason);
    }

    /** Opens the product's shop address, on the item's page when an item is given. */
    public static void openShop(Context context, PurchaseItem item, String reason) {
        Uri.Builder shop = Uri.parse(WhiteMarkHelper.getInstance()
                .getStringValue(IdsWhiteMark.URL_SHOP)).buildUpon();
        if (item != null) {
            shop.appendQueryParameter("sku", item.sku);
        }
        Utils.openUrl(context, shop.build(), reason);
    }
}
