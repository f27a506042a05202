package com.syvetra.pandaav;

/** Marker for what handles menu items. */
public interface MenuItemHandler {
}
