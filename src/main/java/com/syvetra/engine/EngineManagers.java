package com.syvetra.engine;

import android.content.Context;

import com.syvetra.pandaavapi.commons.IExclusionsManager;

/** Entry point to the managers of the antivirus engine. */
public class EngineManagers {

    public static IExclusionsManager getExclusionsManager(Context context) {
        return new ExclusionsManager(context.getApplicationContext());
    }
}
