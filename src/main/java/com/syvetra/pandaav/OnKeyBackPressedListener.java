package com.syvetra.pandaav;

/** A screen that may consume the back key; returns true when it did. */
public interface OnKeyBackPressedListener {
    boolean onKeyBackPressed();
}
