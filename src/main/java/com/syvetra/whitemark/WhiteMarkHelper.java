package com.syvetra.whitemark;

import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The product configuration ("white mark"): this product's value for each IdsWhiteMark entry,
 * read from res/raw/whitemark.properties. Feature entries hold "true" (shown), "hidden" (in the
 * product but not shown) or "false"; mode entries hold the ordinal of their enum.
 */
public class WhiteMarkHelper {
    private static final String TAG = "WhiteMarkHelper";
    private static final String HIDDEN = "hidden";

    public enum STARTUP_WIZARD_MODE { WELCOME, CORPORATE_INTEGRATION }

    public enum SUPPORT_MODE_TYPE { EMAIL, SALESFORCE, ADMINISTRATE }

    public enum ANTITHEFT_MODE { RETAIL, ADMINISTRATE }

    private static WhiteMarkHelper instance;

    private Properties values = new Properties();

    public static synchronized WhiteMarkHelper getInstance() {
        if (instance == null) {
            instance = new WhiteMarkHelper();
            instance.load(App.getContext().getResources().openRawResource(R.raw.whitemark));
        }
        return instance;
    }

    /** Replaces the configuration with the one read from the stream, and closes it. */
    public synchronized void load(InputStream in) {
        Properties read = new Properties();
        try (InputStream stream = in) {
            read.load(stream);
        } catch (IOException e) {
            Log.exception(e);
        }
        values = read;
        Log.i(TAG, "Product configuration loaded: " + read.size() + " entries");
    }

    public synchronized String getStringValue(IdsWhiteMark id) {
        String value = values.getProperty(id.name());
        return value == null ? null : value.trim();
    }

    public boolean getBooleanValue(IdsWhiteMark id) {
        return "true".equals(getStringValue(id));
    }

    public Integer getIntValue(IdsWhiteMark id) {
        String value = getStringValue(id);
        return value == null ? null : Integer.valueOf(value);
    }

    /** The feature is part of this product, shown or not. */
    public boolean isAvailable(IdsWhiteMark id) {
        return isVisible(id) || HIDDEN.equals(getStringValue(id));
    }

    /** The feature is part of this product and shown. */
    public boolean isVisible(IdsWhiteMark id) {
        return getBooleanValue(id);
    }
}
