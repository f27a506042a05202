/*
 * Checks that with SUPPORT_MODE set to ADMINISTRATE, the support menu item carries the admin title
 * and stays disabled until the support-allowed setting is true. Once it is enabled, clicking it
 * shows FragmentSupportModeAdmin and marks the item selected. The product configuration is held by
 * the WhiteMarkHelper singleton, so the @After method reloads the shipped file.
 */
package com.syvetra.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.syvetra.pandaav.MainActivity;
import com.syvetra.pandaav.SlidingMenuItem;
import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.whitemark.WhiteMarkHelper;
import com.universal.trygghet.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportModeRuleTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @After
    public void restoreProductConfiguration() {
        // WhiteMarkHelper keeps whatever was loaded last, so without this reload later tests would
        // run with the changed SUPPORT_MODE.
        WhiteMarkHelper.getInstance().load(res.openRawResource(R.raw.whitemark));
    }

    @Test
    public void administrateSupportOpensOnlyOnceTheAdministratorAllowsIt() throws Exception {
        Properties config = new Properties();
        config.load(res.openRawResource(R.raw.whitemark));
        // Starts from the shipped properties and changes only SUPPORT_MODE, to the ordinal of
        // ADMINISTRATE written as a decimal string; the store and load pass the result back
        // through a byte stream.
        config.setProperty("SUPPORT_MODE", String.valueOf(WhiteMarkHelper.SUPPORT_MODE_TYPE.ADMINISTRATE.ordinal()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        config.store(out, null);
        WhiteMarkHelper.getInstance().load(new ByteArrayInputStream(out.toByteArray()));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.slidingMenuListView);
        int support = position(menu.getAdapter(), SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT);
        SlidingMenuItem item = (SlidingMenuItem) menu.getAdapter().getItem(support);
        assertEquals(activity.getString(R.string.support_mode_screen_title), item.title);
        // The item is listed but cannot be clicked while the administrator has not allowed
        // support.
        assertFalse(menu.getAdapter().isEnabled(support));

        // This is written through a separate SettingsManager, and the menu picks it up once the
        // main looper is idled.
        new SettingsManager(activity).setConfigBool(SupportSettings.KEY_SUPPORT_MODE_ALLOWED, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.getAdapter().isEnabled(support));

        // Uses a real row view from the adapter, so the click goes through the list's normal
        // item-click handling.
        menu.performItemClick(menu.getAdapter().getView(support, null, menu), support, support);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainfragmentLayout)
                instanceof FragmentSupportModeAdmin);
        assertTrue(item.selected);
    }

    /**
     * Returns the index of the first item of the given type. If the type is missing, it throws an
     * AssertionError that names it, so the test fails with a clear message rather than a bad
     * index.
     */
    private static int position(ListAdapter adapter, SlidingMenuItem.ItemType type) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((SlidingMenuItem) adapter.getItem(i)).type == type) {
                return i;
            }
        }
        throw new AssertionError(type + " not in the menu");
    }
}
