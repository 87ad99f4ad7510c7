package com.ixvoza.smartlife.kidswatchnavigation;

public final class R {

    private R() {}
}
