package com.ixvoza.smartlife.analytics;

public final class R {
  private R() {}
}
