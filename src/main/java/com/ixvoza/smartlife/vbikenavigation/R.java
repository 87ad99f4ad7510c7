package com.ixvoza.smartlife.vbikenavigation;

public final class R {

    private R() {
        //Hide it
    }
}
