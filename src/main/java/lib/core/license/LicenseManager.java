/*
 * Lazily created singleton with no fields of its own. Every getter reads the "license"
 * SharedPreferences afresh, and updateLicenseInfo is the one writer, overwriting all seven keys
 * from the server's JSON answer. Two methods consult the WhiteMarkHelper product configuration
 * instead. The key constants are public so other code reads the same preferences directly, as
 * FragmentLicenseInfo does for CREDENTIALS.
 */
package lib.core.license;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.utils.App;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * The licence and account state, as the licence server's answers leave it (kept in the
 * "license" SharedPreferences). Only the server's answers change it.
 */
public class LicenseManager {
    private static final String TAG = "LicenseManager";
    public static final String PREFS = "license";
    /**
     * These keys double as the JSON field names of the server's answer: store reads each field
     * under the name it is stored under.
     */
    public static final String ACTIVATED = "activated";
    public static final String EXPIRY = "expiry";
    public static final String USER_CODE = "userCode";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String ACCOUNT_ACTIVATED = "accountActivated";
    public static final String EMAIL_VERIFIED = "emailVerified";
    public static final String CREDENTIALS = "credentials";

    private static LicenseManager instance;

    public static synchronized LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }
        return instance;
    }

    /**
     * Fetched on every call rather than held, so App's context is needed only when a value is read
     * or written.
     */
    private SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean hasActivatedLicense() {
        return prefs().getBoolean(ACTIVATED, false);
    }

    public boolean isLicenseExpired() {
        // EXPIRY is in epoch milliseconds. A missing value reads as 0, so a licence never stored
        // counts as expired. The comparison is inclusive: an expiry of 1000 checked at time 1000
        // is expired.
        return prefs().getLong(EXPIRY, 0) <= System.currentTimeMillis();
    }

    public boolean hasUserCode() {
        return prefs().getString(USER_CODE, null) != null;
    }

    /** The product offers an account. */
    public boolean isAccountEnabled() {
        // Only the exact value "true" counts, so a "hidden" HAS_ACCOUNT reads as no account here.
        return WhiteMarkHelper.getInstance().getBooleanValue(IdsWhiteMark.HAS_ACCOUNT);
    }

    public boolean isAccountActivated() {
        return prefs().getBoolean(ACCOUNT_ACTIVATED, false);
    }

    public boolean isEmailVerified() {
        return prefs().getBoolean(EMAIL_VERIFIED, false);
    }

    public boolean hasCredentials() {
        return prefs().getString(CREDENTIALS, null) != null;
    }

    public String getCountryCode() {
        return prefs().getString(COUNTRY_CODE, null);
    }

    /** Salesforce support is offered in the countries the product configuration lists. */
    public boolean isSalesforceAvailable(String countryCode) {
        String countries = WhiteMarkHelper.getInstance().getStringValue(IdsWhiteMark.SALESFORCE_COUNTRIES);
        // The match ignores case but not inner spaces. With SALESFORCE_COUNTRIES "es,FR" the code
        // "fr" matches, but with "es, FR" it does not, because that element is " FR".
        return countryCode != null && countries != null
                && Arrays.asList(countries.toUpperCase().split(",")).contains(countryCode.toUpperCase());
    }

    /** Asks the licence server for the account's licence information; false when it refuses. */
    public boolean updateLicenseInfo() {
        try {
            // Returns true only once the answer is stored. apply writes to disk in the background,
            // but the in-memory values change at once, so the getters see them immediately.
            store(LicenseServer.getInstance().getLicenseInfo(prefs().getString(CREDENTIALS, null)));
            return true;
        } catch (LicenseServer.RefusedException e) {
            // A refusal leaves every stored value as it was.
            Log.w(TAG, "updateLicenseInfo: " + e.getMessage());
            return false;
        }
    }

    private void store(JSONObject answer) {
        // Every key is rewritten. A field missing from the answer stores false, 0 or null, and a
        // null string removes its key. A partial answer therefore clears earlier values: an answer
        // without credentials makes hasCredentials false.
        prefs().edit()
                .putBoolean(ACTIVATED, answer.optBoolean(ACTIVATED))
                .putLong(EXPIRY, answer.optLong(EXPIRY))
                .putString(USER_CODE, answer.optString(USER_CODE, null))
                .putString(COUNTRY_CODE, answer.optString(COUNTRY_CODE, null))
                .putBoolean(ACCOUNT_ACTIVATED, answer.optBoolean(ACCOUNT_ACTIVATED))
                .putBoolean(EMAIL_VERIFIED, answer.optBoolean(EMAIL_VERIFIED))
                .putString(CREDENTIALS, answer.optString(CREDENTIALS, null))
                .apply();
    }
}
