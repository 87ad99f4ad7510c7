// Stand-in for the JalleLor SDK class com.jallelor.sdk.state.ConnectionStatus: the connection
// states that State.StatusChange reports and StateController de-duplicates.
package com.jallelor.sdk.state;

public enum ConnectionStatus {
    /** Connecting or reconnecting; repeats of it are dropped for a short while. */
    CONNECTING(true, false),
    READY(false, false),
    /** The connection is gone for good; no status change is accepted after it. */
    CLOSED(false, true);

    private final boolean transientStatus;
    private final boolean terminal;

    ConnectionStatus(boolean transientStatus, boolean terminal) {
        this.transientStatus = transientStatus;
        this.terminal = terminal;
    }

    public boolean isTransient() {
        return transientStatus;
    }

    public boolean isTerminal() {
        return terminal;
    }
}
