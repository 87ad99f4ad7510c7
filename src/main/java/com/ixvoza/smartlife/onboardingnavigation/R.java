package com.ixvoza.smartlife.onboardingnavigation;

public final class R {
    private R() {
    }
}
