/*
 * A lazily created singleton. It turns each event into one text line: the event name followed by
 * space-separated key=value pairs. Lines are queued while the white-mark flag is on, and flush
 * sends the whole queue. Both methods synchronize on the instance, so logging and flushing never
 * interleave.
 */
package com.syvetra.marketing;

import android.os.Bundle;

import com.syvetra.utils.stats.AnalyticsBackend;
import com.syvetra.whitemark.IdsWhiteMark;
import com.syvetra.whitemark.WhiteMarkHelper;

import java.util.ArrayList;
import java.util.List;

/** Marketing analytics: events are queued while the product has it on and sent on flush. */
public class MarketingAnalyticsManager {
    private static final String CHANNEL = "MARKETING";

    private static MarketingAnalyticsManager instance;

    private final List<String> pending = new ArrayList<>();

    public static synchronized MarketingAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new MarketingAnalyticsManager();
        }
        return instance;
    }

    public boolean isActive() {
        return WhiteMarkHelper.getInstance().getBooleanValue(IdsWhiteMark.HAS_MARKETING_ANALYTICS);
    }

    public synchronized void logEvent(MarketingEvents.Event event, Bundle params) {
        if (isActive()) {
            StringBuilder hit = new StringBuilder(event.name());
            if (params != null) {
                for (String key : params.keySet()) {
                    // For example, EVENT_VIEW_FEATURE with feature=scan becomes
                    // "EVENT_VIEW_FEATURE feature=scan". Pairs follow the Bundle's key-set order.
                    hit.append(' ').append(key).append('=').append(params.get(key));
                }
            }
            pending.add(hit.toString());
        }
    }

    public synchronized void flush() {
        for (String hit : pending) {
            AnalyticsBackend.send(CHANNEL, hit);
        }
        // Lines already queued are sent even if the flag has since turned off. The queue is
        // emptied only after all are sent.
        pending.clear();
    }
}
