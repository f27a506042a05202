/*
 * Binds a list view to the tiles supplied by the hosting activity, and swaps three views between
 * an idle look and a scrolling look as the list's scroll state changes. setup stores the views and
 * must run before any scroll callback, because showScrolling dereferences them without a null
 * check. release removes the listener and adapter and clears every stored reference. The tiles
 * list belongs to this class and is reused across setup and release.
 */
package com.syvetra.pandaav.tiles;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.syvetra.pandaav.TileListProvider;
import com.syvetra.pandaav.eventlog.EventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the home list with the tiles of the activity's {@link TileListProvider}. While the list
 * scrolls the blurred background and the scroll mark replace the normal background.
 */
public class TilesManager implements AbsListView.OnScrollListener {

    /**
     * This is the adapter's backing list. It is final and only cleared or filled in place, so the
     * adapter created in setup keeps pointing at the same list.
     */
    private final List<EventItem> tiles = new ArrayList<>();
    private ListView listView;
    private ImageView backgroundNormal;
    private ImageView backgroundBlurred;
    private View scrollMark;

    /** Starts with no tiles. */
    public void init() {
        tiles.clear();
    }

    public void setup(Activity activity, ListView listView, ImageView backgroundNormal,
                      ImageView backgroundBlurred, View scrollMark) {
        this.listView = listView;
        this.backgroundNormal = backgroundNormal;
        this.backgroundBlurred = backgroundBlurred;
        this.scrollMark = scrollMark;

        // The cast throws ClassCastException when the activity does not implement
        // TileListProvider. A null list leaves the tiles as they are, and a non-null one is
        // appended to them.
        List<EventItem> provided = ((TileListProvider) activity).getTileList();
        if (provided != null) {
            tiles.addAll(provided);
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, tiles));
        listView.setOnScrollListener(this);
        // Starts in the idle look: the normal background is shown, and the blurred background and
        // the scroll mark are hidden.
        showScrolling(false);
    }

    /** Detaches the list and drops the views. */
    public void release() {
        if (listView != null) {
            listView.setOnScrollListener(null);
            listView.setAdapter(null);
        }
        listView = null;
        backgroundNormal = null;
        backgroundBlurred = null;
        scrollMark = null;
        tiles.clear();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any state that is not idle, whether touch scrolling or a fling, counts as scrolling.
        showScrolling(scrollState != SCROLL_STATE_IDLE);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * The blurred background and the scroll mark always share one visibility, and the normal
     * background always gets the opposite one. INVISIBLE keeps their layout space, so nothing
     * shifts when they toggle.
     */
    private void showScrolling(boolean scrolling) {
        backgroundNormal.setVisibility(scrolling ? View.INVISIBLE : View.VISIBLE);
        backgroundBlurred.setVisibility(scrolling ? View.VISIBLE : View.INVISIBLE);
        scrollMark.setVisibility(scrolling ? View.VISIBLE : View.INVISIBLE);
    }
}
