package com.ixvoza.smartlife.wrg;

/**
 * Class to refer to a resources from a library module.
 */
public final class R {
    private R() {
    }
}
