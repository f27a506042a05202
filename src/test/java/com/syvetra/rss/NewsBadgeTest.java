/*
 * Checks that the RSS news item in MainActivity's menu shows a badge with the number of unread
 * stored items, and that the badge hides once no stored item is unread.
 */
package com.syvetra.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.syvetra.pandaav.MainActivity;
import com.syvetra.pandaav.SlidingMenuItem;
import com.universal.trygghet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsBadgeTest {

    @Test
    public void badgeCountsTheUnreadStoredItems() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.slidingMenuListView);
        SlidingMenuItem news = null;
        // Scans the whole adapter, so if more than one RSS item existed, the last one would be
        // kept.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            SlidingMenuItem item = (SlidingMenuItem) menu.getAdapter().getItem(i);
            if (item.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_RSSNEWS) {
                news = item;
            }
        }
        RssManager rss = RssManager.getInstance();

        // The second argument works as the read flag here: "a" is stored read, while "b" and "c"
        // are stored unread, which gives the expected count of 2.
        rss.storeItem("a", true, false);
        rss.storeItem("b", false, true);
        rss.storeItem("c", false, false);
        // The badge update is posted to the main looper, so it is applied only after the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(news.badgeEnabled);
        assertEquals(2, news.badgeCount);

        // Marking items read updates them in place; with none unread the badge hides.
        rss.storeItem("b", true, true);
        rss.storeItem("c", true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(news.badgeEnabled);
    }
}
