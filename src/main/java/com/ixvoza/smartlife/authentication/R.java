package com.ixvoza.smartlife.authentication;

public final class R {
  private R() {
  }
}
