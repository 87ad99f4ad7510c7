package com.ixvoza.smartlife.cache;

public final class R {

  private R() {}
}
