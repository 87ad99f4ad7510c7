// Stand-in for the JalleLor SDK class com.jallelor.sdk.core.exception.JalleLorException: an SDK
// failure with a short machine-readable reason, carried by State.Failed.
package com.jallelor.sdk.core.exception;

import androidx.annotation.NonNull;

public class JalleLorException extends Exception {
    @NonNull
    private final String reason;

    public JalleLorException(@NonNull String reason, String message) {
        super(message);
        this.reason = reason;
    }

    @NonNull
    public String getReason() {
        return reason;
    }
}
