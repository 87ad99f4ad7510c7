// Stand-in for the JalleLor SDK class com.jallelor.sdk.session.Outcome: the result of a finished
// inner session, carried by the final State.Nested.
package com.jallelor.sdk.session;

import androidx.annotation.NonNull;

public final class Outcome {
    @NonNull
    private final String description;

    public Outcome(@NonNull String description) {
        this.description = description;
    }

    @NonNull
    @Override
    public String toString() {
        return description;
    }
}
