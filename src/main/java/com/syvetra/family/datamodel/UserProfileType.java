/*
 * Lists the profile roles, each holding a string resource id, and turns a role into display text.
 */
package com.syvetra.family.datamodel;

import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

public enum UserProfileType {
    UNKNOWN (0),
    SUPERVISOR (R.string.family_type_supervisor),
    SUPERVISED (R.string.family_type_supervised);

    int stringResId = 0;

    UserProfileType(int resId)
    {
        stringResId = resId;

    }

    @Override
    public String toString() {
        String ret = null;

        try {
            // Zero marks UNKNOWN, which has no resource, so a fixed literal is returned instead.
            if (stringResId == 0){
                ret = "UNKNOWN";
            }else {
                ret = App.getContext().getString(stringResId);
            }
        }catch (Exception e)
        {
            // Any failure during the lookup is logged, and toString then returns null instead of
            // throwing.
            Log.exception(e);
        }

        return ret;
    }


}
