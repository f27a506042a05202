/*
 * Drives MainActivity under Robolectric the way a user and Android would: touch events on drawer
 * rows, key events for back, paused-and-resumed new intents, view results, activity results and
 * local broadcasts. Each step is followed by idle, which advances the main looper in 20 ms frames
 * and draws the window so posted work and the drawer animation finish. assertScreen then checks
 * the fragment in the main container, the home layout's visibility, the bar title and which drawer
 * row is activated. Configuration changed by productConfig is reloaded from the shipped whitemark
 * resource after each test.
 */
package com.syvetra.pandaav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syvetra.antitheft.FragmentAntitheftActivation;
import com.syvetra.antitheft.FragmentAntitheftSettings;
import com.syvetra.applock.FragmentAppLock;
import com.syvetra.engine.AntivirusEngine;
import com.syvetra.engine.ExclusionsManager;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.datamodel.UserProfileType;
import com.syvetra.family.ui.FragmentFamily;
import com.syvetra.inappg.shop.FragmentInAppShop;
import com.syvetra.pandaav.FragmentResults.ResultValue;
import com.syvetra.pandaav.SlidingMenuItem.ItemType;
import com.syvetra.pandaav.eventlog.EventLogFactory;
import com.syvetra.pandaav.eventlog.SimpleEventItem;
import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.phonecallcontrol.FragmentPhoneCallControl;
import com.syvetra.rss.FragmentRssNews;
import com.syvetra.support.FragmentSupportRetailOptions;
import com.syvetra.utils.AppStatus;
import com.syvetra.vpn.FragmentVpn;
import com.syvetra.whitemark.WhiteMarkHelper;
import com.universal.trygghet.R;

import lib.core.account.FragmentMyAccount;
import lib.core.apps.privacy.FragmentApplicationInfo;
import lib.core.invites.FragmentInvites;
import lib.core.license.FragmentLicenseActivation;
import lib.core.license.LicenseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

