package com.syvetra.pandaav;

/**
 * A nested screen that may handle Back itself. Returns true when it did.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
