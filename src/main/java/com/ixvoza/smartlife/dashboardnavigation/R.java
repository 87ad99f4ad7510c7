package com.ixvoza.smartlife.dashboardnavigation;

public final class R {
   private R() {
      // Intentionally left empty
   }
}
