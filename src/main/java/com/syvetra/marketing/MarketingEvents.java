package com.syvetra.marketing;

/** The marketing events the app logs and their properties. */
public class MarketingEvents {

    public enum Event { EVENT_APP_STARTED, EVENT_VIEW_FEATURE }

    public enum Property {
        PROPERTY_FEATURE("feature");

        private final String key;

        Property(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
