package com.ixvoza.smartlife.userInvitesNavigation;

public final class R {
  private R() {}
}
