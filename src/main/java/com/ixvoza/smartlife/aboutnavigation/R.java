package com.ixvoza.smartlife.aboutnavigation;

public final class R {
  private R() {
  }
}
