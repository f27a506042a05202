/*
 * Hosts the app's main screen: a home layout with tiles and a single fragment container, reached
 * through a sliding menu that is a drawer in portrait and stays on screen in landscape. onCreate
 * checks Google Play Services and reads any requested ShowType from the launch intent. It then
 * inflates the layout for the locked orientation, registers four broadcast receivers, and may
 * start the integration wizard or the welcome activity. onResume opens the screen the ShowType
 * asks for and clears it. Each show method sets the action-bar title, swaps its fragment in
 * through showFragment and records currentMenuItem for selectMenuItem to highlight. Fragments
 * report back through onViewResult, which is deferred while paused and replayed in onPostResume.
 */
package com.syvetra.pandaav;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.syvetra.antitheft.ActivityMotionAlertAlarm;
import com.syvetra.antitheft.AntitheftManager;
import com.syvetra.antitheft.FragmentAntitheft;
import com.syvetra.antitheft.FragmentAntitheftActivation;
import com.syvetra.antitheft.FragmentAntitheftCorporate;
import com.syvetra.antitheft.FragmentAntitheftMotionAlert;
import com.syvetra.antitheft.FragmentAntitheftSettings;
import com.syvetra.applock.AppLockManager;
import com.syvetra.applock.FragmentAppLock;
import com.syvetra.corporatecommons.IFeature;
import com.syvetra.corporatecommons.PermissionsManager;
import com.syvetra.corporatecommons.integrationwizard.IntegrationWizardActivity;
import com.syvetra.diagnosis.DiagnosisManager;
import com.syvetra.engine.AntivirusManager;
import com.syvetra.engine.EngineManagers;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.ui.FragmentFamily;
import com.syvetra.firebase.DynamicLinksHelper;
import com.syvetra.inappg.PurchaseData;
import com.syvetra.inappg.shop.FragmentInAppShop;
import com.syvetra.jobscheduler.ScheduledJobService;
import com.syvetra.marketing.MarketingAnalyticsManager;
import com.syvetra.marketing.MarketingEvents;
import com.syvetra.pandaav.eventlog.EventItem;
import com.syvetra.pandaav.eventlog.EventLog;
import com.syvetra.pandaav.eventlog.EventLogFactory;
import com.syvetra.pandaav.eventlog.SimpleEventItem;
import com.syvetra.pandaav.tiles.TilesManager;
import com.syvetra.pandaavapi.commons.IExclusionsManager;
import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.pandaavapi.utils.SettingsManager;
import com.syvetra.permissions.PermissionsConfig;
import com.syvetra.phonecallcontrol.FragmentPhoneCallControl;
import com.syvetra.phonecallcontrol.PhoneCallControlManager;
import com.syvetra.rss.FragmentRssNews;
import com.syvetra.rss.RssCounters;
import com.syvetra.rss.RssManager;
import com.syvetra.support.FragmentSupportModeAdmin;
import com.syvetra.support.FragmentSupportModeRetail;
import com.syvetra.support.FragmentSupportRetailOptions;
import com.syvetra.support.SupportManager;
import com.syvetra.support.SupportSettings;
import com.syvetra.updater.UpdateJob;
import com.syvetra.updater.UpdaterConfig;
import com.syvetra.upgrade.UpgradeManager;
import com.syvetra.utils.AnalyticsTracker;
import com.syvetra.utils.App;
import com.syvetra.utils.AppStatus;
import com.syvetra.utils.InstallReferrer;
import com.syvetra.utils.PermissionsHelper;
import com.syvetra.utils.ResourceStrings;
import com.syvetra.utils.ShopLauncher;
import com.syvetra.utils.Utils;
import com.syvetra.utils.ViewStyler;
import com.syvetra.utils.stats.StatsReporter;
import com.syvetra.vpn.FragmentVpn;
import com.syvetra.vpn.VpnFeatureProvider;
import com.syvetra.wear.WearManager;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;
import com.universal.trygghet.R;

