// Stand-in for Urban Airship's com.urbanairship.analytics.Analytics (urbanairship-core): tracked
// events are kept in memory (the most recent 1000) instead of being uploaded.
package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Analytics {
    private static final int MAX_EVENTS = 1000;
    private final LinkedList<CustomEvent> events = new LinkedList<>();

    public synchronized void addEvent(CustomEvent event) {
        if (event == null || !event.isValid()) {
            android.util.Log.e("UALib", "Analytics - Invalid event: " + event);
            return;
        }
        events.add(event);
        if (events.size() > MAX_EVENTS) events.removeFirst();
    }

    public synchronized List<CustomEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
