// Stand-in for the ID-scan SDK's com.ixrerex.core.exceptions.PlatformNotSupportedException.
package com.ixrerex.core.exceptions;

public class PlatformNotSupportedException extends Exception {
    public PlatformNotSupportedException(String message) {
        super(message);
    }
}
