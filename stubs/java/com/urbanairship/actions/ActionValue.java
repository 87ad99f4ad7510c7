// Stand-in for Urban Airship's com.urbanairship.actions.ActionValue (urbanairship-core): wraps a
// JSON-like value (String, Number, Boolean, Map, List or null).
package com.urbanairship.actions;

import java.util.Map;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    public ActionValue() {
        this(null);
    }

    /**
     * Stores any object unchecked; the real wrap converts the value to JSON and throws
     * ActionValueException when it cannot.
     */
    public static ActionValue wrap(Object value) {
        return new ActionValue(value);
    }

    public String getString() {
        return getString(null);
    }

    public String getString(String defaultValue) {
        return value instanceof String ? (String) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getMap() {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    public Object getValue() {
        return value;
    }

    public boolean isNull() {
        return value == null;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
