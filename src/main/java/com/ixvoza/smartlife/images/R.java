package com.ixvoza.smartlife.images;

public final class R {
  private R() {}
}
