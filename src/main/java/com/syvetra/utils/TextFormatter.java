/*
 * Singleton that replaces every occurrence of the product-name placeholder in a text with the
 * product name from the product configuration.
 */
package com.syvetra.utils;

import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

/** Fills the product placeholders of a text with the product configuration's values. */
public class TextFormatter {
    public static final String PRODUCT_NAME_PLACEHOLDER = "{product}";

    private static TextFormatter instance;

    public static synchronized TextFormatter getInstance() {
        if (instance == null) {
            instance = new TextFormatter();
        }
        return instance;
    }

    public String format(String text) {
        // A null text, or one without the placeholder, comes back unchanged without reading the
        // product configuration. "Welcome to {product}" gets the configured name in place of the
        // placeholder.
        if (text == null || !text.contains(PRODUCT_NAME_PLACEHOLDER)) {
            return text;
        }
        return text.replace(PRODUCT_NAME_PLACEHOLDER,
                WhiteMarkHelper.getInstance().getStringValue(IdsWhiteMark.PRODUCT_NAME));
    }
}
