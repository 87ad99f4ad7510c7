// Stand-in for Urban Airship's com.urbanairship.analytics.CustomEvent (urbanairship-core).
package com.urbanairship.analytics;

import com.urbanairship.UAirship;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class CustomEvent {
    public static final int MAX_CHARACTER_LENGTH = 255;

    private final String eventName;
    private final Map<String, String> properties;
    private final long timeMillis = System.currentTimeMillis();

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() { return eventName; }
    public Map<String, String> getProperties() { return properties; }
    public long getTimeMillis() { return timeMillis; }

    /**
     * Only the event name is checked here, while the library's check also limits the lengths of
     * the other string fields and the total size of the properties.
     */
    public boolean isValid() {
        return eventName != null && !eventName.isEmpty() && eventName.length() <= MAX_CHARACTER_LENGTH;
    }

    public CustomEvent track() {
        UAirship.shared().getAnalytics().addEvent(this);
        return this;
    }

    @Override
    public String toString() {
        return "CustomEvent{name=" + eventName + ", properties=" + properties + "}";
    }

    public static class Builder {
        private final String eventName;
        private final Map<String, String> properties = new LinkedHashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            if (name != null) properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
