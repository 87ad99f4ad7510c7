// Stand-in for Urban Airship's com.urbanairship.actions.ActionArguments (urbanairship-core).
package com.urbanairship.actions;

import android.os.Bundle;

public class ActionArguments {
    private final int situation;
    private final ActionValue value;
    private final Bundle metadata;

    public ActionArguments(int situation, ActionValue value, Bundle metadata) {
        this.situation = situation;
        this.value = value == null ? new ActionValue() : value;
        this.metadata = metadata == null ? new Bundle() : new Bundle(metadata);
    }

    public int getSituation() { return situation; }
    public ActionValue getValue() { return value; }
    public Bundle getMetadata() { return new Bundle(metadata); }

    @Override
    public String toString() {
        return "ActionArguments{situation=" + situation + ", value=" + value + ", metadata=" + metadata + "}";
    }
}
