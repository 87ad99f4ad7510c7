package com.ixvoza.smartlife.data;

public final class R {
   private R() {
      // Intentionally left empty
   }

   public static final class drawable {
      public static final int ic_connected_car_placeholder = 2131231262;

      public static final int ic_generic_device_placeholder = 2131231393;

      public static final int ic_kippy_2_placeholder = 2131231450;

      public static final int ic_kippy_vita_placeholder = 2131231452;

      public static final int ic_smartthings_link_hub_mini_placeholder = 2131231721;

      public static final int ic_trackimo_tracker_1_5_placeholder = 2131231798;

      public static final int ic_vodafone_elderly_placeholder = 2131231867;

      public static final int ic_vodafone_smarthome_placeholder = 2131231869;

      public static final int ic_vodafone_trackimomini_placeholder = 2131231871;

      private drawable() {
      }
   }
}