/** MainActivity's navigation: drawer, ShowType intents, view results, activity results, back, broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNavigationTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by start; tests that pause, resume or send new intents go through it, so start must run
     * first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The drawer list, looked up on each start; item, position and tap all read it.
     */
    private ListView menu;

    @After
    public void restoreProductConfiguration() {
        // Reloads the unmodified whitemark resource so a configuration rewritten by productConfig
        // does not carry into later tests.
        WhiteMarkHelper.getInstance().load(app.getResources().openRawResource(R.raw.whitemark));
    }

    private void start(Intent intent) {
        // setup creates, starts and resumes the activity; start(null) is a plain launch with no
        // show type.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        menu = activity.findViewById(R.id.slidingMenuListView);
        idle();
    }

    /** Half a second of frames: posted work runs and animations (the drawer's slide) settle. */
    private void idle() {
        // An 8 by 8 canvas is enough to run each frame's draw pass; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // 25 frames of 20 ms make up the half second.
        for (int frame = 0; frame < 25; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainfragmentLayout);
    }

    /** The screen shown (null: home), the bar title, and the one highlighted menu row. */
    private void assertScreen(Class<?> screen, int title, ItemType highlighted) {
        // A null screen means the container must be empty.
        assertEquals(screen, screen() == null ? null : screen().getClass());
        // The home layout must be visible exactly when no fragment is in the container.
        assertEquals(screen == null, activity.findViewById(R.id.mainActivityLayout).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(title), ((TextView) activity.findViewById(R.id.breadcrumb)).getText().toString());
        for (int i = 0; i < menu.getCount(); i++) {
            // Rows are inflated through the adapter rather than taken from the list, so rows
            // scrolled off screen are checked too, and only rows of the highlighted type may be
            // activated.
            assertEquals(item(i).type == highlighted, menu.getAdapter().getView(i, null, menu).isActivated());
        }
    }

    private SlidingMenuItem item(int position) {
        return (SlidingMenuItem) menu.getItemAtPosition(position);
    }

    private int position(ItemType type) {
        int i = 0;
        // Searches from the top; the type must be in the menu, otherwise the search runs past the
        // last row and throws.
        while (item(i).type != type) {
            i++;
        }
        return i;
    }

    /** A finger's press and release on the item's row. */
    private void tap(ItemType type) {
        int position = position(type);
        // Scrolls 100 pixels at a time, idling between steps so the list lays out new rows, until
        // the row is among the visible children.
        while (position > menu.getLastVisiblePosition() || position < menu.getFirstVisiblePosition()) {
            menu.scrollListBy(position > menu.getLastVisiblePosition() ? 100 : -100);
            idle();
        }
        // Children are indexed from the first visible position: position 12 with first visible 9
        // is child 3.
        View row = menu.getChildAt(position - menu.getFirstVisiblePosition());
        // The touch lands at the row's centre in the list's own coordinates, which is what
        // dispatchTouchEvent on the list takes.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The release follows the press 20 ms later at the same point, so the list treats it as a
        // tap rather than a scroll or long press and runs its item click.
        menu.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private void result(ResultValue value, Bundle params) {
        // The ResultValue ordinal is the result code onViewResult takes; params may be null.
        activity.onViewResult(value.ordinal(), params);
        idle();
    }

    /** A new intent arrives as Android delivers it: paused, then resumed. */
    private void newIntent(MainActivity.ShowType showType, Bundle params) {
        // Pausing before newIntent and resuming after matches how Android delivers a new intent to
        // a running activity; the tests expect the screen to change once it resumes.
        controller.pause().newIntent(new Intent().putExtra(MainActivity.SHOW_TYPE_EXTRA, showType)
                .putExtra(MainActivity.SHOW_TYPE_EXTRA_PARAMS, params)).resume();
        idle();
    }

    private void back() {
        // Down and then up are sent, as a hardware key sends them, so back handling tied to either
        // event runs.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void storeExclusions(String key, String... values) {
        // commit writes synchronously, so the activity reads the stored set as soon as it starts.
        app.getSharedPreferences(ExclusionsManager.PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet(key, new HashSet<>(Arrays.asList(values))).commit();
    }

    private void productConfig(String from, String to) throws IOException {
        // Plain substring replacement on the shipped text; if from is absent nothing changes and
        // the test runs on the shipped values.
        String shipped = new String(app.getResources().openRawResource(R.raw.whitemark).readAllBytes());
        WhiteMarkHelper.getInstance().load(new ByteArrayInputStream(shipped.replace(from, to).getBytes()));
    }

    @Test
    public void everyDrawerItemOpensItsScreenAndADisabledOneDoesNothing() throws IOException {
        // Set up before start so the activity begins with one stored file exclusion and a
        // supervised family profile.
        storeExclusions(ExclusionsManager.KEY_FILES, "/sdcard/a");
        FamilyManager.getInstance().setUserProfileType(UserProfileType.SUPERVISED);
        start(null);

        tap(ItemType.SLIDING_MENU_ITEM_ANTIVIRUS);
        assertScreen(FragmentScan.class, R.string.bar_title_antivirus, ItemType.SLIDING_MENU_ITEM_ANTIVIRUS);
        // With no threats, status leads home and the home row takes the highlight instead.
        tap(ItemType.SLIDING_MENU_ITEM_STATUS);
        assertScreen(null, R.string.bar_title_home, ItemType.SLIDING_MENU_ITEM_HOME);
        tap(ItemType.SLIDING_MENU_ITEM_VPN);
        assertScreen(FragmentVpn.class, R.string.bar_title_vpn, ItemType.SLIDING_MENU_ITEM_VPN);
        tap(ItemType.SLIDING_MENU_ITEM_HOME);
        assertScreen(null, R.string.bar_title_home, ItemType.SLIDING_MENU_ITEM_HOME);
        Object[][] screens = {
                {ItemType.SLIDING_MENU_ITEM_FAMILY, FragmentFamily.class, R.string.bar_title_family},
                {ItemType.SLIDING_MENU_ITEM_ANTITHEFT, FragmentAntitheftActivation.class, R.string.bar_title_antitheft},
                {ItemType.SLIDING_MENU_ITEM_APPLOCK, FragmentAppLock.class, R.string.bar_title_applock},
                {ItemType.SLIDING_MENU_ITEM_PRIVACY_AUDITOR, FragmentApplicationInfo.class, R.string.bar_title_application_info},
                {ItemType.SLIDING_MENU_ITEM_PHONECALLCONTROL, FragmentPhoneCallControl.class, R.string.bar_title_phone_call_control},
                {ItemType.SLIDING_MENU_ITEM_SETTINGS, FragmentSettings.class, R.string.bar_title_item_settings},
                {ItemType.SLIDING_MENU_ITEM_EXCLUSIONS, FragmentExclusions.class, R.string.bar_title_exclusions},
                {ItemType.SLIDING_MENU_ITEM_EVENTHISTORY, FragmentEventHistory.class, R.string.bar_title_event_history},
                {ItemType.SLIDING_MENU_ITEM_RSSNEWS, FragmentRssNews.class, R.string.bar_title_rss_news},
                {ItemType.SLIDING_MENU_ITEM_SUPPORT, FragmentSupportRetailOptions.class, R.string.bar_title_contact},
                {ItemType.SLIDING_MENU_ITEM_PURCHASE, FragmentInAppShop.class, R.string.bar_title_inapp_purchase},
                {ItemType.SLIDING_MENU_ITEM_ACCOUNT, FragmentMyAccount.class, R.string.bar_title_my_account},
                {ItemType.SLIDING_MENU_ITEM_INVITES, FragmentInvites.class, R.string.bar_title_invites},
                {ItemType.SLIDING_MENU_ITEM_ABOUT, FragmentAbout.class, R.string.bar_title_about},
        };
        // Each table row holds the item, the expected fragment class and the bar title; the tapped
        // item must become the highlighted one.
        for (Object[] expected : screens) {
            tap((ItemType) expected[0]);
            assertScreen((Class<?>) expected[1], (Integer) expected[2], (ItemType) expected[0]);
        }

        // No watch is paired: the item is dimmed and a tap leaves the screen as it was.
        int watch = position(ItemType.SLIDING_MENU_ITEM_MY_WATCH);
        assertTrue(menu.getAdapter().getView(watch, null, menu).getAlpha() < 1f);
        tap(ItemType.SLIDING_MENU_ITEM_MY_WATCH);
        assertScreen(FragmentAbout.class, R.string.bar_title_about, ItemType.SLIDING_MENU_ITEM_ABOUT);

        // Licences: the licence info with the list inside; the licence server gives no licence,
        // so the list's NO_ELEMENTS result leads on to activation.
        tap(ItemType.SLIDING_MENU_ITEM_LICENSE);
        assertScreen(FragmentLicenseActivation.class, R.string.bar_title_license, ItemType.SLIDING_MENU_ITEM_LICENSE);

        // The web variants: the shop and an activated, verified account open their pages.
        productConfig("SHOP_LOCATION=0", "SHOP_LOCATION=1");
        // Both flags are set so the account item opens a web page instead of FragmentMyAccount.
        app.getSharedPreferences(LicenseManager.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(LicenseManager.ACCOUNT_ACTIVATED, true).putBoolean(LicenseManager.EMAIL_VERIFIED, true).commit();
        // Cleared first so the two intents read below are exactly the ones from these two taps, in
        // order.
        shadowOf(activity).clearNextStartedActivities();
        tap(ItemType.SLIDING_MENU_ITEM_PURCHASE);
        tap(ItemType.SLIDING_MENU_ITEM_ACCOUNT);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // Opening the web shop also records SHOP_WEB_OPENED in the settings.
        assertTrue(new SettingsManager(app).getConfigBoolean(SettingsKeys.SHOP_WEB_OPENED, false));
        // Neither web tap replaces the licence screen or moves its highlight.
        assertScreen(FragmentLicenseActivation.class, R.string.bar_title_license, ItemType.SLIDING_MENU_ITEM_LICENSE);
    }

    @Test
    public void aShowTypeIntentOpensItsScreenOnResume() {
        start(new Intent(app, MainActivity.class).putExtra(MainActivity.SHOW_TYPE_EXTRA, MainActivity.ShowType.APPLOCK));
        // The welcome isn't completed yet: the screen waits, and no welcome is started.
        assertNull(screen());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Once the welcome counts as completed, a pause and resume is enough for the waiting
        // APPLOCK show type to open its screen.
        AppStatus.setWelcomeCompleted(true);
        controller.pause().resume();
        idle();
        assertScreen(FragmentAppLock.class, R.string.bar_title_applock, ItemType.SLIDING_MENU_ITEM_APPLOCK);

        Bundle params = new Bundle();
        params.putInt("page", 1);
        // Params sent with a show type become the fragment's arguments, so page 1 reaches
        // FragmentEventHistory.
        newIntent(MainActivity.ShowType.HISTORY, params);
        assertScreen(FragmentEventHistory.class, R.string.bar_title_event_history, ItemType.SLIDING_MENU_ITEM_EVENTHISTORY);
        Fragment history = screen();
        assertEquals(1, history.requireArguments().getInt("page"));

        newIntent(MainActivity.ShowType.UNKNOWN, null);
        // UNKNOWN changes nothing: the same history fragment instance stays in the container.
        assertSame(history, screen());

        // The account screen asked for without a params bundle opens all the same.
        newIntent(MainActivity.ShowType.MY_ACCOUNT_FRAGMENT, null);
        assertEquals(FragmentMyAccount.class, screen().getClass());
    }

    @Test
    public void viewResultsRouteOnAndOneSentWhilePausedIsReplayedOnResume() {
        start(null);
        // LAUNCH_APP_LOCK opens app lock but leaves the highlight where it was.
        result(ResultValue.LAUNCH_APP_LOCK, null);
        assertScreen(FragmentAppLock.class, R.string.bar_title_applock, ItemType.SLIDING_MENU_ITEM_HOME);
        result(ResultValue.APP_LOCK_FINISH, null);
        assertScreen(null, R.string.bar_title_home, ItemType.SLIDING_MENU_ITEM_HOME);

        Bundle shop = new Bundle();
        shop.putBoolean(FragmentResults.KEY_LAUNCH_SHOP, true);
        shop.putString(FragmentResults.KEY_SHOP_REFERRAL, "Settings");
        // SETTINGS_FINISH with KEY_LAUNCH_SHOP opens the shop and passes KEY_SHOP_REFERRAL on as
        // the purchase-referral argument.
        result(ResultValue.SETTINGS_FINISH, shop);
        assertScreen(FragmentInAppShop.class, R.string.bar_title_inapp_purchase, ItemType.SLIDING_MENU_ITEM_PURCHASE);
        assertEquals("Settings", screen().requireArguments().getString("com.syvetra.pandaav.inapp.PARAM_PURCHASE_REFERRAL"));

        Bundle list = new Bundle();
        // ACTIVATE_CODE carries its code into the activation screen's autofill argument.
        list.putInt(FragmentResults.LicensesListKey.RESULT.toString(), FragmentResults.LicensesListResult.ACTIVATE_CODE.ordinal());
        list.putString(FragmentResults.LicensesListKey.ACTIVATION_CODE.toString(), "CODE-1");
        result(ResultValue.LICENSES_LIST, list);
        assertEquals(FragmentLicenseActivation.class, screen().getClass());
        assertEquals("CODE-1", screen().requireArguments().getString("FragmentLicenseActivation.PARAM_AUTOFILL_ACTIVATION_CODE"));

        // A result sent while paused is held: the activation screen stays until resume, and only
        // then does the event history open.
        controller.pause();
        result(ResultValue.EVENT_HISTORY, new Bundle());
        assertEquals(FragmentLicenseActivation.class, screen().getClass());
        controller.resume();
        idle();
        assertScreen(FragmentEventHistory.class, R.string.bar_title_event_history, ItemType.SLIDING_MENU_ITEM_EVENTHISTORY);

        // Activation finished with no activated licence: MainActivity closes.
        result(ResultValue.ACTIVATION_FINISH, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activityResultsActAsTheCodeSays() {
        start(null);
        // The first activity started for result is answered with result code 1003 and no data;
        // after the welcome is marked complete, the next resume shows the support screen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, 1003, null);
        AppStatus.setWelcomeCompleted(true);
        controller.pause().resume();
        idle();
        // Opened from onResume and onActivityResult, these screens leave the highlight on home.
        assertScreen(FragmentSupportRetailOptions.class, R.string.bar_title_contact, ItemType.SLIDING_MENU_ITEM_HOME);

        // An OK result for the motion alarm request opens antitheft activation, again without
        // moving the highlight.
        activity.onActivityResult(RequestCodes.RequestCode.MainActivity_MotionAlarmActivity.ordinal(), Activity.RESULT_OK, null);
        idle();
        assertScreen(FragmentAntitheftActivation.class, R.string.bar_title_antitheft, ItemType.SLIDING_MENU_ITEM_HOME);

        Bundle list = new Bundle();
        list.putInt(FragmentResults.LicensesListKey.RESULT.toString(), FragmentResults.LicensesListResult.SHOW_SHOP.ordinal());
        result(ResultValue.LICENSES_LIST, list);
        // With the shop opened from the licence list, an OK result with request code 21249 returns
        // to home.
        activity.onActivityResult(21249, Activity.RESULT_OK, null);
        idle();
        assertScreen(null, R.string.bar_title_home, ItemType.SLIDING_MENU_ITEM_HOME);

        // An OK EULA result stores EULA_ACCEPTED and keeps the activity open.
        activity.onActivityResult(RequestCodes.RequestCode.MainActivity_EulaDisplayCode.ordinal(), Activity.RESULT_OK, null);
        assertTrue(new SettingsManager(app).getConfigBoolean(SettingsKeys.EULA_ACCEPTED, false));
        assertFalse(activity.isFinishing());

        // The welcome's 1000 closes MainActivity and leaves the home arrows unseen.
        activity.onActivityResult(RequestCodes.RequestCode.MainActivity_WelcomeActivity.ordinal(), 1000, null);
        assertTrue(activity.isFinishing());
        // The preference is read only after destroy, so the check also covers anything written
        // while the activity shuts down.
        controller.pause().stop().destroy();
        assertFalse(new SettingsManager(app).getConfigBoolean(SettingsKeys.HOME_ARROWS_SEEN, false));

        // A fresh activity: result code 1000 on the EULA request also closes it.
        start(null);
        activity.onActivityResult(RequestCodes.RequestCode.MainActivity_EulaDisplayCode.ordinal(), 1000, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesToSettingsThenHomeThenClosesAndHomeTogglesTheDrawer() {
        start(null);
        DrawerLayout drawer = activity.findViewById(R.id.main_drawer_layout);
        View drawerMenu = activity.findViewById(R.id.navigation_drawer_menu);
        // The drawer's starting state is read rather than assumed, and the home button must flip
        // it.
        boolean open = drawer.isDrawerOpen(drawerMenu);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
        assertEquals(!open, drawer.isDrawerOpen(drawerMenu));

        // This result opens FragmentAntitheftSettings; back then goes to FragmentSettings rather
        // than straight home.
        result(ResultValue.ANTITHEFT_MOTION_ALERT_SETTINGS_SHOW, null);
        assertEquals(FragmentAntitheftSettings.class, screen().getClass());
        back();
        assertScreen(FragmentSettings.class, R.string.bar_title_item_settings, ItemType.SLIDING_MENU_ITEM_HOME);
        back();
        assertScreen(null, R.string.bar_title_home, ItemType.SLIDING_MENU_ITEM_HOME);
        assertFalse(activity.isFinishing());
        // Back on home finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void inLandscapeBackClosesUnlessTheScreenConsumesIt() {
        // In the xlarge-land configuration, family is opened by a show-type intent, and then a
        // fragment is pushed inside its first child through FragmentFamily.show.
        FamilyManager.getInstance().setUserProfileType(UserProfileType.SUPERVISED);
        start(null);
        AppStatus.setWelcomeCompleted(true);
        newIntent(MainActivity.ShowType.FAMILY, null);
        Fragment family = screen();
        FragmentFamily.show(family.getChildFragmentManager().getFragments().get(0), new Fragment());
        idle();

        // The first back is consumed inside the family screen, so the same fragment stays and the
        // activity keeps running; the second back closes it.
        back();
        assertSame(family, screen());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void broadcastsChangeTheMenu() throws IOException {
        storeExclusions(ExclusionsManager.KEY_FILES, "/sdcard/a");
        start(null);
        SlidingMenuItem exclusions = item(position(ItemType.SLIDING_MENU_ITEM_EXCLUSIONS));
        // One stored file exclusion gives a badge of 1.
        assertEquals(1, exclusions.badgeCount);

        // An event added to the log recounts the exclusions: the badge row shows the new count.
        storeExclusions(ExclusionsManager.KEY_PACKAGES, "com.example.one", "com.example.two");
        SimpleEventItem event = new SimpleEventItem();
        event.setType(1);
        event.setTimestamp(System.currentTimeMillis());
        EventLogFactory.getInstance(app).add(event);
        idle();
        View row = menu.getAdapter().getView(position(ItemType.SLIDING_MENU_ITEM_EXCLUSIONS), null, menu);
        TextView badge = row.findViewById(R.id.sliding_menu_item_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // One file plus two packages makes 3.
        assertEquals("3", badge.getText().toString());

        // A diagnosis update with a threat: status and antivirus items show it.
        app.getSharedPreferences(AntivirusEngine.PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet(AntivirusEngine.KEY_THREAT_LIST, new HashSet<>(Arrays.asList(app.getPackageName()))).commit();
        LocalBroadcastManager local = LocalBroadcastManager.getInstance(activity);
        // The threat list holds one package, the app's own, which the antivirus item's badge of 1
        // reflects after this status update.
        local.sendBroadcast(new Intent("com.syvetra.diagnosis.Diagnosismanager.STATUS_UPDATED"));
        idle();
        SlidingMenuItem status = item(position(ItemType.SLIDING_MENU_ITEM_STATUS));
        assertEquals(activity.getString(R.string.sliding_menu_status_threats), status.title);
        SlidingMenuItem antivirus = item(position(ItemType.SLIDING_MENU_ITEM_ANTIVIRUS));
        assertEquals(1, antivirus.badgeCount);
        // While a threat is listed, the antivirus item is expected to be disabled.
        assertFalse(antivirus.enabled);
        // With threats the status item opens the event history.
        tap(ItemType.SLIDING_MENU_ITEM_STATUS);
        // The opened screen gets page 1 in its arguments, as the HISTORY show type gave earlier.
        assertEquals(1, screen().requireArguments().getInt("page"));

        // After HAS_ANTITHEFT is switched off in the configuration, the visibility broadcast leads
        // the menu to disable the antitheft item.
        productConfig("HAS_ANTITHEFT=true", "HAS_ANTITHEFT=false");
        local.sendBroadcast(new Intent("com.syvetra.antitheft.ANTITHEFT_FEATURE_VISIBILITY_CHANGED_INTENT"));
        idle();
        assertFalse(item(position(ItemType.SLIDING_MENU_ITEM_ANTITHEFT)).enabled);
    }
}
