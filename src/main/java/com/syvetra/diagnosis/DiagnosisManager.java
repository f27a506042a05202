package com.syvetra.diagnosis;

import android.content.Context;

import com.syvetra.engine.AntivirusEngine;
import com.syvetra.engine.EngineManagers;

import java.util.List;

/** The device's protection status, from what the antivirus engine reports. */
public class DiagnosisManager {

    public enum State { OK, ISSUES }

    public static class Threats {
        public final int threatCount;

        Threats(int threatCount) {
            this.threatCount = threatCount;
        }
    }

    public static class Status {
        public final State state;
        /** Null when there are no threats. */
        public final Threats threats;

        Status(State state, Threats threats) {
            this.state = state;
            this.threats = threats;
        }
    }

    private final Context context;

    private DiagnosisManager(Context context) {
        this.context = context;
    }

    /** Holds no state of its own, so each call works on the given context. */
    public static DiagnosisManager getInstance(Context context) {
        return new DiagnosisManager(context.getApplicationContext());
    }

    /** ISSUES with the count of threats the engine finds outside the package exclusions; OK otherwise. */
    public Status getStatus() {
        List<String> threats = AntivirusEngine.scanInstalledPackages(context);
        threats.removeAll(EngineManagers.getExclusionsManager(context).getPackageExclusions(false));
        return threats.isEmpty() ? new Status(State.OK, null) : new Status(State.ISSUES, new Threats(threats.size()));
    }
}
