package com.ixvoza.smartlife.partneraccountsnavigation;

public final class R {
  private R() {
  }
}