import lib.core.account.FragmentMyAccount;
import lib.core.account.LicenseInfoUpdater;
import license.list.ui.LicensesListFragment;
import lib.core.apps.privacy.FragmentApplicationInfo;
import lib.core.apps.processes.FragmentProcesses;
import lib.core.invites.FragmentInvites;
import lib.core.license.FragmentLicenseActivation;
import lib.core.license.FragmentLicenseInfo;
import lib.core.license.LicenseManager;
import lib.core.preinstalled.FragmentPreinstalledFlow;
import lib.core.startup.StartupTasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the result listener for the hosted fragments that take one, as the receiver of
 * license-info requests, as a settings-change listener (used only for the home-arrow flag) and as
 * the connection-failure listener of the Google API client built in fetchDynamicLinks.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,
        ViewResultListener,
        TileListProvider,
        LicenseInfoListener,
        SettingsManager.OnItemChange,
        GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Set in onPause and cleared in onPostResume. While it is true, onViewResult stores its
	 * arguments in pendingResultCode and pendingResult instead of acting on them, because the
	 * platform rejects fragment transactions committed after the activity state has been saved.
	 */
	private boolean paused=false;
	private int pendingResultCode = 0;
	private Bundle pendingResult = null;
	/**
	 * Assigned in onCreate only after the Play Services check passes, so it stays null on devices
	 * without them. refreshSlidingMenu and refreshExclusionsCount both read it.
	 */
	private Context appContext=null;
	/**
	 * Same instance as this, assigned with appContext. It is the context passed to
	 * LocalBroadcastManager when the license and feature receivers are registered and
	 * unregistered.
	 */
	private Activity activity=null;
	private int pendingInt = 0;
	/**
	 * Set by showActionCenter. While it is true, the action-bar home button returns to the home
	 * layout instead of toggling the drawer. A back press that reaches the home layout clears it.
	 */
	private boolean pendingMenuClose = false;

	/**
	 * Raised by runInstallationTasks on the very first execution only. onResume consumes it once
	 * and opens the drawer as a tutorial.
	 */
	private boolean installTasksPending=false;
	/**
	 * If this is true when the ACTIVATION_FINISH or MY_ACCOUNT_FINISH result, or a back press,
	 * returns to the home layout, the action center is shown and the flag is cleared so this
	 * happens once.
	 */
	private boolean pendingHomeRefresh=false;
	private static final String TAG="MainActivity";


	// Sliding menu
	private DrawerLayout drawerLayout;
	/**
	 * Stays null in landscape, where setupDrawer is never called. Every open or close call checks
	 * drawerLayout and this view before touching the drawer.
	 */
	private View drawerMenuView;

	/**
	 * Built once by setupSlidingMenu and shared with SlidingMenuAdapter. Code changes item fields
	 * in place and then calls notifyDataSetChanged, and the click listener indexes this list
	 * directly by row position.
	 */
	private ArrayList<SlidingMenuItem> slidingMenuItems = null;
	private ListView slidingMenuListView = null;
	private ImageView backgroundNormalView = null;
	private ImageView backgroundBlurredView = null;

	/**
	 * Passed to TilesManager together with the tile list and both background images; this class
	 * does nothing else with it.
	 */
	private View scrollMarkView = null;

	/**
	 * Created once in setupTiles and released in onDestroy.
	 */
	private TilesManager tilesManager = null;

	/**
	 * Each registration flag travels with its receiver instance. The unregister methods check the
	 * flag, so onDestroy only unregisters what was actually registered, for example when onCreate
	 * stopped at the Play Services check.
	 */
	boolean databaseReceiverRegistered=false;
	DatabaseUpdateListener databaseUpdateReceiver;

	boolean rssReceiverRegistered=false;
	RssUpdateListener rssUpdateReceiver;

	boolean licenseReceiverRegistered=false;
	LicenseUpdateListener licenseUpdateReceiver;

	boolean featuresReceiverRegistered=false;
	FeaturesChangesReceiver featuresChangesReceiver;

	/**
	 * Decided once in onCreate from Utils.isLandscapeDevice. It fixes the requested orientation,
	 * the layout file, whether a drawer exists, how the title and logo are shown, and how back
	 * presses behave.
	 */
	boolean landscapeMode =false;
	/**
	 * Holds a pending screen request read from the launching intent or from onNewIntent. onResume
	 * acts on it only after welcome is completed, and then resets it and showTypeParams to null.
	 */
	private ShowType showType = null;
	private Bundle showTypeParams=null;
	/**
	 * Intent extra keys. The first holds a serializable ShowType, the second a Bundle of
	 * parameters for that screen.
	 */
	public static final String SHOW_TYPE_EXTRA = "SHOW_TYPE_EXTRA";
	public static final String SHOW_TYPE_EXTRA_PARAMS= "SHOW_TYPE_EXTRA_PARAMS";

	/**
	 * Local broadcast action that FeaturesChangesReceiver listens to. Receiving it calls
	 * forceDiagnosis.
	 */
	public static final String PRODUCT_LICENSE_CHANGE_ACTION="com.syvetra.pandaav.PRODUCT_LICENSE_CHANGE";


	public static final String INTENT_TYPE_EXTRA = "com.syvetra.pandaav.INTENT_TYPE";

	public static final String INTENT_KEY_SHOW_ACTIVITY_FRAGMENT = "INTENT_KEY_SHOW_ACTIVITY_FRAGMENT";

	/**
	 * The menu entry that matches the screen shown last. Each show method sets it, and callers
	 * usually pass it to selectMenuItem right afterwards so the highlight follows the screen.
	 */
	private SlidingMenuItem.ItemType currentMenuItem;

	/**
	 * Screens an intent can request through SHOW_TYPE_EXTRA. onResume maps every value except
	 * UNKNOWN to a screen, and UNKNOWN reaches the log-only branch. The value travels as a
	 * serialized enum, which Java serializes by constant name, so renaming a constant breaks
	 * intents built with the old name.
	 */
	public enum ShowType{
		UNKNOWN,
		ANTITHEFT,
		SCAN,
		BUY,
		TASK_KILLER,
		PRIVACY_AUDITOR,
		LICENSE,
		LICENSE_ACTIVATION,
		MY_ACCOUNT_FRAGMENT,
		HISTORY,
		SUPPORT_MANAGED,
		SUPPORT,
		CONTACT,
		APPLOCK,
		PHONECALLCONTROL,
		RSS,
		LICENSES_LIST,
		VPN,
		LICENSE_INFO,
		PROMO_LICENSE,
		PREINSTALLED,
		INVITES,
		FAMILY,
		PERMISSIONS
	}

	private static String lastIntentType=null;

	// Holds the last shown fragment (class name and, when retained, the instance).
	private class FragmentHolder{
		String className;
		/**
		 * Null when showFragment ran with recreate false, and also cleared when the home layout is
		 * shown, except for the in-app shop. onActivityResult reads it to forward purchase
		 * results.
		 */
		Fragment fragment;
	}

	private FragmentHolder currentFragmentHolder = new FragmentHolder();

	/**
	 * Request code of the Play Services error dialog. onActivityResult finishes the activity for
	 * any result with this code, because onCreate built no UI when Play Services were missing.
	 */
	private static final int PLAY_SERVICES_REQUEST_CODE=9000;

	private SlidingMenuAdapter slidingMenuAdapter = null;
	private ImageView leftArrowView = null;
	private ImageView rightArrowView = null;

	private static final int LOADING_DELAY_MS=2000;
	private static final int DOT_ANIMATION_INTERVAL_MS=500;

	private View actionBarLayout = null;
	private View mainLayoutView = null;
	private TextView titleTextView = null;
	private TextView subtitleTextView = null;
	private boolean titleAnimating = false;
	private MenuItemHandler menuItemHandler = null;

	private boolean dotsAnimating = false;
	private int dotCount=0;
	private String currentTitle="";

	private View actionBarView=null;
	/**
	 * Built with enableAutoManage, so Google Play Services connects and disconnects it along with
	 * this activity's lifecycle.
	 */
	private GoogleApiClient apiClient;
	private View slidingMenuView=null;
	private View headerView;
	private ViewPager viewPager;
	private TextView breadcrumbView = null;
	private ActionBarDrawerToggle drawerToggle;

	// Image of company
	private ImageView companyLogoView = null;

	/**
	 * True only between starting the blink animation on both home arrows and clearing it. It makes
	 * setBlinkingArrows(false) clear the animation only after a start.
	 */
	private boolean arrowsBlinking = false;

	/**
	 * Set when the welcome activity or the wizard returns the close-app result. stopBlinkingArrows
	 * then leaves HOME_ARROWS_SEEN unset during that teardown.
	 */
	private boolean welcomeFinished=false;
	/**
	 * onResume checks this before animating the arrows, because setupTiles, which looks up the
	 * arrow views, only runs when the Play Services check passed.
	 */
	private boolean playServicesAvailable =false;

	// True when the integration wizard or the welcome activity has been launched.
	private boolean wizardLaunched = false;

	private SettingsManager settingsManager;

	// Cycles the title text through ".", ".." and "..." while dots animation is active.
	private Handler dotsHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			if (dotsAnimating) {
				String dots = "";
				if (dotCount == 1) {
					dots = ".";
				} else if (dotCount == 2) {
					dots = "..";
				} else if (dotCount == 3) {
					dots = "...";
				}
				dotCount++;
				if (dotCount > 3) {
					dotCount = 0;
				}
				titleTextView.setText(dots);
				MainActivity.this.dotsHandler.sendEmptyMessageDelayed(0, DOT_ANIMATION_INTERVAL_MS);
			} else {
				dotCount = 0;
			}
		}
	};


	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The progress window feature must be requested before setContentView. The indicator is
		// switched off again right after the layout is set.
		supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		Log.d(TAG, "onCreate: Begin MainActivity creation.");

		settingsManager = new SettingsManager(this);

		// Without Play Services every step below is skipped: no layout, no receivers and no menu
		// are created, and only StartupTasks runs. A recoverable error has already shown a dialog
		// whose result finishes the activity.
		playServicesAvailable = checkPlayServices();

		if(playServicesAvailable){
			if(LicenseManager.getInstance().hasActivatedLicense())
			{
				Log.i(TAG,"There is a activated license. OK." );

				// Set as the welcome activity is completed in case there is at least one
				// activated product.
				AppStatus.setWelcomeCompleted(true);
			}

			// Runs before the extras are read. The invitation result arrives later on a callback
			// and is only saved through DynamicLinksHelper.
			fetchDynamicLinks();

			Bundle extras = getIntent().getExtras();

			if(extras!=null){
				// The unchecked cast requires the extra to be a ShowType. A missing extra leaves
				// showType null, and onResume then does nothing for it.
				showType = (ShowType) extras.getSerializable(SHOW_TYPE_EXTRA);
				showTypeParams =extras.getBundle(SHOW_TYPE_EXTRA_PARAMS);
				Log.i(TAG,"Extra received " + ((showType !=null)?(showType.toString()) :"null"));
			}

			appContext = getApplicationContext();
			activity=this;

			// Once chosen, the orientation is locked, and onConfigurationChanged rewrites any
			// reported orientation to match it.
			landscapeMode =Utils.isLandscapeDevice(appContext);
			if(landscapeMode){
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				setContentView(R.layout.landscape_activity_main);
			}else{
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // No rotation
				setContentView(R.layout.activity_main_navigation);
			}

			// Hides the indeterminate progress indicator that the window feature enabled above.
			setSupportProgressBarIndeterminateVisibility(false);

			AnalyticsTracker.trackScreen("Home");

			initStatsReporting();

			// Runs first-execution or forced-update tasks. The drawer tutorial it may request
			// waits for onResume, after the drawer exists.
			runInstallationTasks();

			// All four receivers are unregistered in onDestroy. The RSS receiver is only
			// registered when RSS is enabled and may instead be registered later from
			// refreshSlidingMenu.
			registerDatabaseReceiver();
			registerRssReceiver();
			registerLicenseReceiver();
			registerFeaturesReceiver();

			// Must come before any show method. setActionBarTitle writes to breadcrumbView and
			// companyLogoView, which exist only after createActionBarView has run inside
			// setupActionBar, and showWelcomeOrAccount below may already show the account screen.
			setupActionBar();

			applyWindowStyle();

			// Looks up the tile list and the arrow views that onResume animates, and creates the
			// TilesManager.
			setupTiles();

			// If enabled, show or not the corporate integration wizard as needed
			if(WhiteMarkHelper.getInstance().getIntValue(IdsWhiteMark.STARTUP_WIZARD_MODE)==
					WhiteMarkHelper.STARTUP_WIZARD_MODE.CORPORATE_INTEGRATION.ordinal()){

				Log.i(TAG,"Integration wizard enabled");

				// The wizard is shown while it hasn't been completed.
				boolean showWizard = !AppStatus.isIntegrationWizardCompleted();

				Log.d(TAG,"onCreate: show integration wizard? " + showWizard);

				if(showWizard){
					// Stays true after the wizard is launched, and that suppresses the upgrade
					// check further down in this method. A close-app result from the wizard
					// finishes this activity in onActivityResult.
					wizardLaunched = showIntegrationWizard(getIntent());
				}

			} else {

				Log.i(TAG,"Integration wizard disabled for the current product");

				// Show welcome or account in case the welcome has not been completed yet.
				Log.i(TAG,"MainActivity first WelcomeComplete: "+ AppStatus.isWelcomeCompleted());
				Log.i(TAG,"Is there a fragment to show: " + (showType != null));

				if (MarketingAnalyticsManager.getInstance().isActive()) {
					Bundle params = new Bundle();
					params.putString(MarketingEvents.Property.PROPERTY_FEATURE.getKey(), "Home");
					MarketingAnalyticsManager.getInstance().logEvent(
							MarketingEvents.Event.EVENT_VIEW_FEATURE,
							params
					);
				}

				Log.i(TAG,"WelcomeCompleted "+ AppStatus.isWelcomeCompleted() + " mShowType " + showType);
				// The welcome flow is skipped when an intent asked for a specific screen.
				// showWelcomeOrAccount returns true when it starts WelcomeActivity or shows the
				// account screen, and false when neither is needed.
				if (!AppStatus.isWelcomeCompleted() && showType == null) {
					wizardLaunched = showWelcomeOrAccount();
				}
			}

			if(landscapeMode){

				// In landscape mode there's a sliding menu always visible
				// so sliding menu related stuff is setup.
				setupSlidingMenu();

			}else{

				setupDrawer();
			}

			// refresh license info immediately if the account is enabled and activated
			if( LicenseManager.getInstance().isAccountEnabled() && LicenseManager.getInstance().isAccountActivated() ) {
				// Refreshes license information right away only when the account feature is
				// enabled and the account is already activated.
				LicenseInfoUpdater.update(this,false,true);
			}

			MarketingAnalyticsManager.getInstance().logEvent(MarketingEvents.Event.EVENT_APP_STARTED,null);

			// UpgradeManager keeps this content root; onResume, onPause and onDestroy forward
			// their lifecycle calls to it.
			UpgradeManager.getInstance().setRootView(findViewById(R.id.main_content));

			// The upgrade check reports back to onActivityResult under
			// MainActivity_UpgradeCheckRequestCode, which passes the result on to UpgradeManager.
			if (!wizardLaunched) {
				UpgradeManager.getInstance().checkForUpgrade(
						this,
						RequestCodes.RequestCode.MainActivity_UpgradeCheckRequestCode.ordinal()
				);
			}

		}else{
			Log.i(TAG,"Google Play Services not installed");
		}

		// Runs whether or not Play Services were available.
		StartupTasks.getInstance().run();

		Log.d(TAG, "onCreate: End MainActivity creation.");
	}

	private void applyWindowStyle() {
		// Applies ViewStyler to the whole decor view tree after the content view and action bar
		// exist.
		ViewStyler.applyStyle(this, (ViewGroup) getWindow().getDecorView());
	}

	private void applyViewStyle(Context context, View view) {
		ViewStyler.applyStyle(context, view);
	}

	// Sets up sliding menu' item list
	private ArrayList<SlidingMenuItem> buildSlidingMenuItems(){
		// The order in which items are added is the on-screen order, and the row position is what
		// the click listener uses to look up an item. Every entry is added even when disabled. The
		// VPN, Family and Task Killer entries are left out entirely depending on white-mark
		// availability or API level, so positions differ between devices.
		ArrayList<SlidingMenuItem> slidingItems = new ArrayList<SlidingMenuItem>();

		WhiteMarkHelper whiteMark = WhiteMarkHelper.getInstance();

		SlidingMenuItem menuItem = new SlidingMenuItem();

		// Adds global status
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_STATUS;
		// The status entry starts with a placeholder title and icon. refreshSlidingMenu replaces
		// both from the diagnosis state.
		menuItem.title =  getString(R.string.sliding_menu_header_antivirus);
		menuItem.iconResId = R.drawable.home_tile_status_ok;
		menuItem.selected = false;
		menuItem.enabled = true;
		slidingItems.add(menuItem);

		// Add Home
		menuItem = new SlidingMenuItem();

		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_HOME;
		menuItem.title =  getString(R.string.sliding_menu_header_home);
		menuItem.iconResId = R.drawable.menu_home;
		menuItem.selected = false;
		menuItem.enabled = true;
		slidingItems.add(menuItem);

		// Antivirus
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTIVIRUS;
		menuItem.title =  getString(R.string.sliding_menu_header_antivirus);
		menuItem.iconResId = R.drawable.menu_antivirus;
		menuItem.selected = false;
		menuItem.enabled = AntivirusManager.getInstance().isVisible();
		slidingItems.add(menuItem);

		// The VPN entry exists only when the white mark makes VPN available. VpnFeatureProvider
		// may return null, and the entry is then disabled.
		if (WhiteMarkHelper.getInstance().isAvailable(IdsWhiteMark.HAS_VPN)){
			// Add VPN
			IFeature vpnFeatureInstance = VpnFeatureProvider.getFeature();

			menuItem = new SlidingMenuItem();
			menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_VPN;
			menuItem.title =  getString(R.string.sliding_menu_item_vpn);
			menuItem.iconResId = R.drawable.menu_vpn;
			menuItem.selected = false;

			menuItem.enabled = vpnFeatureInstance != null && vpnFeatureInstance.isVisible();
			slidingItems.add(menuItem);
		}

		// The Family entry is created only on API 21 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Family
			menuItem = new SlidingMenuItem();
			menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_FAMILY;
			menuItem.title =  getString(R.string.sliding_menu_item_family);
			menuItem.iconResId = R.drawable.ic_ico_family_light;
			menuItem.selected = false;
			menuItem.enabled = FamilyManager.getInstance().isVisible();
			slidingItems.add(menuItem);
		}

		// Add Antitheft
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT;
		menuItem.title =  getString(R.string.sliding_menu_item_antitheft);
		menuItem.iconResId = R.drawable.menu_antitheft;
		menuItem.selected = false;
		menuItem.enabled = AntitheftManager.getInstance().isVisible();
		slidingItems.add(menuItem);

		// Add Applock
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_APPLOCK;
		menuItem.title = getString(R.string.sliding_menu_item_applock);
		menuItem.iconResId = R.drawable.menu_applock;
		menuItem.selected = false;
		menuItem.enabled = AppLockManager.getInstance().isVisible();
		slidingItems.add(menuItem);

		// Privacy Auditor
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PRIVACY_AUDITOR;
		menuItem.title =  getString(R.string.sliding_menu_item_appInfo);
		menuItem.iconResId = R.drawable.menu_appinfo;
		menuItem.selected = false;

		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_PRIVACY_AUDITOR);
		slidingItems.add(menuItem);

		// The Task Killer entry is created only below API 26.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			// Task Killer
			menuItem = new SlidingMenuItem();
			menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_TASK_KILLER;
			menuItem.title = getString(R.string.sliding_menu_item_processes);
			menuItem.iconResId = R.drawable.menu_processes;
			menuItem.selected = false;
			menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_TASK_KILLER);
			slidingItems.add(menuItem);
		}

		// Phone call control
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PHONECALLCONTROL;
		menuItem.title = getString(R.string.sliding_menu_item_phone_call_control);
		menuItem.iconResId = R.drawable.menu_phone_call_control;
		menuItem.selected = false;
		menuItem.enabled = PhoneCallControlManager.getInstance().isVisible();
		slidingItems.add(menuItem);

		// Add my watch
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_MY_WATCH;
		menuItem.title =  getString(R.string.sliding_menu_item_my_watch);
		menuItem.iconResId = R.drawable.menu_watch;
		menuItem.selected = false;
		// The watch entry needs both the white-mark flag and a paired watch reported by
		// WearManager.
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_WEAR)
			&& WearManager.getInstance().hasPairedWatch();
		slidingItems.add(menuItem);

		// Settings
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SETTINGS;
		menuItem.title =  getString(R.string.sliding_menu_item_settings);
		menuItem.iconResId = R.drawable.menu_settings;
		menuItem.selected = false;
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_SETTINGS);
		slidingItems.add(menuItem);

		// Exclusions
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EXCLUSIONS;
		menuItem.title =  getString(R.string.sliding_menu_item_exclusions);
		menuItem.iconResId = R.drawable.menu_exclusions;
		menuItem.selected = false;
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_EXCLUSIONS);
		slidingItems.add(menuItem);

		// Add History
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EVENTHISTORY;
		menuItem.title =  getString(R.string.sliding_menu_item_event_history);
		menuItem.iconResId = R.drawable.menu_historic;
		menuItem.selected = false;
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_EVENT_HISTORY);
		slidingItems.add(menuItem);

		// Add RSS
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_RSSNEWS;
		menuItem.title =  getString(R.string.sliding_menu_header_news_rss);
		menuItem.iconResId = R.drawable.menu_news;
		menuItem.selected = false;
		menuItem.enabled = RssManager.getInstance().isEnabled();
		slidingItems.add(menuItem);

		// Add Support / Contact
		boolean supportVisible = SupportManager.getInstance().isVisible();
		// In ADMINISTRATE mode the entry is titled as support mode and disabled unless
		// SupportManager allows support mode. In any other mode it is titled as contact and
		// follows SupportManager.isVisible alone.
		boolean isAdministrate = SupportSettings.getSupportModeType().equals(WhiteMarkHelper.SUPPORT_MODE_TYPE.ADMINISTRATE);
		if(isAdministrate && !SupportManager.getInstance().isSupportModeAllowed()){
			supportVisible = false;
		}

		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT;
		menuItem.title =  getString(isAdministrate ?
				R.string.support_mode_screen_title : R.string.sliding_menu_item_contact);
		menuItem.iconResId = R.drawable.menu_support_mode;
		menuItem.selected = false;
		menuItem.enabled = supportVisible;
		slidingItems.add(menuItem);

		// Add purchase
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PURCHASE;
		menuItem.title =  getString(R.string.sliding_menu_item_purchase);
		menuItem.iconResId = R.drawable.menu_purchase;
		menuItem.selected = false;
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_BUY);
		slidingItems.add(menuItem);

		// Add account
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ACCOUNT;
		menuItem.title =  getString(R.string.sliding_menu_header_account);
		menuItem.iconResId = R.drawable.menu_account;
		menuItem.selected = false;
		menuItem.enabled = LicenseManager.getInstance().isAccountEnabled();
		slidingItems.add(menuItem);

		// Add license
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE;
		menuItem.title =  getString(R.string.sliding_menu_item_my_products);
		menuItem.iconResId = R.drawable.menu_license;
		menuItem.selected = false;
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_LICENSE);
		slidingItems.add(menuItem);

		// Add invites
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_INVITES;
		menuItem.title =  getString(R.string.sliding_menu_item_invites);
		menuItem.iconResId = R.drawable.menu_invites;
		menuItem.selected = false;
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_INVITES);
		slidingItems.add(menuItem);

		// Add about
		menuItem = new SlidingMenuItem();
		menuItem.type = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ABOUT;
		menuItem.title = getString(R.string.sliding_menu_item_about);
		menuItem.iconResId = R.drawable.menu_about;
		menuItem.selected = false;
		menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_ABOUT);
		slidingItems.add(menuItem);

		return slidingItems;
	}

	// Updates the state of the sliding menu items
	private void refreshSlidingMenu() {
		// The diagnosis status is read once and applied to the status and antivirus entries. Every
		// other entry re-reads its own feature flag.
		DiagnosisManager.Status diagnosisStatus = DiagnosisManager.getInstance(appContext).getStatus();

		int resId;
		WhiteMarkHelper whiteMark = WhiteMarkHelper.getInstance();

		for(SlidingMenuItem menuItem:slidingMenuItems){
			if(menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_STATUS){
				// The threats look needs both the ISSUES state and a non-null threats object. Any
				// other combination, including other states, shows the OK icon and text.
				if(diagnosisStatus.state == DiagnosisManager.State.ISSUES &&
						diagnosisStatus.threats != null){
					menuItem.globalStatus = SlidingMenuItem.GlobalStatus.SLIDING_MENU_GLOBAL_ITEM_THREATS;
					menuItem.iconResId = R.drawable.home_tile_status_attention;
					resId = R.string.sliding_menu_status_threats;
				}else{
					menuItem.globalStatus = SlidingMenuItem.GlobalStatus.SLIDING_MENU_GLOBAL_ITEM_OK;
					menuItem.iconResId = R.drawable.home_tile_status_ok;
					resId = R.string.sliding_menu_status_ok;
				}

				menuItem.title = appContext.getResources().getString(resId);
			}else if(menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTIVIRUS){
				// Example: threatCount 3 shows a badge of 3. Zero threats, or a null threats
				// object, hides the badge and resets the count to 0.
				if(diagnosisStatus.threats != null && diagnosisStatus.threats.threatCount >0){
					menuItem.badgeCount = diagnosisStatus.threats.threatCount;
					menuItem.badgeEnabled =true;
				}else{
					menuItem.badgeCount = 0;
					menuItem.badgeEnabled =false;
				}
				// Example: with 3 threats the antivirus entry is disabled whatever
				// AntivirusManager says. With no threats it follows AntivirusManager.isVisible.
				menuItem.enabled = (diagnosisStatus.threats == null || diagnosisStatus.threats.threatCount == 0) && AntivirusManager.getInstance().isVisible();
			}else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PRIVACY_AUDITOR) {
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_PRIVACY_AUDITOR);
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_TASK_KILLER){
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_TASK_KILLER);
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT){
				menuItem.enabled = AntitheftManager.getInstance().isVisible();
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_MY_WATCH){
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_WEAR) &&
						WearManager.getInstance().hasPairedWatch();
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SETTINGS){
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_SETTINGS);
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EXCLUSIONS){
				// When exclusions are visible, refreshExclusionsCount sets both the badge and the
				// enablement from the exclusion count, so zero exclusions disables the entry. When
				// they are hidden, the entry is disabled directly.
				if(whiteMark.isVisible(IdsWhiteMark.HAS_EXCLUSIONS)){
					// Walks slidingMenuItems a second time from inside this loop. It only changes
					// item fields and never adds or removes items, so the outer iteration is
					// unaffected.
					refreshExclusionsCount();
				}else{
					menuItem.enabled = false;
				}
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EVENTHISTORY){
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_EVENT_HISTORY);
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PURCHASE){
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_BUY);

			} else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE) {
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_LICENSE);
			} else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ACCOUNT) {
				menuItem.enabled = LicenseManager.getInstance().isAccountEnabled();
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT){

				boolean enabled = SupportManager.getInstance().isVisible();
				if(SupportSettings.getSupportModeType().equals(WhiteMarkHelper.SUPPORT_MODE_TYPE.ADMINISTRATE)
						&& !SupportManager.getInstance().isSupportModeAllowed()){
					enabled = false;
				}

				menuItem.enabled = enabled;
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ABOUT){
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_ABOUT);
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_HOME){
				menuItem.enabled = true;
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_RSSNEWS){
				// registerRssReceiver guards itself with rssReceiverRegistered, so calling it on
				// every refresh registers at most once, at the first refresh after RSS becomes
				// enabled.
				menuItem.enabled =  RssManager.getInstance().isVisible();
				registerRssReceiver();
				refreshNewsCount();
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_APPLOCK){
				menuItem.enabled =  AppLockManager.getInstance().isVisible();
			}else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PHONECALLCONTROL) {
				menuItem.enabled = PhoneCallControlManager.getInstance().isVisible();
			} else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_VPN){
				IFeature vpnFeatureInstance = VpnFeatureProvider.getFeature();
				menuItem.enabled = vpnFeatureInstance != null && vpnFeatureInstance.isVisible();

			} else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_INVITES) {
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_INVITES);
			}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_FAMILY){
				menuItem.enabled = whiteMark.isVisible(IdsWhiteMark.HAS_FAMILY);
			}
		}

		// The adapter is null when setupSlidingMenu found no menu list view. The item fields still
		// change, but nothing is redrawn.
		if(slidingMenuAdapter!=null){
			slidingMenuAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onStart() {
		Log.i(TAG,"onStart");

		super.onStart();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}

	@Override
	protected void onStop() {
		Log.i(TAG,"onStop");
		super.onStop();

	}

	private void showAbout() {
		setActionBarTitle(R.string.bar_title_about, false);

		Fragment aboutFragment = new FragmentAbout();

		showFragment(aboutFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ABOUT;
	}

	/**
	 * Switches between the home layout and the fragment container, which are never visible
	 * together: one is VISIBLE and the other GONE. Showing home also resets the title,
	 * currentMenuItem, screen tracking, the highlight and the marketing event.
	 */
	private void setMainLayoutVisibility(boolean showMainLayout) {
		View mainActivityLayout = findViewById(R.id.mainActivityLayout);
		View mainFragmentLayout = findViewById(R.id.mainfragmentLayout);

		if(mainActivityLayout!=null && mainFragmentLayout!=null){
			mainActivityLayout.setVisibility((showMainLayout) ? (View.VISIBLE) : (View.GONE));
			mainFragmentLayout.setVisibility((showMainLayout) ? (View.GONE) : (View.VISIBLE));
			if(showMainLayout){
				setActionBarTitle(ResourceStrings.getInstance().getString(R.string.bar_title_home), true);
				currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_HOME;

				// Register when the home tile is shown
				AnalyticsTracker.trackScreen("Home");

				// Show menu indicator when there is a drawer menu or we are in landscape mode
				if (drawerLayout != null){
					if (drawerToggle != null) {
						drawerToggle.setDrawerIndicatorEnabled(true);
					}

					// In portrait the highlight moves to Home only while the drawer is closed,
					// leaving an open drawer's highlight untouched.
					if(!drawerLayout.isDrawerOpen(drawerMenuView)){
						selectMenuItem(currentMenuItem);
					}
				}else{
					// Menu always visible in landscape mode so we need to mark the option
					// that has to be selected in the menu.
					if(landscapeMode){
						selectMenuItem(currentMenuItem);
					}
				}

				if (MarketingAnalyticsManager.getInstance().isActive()) {
					Bundle params = new Bundle();
					params.putString(MarketingEvents.Property.PROPERTY_FEATURE.getKey(), "Home");
					MarketingAnalyticsManager.getInstance().logEvent(
							MarketingEvents.Event.EVENT_VIEW_FEATURE,
							params
					);
				}
			}
		}else{
			Log.e(TAG,"setMainLayoutVisibility: Can't get instance of mainactivity layout component");
		}

		// Sets no fragment as current fragment, except for the in-app shop.
		if (showMainLayout && currentFragmentHolder != null && currentFragmentHolder.className != null) {
			// The shop instance is kept, so onActivityResult can still hand it a purchase result
			// after the user has returned to the home layout.
			if (!currentFragmentHolder.className.equals(FragmentInAppShop.class.getName())) {
				currentFragmentHolder.fragment = null;
			}
		}
	}

	private void showExclusions() {
		setActionBarTitle(R.string.bar_title_exclusions, false);

		FragmentExclusions exFragment = new FragmentExclusions();
		exFragment.setListener(this);

		showFragment(exFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EXCLUSIONS;
	}

	private void showActionCenter() {

		setActionBarTitle(R.string.bar_title_action_center, false);

		FragmentActionCenter actionRequiredFragment = new FragmentActionCenter();
		actionRequiredFragment.setListener(this);

		showFragment(actionRequiredFragment,false);

		// Together with the disabled drawer indicator, this makes the next home-button press
		// return to the home layout instead of opening the drawer.
		pendingMenuClose = true;
		if(drawerToggle!=null){
			drawerToggle.setDrawerIndicatorEnabled(false);
		}

	}

	/**
	 * page reaches the fragment as its "page" argument. The threats status entry and the
	 * LAUNCH_ACTION_CENTER result pass 1. The menu entry and the EVENT_HISTORY result pass 0.
	 */
	private void showEventHistory(int page){
		setActionBarTitle(R.string.bar_title_event_history, false);

		Bundle p = new Bundle();
		p.putInt("page", page);
		FragmentEventHistory eventHistory = new FragmentEventHistory();
		eventHistory.setArguments(p);

		eventHistory.setListener(this);

		showFragment(eventHistory, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EVENTHISTORY;
	}

	private void showInvites() {
		setActionBarTitle(R.string.bar_title_invites, false);

		FragmentInvites invitesFragment = new FragmentInvites();

		invitesFragment.setListener(this);

		showFragment(invitesFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_INVITES;
	}

	/**
	 * recreate defaults to true, so the shown instance is retained in currentFragmentHolder.
	 */
	private void showFragment(Fragment fragment, boolean addToManager) {
		showFragment(fragment, addToManager, true);
	}

	/**
	 * Replaces the container content, then clears the whole back stack and records this
	 * transaction as its only entry. Back navigation therefore always goes from one screen
	 * straight to home. Any exception, for example a commit after the state has been saved, is
	 * logged and swallowed, and the previous screen stays.
	 */
	private void showFragment(Fragment fragment, boolean addToManager, boolean recreate) {
		try{
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			// The tag equals the back-stack entry name set below. handleBackPress depends on this
			// to find the fragment from the top entry.
			transaction.replace(R.id.mainfragmentLayout, fragment, fragment.getClass().getName());

			// The class name is recorded even when the instance is not. onKeyUp, onResume and
			// onActivityResult compare class names.
			currentFragmentHolder.className = fragment.getClass().getName();
			if (recreate) {
				currentFragmentHolder.fragment = fragment;
			} else {
				currentFragmentHolder.fragment = null;
			}

			// Queued before the commit, so the old entries are popped before the new transaction
			// is applied.
			fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			transaction.addToBackStack(fragment.getClass().getName());
			transaction.commit();

			if(drawerLayout!=null && drawerMenuView!=null){
				drawerLayout.closeDrawer(drawerMenuView);
			}

			// Hides the home layout and shows the fragment container. The title and menu entry are
			// left to the caller.
			setMainLayoutVisibility(false);
		}catch(Exception ex){
			Log.exception(ex);
		}

	}


	private void showAntitheftSettings(){

		setActionBarTitle(R.string.bar_title_antitheft, false);

		FragmentAntitheftSettings antitheftSettingsFragment= new FragmentAntitheftSettings();

		antitheftSettingsFragment.setListener(this);

		showFragment(antitheftSettingsFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT;
	}

	private void showMotionAlert(){

		// When MOTION_ALERT_ENABLED is true (true is the default when the setting is missing), the
		// motion-alert fragment is shown in place. Otherwise ActivityMotionAlertAlarm opens, and
		// its result relaunches the antitheft flow in onActivityResult.
		if(!Utils.isAnyNull(new Object[]{this}) &&
				settingsManager.getConfigBoolean(SettingsKeys.MOTION_ALERT_ENABLED,true))
		{
			setActionBarTitle(R.string.bar_title_antitheft, false);

			FragmentAntitheftMotionAlert motionAlertFragment = new FragmentAntitheftMotionAlert();
			motionAlertFragment.setListener(this);

			showFragment(motionAlertFragment, true);

			currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT;
		}else{
			// Show motion alert screen

			Intent motionAlertIntent = new Intent(this,ActivityMotionAlertAlarm.class);

			Bundle extras = new Bundle();
			// The display mode travels as an ordinal, so its order must match the order
			// ActivityMotionAlertAlarm uses to read it.
			extras.putInt("DATA_TYPE_SHOW", ActivityMotionAlertAlarm.DisplayMode.SHOW_MAIN_VIEW.ordinal());
			motionAlertIntent.putExtras(extras);

			startActivityForResult(motionAlertIntent,RequestCodes.RequestCode.MainActivity_MotionAlarmActivity.ordinal());

		}
	}

	private void showPhoneCallControl() {

		setActionBarTitle(R.string.bar_title_phone_call_control, false);

		FragmentPhoneCallControl phoneCallControlFragment = new FragmentPhoneCallControl();

		phoneCallControlFragment.setListener(this);

		showFragment(phoneCallControlFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PHONECALLCONTROL;
	}


	private void showAppLock() {

		setActionBarTitle(R.string.bar_title_applock, false);

		FragmentAppLock applockFragment = new FragmentAppLock();

		applockFragment.setListener(this);

		showFragment(applockFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_APPLOCK;
	}

	/**
	 * showActivationIfNeeded becomes FORCE_SHOW_ACTIVATION. The caller's params are merged
	 * afterwards, so a FORCE_SHOW_ACTIVATION key inside params replaces the value from the flag.
	 */
	private void showLicense(boolean showActivationIfNeeded, final Bundle params) {

		setActionBarTitle(R.string.bar_title_license, false);

		FragmentLicenseActivation licFragment = new FragmentLicenseActivation();

		Bundle licenseParams = new Bundle();
		licenseParams.putBoolean("FragmentLicenseActivation.FORCE_SHOW_ACTIVATION", showActivationIfNeeded);

		// params may be null, for example from the LAUNCH_ACTIVATION result; the fragment then
		// only gets the force flag.
		if (params != null) {
			licenseParams.putAll(params);
		}

		licFragment.setArguments(licenseParams);

		licFragment.setListener(this);

		showFragment(licFragment, !showActivationIfNeeded);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE;
	}

	/**
	 * Sets neither a title nor a menu entry. The fragment ends with FLOW_FINISH_PREINSTALLED,
	 * which onViewResult answers by going home and clearing the stored dynamic link.
	 */
	private void showPreinstalledFlow(Bundle params) {
		Log.i(TAG,"execPreinstalledsFlowFragment with params " + params);

		FragmentPreinstalledFlow preinstalledFlowFragment = new FragmentPreinstalledFlow();

		preinstalledFlowFragment.setListener(this);

		preinstalledFlowFragment.setArguments(params);

		showFragment(preinstalledFlowFragment, false);
	}

	/**
	 * Names LicensesListFragment under FRAGMENT_TO_SHOW_WHEN_CREATED for the info fragment. The
	 * menu's license entry and onLicenseInfoRequested both use this method.
	 */
	private void showLicenseInfo() {

		setActionBarTitle(R.string.bar_title_license, false);

		FragmentLicenseInfo licFragment = new FragmentLicenseInfo();

		licFragment.setListener(this);

		Bundle p = new Bundle();
		p.putString("FRAGMENT_TO_SHOW_WHEN_CREATED", LicensesListFragment.class.getName());

		licFragment.setArguments(p);

		showFragment(licFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE;
	}

	/**
	 * Changes neither the title nor currentMenuItem, so the previous title and highlight stay.
	 * params may be null.
	 */
	private void showLicensesList(final Bundle params){
		LicensesListFragment licenseListFragment= new LicensesListFragment();

		if (params != null) {
			licenseListFragment.setArguments(params);
		}

		licenseListFragment.setListener(this);
		showFragment(licenseListFragment, true);
	}


	private void showMyAccountFragment(boolean addToManager, Bundle params){
		Log.i(TAG,"showMyAccountFragment: ");

		setActionBarTitle(R.string.bar_title_my_account, false);

		FragmentMyAccount accountFragment =  new FragmentMyAccount();

		accountFragment.setListener(this);
		accountFragment.setArguments(params);

		showFragment(accountFragment, addToManager);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ACCOUNT;
	}

	private void showTaskKiller() {

		setActionBarTitle(R.string.bar_title_process_manager, false);

		FragmentProcesses taskKillerFragment = new FragmentProcesses();

		showFragment(taskKillerFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_TASK_KILLER;

	}

	/**
	 * Does nothing when support is disabled. Otherwise it pops the current entry and opens the
	 * retail support-mode screen for the configured mode type.
	 */
	private void showSupportDirectly() {
		if (!SupportManager.getInstance().isEnabled()) {
			Log.d(TAG, "showRetailSupportFragmentDirectly() - Support feature is disabled!");
			return;
		}

		getSupportFragmentManager().popBackStack();

		showSupportMode(SupportSettings.getSupportModeType());
	}

	// Show Settings fragment
	private void showSettings() {

		setActionBarTitle(R.string.bar_title_item_settings, false);

		FragmentSettings settingsFragment = new FragmentSettings();

		settingsFragment.setListener(this);

		showFragment(settingsFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SETTINGS;

	}

	// Show Family fragment
	private void showFamily(Bundle params) {

		setActionBarTitle(R.string.bar_title_family, false);

		FragmentFamily fragment = new FragmentFamily();

		fragment.setListener(this);

		if (params != null) {
			fragment.setArguments(params);
		}

		showFragment(fragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_FAMILY;

	}

	private void showSupportAdmin() {

		setActionBarTitle(R.string.support_mode_screen_title, false);

		Fragment supportAdminFragment = new FragmentSupportModeAdmin();
		showFragment(supportAdminFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT;
	}

	private void showRssNews(Bundle rssDisplayParams){
		setActionBarTitle(R.string.bar_title_rss_news, false);

		Fragment rssNewsFragment = new FragmentRssNews();
		rssNewsFragment.setArguments(rssDisplayParams);

		showFragment(rssNewsFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_RSSNEWS;
	}

	private void showAntitheftFragment(boolean addToManager){

		setActionBarTitle(R.string.bar_title_antitheft, false);

		FragmentAntitheft antitheftFragment = new FragmentAntitheft();
		antitheftFragment.setListener(this);
		showFragment(antitheftFragment, addToManager);
		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT;

	}

	private void showAntitheftActivation(boolean addToManager, boolean showNextStep){

		setActionBarTitle(R.string.bar_title_antitheft, false);

		FragmentAntitheftActivation antitheftFragment = new FragmentAntitheftActivation();

		Bundle params = new Bundle();

		// Pass the param for managing this case
		params.putBoolean("FragmentAntitheftActivation.param.ShowNextStepNeeded", showNextStep);

		antitheftFragment.setArguments(params);

		antitheftFragment.setListener(this);
		showFragment(antitheftFragment, addToManager);
		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT;
	}

	/**
	 * Chooses among three antitheft screens. ADMINISTRATE mode always gets the corporate screen.
	 * Otherwise the main screen needs completed activation, an active manager, and either
	 * showNextStep or no pending antitheft permissions; failing any of these opens activation.
	 * Example: activation done, active, permissions pending, showNextStep false: activation
	 * screen. The same with showNextStep true: main screen.
	 */
	private void launchAntitheftForProduct(boolean addObjectToManager,boolean showNextStep) {
		if(AntitheftManager.getAntitheftMode() == WhiteMarkHelper.ANTITHEFT_MODE.ADMINISTRATE){
			Log.d(TAG,"launchAntitheftForProduct: launching administrate antitheft");
			showAntitheftCorporate(addObjectToManager);
		}else{
			Log.d(TAG,"launchAntitheftForProduct: launching no administrate antitheft");

			// showNextStep lets the main screen open even while antitheft permissions are still
			// pending. Only the ANTITHEFT_ACTIVE_PERM_OK result passes it as true.
			if(FragmentAntitheftActivation.isActivationCompleted() &&
					AntitheftManager.getInstance().isActive() &&
					(showNextStep || !PermissionsManager.getInstance().hasPendingPermissionsFor(PermissionsConfig.Feature.Antitheft))){
				showAntitheftFragment(addObjectToManager);
			}else{
				showAntitheftActivation(addObjectToManager,false);
			}
		}
	}

	private void showAntitheftCorporate(boolean addToManager) {
		setActionBarTitle(R.string.bar_title_antitheft, false);

		FragmentAntitheftCorporate antitheftFragment = new FragmentAntitheftCorporate();

		antitheftFragment.setListener(this);
		showFragment(antitheftFragment, addToManager);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT;

	}

	/**
	 * The display mode reaches the fragment as its enum name under DisplayModeKeyParam.
	 */
	private void showContactSupport(final FragmentSupportRetailOptions.DisplayMode displayMode){
		setActionBarTitle(R.string.bar_title_contact, false);

		FragmentSupportRetailOptions supportOptionsFragment = new FragmentSupportRetailOptions();

		Bundle params = new Bundle();

		// The fragment gets the mode as a string, so the name must match a constant the fragment
		// parses.
		params.putString("FragmentSupportRetailOptions.DisplayModeKeyParam", displayMode.toString());

		supportOptionsFragment.setArguments(params);
		supportOptionsFragment.setListener(this);

		showFragment(supportOptionsFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT;

	}

	private void showSupportMode(final WhiteMarkHelper.SUPPORT_MODE_TYPE supportModeType){
		setActionBarTitle(R.string.bar_title_contact, false);

		FragmentSupportModeRetail supportModeFragment = new FragmentSupportModeRetail();

		Bundle params = new Bundle();
		// This mode type is checked against the license's country code. When LicenseManager
		// reports it as unavailable there, EMAIL is passed instead. Every other type is passed by
		// its own name.
		if(supportModeType == WhiteMarkHelper.SUPPORT_MODE_TYPE.SALESFORCE){
			if(LicenseManager.getInstance().isSalesforceAvailable(LicenseManager.getInstance().getCountryCode())){
				params.putString("FragmentSupportModeRetail.SupportModeType", WhiteMarkHelper.SUPPORT_MODE_TYPE.SALESFORCE.toString());
			}else{
				params.putString("FragmentSupportModeRetail.SupportModeType", WhiteMarkHelper.SUPPORT_MODE_TYPE.EMAIL.toString());
			}
		}else{
			params.putString("FragmentSupportModeRetail.SupportModeType", supportModeType.toString());
		}
		supportModeFragment.setArguments(params);

		supportModeFragment.setListener(this);

		showFragment(supportModeFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT;
	}

	// Handles result coming from view
	@Override
	public void onViewResult(int result, Bundle params){
		// Dispatches the results fragments report through ViewResultListener. The log line indexes
		// values() with result, so result must be a valid ResultValue ordinal. Most finish results
		// pop the top entry and return home; the others open the next screen and then re-highlight
		// currentMenuItem.
		Log.i(TAG,"onViewResult. IN_ResulValue[" + FragmentResults.ResultValue.values()[result].name() + "]");

		// Only the most recent result is kept. A second result while paused overwrites the first.
		if(paused){
			Log.i(TAG,"onViewResult is inPause");
			pendingResultCode = result;
			pendingResult= params;
			return;
		}

		// The preinstalled flow has completed, so the dynamic link saved at startup is cleared
		// once home is shown.
		if(result == FragmentResults.ResultValue.FLOW_FINISH_PREINSTALLED.ordinal()){
			showHome();

			DynamicLinksHelper.clearDynamicLink();
		}else if(result==FragmentResults.ResultValue.ACTIVATION_FINISH.ordinal()){
			// Checks run in this order: a shop request in params, a support request, then the
			// account prompt when a license is activated but the enabled account is not. Closing
			// follows when no license is activated, and otherwise home, plus the action center if
			// a home refresh is pending.
			if(launchShopFromExtrasIfNeeded(params)) {
				Log.i(TAG,"onViewResult shop launched");
			}else if(launchSupportFromExtrasIfNeeded(params)){
				Log.i(TAG,"onViewResult support launched");
			}else if(LicenseManager.getInstance().hasActivatedLicense() &&
						LicenseManager.getInstance().isAccountEnabled() &&
						!LicenseManager.getInstance().isAccountActivated()) {
				Bundle param = new Bundle();
				param.putBoolean("SHOW_PROMO", true);
				param.putBoolean("SHOW_VALIDATION_REMINDER",false);
				param.putBoolean("PARAM_CAN_SKIP",true);

				showMyAccountFragment(false, param);
			}else if (!LicenseManager.getInstance().hasActivatedLicense()) {
				// Activation ended without any activated license, so the activity closes.
				finish();
			}else{
				FragmentManager fm = getSupportFragmentManager();
				fm.popBackStack();

				setMainLayoutVisibility(true);
				forceDiagnosis();
				if (pendingHomeRefresh) {
					showActionCenter();
					pendingHomeRefresh = false;
				}
			}
		}else if(result==FragmentResults.ResultValue.MY_ACCOUNT_FINISH.ordinal()){

			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();

			// params may carry KEY_FRAGMENT_TO_LAUNCH, the class name of the screen to continue
			// with after the account screen. Names not matched below return home.
			String launchAfterMyAccount = null;
			if(params!=null){
				launchAfterMyAccount = params.getString(FragmentResults.KEY_FRAGMENT_TO_LAUNCH);
			}

			if(launchAfterMyAccount!=null){
				Log.d(TAG,"onViewResult: Account finished. We have to launch a fragment: " + launchAfterMyAccount);

				if(launchAfterMyAccount.equals(FragmentSupportModeRetail.class.getName())){
					// Support
					launchSupportFragment();
				}else if(launchAfterMyAccount.equals(FragmentAntitheftActivation.class.getName())){
					// Antitheft activation
					launchAntitheftForProduct(false,false);
				}else if(launchAfterMyAccount.equals(FragmentLicenseActivation.class.getName())){
					// License activation

					Bundle paramsWelcome = null;

					// Get data used to activate when launching welcome
					Bundle welcomeActivationParams = params.getBundle("DATA_TRANSPORTED_THROUGH_MYACCOUNT");
					// Activation data carried through the account screen (see PROMO_LICENSE in
					// onResume) takes priority over a bare autofill code. The clone gives the
					// license screen its own top-level bundle. A null or empty code leaves
					// paramsWelcome null, so activation opens without a prefilled code.
					if(welcomeActivationParams!=null){
						paramsWelcome = (Bundle) welcomeActivationParams.clone();
					}else{
						String codeToActivate = params.getString("FragmentLicenseActivation.PARAM_AUTOFILL_ACTIVATION_CODE");
						if(codeToActivate!=null && !codeToActivate.isEmpty()){
							paramsWelcome = new Bundle();
							paramsWelcome.putString("FragmentLicenseActivation.PARAM_AUTOFILL_ACTIVATION_CODE", codeToActivate);
						}
					}

					// Forces the activation view with whatever data was recovered above.
					showLicense(true, paramsWelcome);
				}else if(launchAfterMyAccount.equals(LicensesListFragment.class.getName())){
					showLicensesList(null);
				}else{
					setMainLayoutVisibility(true);
				}
			}else{
				Log.d(TAG,"Not fragmentToLaunch configured. Show MainLayout");
				setMainLayoutVisibility(true);
				if (pendingHomeRefresh){
					showActionCenter();
					pendingHomeRefresh=false;
				}
			}

		}else if(result==FragmentResults.ResultValue.MY_ACCOUNT_ERROR_SUPPORT.ordinal()){
			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			launchSupportFragment();
		}else if(result==FragmentResults.ResultValue.ACTION_CENTER_FINISH.ordinal()){
			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			setMainLayoutVisibility(true);
		}else if (result == FragmentResults.ResultValue.ANTITHEFT_NO_ACCOUNT.ordinal()) {
			// Acts only when a license is activated but the enabled account is not. The account
			// screen is then told to continue with antitheft activation. In every other state this
			// result does nothing.
			if(LicenseManager.getInstance().hasActivatedLicense() &&
					LicenseManager.getInstance().isAccountEnabled() &&
					!LicenseManager.getInstance().isAccountActivated()){
				Bundle param = new Bundle();
				param.putBoolean("SHOW_PROMO", true);
				param.putBoolean("SHOW_VALIDATION_REMINDER",false);
				param.putBoolean("PARAM_CAN_SKIP",true);

				// The account screen receives the next screen's class name; MY_ACCOUNT_FINISH
				// later matches it to launchAntitheftForProduct.
				param.putString("FRAGMENT_TO_SHOW_WHEN_CREATED", FragmentAntitheftActivation.class.getName());
				showMyAccountFragment(false, param);
			}

		}else if (result == FragmentResults.ResultValue.ANTITHEFT_ACTIVE_OK.ordinal()) {
			// ANTITHEFT_ACTIVE_OK passes (true, false), so the main screen opens only when no
			// antitheft permissions are pending.
			launchAntitheftForProduct(true,false);
		} else if (result == FragmentResults.ResultValue.ANTITHEFT_ACTIVE_PERM_OK.ordinal()) {
			// ANTITHEFT_ACTIVE_PERM_OK passes showNextStep true, which opens the main screen even
			// with permissions pending.
			launchAntitheftForProduct(true,true);

		} else if (result == FragmentResults.ResultValue.ANTITHEFT_THERE_ARE_ISSUES.ordinal()) {
			launchAntitheftForProduct(false,false);
		}else if (result == FragmentResults.ResultValue.ANTITHEFT_LAUNCH_WIZARD.ordinal()) {
			launchAntitheftForProduct(false,false);
			selectMenuItem(currentMenuItem);
		}else if(result==FragmentResults.ResultValue.ANTITHEFT_CANCELLED.ordinal()){
			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			setMainLayoutVisibility(true);
		}else if(result==FragmentResults.ResultValue.LAUNCH_ACTION_CENTER.ordinal()){
			// The action-center request opens history on page 1, the same page the threats status
			// entry uses.
			showEventHistory(1);
			selectMenuItem(currentMenuItem);
		}else if(result== FragmentResults.ResultValue.EVENT_HISTORY.ordinal()){
			showEventHistory(0);
			selectMenuItem(currentMenuItem);
		}else if (result == FragmentResults.ResultValue.ANTITHEFT_MOTION_ALERT_SHOW.ordinal()) {
			showMotionAlert();
		}else if (result == FragmentResults.ResultValue.ANTITHEFT_MOTION_ALERT_SETTINGS_SHOW.ordinal()) {
			showAntitheftSettings();
		} else if (result == FragmentResults.ResultValue.LAUNCH_ACTIVATION.ordinal()) {
			showLicense(true, null);
			selectMenuItem(currentMenuItem);
		} else if (result == FragmentResults.ResultValue.SUPPORT_MODE_FINISH.ordinal() ||
				result == FragmentResults.ResultValue.SUPPORT_MODE_REPRODUCE.ordinal()) {
			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			setMainLayoutVisibility(true);
			return;
		} else if (result == FragmentResults.ResultValue.CONTACT_LAUNCH_SUPPORT_MODE.ordinal()) {
			showSupportDirectly();
		} else if (result == FragmentResults.ResultValue.INAPP_SHOP_RESULT.ordinal()) {
			// The app returns home first. If KEY_LAUNCH_SHOP is set, the web shop then opens with
			// KEY_SHOP_URL, and a null or empty URL makes showShopWeb open the default shop.
			Log.d(TAG,"onViewResult: INAPP shop has finished");
			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			setMainLayoutVisibility(true);
			if(params != null){
				boolean launchOnlineShop = params.getBoolean(FragmentResults.KEY_LAUNCH_SHOP);

				Log.d(TAG,"onViewResult: have to launch online shop: " + launchOnlineShop);

				if(launchOnlineShop){
					String url = params.getString(FragmentResults.KEY_SHOP_URL);
					showShopWeb("Menu",url);
				}
			}
		}else if (result == FragmentResults.ResultValue.ANTITHEFT_FINISH.ordinal()) {
			Log.d(TAG,"onViewResult: Antitheft has finished");
			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			setMainLayoutVisibility(true);
			if(launchShopFromExtrasIfNeeded(params)) {
				Log.i(TAG,"onViewResult shop launched");
			}

		}else if (result == FragmentResults.ResultValue.SETTINGS_FINISH.ordinal()) {
			Log.d(TAG,"onViewResult: Settings has finished");
			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			setMainLayoutVisibility(true);
			if(launchShopFromExtrasIfNeeded(params)) {
				Log.i(TAG,"onViewResult shop launched");
			}
		}else if(result ==FragmentResults.ResultValue.LAUNCH_SCAN_SCANNING.ordinal()){
			Bundle p = new Bundle();

			p.putInt(FragmentScan.PARAM_ACTION,FragmentScan.Action.START_ANALYSIS.ordinal());
			showAntivirus(p);
		}else if(result ==FragmentResults.ResultValue.LAUNCH_SCAN.ordinal()){
			showAntivirus(null);
		} else if (result == FragmentResults.ResultValue.APP_TRACKING.ordinal()) {
			showApplicationInfo(FragmentApplicationInfo.PermissionGroup.eGroupTrackLocation);
		} else if(result == FragmentResults.ResultValue.PROCESS_LIST.ordinal()) {
			showTaskKiller();
		} else if (result == FragmentResults.ResultValue.LAUNCH_APP_LOCK.ordinal()) {
			showAppLock();
		} else if (result == FragmentResults.ResultValue.HOME.ordinal()) {
			showHome();
		} else if (result == FragmentResults.ResultValue.APP_LOCK_FINISH.ordinal() || result == FragmentResults.ResultValue.PHONE_CALL_CONTROL_FINISH.ordinal() || result == FragmentResults.ResultValue.VPN_FINISH.ordinal() || result == FragmentResults.ResultValue.FAMILY_FINISH.ordinal()) {

			Log.d(TAG,"onViewResult: " + result + " has finished");

			FragmentManager fm = getSupportFragmentManager();
			fm.popBackStack();
			setMainLayoutVisibility(true);
			if(launchShopFromExtrasIfNeeded(params)) {
				Log.i(TAG,"onViewResult shop launched");
			}
		} else if (result == FragmentResults.ResultValue.LICENSES_LIST.ordinal() && params!=null) {
			// This branch runs only with params; a LICENSES_LIST result without them does nothing.
			// The list's choice arrives as a LicensesListResult ordinal under
			// LicensesListKey.RESULT, and NO_ELEMENTS is the default when the key is missing.
			Bundle p = new Bundle();
			int licenseListIntentResultOrdinal = params.getInt(
					FragmentResults.LicensesListKey.RESULT.toString(),
					FragmentResults.LicensesListResult.NO_ELEMENTS.ordinal()
			);
			if(licenseListIntentResultOrdinal==FragmentResults.LicensesListResult.SHOW_ENTER_NEW_CODE.ordinal() ||
					licenseListIntentResultOrdinal==FragmentResults.LicensesListResult.NO_ELEMENTS.ordinal()){
				p.putBoolean("FragmentLicenseActivation.FORCE_SHOW_ACTIVATION",true);
				showLicenseActivation(p);
			}else if(licenseListIntentResultOrdinal==FragmentResults.LicensesListResult.ENTER_MY_OWN_CODE.ordinal()){
				// Enter my own code
				currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE;

				selectMenuItem(currentMenuItem);
				// Without the account feature, activation is forced directly. With the account
				// feature and stored credentials, the list is shown. Otherwise the account screen
				// asks the user to log in and then continues to the license list.
				if(!LicenseManager.getInstance().isAccountEnabled())
				{
					p.putBoolean("FragmentLicenseActivation.FORCE_SHOW_ACTIVATION",true);
					showLicenseActivation(p);
				}else{
					if(LicenseManager.getInstance().hasCredentials()) {
						p.putBoolean("FragmentLicenseActivation.FORCE_SHOW_ACTIVATION", true);
						showLicensesList(null);
					} else {
						Bundle param = new Bundle();
						param.putBoolean("SHOW_PROMO", false);
						param.putBoolean("PARAM_CAN_SKIP", true);
						param.putString("FRAGMENT_TO_SHOW_WHEN_CREATED", LicensesListFragment.class.getName());

						// For an activated account, an unverified email adds the validation
						// reminder and a forced data refresh. Otherwise, with no credentials, the
						// screen is asked to request them.
						if (LicenseManager.getInstance().isAccountActivated()){
							if(!LicenseManager.getInstance().isEmailVerified()){
								param.putBoolean("SHOW_VALIDATION_REMINDER",true);
								param.putBoolean("PARAM_FORCE_UPDATE_DATA",true);
							} else if(!LicenseManager.getInstance().hasCredentials()) {
								param.putBoolean("ASK_CREDENTIALS", true);
							}
						}
						showMyAccountFragment(false, param);
					}
				}
			}else if(licenseListIntentResultOrdinal==FragmentResults.LicensesListResult.ACTIVATE_CODE.ordinal()){
				// Activate the code
				String activationCode = params.getString(
						FragmentResults.LicensesListKey.ACTIVATION_CODE.toString(),
						""
				);
				// A non-empty code is prefilled and activated without user interaction. An empty
				// one just opens the activation screen.
				if(!activationCode.isEmpty()){
					p.putString("FragmentLicenseActivation.PARAM_AUTOFILL_ACTIVATION_CODE",activationCode);
					p.putBoolean("FragmentLicenseActivation.PARAM_ACTIVATION_WITHOUT_USER_INTERACTION_ENABLED",true);
				}
				showLicenseActivation(p);
			}else if(licenseListIntentResultOrdinal == FragmentResults.LicensesListResult.SHOW_SHOP.ordinal()){
				showShop("License", null);
			}else{
				showHome();
			}
		}
	}

	/**
	 * Returns true only when params set KEY_LAUNCH_SHOP. The referral and the shop parameters come
	 * from the same bundle and may be null. Callers use the return value to skip their other
	 * follow-up screens.
	 */
	private boolean launchShopFromExtrasIfNeeded(Bundle params){
		if(params!=null){
			boolean launchOnlineShop = params.getBoolean(FragmentResults.KEY_LAUNCH_SHOP);

			Log.d(TAG,"launchShopFromExtrasIfNeeded: have to launch shop: " + launchOnlineShop);

			if(launchOnlineShop){
				String referral = params.getString(FragmentResults.KEY_SHOP_REFERRAL);
				Bundle managerParams = params.getBundle(FragmentResults.KEY_SHOP_PARAMS);
				showShop(referral, managerParams);
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true only when params set KEY_LAUNCH_SUPPORT, after opening the support screen the
	 * mode type calls for.
	 */
	private boolean launchSupportFromExtrasIfNeeded(Bundle params){
		if(params!=null){
			boolean launchSupport = params.getBoolean(FragmentResults.KEY_LAUNCH_SUPPORT);

			Log.d(TAG,"launchSupportFromExtrasIfNeeded: have to launch support: " + launchSupport);

			if(launchSupport){
				launchSupportFragment();
				return true;
			}
		}
		return false;
	}

	/**
	 * Does nothing but log when support is disabled. Otherwise the two non-administrate mode types
	 * open contact options with the matching display mode, and ADMINISTRATE opens the admin
	 * screen. Any other mode type opens nothing.
	 */
	private void launchSupportFragment() {
		if(!SupportManager.getInstance().isEnabled()){
			Log.d(TAG,"launchAvailableSupportFragment: Support feature is disabled!");
		}else{
			WhiteMarkHelper.SUPPORT_MODE_TYPE supportModeType = SupportSettings.getSupportModeType();
			if (supportModeType == WhiteMarkHelper.SUPPORT_MODE_TYPE.SALESFORCE) {
				showContactSupport(FragmentSupportRetailOptions.DisplayMode.DISPLAY_CONTACT_SALESFORCE);
			} else if (supportModeType == WhiteMarkHelper.SUPPORT_MODE_TYPE.EMAIL) {
				showContactSupport(FragmentSupportRetailOptions.DisplayMode.DISPLAY_CONTACT_EMAIL);
			} else if (supportModeType == WhiteMarkHelper.SUPPORT_MODE_TYPE.ADMINISTRATE) {
				Log.d(TAG,"launchAvailableSupportFragment: support mode: ADMINISTRATE");
				showSupportAdmin();
			}
		}
	}

	/**
	 * Only items whose type equals menuItemFlag end up selected. A type that is not in the list
	 * leaves every item unselected.
	 */
	private void selectMenuItem(SlidingMenuItem.ItemType menuItemFlag){

		for(SlidingMenuItem menuItem:slidingMenuItems){
			if(menuItem.type==menuItemFlag){
				menuItem.selected = true;
			}else{
				menuItem.selected = false;
			}
		}
		if(slidingMenuAdapter!=null){
			slidingMenuAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Shows the integration wizard.
	 *
	 * When the application has been launched from a link, the link URI is passed to the wizard.
	 *
	 * @param receivedIntent the intent that has launched the application.
	 * @return true in case the wizard has been launched.
	 */
	private boolean showIntegrationWizard(Intent receivedIntent){
		Log.d(TAG,"showIntegrationWizard: Launching PCOP integration wizard");

		// Launch the integration wizard
		Intent intent = new Intent(this, IntegrationWizardActivity.class);
		// SINGLE_TOP with CLEAR_TOP makes the platform reuse an existing wizard instance in the
		// task instead of stacking a second one.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
				Intent.FLAG_ACTIVITY_CLEAR_TOP);


		// A launch URI, for example from a link, reaches the wizard as a string under
		// WIZARD_INTENT_PARAM_URI.
		if(receivedIntent!=null &&
				receivedIntent.getData()!=null){
			// Forward the URI of the intent that has launched this application.
			Uri intentUri = receivedIntent.getData();
			Bundle params = new Bundle();
			params.putString("WIZARD_INTENT_PARAM_URI", intentUri.toString());
			intent.putExtras(params);
		}

		startActivityForResult(intent, RequestCodes.RequestCode.MainActivity_IntegrationWizardActivityRequestCode.ordinal());


		return true;
	}

	/**
	 * Clears every back-stack entry, where most finish handlers pop only the top one, and then
	 * shows the home layout.
	 */
	private void showHome() {
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		setMainLayoutVisibility(true);
	}

	/**
	 * Stops at the first match. Each type appears once in the list built by buildSlidingMenuItems,
	 * so this is the only match.
	 */
	private void setMenuItemEnabled(SlidingMenuItem.ItemType menuItemId,boolean enableMenuItem){

		for(SlidingMenuItem menuItem:slidingMenuItems){
			if(menuItem.type==menuItemId){
				menuItem.enabled = enableMenuItem;
				break;
			}
		}
		if(slidingMenuAdapter!=null){
			slidingMenuAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * A badge count is stored even when badgeEnabled is false; the callers pass the raw count in
	 * both cases.
	 */
	private void setMenuItemBadge(SlidingMenuItem.ItemType menuItemId, boolean badgeEnabled, int badgeCount){
		for(SlidingMenuItem menuItem:slidingMenuItems){
			if(menuItem.type==menuItemId){
				menuItem.badgeEnabled=badgeEnabled;
				menuItem.badgeCount = badgeCount;
				break;
			}
		}
		if(slidingMenuAdapter!=null){
			slidingMenuAdapter.notifyDataSetChanged();
		}
	}


	private void runFirstTimeInstall(){
		EventLog eventLog = EventLogFactory.getInstance(appContext);

		EventItem item = new SimpleEventItem();

		// The entry's type value 4 and the current timestamp are the only fields set before it is
		// added to the event log.
		item.setType(4);
		item.setTimestamp(Utils.getTimestamp());
		eventLog.add(item);
	}

	/**
	 * Schedules an UpdateJob only when UpdaterConfig reports that an update is available.
	 * Otherwise it only logs.
	 */
	private void runFirstUpdate(){
		Log.i(TAG,"doFirstUpdateInBackground");

		if(UpdaterConfig.isUpdateAvailable()){
			ScheduledJobService.scheduleJob(
					new UpdateJob()
			);
		}
		Log.i(TAG,"doFirstUpdateInBackground after run");
	}

	private void showApplicationInfo(FragmentApplicationInfo.PermissionGroup groupToExpand) {
		setActionBarTitle(R.string.bar_title_application_info, false);

		Fragment applicationInfoFragment = new FragmentApplicationInfo();

		// The group goes to the fragment as its enum name. With null, the fragment gets no
		// arguments.
		if(groupToExpand != null){

			Bundle params = new Bundle();

			params.putString("PermissionListFragment.GROUP_TO_EXPAND", groupToExpand.toString());

			applicationInfoFragment.setArguments(params);

		}


		showFragment(applicationInfoFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PRIVACY_AUDITOR;

	}

	private void showShop(String referral, Bundle params) {
		// The shop location setting decides: WEBBROWSER opens the external shop and drops params,
		// and anything else opens the in-app fragment with them.
		if(AppStatus.getShopLocation(App.getContext()) == AppStatus.ShopLocation.WEBBROWSER){
			showShopWeb(referral, null);
		}else{
			showShopFragment(referral, params);
		}

		// currentMenuItem only changes on the fragment path, so opening the web shop keeps the
		// previous highlight.
		selectMenuItem(currentMenuItem);
	}

	private void showShopWeb(String reason, String shopUrl) {
		if (shopUrl != null && !shopUrl.isEmpty()) {
			// Launch buy with custom URL
			ShopLauncher.openShopUrl(App.getContext(), shopUrl, reason);
		} else {
			ShopLauncher.openShop(this, null, reason);
		}

		// SHOP_WEB_OPENED is recorded whether a custom URL or the default shop was opened.
		new SettingsManager(App.getContext()).setConfigBool(SettingsKeys.SHOP_WEB_OPENED, true);

		if (MarketingAnalyticsManager.getInstance().isActive()) {
			Bundle params = new Bundle();
			params.putString(MarketingEvents.Property.PROPERTY_FEATURE.getKey(), "ShopWeb");
			MarketingAnalyticsManager.getInstance().logEvent(
					MarketingEvents.Event.EVENT_VIEW_FEATURE,
					params
			);
		}
	}

	/**
	 * Arguments are attached only when there is a referral or params.
	 */
	private void showShopFragment(String purchaseReferral,Bundle params) {
		boolean hasParams = false;

		setActionBarTitle(R.string.bar_title_inapp_purchase, false);

		FragmentInAppShop shopFragment = new FragmentInAppShop();
		shopFragment.setListener(this);

		Bundle messageParams = new Bundle();

		// verifies if it's possible to override the analytics referral label.
		if(purchaseReferral != null) {
			messageParams.putString("com.syvetra.pandaav.inapp.PARAM_PURCHASE_REFERRAL", purchaseReferral);
			hasParams = true;
		}

		// The referral is written first, so a key with the same name in params replaces it.
		if(params!=null){
			messageParams.putAll(params);
			hasParams = true;
		}

		if(hasParams){
			shopFragment.setArguments(messageParams);
		}

		// recreate true keeps this instance in currentFragmentHolder, because onActivityResult
		// casts that holder's fragment to the shop.
		showFragment(shopFragment, true, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PURCHASE;
	}

	/**
	 * Dispatches results by request code: EULA, welcome, in-app purchase, Play Services, wizard,
	 * motion alarm, shop purchase and upgrade check. Any other code only reaches super.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Log.i(TAG,"onActivityResultCalled requestCode " + requestCode + " resultCode " + resultCode);

		if(requestCode == RequestCodes.RequestCode.MainActivity_EulaDisplayCode.ordinal()){
			// Result code 1000 counts as rejection and closes the app. Any other result stores
			// EULA_ACCEPTED.
			if(resultCode == 1000){
				Log.d(TAG,"onActivityResultCalled: EULA rejected.");
				finish();
			}else{
				Log.d(TAG,"onActivityResultCalled: EULA accepted.");
				new SettingsManager(this).setConfigBool(SettingsKeys.EULA_ACCEPTED, true);
			}
		}else if(requestCode == RequestCodes.RequestCode.MainActivity_WelcomeActivity.ordinal()){
			// A close-app result finishes. 1003 queues the CONTACT screen, which onResume opens
			// because the platform calls onResume after this callback. Any other result requests
			// pending permissions, if there are any.
			if(resultCode == StartupActivity.RESULT_CLOSE_APP){
				welcomeFinished = true;
				finish();
			}else if(resultCode == 1003){
				showType = ShowType.CONTACT;
			}else if(PermissionsManager.getInstance().hasPendingPermissions()){
				PermissionsManager.getInstance().requestPendingPermissions();
			}
		}else if(requestCode == RequestCodes.RequestCode.MainActivity_InAppPurchase.ordinal()){
			if(drawerLayout!=null && drawerMenuView!=null){
				drawerLayout.closeDrawer(drawerMenuView);
			}
		}else if(requestCode == PLAY_SERVICES_REQUEST_CODE){
			// Any result from the Play Services dialog closes the activity.
			finish();
		}else if(requestCode == RequestCodes.RequestCode.MainActivity_IntegrationWizardActivityRequestCode.ordinal()){
			if(resultCode == StartupActivity.RESULT_CLOSE_APP){
				welcomeFinished = true;
				finish();
			}
		}else if(requestCode == RequestCodes.RequestCode.MainActivity_MotionAlarmActivity.ordinal()){
			launchAntitheftForProduct(false,false);
		}else if(requestCode == 21249){
			// Purchase request code of the in-app shop
			Log.d(TAG,"onActivityResult: Shop purchase request code received");
			// The cast relies on the holder still having the shop instance, which showShopFragment
			// retains and setMainLayoutVisibility keeps. When the holder names another class, the
			// result is only logged.
			if(currentFragmentHolder != null &&
					currentFragmentHolder.className != null &&
					currentFragmentHolder.className.equals(FragmentInAppShop.class.getName())){
				((FragmentInAppShop) currentFragmentHolder.fragment).handlePurchaseResult(requestCode, resultCode, data);
				return;
			}
			Log.e(TAG,"onActivityResult: Current fragment is not the inapp shop. Do nothing.");
		}else if(requestCode == RequestCodes.RequestCode.MainActivity_UpgradeCheckRequestCode.ordinal()){
			UpgradeManager.getInstance().onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Back is handled on key up. The top fragment may consume it, landscape closes the activity,
	 * antitheft settings go to settings, and anything else returns home. With an empty back stack
	 * the default handling applies. Any exception closes the activity.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		try {
			if( keyCode == KeyEvent.KEYCODE_BACK)
			{
				FragmentManager fm = getSupportFragmentManager();

				// showFragment keeps at most one entry, so a non-zero count means a feature screen
				// is showing over the home layout.
				if(fm.getBackStackEntryCount()!=0){
					if(handleBackPress(fm)){
						return true;
					}

					// The landscape layout has no separate home to go back to, so back leaves the
					// app.
					if(landscapeMode){
						this.finish();
						return  true;
					}

					// Going back from the motion alert settings shows the settings
					if(currentFragmentHolder != null &&
							currentFragmentHolder.className != null &&
							currentFragmentHolder.className.equals(FragmentAntitheftSettings.class.getName())){
						showSettings();
						return true;
					}

					// Return main layout view as current
					setMainLayoutVisibility(true);

					pendingMenuClose=false;

					// A pending refresh shows the action center in place of the plain home layout
					// and consumes the key.
					if(pendingHomeRefresh){

						forceDiagnosis();
						showActionCenter();

						pendingHomeRefresh=false;

						return true;
					}

					return super.onKeyUp(keyCode, event);
				}
			}

			return super.onKeyUp(keyCode, event);
		}catch (Exception ex){
			this.finish();
			return false;
		}
	}

	/**
	 * Finds the top entry's fragment by the entry name, which showFragment set equal to the
	 * fragment tag. Only a fragment implementing OnKeyBackPressedListener can return true. Lookup
	 * failures are logged and return false.
	 */
	private boolean handleBackPress(FragmentManager fm) {

		boolean result = false;

		try {
			// With no entries the index is -1 and throws; the catch below turns that into false.
			// onKeyUp only calls this method when there is at least one entry.
			FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);

			if (entry != null) {
				Log.i(TAG, "entry name " + entry.getName());

				Fragment fragment = fm.findFragmentByTag(entry.getName());

				if (fragment != null) {
					if (fragment instanceof OnKeyBackPressedListener) {
						Log.i(TAG, "notifying onKeyBackPressed to listener");
						result = ((OnKeyBackPressedListener) fragment).onKeyBackPressed();
					}
				} else {
					Log.i(TAG, "entry Fragment not found");
				}
			}
		} catch (Exception e) {
			Log.exception(e);
		}

		return result;
	}

	@Override
	public List<EventItem> getTileList() {
		return null;
	}

	public void forceDiagnosis() {
	}

	/**
	 * Plays the home arrows, then performs any pending screen request, then a pending drawer
	 * tutorial.
	 */
	@Override
	protected void onResume() {
		Log.i(TAG,"OnResume");
		super.onResume();
		UpgradeManager.getInstance().onResume();
		// The arrow views exist only when onCreate passed the Play Services check.
		if (playServicesAvailable) {
			setBlinkingArrows(true);
		}

		// A request waits across resumes until welcome is completed. onNewIntent marks welcome
		// completed whenever it receives a ShowType, so requests arriving that way run on the next
		// resume.
		if(AppStatus.isWelcomeCompleted() && showType !=null){

			Log.i(TAG,"show fragment " + showType.toString());

			if(showType == ShowType.ANTITHEFT) {
				launchAntitheftForProduct(false,false);
				selectMenuItem(currentMenuItem);
			}else if(showType == ShowType.APPLOCK) {
				showAppLock();
				selectMenuItem(currentMenuItem);
			}else if(showType == ShowType.PHONECALLCONTROL) {
				showPhoneCallControl();
				selectMenuItem(currentMenuItem);
			} else if(showType == ShowType.VPN) {
				showVpn();
				selectMenuItem(currentMenuItem);

			} else if(showType == ShowType.INVITES) {
				showInvites();
				selectMenuItem(currentMenuItem);

			} else if(showType == ShowType.FAMILY) {
				showFamily(showTypeParams);
				selectMenuItem(currentMenuItem);
			} else if(showType == ShowType.HISTORY) {
				// A missing "page" key or missing params gives page 0.
				int page =0;
				if(showTypeParams != null){
					page = showTypeParams.getInt("page" );
				}
				showEventHistory(page);

				selectMenuItem(currentMenuItem);

			} else if(showType == ShowType.SUPPORT_MANAGED) {
				// SUPPORT_MANAGED opens nothing unless support mode is allowed.
				if(SupportManager.getInstance().isSupportModeAllowed()){
					showSupportAdmin();
				}
			} else if(showType == ShowType.SUPPORT) {
				launchSupportFragment();

			} else if(showType == ShowType.CONTACT) {
				launchSupportFragment();

			} else if(showType == ShowType.LICENSE) {
				showLicense(false,showTypeParams);
			} else if(showType == ShowType.PROMO_LICENSE) {
				// Activated accounts go straight to activation with the params. Otherwise, only
				// when params exist, the account screen carries them under
				// DATA_TRANSPORTED_THROUGH_MYACCOUNT and continues to activation, where the
				// MY_ACCOUNT_FINISH handling clones them back out.
				if(LicenseManager.getInstance().isAccountActivated()){
					showLicense(true,showTypeParams);
				}else{
					if(showTypeParams!=null){
						// Show my account passing the data needed to launch the activation afterwards
						Bundle param = new Bundle();
						param.putBundle("DATA_TRANSPORTED_THROUGH_MYACCOUNT", showTypeParams);
						param.putBoolean("SHOW_PROMO", false);
						param.putBoolean("FRAGMENT_TO_REMAINDER_ACTIVATION", true);
						param.putBoolean("SHOW_VALIDATION_REMINDER",false);
						param.putBoolean("PARAM_CAN_SKIP",true);
						param.putString("FRAGMENT_TO_SHOW_WHEN_CREATED", FragmentLicenseActivation.class.getName());
						showMyAccountFragment(false, param);
					}
				}
			} else if(showType == ShowType.LICENSE_INFO) {
				showLicenseInfo();
			} else if(showType == ShowType.LICENSE_ACTIVATION) {
				showLicense(true,showTypeParams);
			} else if(showType == ShowType.LICENSES_LIST) {
				showLicensesList(showTypeParams);
			} else if(showType == ShowType.TASK_KILLER) {
				showTaskKiller();
			} else if(showType == ShowType.PRIVACY_AUDITOR) {
				showApplicationInfo(null);
			} else if(showType == ShowType.BUY) {
				showShop("Notification", showTypeParams);
			} else if(showType == ShowType.RSS) {
				showRssNews(showTypeParams);
			} else if(showType == ShowType.SCAN) {
				// Skips rebuilding the scan screen when the retained fragment is already a scan
				// fragment, so repeated scan requests don't restart it.
				if(currentFragmentHolder.fragment == null ||
						(currentFragmentHolder != null && currentFragmentHolder.className != null &&
								!currentFragmentHolder.className.equals(FragmentScan.class.getName()))){
					showAntivirus(showTypeParams);
				}else{
					Log.d(TAG,"Scan fragment is showing. No create again");
				}
			}else if(showType == ShowType.MY_ACCOUNT_FRAGMENT){
				Bundle param = new Bundle();
				param.putBoolean("SHOW_PROMO", false);
				param.putBoolean("SHOW_VALIDATION_REMINDER",false);
				param.putBoolean("PARAM_CAN_SKIP",true);

				param.putString("FRAGMENT_TO_SHOW_WHEN_CREATED", FragmentLicenseActivation.class.getName());

				// Without params or purchase data the account screen opens with no in-app error
				// dialog and no autofilled code.
				String licenseData = showTypeParams == null ? null : showTypeParams.getString("com.syvetra.pandaav.inapp.PARAM_ALL_PURCHASE_DATA");
				if(licenseData != null) {
					// PurchaseData parses the raw purchase string. The dialog type travels as an
					// ordinal of FragmentMyAccount.DialogType.
					PurchaseData purchaseInfo = new PurchaseData(licenseData);
					param.putInt("DIALOG_TO_SHOW",
							FragmentMyAccount.DialogType.DLG_ERROR_INAPP.ordinal());
					param.putString("FragmentLicenseActivation.PARAM_AUTOFILL_ACTIVATION_CODE", purchaseInfo.activationCode);
				}
				showMyAccountFragment(false, param);
			}
			else if(showType == ShowType.PREINSTALLED) {
				showPreinstalledFlow(showTypeParams);
			}else if(showType==ShowType.PERMISSIONS){
				if(PermissionsManager.getInstance().hasPendingPermissions()){
					PermissionsManager.getInstance().requestPendingPermissions();
				}
			} else {
				Log.d(TAG,"Error. Unknown action");
			}

			// Cleared after handling, so a later resume without a new request does not open the
			// same screen again.
			showType = null;
			showTypeParams = null;
		}
		// Set only on the first execution, so the drawer opens once as a tutorial.
		if(installTasksPending){
			installTasksPending=false;
			showDrawerTutorial();
		}

	}

	/**
	 * In landscape there is no drawer, so the tutorial only logs a warning.
	 */
	private void showDrawerTutorial() {
		if ( drawerLayout != null && drawerMenuView != null) {

			drawerLayout.openDrawer(drawerMenuView);

		} else {
			Log.w(TAG, "showNavigationDrawerTutorial: no Navigation Drawer!");
		}
	}

	/**
	 * Arrows stop blinking while the activity is not visible.
	 */
	@Override
	protected void onPause() {
		Log.i(TAG,"onPause");
		super.onPause();
		// From here on, onViewResult defers results until onPostResume.
		paused=true;
		setBlinkingArrows(false);
		UpgradeManager.getInstance().onPause();
	}

	/**
	 * Runs after the fragments have resumed, when transactions are allowed again, and replays the
	 * stored result once.
	 */
	@Override
	protected void onPostResume() {
		Log.i(TAG,"onPostResume");
		super.onPostResume();

		// Deliver a view result received while paused
		boolean wasPaused = paused;
		// Cleared before the replay, so onViewResult acts on the result instead of deferring it
		// again.
		paused = false;
		if (wasPaused) {
			Bundle result = pendingResult;
			// Only a stored non-null bundle is replayed.
			if (result != null) {
				pendingResult = null;
				onViewResult(pendingResultCode, result);
			}
		}
	}

	/**
	 * Called after the activity state has been restored, so the drawer indicator matches the
	 * drawer's actual state. The toggle is null in landscape.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		if(drawerToggle != null){
			drawerToggle.syncState();
		}
	}

	/**
	 * Flushes marketing events, releases the tiles and upgrade manager, and unregisters the
	 * receivers. stopBlinkingArrows marks the arrows as seen on the first normal destroy.
	 */
	@Override
	protected void onDestroy() {
		Log.i(TAG,"OnDestroy");
		MarketingAnalyticsManager.getInstance().flush();

		if(tilesManager!=null){
			tilesManager.release();
		}

		// Each unregister method checks its flag, so it only unregisters receivers that onCreate
		// registered.
		unregisterDatabaseReceiver();
		unregisterRssReceiver();
		unregisterLicenseReceiver();
		unregisterFeaturesReceiver();
		// Stores HOME_ARROWS_SEEN unless the welcome flow asked to close the app, so the arrows
		// only blink during the first session.
		stopBlinkingArrows();
		UpgradeManager.getInstance().release();
		super.onDestroy();
	}

	/**
	 * The home or up button either returns to the home layout after the action center, or opens or
	 * closes the drawer. All other items go to super.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result=false;

		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			// showHomeFragment(false) leaves the drawer as it is.
			if(pendingMenuClose){
				pendingMenuClose=false;
				showHomeFragment(false);
			}else{
				if(drawerLayout!=null && drawerMenuView!=null){
					if(drawerLayout.isDrawerOpen(drawerMenuView)){
						drawerLayout.closeDrawer(drawerMenuView);
					}else{
						drawerLayout.openDrawer(drawerMenuView);
					}
				}
			}
			result=true;
		}else{
			result =super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**
	 * Shows the home layout, pops the top back-stack entry and sets Home as the current entry.
	 * With closeDrawer true it closes an open drawer and opens a closed one. Any exception closes
	 * the activity.
	 */
	private void showHomeFragment(boolean closeDrawer) {
		try{
			setMainLayoutVisibility(true);

			setActionBarTitle(ResourceStrings.getInstance().getString(R.string.bar_title_home),true);

			FragmentManager fm = getSupportFragmentManager();
			// Pops the screen that was just hidden, so back does not bring it back.
			fm.popBackStack();

			if(drawerLayout!=null && drawerMenuView!=null && closeDrawer){
				if(drawerLayout.isDrawerOpen(drawerMenuView)){
					drawerLayout.closeDrawer(drawerMenuView);
				}else{
					drawerLayout.openDrawer(drawerMenuView);
				}
			}

			currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_HOME;
		}catch(Exception ex){
			// Close the current activity
			finish();
		}
	}

	/**
	 * Overwrites the reported orientation with the one locked in onCreate before passing the
	 * configuration on, so later handlers see the locked orientation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		Log.i(TAG,"onConfigurationChanged");

		if(landscapeMode){
			newConfig.orientation=Configuration.ORIENTATION_LANDSCAPE;
		}else{
			newConfig.orientation=Configuration.ORIENTATION_PORTRAIT;
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Only stores the request; onResume, which follows, opens the screen.
	 */
	@Override
	protected void onNewIntent(Intent intent) {

		Log.i(TAG,"onNewIntent");

		Bundle extras = intent.getExtras();
		if(extras!=null){
			// Extras without SHOW_TYPE_EXTRA set showType to null, which drops any request still
			// pending from earlier.
			showType =(ShowType) extras.getSerializable(SHOW_TYPE_EXTRA);
			if (showType != null) {
				Log.i(TAG,"onNewIntent showType " + showType.name());
			}

			showTypeParams = extras.getBundle(SHOW_TYPE_EXTRA_PARAMS);

			Log.i(TAG,"Extra received " + ((showType !=null)?(showType.toString()) :"null"));

			// If there is a fragment to show, mark Welcome as completed
			if (showType != null) {
				Log.d(TAG, "onNewIntent: There's a fragment to show. Welcome finished flag set to true");
				AppStatus.setWelcomeCompleted(true);
			}
		}else{
			Log.i(TAG,"No extras received");
		}
	}

	/**
	 * Blinking starts only while HOME_ARROWS_SEEN is unset. It also subscribes to that key, so
	 * onItemChangeCallback stops the blinking once the flag is stored. Stopping clears only an
	 * animation this method started.
	 */
	private void setBlinkingArrows(boolean enableArrows){
		boolean arrowsNotSeen = !settingsManager.getConfigBoolean(SettingsKeys.HOME_ARROWS_SEEN,false);
		if(enableArrows){
			if(arrowsNotSeen){
				// Both arrows share one Animation instance, so they blink in step.
				Animation animation = AnimationUtils.loadAnimation(App.getContext(), R.anim.anim_blink);
				leftArrowView.startAnimation(animation);
				rightArrowView.startAnimation(animation);
				arrowsBlinking = true;
				settingsManager.addListener(SettingsKeys.HOME_ARROWS_SEEN, this);
			}
		}else{
			if(arrowsBlinking){
				leftArrowView.clearAnimation();
				rightArrowView.clearAnimation();
				arrowsBlinking = false;
			}
		}
	}

	/**
	 * When the activity is destroyed normally, HOME_ARROWS_SEEN becomes true and the arrows never
	 * blink again. A close requested by the welcome flow or wizard leaves the flag unset.
	 */
	private void stopBlinkingArrows(){

		if(!welcomeFinished && !settingsManager.getConfigBoolean(SettingsKeys.HOME_ARROWS_SEEN,false)){
			Log.i(TAG,"disabled blinking arrows");

			settingsManager.setConfigBool(SettingsKeys.HOME_ARROWS_SEEN,true);
		}
	}

	/**
	 * Re-reads the stored value instead of trusting newValue, and stops the arrows only when the
	 * flag is now true.
	 */
	@Override
	public void onItemChangeCallback(String key, Object oldValue, Object newValue) {

		if(key.equals(SettingsKeys.HOME_ARROWS_SEEN) &&
				settingsManager.getConfigBoolean(SettingsKeys.HOME_ARROWS_SEEN,false)){
			setBlinkingArrows(false);
		}
	}

	private Intent buildShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Panda AV for Android");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I'm using the new Panda AV for Android!!");
		return shareIntent;
	}

	// Fetch the deeplink (Google play only)
	private void fetchDynamicLinks(){
		// Builds the Google API client and asks for an invitation. The result arrives
		// asynchronously, and a connection failure only reaches onConnectionFailed.
		Log.i(TAG,"getDynamicLinks");

		// This activity is both the lifecycle owner for auto-management and the connection-failure
		// listener.
		apiClient = new GoogleApiClient.Builder(this)
				.enableAutoManage(this, this)
				.addApi(AppInvite.API)
				.build();

		// With false the deep link is not launched automatically; it is only saved through
		// DynamicLinksHelper for later flows.
		boolean autoLaunchDeepLink = false;
		AppInvite.AppInviteApi.getInvitation(apiClient, this, autoLaunchDeepLink)
			.setResultCallback(
				new ResultCallback<AppInviteInvitationResult>() {

					@Override
					public void onResult(@androidx.annotation.NonNull AppInviteInvitationResult result) {

						Log.i(TAG,"getDynamicLinks onResult");

						if (result.getStatus().isSuccess()) {
							// Extract information from the intent
							Intent intent = result.getInvitationIntent();
							String deepLink = AppInviteReferral.getDeepLink(intent);
							boolean isFromPlayStore = AppInviteReferral.isOpenedFromPlayStore(intent);

							// Saves the link together with whether it was opened from the Play
							// Store.
							DynamicLinksHelper.saveDynamicLink(deepLink,isFromPlayStore);

							Log.d(TAG,"The dynamic link is: " + deepLink);
							Log.d(TAG,"The dynamic invitation id is: " + AppInviteReferral.getInvitationId(intent));
							Log.d(TAG,"The dynamic is open from play store: " + isFromPlayStore);
						} else {
							Log.d(TAG,"getInvitation: no dynamic link found.");
						}
					}
				});


	}

	private void fetchInvitation() {

		com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().getDynamicLink(this.getIntent())
		.addOnSuccessListener(this, new OnSuccessListener<com.google.firebase.dynamiclinks.PendingDynamicLinkData>() {
			@Override
			public void onSuccess(com.google.firebase.dynamiclinks.PendingDynamicLinkData data) {
				if (data == null) {
					Log.d(TAG, "getInvitation: no data");
					return;
				}

				data.getLink();

				com.google.firebase.appinvite.FirebaseAppInvite invite =com.google.firebase.appinvite.FirebaseAppInvite.getInvitation(data);
				if (invite != null) {
					invite.getInvitationId();
				}
			}
		})
		.addOnFailureListener(this, new OnFailureListener() {
			@Override
			public void onFailure(@androidx.annotation.NonNull Exception e) {
				Log.w(TAG, "getDynamicLink:onFailure");
			}
		});
	}

	/**
	 * The first execution writes an event log entry, schedules the update, reports the install
	 * referrer, sets FIRST_EXECUTION_DONE and raises installTasksPending. Later launches only
	 * rerun the update when FORCE_UPDATE was set.
	 */
	public void runInstallationTasks(){

		SettingsManager settingsManagerInstance = new SettingsManager(this);
		// Do the tasks that are only made in the first installation.
		boolean firstExecutionDone = settingsManagerInstance.
				getConfigBoolean(SettingsKeys.FIRST_EXECUTION_DONE, false);

		boolean forceUpdateOverCurrentVersion = settingsManagerInstance.
				getConfigBoolean(SettingsKeys.FORCE_UPDATE, false);

		if(!firstExecutionDone)
		{
			Log.d(TAG,"doInstallationTasks. Doing first execution tasks");

			runFirstTimeInstall();
			runFirstUpdate();

			// Install referer data
			String installReferrer =  InstallReferrer.getReferrer(InstallReferrer.getInstallSource(),App.getContext().getPackageName());

			// A missing referrer is reported as the string "null" to both trackers.
			AnalyticsTracker.trackEvent("Installations_Control","New_Install",installReferrer != null ? installReferrer : "null");
			AnalyticsTracker.trackEventWith(AnalyticsTracker.Tracker.INSTALL_EVENTS_TRACKER, "Installations_Control", "New_Install", installReferrer==null ? "null" : installReferrer);

			settingsManagerInstance.setConfigBool(
					SettingsKeys.FIRST_EXECUTION_DONE,
					true);
			// Set only after FIRST_EXECUTION_DONE is stored, so the first-run tasks run once per
			// installation.
			installTasksPending = true;
		}
		else if(forceUpdateOverCurrentVersion){
			Log.d(TAG,"doInstallationTasks. Forcing update");

			// The flag is cleared before the update runs, so a forced update happens only once per
			// request.
			setForceUpdate(false);

			runFirstUpdate();
		}
	}

	/**
	 * Decides between the account prompt, the welcome activity or nothing. Returns false only when
	 * a license is activated, no welcome is needed and the account needs no activation.
	 */
	private boolean showWelcomeOrAccount(){
		WhiteMarkHelper whiteMark = WhiteMarkHelper.getInstance();

		boolean hasActivatedLicense = LicenseManager.getInstance().hasActivatedLicense();
		boolean resultWelcome = true;
		// An activated license still leads to the welcome flow when the license has expired,
		// SHOW_WELCOME_WHEN_EXPIRED is set and a user code exists. Example: activated and expired
		// with both set opens the welcome flow; activated and not expired skips it.
		if(hasActivatedLicense &&
				(!LicenseManager.getInstance().hasActivatedLicense() ||
				!LicenseManager.getInstance().isLicenseExpired() ||
				!whiteMark.getBooleanValue(IdsWhiteMark.SHOW_WELCOME_WHEN_EXPIRED) ||
				!LicenseManager.getInstance().hasUserCode())) {

			// Of the activated cases, only an enabled account that is not yet activated gets the
			// account screen, which may be skipped.
			if (LicenseManager.getInstance().isAccountEnabled() && !LicenseManager.getInstance().isAccountActivated()) {
				Log.i(TAG,"CheckLicenseStatus: myaccount is not activated");
				Bundle param = new Bundle();
				param.putBoolean("SHOW_PROMO", true);
				param.putBoolean("SHOW_VALIDATION_REMINDER",false);
				param.putBoolean("PARAM_CAN_SKIP",true);
				showMyAccountFragment(false, param);
				currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ACCOUNT;
			}else{
				resultWelcome = false;
			}
		}else{
			Log.i(TAG, "CheckLicenseStatus: product not activated or expired (user code configured = "+ LicenseManager.getInstance().hasUserCode() + ")");

			Intent myIntent = new Intent(this, WelcomeActivity.class);

			// The launch URI is forwarded as WELCOME_INTENT_PARAM_URI, the same way
			// showIntegrationWizard forwards it to the wizard.
			if (getIntent() !=null) {
				Uri url = getIntent().getData();
				if (url != null) {
					Bundle messageParams = new Bundle();
					messageParams.putString("WELCOME_INTENT_PARAM_URI", url.toString());
					myIntent.putExtras(messageParams);
					Log.d(TAG, "showWelcomeOrMyAccountIfNeeded: intentUri ["+url.toString()+"]");
				} else {
					Log.d(TAG, "showWelcomeOrMyAccountIfNeeded: no intentUri received");
				}
			}

			startActivityForResult(
					myIntent,
					RequestCodes.RequestCode.MainActivity_WelcomeActivity.ordinal());
		}

		// True both for the account screen and for a started welcome activity; onCreate uses it to
		// skip the upgrade check.
		return resultWelcome;
	}

	/**
	 * Static and based on the application context, so it can be called without this activity.
	 */
	public static void setForceUpdate(boolean forceUpdate){
		new SettingsManager(App.getContext()).setConfigBool(
				SettingsKeys.FORCE_UPDATE, forceUpdate);
	}

	/**
	 * Registers a regular, not local, receiver on the application context for event-log database
	 * updates.
	 */
	private void registerDatabaseReceiver(){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.syvetra.pandaav.eventlog.DATABASE_UPDATED");

		databaseUpdateReceiver=new DatabaseUpdateListener();
		// Unregistering must use the same application context; unregisterDatabaseReceiver does.
		App.getContext().registerReceiver(
				databaseUpdateReceiver,
				intentFilter
		);
		databaseReceiverRegistered=true;
		Log.i(TAG, "Broadcast receiver registered for database changes");
	}

	/**
	 * Registers only while RSS is enabled and nothing is registered yet, so repeated calls from
	 * refreshSlidingMenu are harmless.
	 */
	private void registerRssReceiver(){
		if(RssManager.getInstance().isEnabled() && !rssReceiverRegistered){
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.syvetra.rss.MESSAGE_RSS_ITEMS_CHANGED");

			rssUpdateReceiver = new RssUpdateListener();
			LocalBroadcastManager.getInstance(App.getContext()).registerReceiver(
					rssUpdateReceiver,
					intentFilter
			);
			rssReceiverRegistered = true;
			Log.i(TAG, "Broadcast receiver registered for rss changes");
		}
	}

	/**
	 * The receiver instance is dropped after unregistering, so a later registerRssReceiver creates
	 * a fresh one.
	 */
	private void unregisterRssReceiver(){
		if(rssReceiverRegistered){
			LocalBroadcastManager.getInstance(App.getContext()).unregisterReceiver(rssUpdateReceiver);
			rssUpdateReceiver=null;
			rssReceiverRegistered=false;
			Log.i(TAG, "Unregistered receiver for rss changes");
		}
	}

	private void unregisterDatabaseReceiver(){
		if(databaseReceiverRegistered){
			// Uses the application context, matching registration.
			App.getContext().unregisterReceiver(databaseUpdateReceiver);
			databaseUpdateReceiver=null;
			databaseReceiverRegistered=false;
			Log.i(TAG, "Unregistered receiver for database changes");
		}
	}

	/**
	 * Both local actions, diagnosis status updates and changes to any module, trigger a full
	 * refreshSlidingMenu.
	 */
	private void registerLicenseReceiver(){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.syvetra.diagnosis.Diagnosismanager.STATUS_UPDATED");
		intentFilter.addAction("com.syvetra.generic.MESSAGE_ANY_MODULE_CHANGED");

		licenseUpdateReceiver=new LicenseUpdateListener();
		LocalBroadcastManager.getInstance(activity).registerReceiver(
				licenseUpdateReceiver,
				intentFilter
		);
		licenseReceiverRegistered=true;
		Log.i(TAG, "Broadcast receiver registered for diagnosis updates");
	}

	/**
	 * Uses the same activity context that registration used.
	 */
	private void unregisterLicenseReceiver(){
		if(licenseReceiverRegistered){
			LocalBroadcastManager.getInstance(activity).unregisterReceiver(licenseUpdateReceiver);
			licenseUpdateReceiver=null;
			licenseReceiverRegistered=false;
			Log.i(TAG, "Unregistered receiver for diagnosis updates");
		}
	}

	/**
	 * Listens locally for antitheft visibility, support-mode visibility and product license
	 * changes; FeaturesChangesReceiver handles them.
	 */
	private void registerFeaturesReceiver(){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.syvetra.antitheft.ANTITHEFT_FEATURE_VISIBILITY_CHANGED_INTENT");
		intentFilter.addAction("com.syvetra.support.SupportManager.SUPPORT_MODE_FEATURE_VISIBILITY_CHANGED_INTENT");
		intentFilter.addAction(PRODUCT_LICENSE_CHANGE_ACTION);

		featuresChangesReceiver =new FeaturesChangesReceiver();
		LocalBroadcastManager.getInstance(activity).registerReceiver(featuresChangesReceiver,intentFilter);
		featuresReceiverRegistered=true;
		Log.i(TAG, "Broadcast receiver registered for diagnosis feature changes");
	}

	/**
	 * Mirrors registerFeaturesReceiver and is guarded by its flag.
	 */
	private void unregisterFeaturesReceiver(){
		if(featuresReceiverRegistered){
			LocalBroadcastManager.getInstance(activity).unregisterReceiver(featuresChangesReceiver);
			featuresChangesReceiver=null;
			featuresReceiverRegistered=false;
			Log.i(TAG, "Unregistered receiver for feature changes");
		}
	}


	/**
	 * Portrait gets the drawer indicator on the home button. Every version gets a transparent bar
	 * with a custom view. API 21 and above also push the content below the bar, while older
	 * versions hide the bar shadow.
	 */
	@SuppressLint("RestrictedApi")
	private void setupActionBar(){

		Log.i(TAG,"setupActionBar");
		getSupportActionBar().setIcon(R.drawable.actionbar_appicon);

		// Landscape devices have no drawer, so the home-as-up indicator is only set in portrait.
		if(!Utils.isLandscapeDevice(appContext))
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_drawer);
		}

		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		getSupportActionBar().setCustomView(createActionBarView());

		getSupportActionBar().setDisplayShowCustomEnabled(true);

		// Both containers get top padding equal to the bar height, and the shadow gets the same
		// top margin.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

			final View mainLayout = findViewById(R.id.mainActivityLayout);
			final View mainfragmentLayout = findViewById(R.id.mainfragmentLayout);

			final View actionBarShadow=findViewById(R.id.action_bar_shadow);

			final DisplayMetrics displayMetrics =App.getContext().getResources().getDisplayMetrics();
			TypedValue tv = new TypedValue();

			App.getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
			// Converts the theme's actionBarSize into pixels, for example 56dp at density 3.0
			// gives 168 px.
			final int actionBarSize = (int) tv.getDimension(displayMetrics);

			Log.i(TAG,"setMainLayoutVisibility bar size px " + actionBarSize);

			// Both containers are padded, because only one of them is visible at a time.
			mainLayout.setPadding(0,actionBarSize,0,0);
			mainfragmentLayout.setPadding(0,actionBarSize,0,0);
			ViewGroup.LayoutParams layoutParams = actionBarShadow.getLayoutParams();
			if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
				((ViewGroup.MarginLayoutParams)layoutParams).setMargins(0,actionBarSize,0,0);
				actionBarShadow.requestLayout();
			}

		}else{
			// Below API 21 the shadow view is hidden instead of positioned.
			View actionBarShadow=findViewById(R.id.action_bar_shadow);
			actionBarShadow.setVisibility(View.GONE);
		}

	}

	/**
	 * Looks up the tile list, the background images, the scroll mark and the home arrows, then
	 * creates TilesManager once.
	 */
	private void setupTiles(){

		// This field holds the tile list (listview_tiles), not the menu list; setupSlidingMenu
		// looks up the menu's list view separately.
		slidingMenuListView=findViewById(R.id.listview_tiles);
		backgroundNormalView = this.findViewById(R.id.main_background_normal);
		backgroundBlurredView = this.findViewById(R.id.main_background_blurred);

		scrollMarkView = this.findViewById(R.id.mainActivityScrollMarkView);

		leftArrowView=findViewById(R.id.home_tile_left_arrow);
		rightArrowView = findViewById(R.id.home_tile_right_arrow);


		// Guarded so a second call does not create another manager.
		if(tilesManager==null)
		{
			tilesManager=new TilesManager();
			tilesManager.init();
			tilesManager.setup(this, slidingMenuListView,backgroundNormalView,backgroundBlurredView,scrollMarkView);
		}
	}

	/**
	 * Portrait only: binds the drawer layout, its shadow and the toggle, then builds the menu
	 * inside the drawer.
	 */
	private void setupDrawer(){

		drawerLayout = findViewById(R.id.main_drawer_layout);
		drawerMenuView = findViewById(R.id.navigation_drawer_menu);

		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

		// The toggle drives the home-button indicator, which setMainLayoutVisibility and
		// showActionCenter switch on and off.
		drawerToggle = new ActionBarDrawerToggle( this, drawerLayout,
				R.string.navigation_drawer_open, R.string.navigation_drawer_close ) {
			@Override
			public void onDrawerClosed(View view) {
			}

			@Override
			public void onDrawerOpened(View drawerView) {
			}
		};

		// Registering the toggle as the drawer listener lets it follow drawer slides.
		drawerLayout.setDrawerListener(drawerToggle);

		setupSlidingMenu();

	}

	private void initStatsReporting(){
		StatsReporter.init(appContext);
	}

	/**
	 * Builds the items, then wires the adapter and click handling only when the menu list view
	 * exists and the list is non-empty. Otherwise slidingMenuAdapter stays null and later redraw
	 * calls are skipped.
	 */
	private void setupSlidingMenu(){

		slidingMenuItems=buildSlidingMenuItems();

		ListView menuListView =findViewById(R.id.slidingMenuListView);

		// slidingMenuItems is still assigned when the list view is missing, so selectMenuItem and
		// the refresh methods can walk the list.
		if(menuListView!=null && slidingMenuItems!=null && slidingMenuItems.size()>0){

			slidingMenuView = menuListView;

			slidingMenuAdapter = new SlidingMenuAdapter(
					appContext,
					R.layout.sliding_menu_item,
					slidingMenuItems
					);

			menuListView.setAdapter(slidingMenuAdapter);
			// Clicks are not filtered by the item's enabled field.
			menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The row position indexes slidingMenuItems directly, so the adapter must show
					// every item in list order.
					onSlidingMenuItemSelected(slidingMenuItems.get(position));
				}
			});

			currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_HOME;

			refreshExclusionsCount();

			refreshNewsCount();

			// refreshSlidingMenu recounts exclusions and news again; afterwards Home is
			// highlighted as the starting screen.
			refreshSlidingMenu();

			selectMenuItem(SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_HOME);
		}
	}


	/**
	 * Sets the exclusions badge and enablement from the combined number of file and package
	 * exclusions. If the feature is not available, or the manager or either list is missing, it
	 * returns early and leaves the item unchanged.
	 */
	private void refreshExclusionsCount() {
		WhiteMarkHelper whiteMark = WhiteMarkHelper.getInstance();
		// Checks availability, while refreshSlidingMenu checks visibility before calling this
		// method.
		if(!whiteMark.isAvailable(IdsWhiteMark.HAS_EXCLUSIONS)){
			Log.d(TAG,"refreshNumberOfExclusionsOnMenu: Exclusions feature is disabled for the current product. Do nothing.");
			return;
		}

		IExclusionsManager exclusionsManager = EngineManagers.getExclusionsManager(appContext);
		if(exclusionsManager==null){
			Log.e(TAG,"getNumberOfExclusions: Can't get exclusion manager!");
			return;
		}

		ArrayList<String> fileExclusions = exclusionsManager.getFileExclusions(false);
		if(fileExclusions==null){
			Log.w(TAG,"getNumberOfExclusions: Can't get the list of file exclusions!");
			return;
		}

		ArrayList<String> applicationExclusions = exclusionsManager.getPackageExclusions(false);
		if(applicationExclusions==null){
			Log.w(TAG,"getNumberOfExclusions: Can't get the list of package exclusions!");
			return;
		}

		// Example: 2 file exclusions and 1 package exclusion give a badge of 3 and an enabled
		// entry. 0 and 0 hide the badge and disable the entry.
		int result = fileExclusions.size() + applicationExclusions.size();

		setMenuItemBadge(SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EXCLUSIONS, result > 0, result);
		setMenuItemEnabled(SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EXCLUSIONS, result > 0);
	}

	/**
	 * Rebuilds the menu state for both registered actions. Any other action is only logged.
	 */
	public class LicenseUpdateListener extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(TAG, "LicenseUpdateListener onReceive");
			String action = intent.getAction();
			if(action.equals("com.syvetra.diagnosis.Diagnosismanager.STATUS_UPDATED") ||
					action.equals("com.syvetra.generic.MESSAGE_ANY_MODULE_CHANGED")){
				Log.i(TAG, "IntentListener " + action + ". Refresh sliding menu");
				refreshSlidingMenu();
			}else{
				Log.i(TAG, "LicenseUpdateListener: invalid event");
			}
		}
	}

	/**
	 * Recounts exclusions when the event-log database reports an update.
	 */
	public class DatabaseUpdateListener extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(TAG, "DatabaseUpdateListener onReceive");
			if(intent.getAction().equals(
					"com.syvetra.pandaav.eventlog.DATABASE_UPDATED")){
				refreshExclusionsCount();
			}else{
				Log.i(TAG, "invalid event");
			}
		}
	}

	/**
	 * Updates a single menu entry for each action instead of refreshing the whole menu. A license
	 * change calls forceDiagnosis.
	 */
	public class FeaturesChangesReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(TAG, "FeaturesChangesReceiver onReceive");
			String action = intent.getAction();
			if(action.equals("com.syvetra.antitheft.ANTITHEFT_FEATURE_VISIBILITY_CHANGED_INTENT")){
				Log.i(TAG, "FeaturesChangesReceiver Receive change in antitheft visibility");
				setMenuItemEnabled(SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT, AntitheftManager.getInstance().isVisible());

			}else if(action.equals("com.syvetra.support.SupportManager.SUPPORT_MODE_FEATURE_VISIBILITY_CHANGED_INTENT")){
				Log.i(TAG, "FeaturesChangesReceiver Receive change in support mode visibility");

				// Here the support entry is enabled only when support mode is allowed, support is
				// visible and the mode type is ADMINISTRATE.
				setMenuItemEnabled(SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT,
						SupportManager.getInstance().isSupportModeAllowed() &&
								SupportManager.getInstance().isVisible() &&
								SupportSettings.getSupportModeType().equals(WhiteMarkHelper.SUPPORT_MODE_TYPE.ADMINISTRATE));

			}else if(action.equals(PRODUCT_LICENSE_CHANGE_ACTION)){
				Log.i(TAG, "FeaturesChangesReceiver Receive change in the license value. Forcing diagnosis.");
				forceDiagnosis();
			}else{
				Log.i(TAG, "FeaturesChangesReceiver: unknown action");
			}
		}
	}

	/**
	 * Recomputes the unread-news badge when the RSS items change.
	 */
	public class RssUpdateListener extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(TAG, "RssUpdateListener onReceive");
			if(intent.getAction().equals("com.syvetra.rss.MESSAGE_RSS_ITEMS_CHANGED")){
				refreshNewsCount();
			}else{
				Log.i(TAG, "invalid event");
			}
		}
	}

	// Updates the badge of unread news on the sliding menu.
	private void refreshNewsCount(){
		// Does nothing when RSS is disabled.
		Log.i(TAG,"refreshNumberOfNewsOnMenu");

		if(RssManager.getInstance().isEnabled()){
			RssCounters counterInfo = RssManager.getInstance().getCounters();

			Log.i(TAG,"counters total " + counterInfo.getTotal() +
					" read " + counterInfo.getRead() +
					" critical " + counterInfo.getCritical());

			// Unread equals total minus read. Example: 12 total and 9 read give a badge of 3; zero
			// or less hides the badge.
			int counterNumber= counterInfo.getTotal()-counterInfo.getRead();
			setMenuItemBadge(SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_RSSNEWS, counterNumber>0,counterNumber);
		}
	}


	/**
	 * Each branch opens a screen and then highlights currentMenuItem, which that screen's show
	 * method has just set. Every click is then sent to analytics under the item type's name.
	 */
	private void onSlidingMenuItemSelected(SlidingMenuItem menuItem){

		if(menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_STATUS)
		{
			// With threats or an expired license the event history is shown.
			if(menuItem.globalStatus == SlidingMenuItem.GlobalStatus.SLIDING_MENU_GLOBAL_ITEM_THREATS ||
					menuItem.globalStatus == SlidingMenuItem.GlobalStatus.SLIDING_MENU_GLOBAL_ITEM_EXPIRED){
				showEventHistory(1);
			}
			else{
				// With true, showHomeFragment also opens a closed drawer or closes an open one.
				showHomeFragment(true);
			}

			// When history is shown, currentMenuItem has moved to the history entry, so the
			// highlight follows it rather than the status entry.
			selectMenuItem(currentMenuItem);
		}else if(menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTIVIRUS){
			showAntivirus(null);

			selectMenuItem(currentMenuItem);
		}else if(menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_HOME){

			showHomeFragment(true);

			selectMenuItem(currentMenuItem);

		} else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PRIVACY_AUDITOR){
			showApplicationInfo(null);
			selectMenuItem(currentMenuItem);
		} else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_TASK_KILLER){
			showTaskKiller();
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTITHEFT) {
			launchAntitheftForProduct(true, false);
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SETTINGS){
			showSettings();
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EXCLUSIONS){
			showExclusions();
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_EVENTHISTORY) {
			showEventHistory(0);
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PURCHASE) {
			showShop("Menu", null);
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE) {
			showLicenseInfo();
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ACCOUNT) {
			// Both flags are read once and decide between the web account page and the in-app
			// account screen.
			boolean isActivated =  LicenseManager.getInstance().isAccountActivated();
			boolean isEmailVerified = LicenseManager.getInstance().isEmailVerified();

			// An activated and verified account opens the web account page and leaves the current
			// screen and highlight unchanged.
			if(isActivated && isEmailVerified){
				Utils.openWebPage(getApplicationContext(), "MyAccount", null, null);

				if (MarketingAnalyticsManager.getInstance().isActive()) {
					Bundle params = new Bundle();
					params.putString(MarketingEvents.Property.PROPERTY_FEATURE.getKey(), "MyAccountWeb");
					MarketingAnalyticsManager.getInstance().logEvent(
							MarketingEvents.Event.EVENT_VIEW_FEATURE,
							params
					);
				}

			}else {

				Bundle param = new Bundle();
				param.putBoolean("SHOW_PROMO", false);
				// The validation reminder appears exactly when the account is activated but the
				// email is not verified.
				param.putBoolean("SHOW_VALIDATION_REMINDER",isActivated && !isEmailVerified);
				param.putBoolean("PARAM_CAN_SKIP",true);
				showMyAccountFragment(true, param);

				currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ACCOUNT;
				selectMenuItem(currentMenuItem);
			}
		} else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_SUPPORT){
			launchSupportFragment();
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ABOUT) {
			showAbout();
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_MY_WATCH) {
			showMyWatch();
			selectMenuItem(currentMenuItem);
		} else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_RSSNEWS) {
			showRssNews(null);
			selectMenuItem(currentMenuItem);

		} else if (menuItem.type==SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_APPLOCK) {
			showAppLock();
			selectMenuItem(currentMenuItem);
		}else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_PHONECALLCONTROL) {
			showPhoneCallControl();

			selectMenuItem(currentMenuItem);
		} else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_VPN) {
			showVpn();
			selectMenuItem(currentMenuItem);
		} else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_INVITES) {
			showInvites();
			selectMenuItem(currentMenuItem);

		}else if (menuItem.type == SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_FAMILY) {
			showFamily(null);
			selectMenuItem(currentMenuItem);
		}

		// Logged for every click, whether or not a screen opened.
		AnalyticsTracker.trackEvent("Menu Item Selected",menuItem.type.name(),null);

	}

	// Displays my watch option.
	private void showMyWatch() {
		// Shows the watch screen without a listener; the fragment cannot report results back
		// through onViewResult.
		setActionBarTitle(R.string.bar_title_event_my_watch, false);

		Fragment myWatchFragment = new FragmentMyWatch();

		showFragment(myWatchFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_MY_WATCH;
	}

	/**
	 * Opens the scan screen, attaching only the action, mode and data taken from params.
	 */
	private void showAntivirus(Bundle params){
		setActionBarTitle(R.string.bar_title_antivirus, false);

		FragmentScan scanFragment = new FragmentScan();

		scanFragment.setListener(this);

		// The arguments are attached after the commit call. The commit is applied later on the
		// main thread, so the fragment sees them when it is created.
		showFragment(scanFragment, true,true);

		Bundle p = new Bundle();

		// Missing int keys become 0 and missing data becomes null. Example: LAUNCH_SCAN_SCANNING
		// passes the START_ANALYSIS ordinal as the action, with mode 0 and null data.
		if(params!=null){
			try{
				p.putInt(FragmentScan.PARAM_ACTION,  params.getInt(FragmentScan.PARAM_ACTION));
				p.putInt(FragmentScan.PARAM_MODE,params.getInt(FragmentScan.PARAM_MODE));
				p.putParcelable(FragmentScan.PARAM_DATA,params.getParcelable(FragmentScan.PARAM_DATA));
			}catch (Exception ex){
				Log.exception(ex);
			}
		}

		// An empty bundle is attached when params is null.
		scanFragment.setArguments(p);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_ANTIVIRUS;
	}

	/**
	 * Opens license info and highlights the license entry it selects.
	 */
	@Override
	public void onLicenseInfoRequested() {
		showLicenseInfo();
		selectMenuItem(currentMenuItem);
	}

	/**
	 * params may be null. The fragment then gets no arguments, and the force flag counts as false.
	 */
	private void showLicenseActivation(Bundle params){

		setActionBarTitle(R.string.bar_title_license, false);

		FragmentLicenseActivation licenseFragment =new FragmentLicenseActivation();
		licenseFragment.setArguments(params);

		licenseFragment.setListener(this);

		// Checks the same FORCE_SHOW_ACTIVATION key that onViewResult puts into params.
		if (params != null && params.getBoolean("FragmentLicenseActivation.FORCE_SHOW_ACTIVATION", false)) {
			showFragment(licenseFragment, false);
		} else {
			showFragment(licenseFragment, true);
		}

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_LICENSE;
	}

	@Override
	public void onClick(View v) {

	}

	private void requestPermissions(){

		if(!WhiteMarkHelper.getInstance().getBooleanValue(IdsWhiteMark.USE_EXTERNAL_POLICIES)){
			PermissionsHelper.requestSystemAlertPermission(
					this,
					RequestCodes.RequestCode.MainActivity_SystemAlertRequestCode.ordinal()
			);

			ArrayList<String> permissionList = buildPermissionList();

			if(permissionList != null && !permissionList.isEmpty()){
				PermissionsHelper.requestPermissions(
						this,
						permissionList,
						RequestCodes.RequestCode.MainActivity_SystemPermissionsRequestCode.ordinal(),
						false
				);
			}
		}
	}

	/**
	 * Returns true only on SUCCESS. A recoverable error shows a dialog that cannot be cancelled,
	 * and its result closes the activity through PLAY_SERVICES_REQUEST_CODE.
	 */
	private boolean checkPlayServices() {
		int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(App.getContext());
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				Log.i(TAG,"Google Play Services not available but error is recoverable");
				// The dialog is built for this activity and returns its result to
				// onActivityResult.
				Dialog dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, this,
						PLAY_SERVICES_REQUEST_CODE);
				dialog.setCancelable(false);
				dialog.show();
			} else {
				Log.i(TAG,"checkPlayServices this device is not supported.");
			}
			// The device is unsupported or the error is being shown, so onCreate skips building
			// the UI.
			return false;
		}
		Log.i(TAG,"Google Play Services available");
		return true;
	}

	/**
	 * The VPN screen reports VPN_FINISH, which onViewResult answers by returning home.
	 */
	private void showVpn() {

		setActionBarTitle(R.string.bar_title_vpn, false);

		FragmentVpn vpnFragment = new FragmentVpn();
		vpnFragment.setListener(this);
		showFragment(vpnFragment, true);

		currentMenuItem = SlidingMenuItem.ItemType.SLIDING_MENU_ITEM_VPN;

	}

	/**
	 * Only logs; the dynamic link is then not fetched, and startup continues without it.
	 */
	@Override
	public void onConnectionFailed(@androidx.annotation.NonNull ConnectionResult connectionResult) {
		Log.d(TAG, "Error connecting with google to get dynamic links. Error: " + connectionResult.getErrorMessage());
	}

	private ArrayList<String> buildPermissionList() {

		ArrayList<String> systemPermissions = new ArrayList<>();

		systemPermissions.add(Manifest.permission.CAMERA);

		systemPermissions.add(Manifest.permission.GET_ACCOUNTS);
		systemPermissions.add(Manifest.permission.READ_CONTACTS);

		systemPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);

		systemPermissions.add(Manifest.permission.READ_PHONE_STATE);

		systemPermissions.add(Manifest.permission.CALL_PHONE);

		systemPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		return systemPermissions;
	}

	/**
	 * Inflates the custom bar with no parent, so setCustomView provides its layout parameters. The
	 * breadcrumb starts invisible until setActionBarTitle runs.
	 */
	private View createActionBarView(){
		actionBarView = getLayoutInflater().inflate(R.layout.action_bar_custon, null);
		breadcrumbView = actionBarView.findViewById(R.id.breadcrumb);
		// Kept hidden until a non-home title arrives through setActionBarTitle.
		breadcrumbView.setVisibility(View.INVISIBLE);

		// Set company logo.
		companyLogoView = actionBarView.findViewById(R.id.company_logo);

		// The listener is never removed, so the logo is re-centred after every layout pass of the
		// bar.
		ViewTreeObserver vto = actionBarView.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {

				Log.d(TAG,"getActionBarView onGlobalLayout size w " + actionBarView.getWidth() + " h " + actionBarView.getHeight());

				int[] location = new int[2];
				actionBarView.getLocationOnScreen(location);

				int actionBarViewX = location[0];

				Log.v(TAG,"getActionBarView location on screen x " + location[0] + " y " + location[1]);

				Display display = getWindowManager().getDefaultDisplay();
				Point size = new Point();
				display.getSize(size);

				// Screen width in pixels, used with the bar's position and width to find the space
				// the menu icons take on the right.
				int width = size.x;
				Log.v(TAG,"getActionBarView screen size w " + width + " h " + size.y);

				// On landscape mode the sliding menu is on the screen at the left,
				// so the center calculation includes it.
				int menuIconsWidth =  width -actionBarView.getWidth() - actionBarViewX;
				Log.v(TAG,"getActionBarView menuIconsWidth " + menuIconsWidth);

				// Portrait example: screen 1080, bar at x 0 and 900 wide give 180 for the icons
				// and a shift of 90. Landscape example: menu 300 wide, bar at x 300 and 780 wide
				// give 0 for the icons and a shift of 0. Landscape reads slidingMenuView, which
				// setupSlidingMenu sets.
				float translationX = (landscapeMode ?
						(float) (slidingMenuView.getWidth() - actionBarViewX + menuIconsWidth) : menuIconsWidth - actionBarViewX) / 2.0F;

				Log.v(TAG,"getActionBarView translationX " + translationX);
				companyLogoView.setTranslationX(translationX);
			}
		});

		return actionBarView;
	}

	/**
	 * Resolves the string through the application context, then applies it like a literal title.
	 */
	private void setActionBarTitle(int resid, boolean isHome) {
		Context appContext = App.getContext();
		String title=appContext.getString(resid);
		setActionBarTitle(title, isHome);
	}

	/**
	 * Changes the title displayed on the action bar.
	 */
	private void setActionBarTitle(String title, boolean isHome) {
		// Sets the breadcrumb text and toggles which of the breadcrumb and the company logo is
		// visible.
		Log.i(TAG,"setActionBarTitle isHome " + isHome);

		// The text is updated even when hidden, so the breadcrumb always holds the latest title.
		breadcrumbView.setText(
				title
		);

		// In portrait home shows the logo and hides the title, and other screens do the reverse;
		// landscape shows both.
		if(landscapeMode ){
			// The landscape bar shows both the title and the logo on every screen.
			breadcrumbView.setVisibility(View.VISIBLE);
			companyLogoView.setVisibility(View.VISIBLE);
		}else{
			breadcrumbView.setVisibility((isHome) ? (View.INVISIBLE) : (View.VISIBLE));

			// Show the company logo only on home.
			companyLogoView.setVisibility((isHome) ? (View.VISIBLE) : (View.INVISIBLE));
		}
	}
}
