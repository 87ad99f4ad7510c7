package com.ixvoza.smartlife.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int navigation_slide_in_left = 2130772010;
        public static final int navigation_slide_in_right = 2130772011;
        public static final int navigation_slide_in_top = 2130772012;
        public static final int navigation_slide_out_bottom = 2130772013;
        public static final int navigation_slide_out_left = 2130772014;
        public static final int navigation_slide_out_right = 2130772015;

        private anim() {
        }
    }

    public static final class integer {

        public static final int home_wifi_map_zoom_level = 2131427349;
        public static final int tracker_eventlist_map_zoom_level = 2131427401;
        public static final int tracker_map_image_size = 2131427402;

        private integer() {
        }
    }
}
