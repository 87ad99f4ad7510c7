package com.ixvoza.smartlife.notificationsnavigation;

public final class R {
  private R() {
  }
}
