package com.ixvoza.smartlife.vbike.utils;

/**
 * No Operation (NoOp) utility class.
 */
public abstract class NoOpUtils {

    /**
     * Has no side effects and returns immediately, whatever the caller.
     */
    public static void doNothing() {
        // no-op
    }

}
