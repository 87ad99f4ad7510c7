package com.ixvoza.smartlife.map;

public final class R {
  private R() {}
}
