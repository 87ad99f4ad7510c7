package com.ixvoza.smartlife.devicedetailsnavigation;

public final class R {
  private R() {
  }
}
