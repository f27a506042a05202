package com.syvetra.inappg;

import com.syvetra.pandaavapi.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/** The data of a store purchase, parsed from its JSON. */
public class PurchaseData {
    public static final String KEY_ACTIVATION_CODE = "activationCode";

    /** The licence activation code bought, or null when the data has none. */
    public String activationCode;

    public PurchaseData(String json) {
        try {
            activationCode = new JSONObject(json).optString(KEY_ACTIVATION_CODE, null);
        } catch (JSONException e) {
            Log.exception(e);
        }
    }
}
