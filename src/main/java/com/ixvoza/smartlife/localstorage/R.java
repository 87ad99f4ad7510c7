package com.ixvoza.smartlife.localstorage;

public final class R {

    private R() {
    }
}
