package com.ixvoza.smartlife.voip;

public final class R {

    private R() {
        //Hide it
    }

    public final static class dimen {
        private dimen() {
            //Hide
        }
        public final static int audio_control_margin = 2131165280;
        public final static int avatar_radius = 2131165284;
        public final static int call_rating_button_margin_bottom = 2131165299;
        public final static int call_rating_smiley_size = 2131165300;
        public final static int call_rating_subtitle_margin_bottom = 2131165301;
        public final static int call_rating_subtitle_margin_top = 2131165302;
        public final static int call_rating_title_margin_horizontal = 2131165303;
        public final static int call_rating_title_margin_top = 2131165304;
        public final static int call_screen_avatar_margin_top = 2131165305;
        public final static int call_screen_avatar_radial_one_size = 2131165306;
        public final static int call_screen_avatar_radial_two_size = 2131165307;
        public final static int call_screen_avatar_size = 2131165308;
        public final static int cancel_call_button_width = 2131165313;
        public final static int reject_call_button_margin_bottom = 2131166022;
        public final static int star_rating_padding = 2131166087;
    }
    public final static class drawable {
        private drawable() {
            //Hide
        }
        public final static int ic_mute_light = 2131231553;
        public final static int ic_mute_dark = 2131231552;

        public final static int ic_speaker = 2131231740;

        public final static int ic_speaker_dark = 2131231742;

        public final static int selector_ic_mute_button = 2131232113;
        public final static int selector_ic_speaker_image = 2131232114;

        public final static int background_call_radial = 2131230846;
        public final static int background_call_green_button = 2131230845;
        public final static int background_call_red_button = 2131230847;

        public final static int background_mute_button = 2131230852;
        public final static int background_voice_call = 2131230863;
        public final static int background_speaker_button = 2131230857;
        public final static int selector_mute_speaker_background = 2131232115;

        public final static int ic_smiley_light = 2131231723;
        public final static int rating_star_active = 2131232088;
        public final static int rating_star_inactive = 2131232089;
        public final static int selector_star_rating = 2131232116;
        public final static int ic_dismiss_call = 2131231312;
        public final static int call_avatar_background = 2131230923;
    }
    public final static class layout {
        private layout() {}
        public final static int activity_incoming_call = 2131558432;

        public final static int fragment_call_rating = 2131558519;
        public final static int layout_star_rating = 2131558839;
        public final static int fragment_outgoing_call = 2131558617;
    }
    public final static class id {
        private id() {}
        public final static int callStarRating = 2131362093;
        public final static int incomingCallSpeaker = 2131362757;
        public final static int incomingCallMuteButton = 2131362756;
        public final static int acceptCallButton = 2131361817;
        public final static int rejectCallButton = 2131363349;
        public final static int callStatusWithTimer = 2131362094;

        public final static int callRatingDoneButton = 2131362089;
        public final static int starRating2 = 2131363510;
        public final static int callRatingSkipButton = 2131362090;
        public final static int starRating3 = 2131363511;
        public final static int starRating4 = 2131363512;
        public final static int callRatingTitle = 2131362092;
        public final static int callRatingSubtitle = 2131362091;
        public final static int avatar = 2131361973;
        public final static int starRating1 = 2131363509;
        public final static int smileyImage = 2131363481;
        public final static int starRating5 = 2131363513;

        public final static int outgoingCallSpeaker = 2131363135;
        public final static int outgoingCallMuteButton = 2131363134;
        public final static int callCancelButton = 2131362086;

        public final static int childName = 2131362177;
    }
}
