package com.syvetra.pandaav;

import com.syvetra.pandaav.eventlog.EventItem;

import java.util.List;

/** Gives the tiles the home list shows; null means none. */
public interface TileListProvider {
    List<EventItem> getTileList();
}
