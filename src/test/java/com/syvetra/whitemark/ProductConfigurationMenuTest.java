/*
 * Checks that the product configuration loaded into WhiteMarkHelper decides which menu items
 * appear, whether each is enabled, and which activity the start opens. The test first starts with
 * the shipped file, then with a copy in which a few flags are changed by plain text replacement.
 * The @After method reloads the shipped file, because the singleton keeps the last configuration
 * loaded.
 */
package com.syvetra.whitemark;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.syvetra.corporatecommons.integrationwizard.IntegrationWizardActivity;
import com.syvetra.pandaav.MainActivity;
import com.syvetra.pandaav.SlidingMenuItem;
import com.syvetra.pandaav.SlidingMenuItem.ItemType;
import com.syvetra.pandaav.WelcomeActivity;
import com.universal.trygghet.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.EnumMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProductConfigurationMenuTest {

    /**
     * Without this reload, the changed configuration would stay in the singleton for later tests.
     */
    @After
    public void restoreShippedConfiguration() {
        Context context = RuntimeEnvironment.getApplication();
        WhiteMarkHelper.getInstance().load(context.getResources().openRawResource(R.raw.whitemark));
    }

    /** Starts MainActivity: the menu items' enabled states by type, and the started activity. */
    private static String start(Map<ItemType, Boolean> menu) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.slidingMenuListView)).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            SlidingMenuItem item = (SlidingMenuItem) adapter.getItem(i);
            // Items are keyed by type, so a type that is not in the menu has no entry, and get
            // returns null for it. If two items had the same type, the later one would win.
            menu.put(item.type, item.enabled);
        }
        // This is the class name of the first activity MainActivity started for a result during
        // its start.
        return shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName();
    }

    @Test
    public void theProductConfigurationDrivesTheMenuAndTheStart() {
        Map<ItemType, Boolean> shipped = new EnumMap<>(ItemType.class);
        assertEquals(WelcomeActivity.class.getName(), start(shipped));
        assertEquals(true, shipped.get(ItemType.SLIDING_MENU_ITEM_VPN));
        assertEquals(true, shipped.get(ItemType.SLIDING_MENU_ITEM_SETTINGS));
        assertEquals(true, shipped.get(ItemType.SLIDING_MENU_ITEM_ABOUT));
        assertEquals(true, shipped.get(ItemType.SLIDING_MENU_ITEM_ACCOUNT));

        // Each replace only changes something if the shipped file holds that exact text, such as
        // "HAS_VPN=true". The bytes are decoded with the platform's default charset.
        String other = new String(readShipped())
                .replace("HAS_VPN=true", "HAS_VPN=false")
                .replace("HAS_SETTINGS=true", "HAS_SETTINGS=false")
                .replace("HAS_ABOUT=true", "HAS_ABOUT=hidden")
                .replace("HAS_ACCOUNT=true", "HAS_ACCOUNT=false")
                .replace("STARTUP_WIZARD_MODE=0", "STARTUP_WIZARD_MODE=1");
        WhiteMarkHelper.getInstance().load(new ByteArrayInputStream(other.getBytes()));

        Map<ItemType, Boolean> changed = new EnumMap<>(ItemType.class);
        // STARTUP_WIZARD_MODE=1 makes the start open the integration wizard instead of the welcome
        // screen.
        assertEquals(IntegrationWizardActivity.class.getName(), start(changed));
        // With HAS_VPN=false the VPN item is removed from the menu, yet HAS_SETTINGS=false and
        // HAS_ACCOUNT=false leave their items listed but disabled.
        assertEquals(null, changed.get(ItemType.SLIDING_MENU_ITEM_VPN));
        assertEquals(false, changed.get(ItemType.SLIDING_MENU_ITEM_SETTINGS));
        // HAS_ABOUT=hidden also leaves the About item listed but disabled.
        assertEquals(false, changed.get(ItemType.SLIDING_MENU_ITEM_ABOUT));
        assertEquals(false, changed.get(ItemType.SLIDING_MENU_ITEM_ACCOUNT));
        assertEquals(true, changed.get(ItemType.SLIDING_MENU_ITEM_PRIVACY_AUDITOR));
    }

    /**
     * Wraps an IOException in an AssertionError, so a file that cannot be read fails the test
     * instead of being a checked exception.
     */
    private static byte[] readShipped() {
        try {
            return RuntimeEnvironment.getApplication().getResources()
                    .openRawResource(R.raw.whitemark).readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
