package com.ixvoza.smartlife.accountnavigation;

public final class R {
  private R() {}
}
