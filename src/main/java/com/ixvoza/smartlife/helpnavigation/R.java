package com.ixvoza.smartlife.helpnavigation;

public final class R {
  private R() {}
}
