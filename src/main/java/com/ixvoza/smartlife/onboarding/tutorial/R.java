package com.ixvoza.smartlife.onboarding.tutorial;

public final class R {

    public static final class drawable {
        public static final int progressive_onboarding_walkthrough_almost_done = 2131232077;
        public static final int progressive_onboarding_walkthrough_charging = 2131232078;
        public static final int progressive_onboarding_walkthrough_get_started = 2131232079;
        public static final int vbike_guest_onboarding_location_page = 2131232197;
        public static final int vbike_guest_onboarding_rides_page = 2131232198;
        public static final int vbike_guest_onboarding_settings_page = 2131232199;
        public static final int vbike_guest_onboarding_zone_page = 2131232200;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class id {
        public static final int commonInfoOrErrorView = 2131362217;
        public static final int constraintLayout = 2131362244;
        public static final int progressBar = 2131363308;
        public static final int walkthroughView = 2131363818;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_tutorial = 2131558672;

        private layout() {
        }
    }

    public static final class raw {
        public static final int curve_change_accessories = 2131820566;
        public static final int curve_charge_reminders = 2131820567;
        public static final int curve_check_connection = 2131820568;
        public static final int curve_pet_charging_cable = 2131820569;
        public static final int curve_pet_remove_band_add_clip = 2131820570;
        public static final int curve_pet_remove_clip_add_band = 2131820571;
        public static final int curve_pet_select_shim_fit_shim = 2131820572;
        public static final int curve_power_off = 2131820573;
        public static final int curve_power_on = 2131820574;
        public static final int curve_quick_alerts = 2131820575;
        public static final int curve_realtime_tracking = 2131820576;
        public static final int curve_update = 2131820577;
        public static final int kidswatch_progressive_onboarding_step1_video = 2131820580;
        public static final int kidswatch_progressive_onboarding_step2_video = 2131820581;
        public static final int kidswatch_progressive_onboarding_step3_video = 2131820582;
        public static final int kidswatch_progressive_onboarding_step4_video = 2131820583;
        public static final int kidswatch_progressive_onboarding_step5_video = 2131820584;
        public static final int kidswatch_progressive_onboarding_step6_video = 2131820585;
        public static final int kidswatch_progressive_onboarding_step7_video = 2131820586;
        public static final int vbike_install_tutorial_one = 2131820589;
        public static final int vbike_install_tutorial_three = 2131820590;
        public static final int vbike_install_tutorial_two = 2131820591;
        public static final int vbike_understand_tutorial_eight = 2131820592;
        public static final int vbike_understand_tutorial_five = 2131820593;
        public static final int vbike_understand_tutorial_four = 2131820594;
        public static final int vbike_understand_tutorial_nine = 2131820595;
        public static final int vbike_understand_tutorial_one = 2131820596;
        public static final int vbike_understand_tutorial_seven = 2131820597;
        public static final int vbike_understand_tutorial_six = 2131820598;
        public static final int vbike_understand_tutorial_ten = 2131820599;
        public static final int vbike_understand_tutorial_three = 2131820600;
        public static final int vbike_understand_tutorial_two = 2131820601;

        private raw() {
        }
    }
}
