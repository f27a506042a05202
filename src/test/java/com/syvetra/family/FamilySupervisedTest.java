/*
 * Robolectric tests of the family feature on a supervised device. Setup installs three apps with
 * daily usage (Chat 30 min, Game 90 min, Maps none) and blocks Game. Each test builds MainActivity
 * and opens the family screen from the sliding menu. It then drives the screens in
 * FragmentFamily's child fragment manager: the supervised home, the app and details screens, the
 * block screen, and the emergency request written to FamilyServer's outbox. A last test checks
 * that a supervisor profile gets no family screen. The helpers idle the main looper before each
 * lookup so pending fragment transactions have run.
 */
package com.syvetra.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.ui.ViewHostFragment;
import com.syvetra.family.datamodel.UserProfileType;
import com.syvetra.family.fragments.HomeSupervisedFragment;
import com.syvetra.family.fragments.SupervisedBlockFragment;
import com.syvetra.family.server.FamilyServer;
import com.syvetra.family.ui.FragmentFamily;
import com.syvetra.pandaav.MainActivity;
import com.syvetra.pandaav.SlidingMenuItem;
import com.universal.trygghet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FamilySupervisedTest {

    /**
     * The application context used both to install the apps and to read resources and files in the
     * assertions.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced by each openFamily call, so after a second call the helpers act on the new activity
     * and family screen.
     */
    private MainActivity activity;
    private FragmentFamily family;

    @Before
    public void installApps() {
        install("com.example.chat", "Chat", 30);
        install("com.example.game", "Game", 90);
        install("com.example.maps", "Maps", 0);
        // Game is the only blocked app, which the restriction rows and the block screen test rely
        // on.
        FamilyManager.getInstance().setAppBlocked("com.example.game", true);
    }

    @Test
    public void onAFreshInstallFamilyOnboardsTheDeviceThenShowsTheSupervisedHomeAndItsScreens() throws Exception {
        openFamily();
        // On a fresh install the family screen shows onboarding. The supervised choice is labelled
        // with the enum's toString.
        TextView supervised = family.requireView().findViewById(R.id.family_onboarding_supervised);
        assertEquals(UserProfileType.SUPERVISED.toString(), supervised.getText().toString());
        // No child screen exists until a profile is chosen.
        assertTrue(family.getChildFragmentManager().getFragments().isEmpty());
        supervised.performClick();
        ViewGroup home = home();
        // Choosing supervised removes the onboarding view and puts HomeSupervisedFragment on top.
        assertNull(family.requireView().findViewById(R.id.family_onboarding_supervised));

        // The home content's children as this test uses them: 0 opens the emergency request, 1 is
        // the usage summary and 2 is the restrictions list.
        ViewGroup summary = (ViewGroup) home.getChildAt(1);
        // 2 h 00 min is 30 + 90 + 0 minutes. The summary holds a header and then only the apps
        // with usage, largest first: Game has 90 of 120 minutes (75%) and Chat has 30 (25%).
        assertEquals("Used today: 2 h 00 min", text(summary, R.id.family_summary_usage));
        assertEquals(3, summary.getChildCount());
        assertApp(summary.getChildAt(1), "Game", "1 h 30 min", "75%");
        assertApp(summary.getChildAt(2), "Chat", "0 h 30 min", "25%");

        ViewGroup restrictions = (ViewGroup) home.getChildAt(2);
        // The restrictions list every installed app, used or not, as Chat, Game, Maps. Only Game,
        // at index 1, shows the blocked mark.
        String[] names = {"Chat", "Game", "Maps"};
        assertEquals(names.length, restrictions.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = restrictions.getChildAt(i);
            assertEquals(names[i], text(row, R.id.family_app_name));
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.family_app_blocked).getVisibility());
        }

        // Tapping Game's summary row opens its app screen in a ViewHostFragment, with the same
        // figures and the blocked mark.
        summary.getChildAt(1).performClick();
        View app = top(ViewHostFragment.class).requireView();
        assertApp(app, "Game", "1 h 30 min", "75%");
        assertEquals(View.VISIBLE, app.findViewById(R.id.family_app_blocked).getVisibility());
        app.findViewById(R.id.family_app_details).performClick();
        View details = top(ViewHostFragment.class).requireView();
        // Game's one daily record is its only usage, so the last 7 days give the same 90 minutes.
        assertEquals("Used in the last 7 days: 1 h 30 min", text(details, R.id.family_app_usage));

        // The two back presses pop the details and the app screens, returning to the supervised
        // home.
        back();
        back();
        top(HomeSupervisedFragment.class);

        home.getChildAt(0).performClick();
        View confirm = top(ViewHostFragment.class).requireView();
        confirm.findViewById(R.id.family_emergency_confirm).performClick();
        // The confirm click's effect reaches the view only after the main looper is idled again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.family_emergency_sent), text(confirm, R.id.family_emergency_description));
        // The request is also written as JSON to the OUTBOX file in the app's files directory,
        // with type emergency as its first field.
        String outbox = new String(Files.readAllBytes(new File(context.getFilesDir(), FamilyServer.OUTBOX).toPath()));
        assertTrue(outbox.startsWith("{\"type\":\"emergency\""));

        // A new activity shows the supervised home directly, so the chosen profile survives a
        // restart.
        openFamily();
        home();
    }

    @Test
    public void onlyABlockedAppOpensItsBlockScreen() {
        // Setting the profile beforehand skips onboarding.
        FamilyManager.getInstance().setUserProfileType(UserProfileType.SUPERVISED);
        openFamily();
        ViewGroup restrictions = (ViewGroup) home().getChildAt(2);

        // Chat is not blocked, so its row leaves the home on top.
        restrictions.getChildAt(0).performClick();
        top(HomeSupervisedFragment.class);

        // Game's row opens SupervisedBlockFragment naming the app, and back returns to the home.
        restrictions.getChildAt(1).performClick();
        View block = top(SupervisedBlockFragment.class).requireView();
        assertEquals("Game", text(block, R.id.family_app_name));
        assertEquals("Game is blocked by your family supervisor.", text(block, R.id.family_block_description));
        back();
        top(HomeSupervisedFragment.class);
    }

    @Test
    public void aSupervisorProfileHasNoFamilyHomeAndTheMenuReturnsHome() {
        FamilyManager.getInstance().setUserProfileType(UserProfileType.SUPERVISOR);
        openFamily();

        // For a supervisor no FragmentFamily is added and the main layout stays visible.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FragmentFamily.class.getName()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mainActivityLayout).getVisibility());
    }

    private void install(String packageName, String label, int minutes) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        long now = System.currentTimeMillis();
        // Maps, with 0 minutes, gets no usage record. The others get one daily record of minutes ×
        // 60000 ms of foreground time; 90 minutes gives 5400000.
        if (minutes > 0) {
            // The record spans the last second up to now, so it falls within today.
            shadowOf(context.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(now - 1000)
                            .setLastTimeStamp(now).setLastTimeUsed(now).setTotalTimeInForeground(minutes * 60000L).build());
        }
    }

    /** Starts the app and taps the family menu item. */
    private void openFamily() {
        // Each call builds a fresh activity and runs it through its whole start-up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = activity.findViewById(R.id.slidingMenuListView);
        for (int i = 0; i < menu.getCount(); i++) {
            if (((SlidingMenuItem) menu.getItemAtPosition(i)).type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_FAMILY) {
                // The view is null, and the position is passed both as position and as id.
                menu.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Null when no family screen was added, as for a supervisor profile.
        family = (FragmentFamily) activity.getSupportFragmentManager().findFragmentByTag(FragmentFamily.class.getName());
    }

    /** The content of the supervised home, which must be the family screen's top screen. */
    private ViewGroup home() {
        return top(HomeSupervisedFragment.class).requireView().findViewById(R.id.family_home_content);
    }

    /** The screen on top inside the family screen, which must be of that type. */
    private <T extends Fragment> T top(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = family.getChildFragmentManager().getFragments();
        // The last fragment in the child manager's list is taken as the top. cast throws when it
        // has another type, and get throws on an empty list; either fails the test.
        return type.cast(shown.get(shown.size() - 1));
    }

    private void back() {
        // Only a key-up event is sent, straight to MainActivity's onKeyUp.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void assertApp(View view, String name, String time, String percent) {
        assertEquals(name, text(view, R.id.family_app_name));
        assertEquals(time, text(view, R.id.family_app_time));
        assertEquals(percent, text(view, R.id.family_app_percent));
    }

    private static String text(View view, int id) {
        // Throws when the id is missing or the view is not a TextView, which fails the test.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
