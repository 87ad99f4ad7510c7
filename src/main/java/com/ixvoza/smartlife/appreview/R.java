package com.ixvoza.smartlife.appreview;

public final class R {
  private R() {
  }
}
