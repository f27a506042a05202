package com.syvetra.pandaav;

/** Marker for what hosts a screen. */
public interface FragmentHost {
}
