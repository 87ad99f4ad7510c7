package com.ixvoza.smartlife.kidswatch;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

        private array() {
        }
    }

    public static final class dimen {
        public static final int activity_pie_chart_dimen = 2131165268;
        public static final int avatar_grid_padding_bottom = 2131165282;
        public static final int body_text_size = 2131165287;
        public static final int button_voice_chat_width = 2131165297;
        public static final int call_button_width = 2131165298;
        public static final int chat_bubble_audio_width = 2131165328;
        public static final int chat_image_height = 2131165329;
        public static final int chat_image_radius = 2131165330;
        public static final int chat_image_width = 2131165331;
        public static final int chat_media_top_gradient_height = 2131165333;
        public static final int chat_sent_delivery_icon_size = 2131165334;
        public static final int dialog_button_emoji_width = 2131165430;
        public static final int enter_name_description_margin_top = 2131165481;
        public static final int no_update_firmware_image_dimen = 2131165937;
        public static final int no_update_firmware_image_text_margin = 2131165938;
        public static final int streak_count_text = 2131166088;
        public static final int toolbar_conversation_icon_width = 2131166120;
        public static final int unread_indicator_width = 2131166142;
        public static final int update_firmware_progress_dimen = 2131166143;
        public static final int active_time_font_size = 2131165266;
        public static final int chat_list_avatar_radius = 2131165332;
        private dimen() {
        }
    }

    public static final class string {
        public static final int startTime = 2131888529;

        private string() {
        }
    }

    public static final class id {
        public static final int activeTime = 2131361877;
        public static final int activeTimeUnit = 2131361878;
        public static final int activeTimeValue = 2131361879;
        public static final int activityTrophy = 2131361880;
        public static final int addEventButton = 2131361889;
        public static final int allDay = 2131361930;
        public static final int audioMessageContent = 2131361963;
        public static final int audioSenderName = 2131361965;
        public static final int audioTimeSent = 2131361966;
        public static final int audioTimelinePlayer = 2131361967;
        public static final int avatar = 2131361973;
        public static final int avatarDisplayScrollView = 2131361976;
        public static final int avatarGrid = 2131361977;
        public static final int back_button = 2131361986;
        public static final int bottomChatBarRootLayout = 2131362025;
        public static final int bottomGuideline = 2131362026;
        public static final int buttonContinue = 2131362069;
        public static final int buttonHello = 2131362071;
        public static final int buttonHey = 2131362072;
        public static final int buttonHowAreYou = 2131362073;
        public static final int buttonNext = 2131362074;
        public static final int buttonSend = 2131362077;
        public static final int calendarRecyclerView = 2131362083;
        public static final int call = 2131362085;
        public static final int callGroup = 2131362087;
        public static final int characterCount = 2131362150;
        public static final int chatComponents = 2131362151;
        public static final int chatToolbar = 2131362158;
        public static final int chat_button_call = 2131362159;
        public static final int chat_feed = 2131362160;
        public static final int chat_group_layout = 2131362161;
        public static final int chat_layout = 2131362162;
        public static final int childAvatarLoading = 2131362175;
        public static final int chipContainer = 2131362182;
        public static final int commonInfoOrErrorView = 2131362217;
        public static final int content = 2131362283;
        public static final int contentGradient = 2131362284;
        public static final int conversationFeed = 2131362300;
        public static final int conversationImageButton = 2131362301;
        public static final int customInputBarrier = 2131362318;
        public static final int date = 2131362339;
        public static final int datePicker = 2131362341;
        public static final int deleteEventButton = 2131362354;
        public static final int deleteRecordingButton = 2131362355;
        public static final int deliveryStatus = 2131362356;
        public static final int description = 2131362359;
        public static final int deviceImage = 2131362391;
        public static final int dismiss = 2131362416;
        public static final int displayAvatarGrid = 2131362417;
        public static final int divider = 2131362426;
        public static final int downloadFileButton = 2131362429;
        public static final int downloadImageButton = 2131362430;
        public static final int editButton = 2131362477;
        public static final int editProfileOptions = 2131362486;
        public static final int editTextEnterName = 2131362490;
        public static final int emojiButton = 2131362526;
        public static final int emojiItem = 2131362527;
        public static final int emojiKeyboardButtonBarrier = 2131362528;
        public static final int emojiKeyboardSelector = 2131362529;
        public static final int endSeekbarLabel = 2131362534;
        public static final int errorNotification = 2131362544;
        public static final int errorSnackbar = 2131362545;
        public static final int eventTitle = 2131362581;
        public static final int firmwareUpdateInfo = 2131362613;
        public static final int firstPresetEmoji = 2131362616;
        public static final int fullscreenImageView = 2131362647;
        public static final int group_avatar = 2131362663;
        public static final int group_date = 2131362664;
        public static final int group_description = 2131362665;
        public static final int group_read_indicator = 2131362667;
        public static final int group_recipient = 2131362668;
        public static final int header = 2131362683;
        public static final int icCastle = 2131362718;
        public static final int icMickey = 2131362719;
        public static final int icon = 2131362721;
        public static final int image = 2131362733;
        public static final int imageGuideline = 2131362735;
        public static final int imagesRecyclerView = 2131362740;
        public static final int imagesSwipeRefresh = 2131362741;
        public static final int imagesViewPager = 2131362742;
        public static final int indicator = 2131362760;
        public static final int infoButton = 2131362764;
        public static final int itemImage = 2131362830;
        public static final int keyboardButton = 2131362867;
        public static final int lastActiveTime = 2131362884;
        public static final int layout_conversation_bottom_bar = 2131362887;
        public static final int layout_conversation_toolbar = 2131362888;
        public static final int layout_conversation_voice_message_view = 2131362889;
        public static final int listRecyclerView = 2131362915;
        public static final int loadedGroup = 2131362920;
        public static final int loading = 2131362926;
        public static final int memoryUsageProgress = 2131363004;
        public static final int memoryUsageTitle = 2131363005;
        public static final int memoryUsageValue = 2131363006;
        public static final int messageBarView = 2131363012;
        public static final int messageField = 2131363021;
        public static final int messageStatusBarrier = 2131363022;
        public static final int monthlyViewButton = 2131363035;
        public static final int multimediaToolbar = 2131363065;
        public static final int noFirmwareUpdateInfo = 2131363095;
        public static final int notification = 2131363105;
        public static final int notification_warning_button = 2131363116;
        public static final int optionContainer = 2131363127;
        public static final int optionCurrentValue = 2131363128;
        public static final int optionIcon = 2131363129;
        public static final int optionLabel = 2131363130;
        public static final int optionSubtitle = 2131363131;
        public static final int optionSwitch = 2131363132;
        public static final int optionTitle = 2131363133;
        public static final int photoSelectionIndicator = 2131363227;
        public static final int pieChartProgress = 2131363229;
        public static final int playbackControlsEndGuideline = 2131363254;
        public static final int playbackControlsStartGuideline = 2131363255;
        public static final int playbackSeekbar = 2131363256;
        public static final int playbackStateGroup = 2131363257;
        public static final int player = 2131363258;
        public static final int quietMode = 2131363319;
        public static final int radioGroup = 2131363324;
        public static final int read_indicator = 2131363327;
        public static final int recipient = 2131363333;
        public static final int recordButton = 2131363334;
        public static final int recordingCircularProgress = 2131363335;
        public static final int recordingIndicator = 2131363336;
        public static final int recordingPlaybackButton = 2131363337;
        public static final int recordingStateGroup = 2131363338;
        public static final int recurrence = 2131363340;
        public static final int scrollView = 2131363401;
        public static final int secondPresetEmoji = 2131363419;
        public static final int sendVoiceMessageButton = 2131363439;
        public static final int senderName = 2131363440;
        public static final int settingsRecyclerView = 2131363454;
        public static final int snackbarView = 2131363482;
        public static final int startSeekbarLabel = 2131363520;
        public static final int streakButton = 2131363532;
        public static final int subtitle = 2131363553;
        public static final int text = 2131363592;
        public static final int textInputHint = 2131363602;
        public static final int textMessage = 2131363606;
        public static final int textSenderName = 2131363608;
        public static final int textTimeSent = 2131363612;
        public static final int thirdPresetEmoji = 2131363629;
        public static final int thumbnailAction = 2131363632;
        public static final int thumbnailImageView = 2131363633;
        public static final int timeRange = 2131363637;
        public static final int timeSent = 2131363638;
        public static final int title = 2131363640;
        public static final int titleText = 2131363643;
        public static final int toolbarSubtitle = 2131363652;
        public static final int toolbarTitle = 2131363655;
        public static final int totalDistance = 2131363666;
        public static final int totalDistanceTitle = 2131363667;
        public static final int totalPercentage = 2131363668;
        public static final int totalPercentageTitle = 2131363669;
        public static final int totalPhotos = 2131363670;
        public static final int totalSteps = 2131363671;
        public static final int totalStepsTitle = 2131363672;
        public static final int tutorialDescription = 2131363704;
        public static final int tutorialOptions = 2131363710;
        public static final int tutorialTitle = 2131363711;
        public static final int updateButton = 2131363760;
        public static final int updateProgress = 2131363761;
        public static final int versionSubTitle = 2131363786;
        public static final int versionTitle = 2131363787;
        public static final int videoContent = 2131363789;
        public static final int videoContentController = 2131363790;
        public static final int videoViewer = 2131363792;
        public static final int voiceMessageRecorderView = 2131363808;
        public static final int voiceMessageRootLayout = 2131363809;
        public static final int audioRecordingLabel = 2131361964;
        public static final int messageContent = 2131363020;
        public static final int streakCountText = 2131363533;
        public static final int streakCounter = 2131363534;
        public static final int streakDivider = 2131363535;
        public static final int streakRecordChildNameText = 2131363536;
        public static final int streakRecordNumberOfDaysText = 2131363537;
        public static final int textMessageContent = 2131363607;
        public static final int enter_name_root = 2131362538;
        public static final int select_avatar_root = 2131363429;
        public static final int tutorialWelcome = 2131363712;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_start_chat = 2131558486;
        public static final int dialog_streak_popup = 2131558487;
        public static final int fragment_chat = 2131558524;
        public static final int incoming_chat_bubble_audio = 2131558711;
        public static final int incoming_chat_bubble_text = 2131558712;
        public static final int incoming_chat_bubble_thumbnail = 2131558713;
        public static final int item_emoji = 2131558770;
        public static final int layout_conversation = 2131558825;
        public static final int layout_conversation_bottom_bar = 2131558826;
        public static final int layout_conversation_toolbar = 2131558828;
        public static final int layout_conversation_voice_message_view = 2131558829;
        public static final int layout_enter_name = 2131558831;
        public static final int layout_select_avatar = 2131558837;
        public static final int outgoing_chat_bubble_audio = 2131558926;
        public static final int outgoing_chat_bubble_text = 2131558927;
        public static final int video_viewer = 2131559002;
        public static final int voice_message_recorder_view = 2131559060;
        public static final int fragment_activity = 2131558492;
        public static final int fragment_add_calendar_event = 2131558493;
        public static final int fragment_calendar_events = 2131558517;
        public static final int fragment_calendar_monthly = 2131558518;
        public static final int fragment_edit_profile_setting = 2131558564;
        public static final int fragment_firmware = 2131558579;
        public static final int fragment_image_viewer = 2131558585;
        public static final int fragment_images = 2131558586;
        public static final int fragment_images_viewer = 2131558587;
        public static final int fragment_settings = 2131558645;
        public static final int fragment_tutorial_details_setting_image = 2131558673;
        public static final int fragment_tutorial_details_setting_video = 2131558674;
        public static final int fragment_tutorial_options_setting = 2131558677;
        public static final int fragment_video_viewer = 2131558693;
        public static final int item_calendar_event = 2131558730;
        public static final int item_calendar_header = 2131558731;
        public static final int item_calendar_header_monthly = 2131558732;
        public static final int item_fullscreen_image = 2131558776;
        public static final int item_image = 2131558777;
        public static final int item_option_popup = 2131558792;
        public static final int item_option_switch = 2131558793;
        public static final int item_received_expired_attachment_bubble = 2131558804;
        public static final int item_setting_option = 2131558807;
        public static final int layout_conversation_header_item = 2131558827;
        public static final int layout_images_space_available = 2131558832;
        public static final int layout_select_child_avatar = 2131558838;
        public static final int fragment_kids_watch_progressive_onboarding_welcome = 2131558594;
        public static final int fragment_start_onboarding = 2131558648;
        private layout() {
        }
    }

    public static final class drawable {
        public static final int background_action_counter = 2131230834;
        public static final int background_call_button = 2131230844;
        public static final int background_chat_rounded_bubble = 2131230848;
        public static final int background_dialog = 2131230849;
        public static final int background_snackbar = 2131230856;
        public static final int chat_media_gradient_top = 2131230924;
        public static final int divider = 2131231013;
        public static final int ic_block = 2131231149;
        public static final int ic_download = 2131231330;
        public static final int ic_emoji = 2131231341;
        public static final int ic_keyboard = 2131231444;
        public static final int ic_no_photos_dark = 2131231571;
        public static final int ic_no_video_dark = 2131231573;
        public static final int ic_notification = 2131231574;
        public static final int ic_refresh = 2131231659;
        public static final int ic_seen_message = 2131231688;
        public static final int ic_sending_message = 2131231690;
        public static final int ic_sent_message = 2131231692;
        public static final int ic_phone = 2131231598;
        public static final int idle_state_record_audio_button = 2131231931;
        public static final int image_storage_progress_green = 2131231932;
        public static final int image_storage_progress_red = 2131231933;
        public static final int image_storage_progress_yellow = 2131231934;
        public static final int pause_audio_record_button = 2131232064;
        public static final int play_audio_record_button = 2131232068;
        public static final int recording_state_record_voice_message_button = 2131232091;
        public static final int watch_image_alt = 2131232202;
        public static final int unread_indicator = 2131232179;
        public static final int background_streak_counter = 2131230858;
        public static final int disney_castle = 2131231012;
        public static final int ic_disney_mickey = 2131231314;
        public static final int mickey_smile = 2131231993;
        public static final int mickey_excited = 2131231988;
        public static final int mickey_silly = 2131231992;
        public static final int mickey_love = 2131231989;
        public static final int mickey_cool = 2131231986;
        public static final int mickey_nerd = 2131231990;
        public static final int mickey_sick = 2131231991;
        public static final int minnie_worried = 2131232001;
        public static final int minnie_surprised = 2131232000;
        public static final int minnie_smile = 2131231999;
        public static final int minnie_lol = 2131231997;
        public static final int minnie_kiss = 2131231996;
        public static final int mickey_crying = 2131231987;
        public static final int mickey_worried = 2131231994;
        public static final int minnie_love = 2131231998;
        public static final int background_taco_start_chat_pop_up = 2131230859;
        public static final int background_thumbs_up_start_chat_pop_up = 2131230860;
        public static final int background_heart_start_chat_pop_up = 2131230851;
        public static final int chewbacca_angry = 2131230926;
        public static final int chewbacca_default = 2131230927;
        public static final int chewbacca_gross = 2131230928;
        public static final int chewbacca_love = 2131230929;
        public static final int chewbacca_scared = 2131230930;
        public static final int chewbacca_sleeping = 2131230931;
        public static final int chewbacca_surprised = 2131230932;
        public static final int activity_trophy = 2131230813;
        public static final int rapunzel_default = 2131232081;
        public static final int rapunzel_worried = 2131232087;
        public static final int rapunzel_surprised = 2131232086;
        public static final int rapunzel_sleeping = 2131232085;
        public static final int rapunzel_love = 2131232084;
        public static final int rapunzel_lol = 2131232083;
        public static final int rapunzel_excited = 2131232082;
        public static final int gift = 2131231037;
        public static final int child_worried = 2131230938;
        public static final int child_surprised = 2131230937;
        public static final int child_sleeping = 2131230935;
        public static final int child_smile = 2131230936;
        public static final int child_love = 2131230934;
        public static final int child_gross = 2131230933;
        public static final int ironman_worried = 2131231949;
        public static final int ironman_surprised = 2131231948;
        public static final int ironman_love = 2131231947;
        public static final int ironman_gross = 2131231946;
        public static final int ironman_excited = 2131231945;
        public static final int ironman_default = 2131231944;
        public static final int glove_thumbs_up = 2131231039;
        public static final int glove_thumbs_up_unchecked = 2131231040;
        public static final int vader_surprised = 2131232188;
        public static final int vader_scared = 2131232186;
        public static final int vader_love = 2131232185;
        public static final int vader_lol = 2131232184;
        public static final int vader_default = 2131232183;
        public static final int vader_angry = 2131232182;
        public static final int woody_surprised = 2131232212;
        public static final int woody_sleeping = 2131232211;
        public static final int woody_sheriff = 2131232210;
        public static final int woody_scared = 2131232209;
        public static final int woody_love = 2131232208;
        public static final int woody_default = 2131232207;
        public static final int elsa_worried = 2131231030;
        public static final int elsa_surprised = 2131231029;
        public static final int elsa_smile = 2131231028;
        public static final int elsa_sleeping = 2131231027;
        public static final int elsa_love = 2131231026;
        public static final int elsa_lol = 2131231025;
        public static final int heart = 2131231043;
        public static final int heart_unchecked = 2131231044;
        public static final int buzz_cool = 2131230917;
        public static final int buzz_worried = 2131230922;
        public static final int buzz_love = 2131230920;
        public static final int buzz_lol = 2131230919;
        public static final int buzz_default = 2131230918;
        public static final int buzz_shocked = 2131230921;
        public static final int ariel_love = 2131230829;
        public static final int ariel_lol = 2131230828;
        public static final int ariel_sleeping = 2131230830;
        public static final int ariel_gross = 2131230827;
        public static final int ariel_worried = 2131230831;
        public static final int ariel_default = 2131230826;
        public static final int glove_pencil = 2131231038;
        public static final int firework = 2131231031;
        public static final int taco = 2131232132;
        public static final int taco_unchecked = 2131232133;
        public static final int ice_cream = 2131231909;
        public static final int salad = 2131232106;
        public static final int pizza = 2131232066;
        public static final int broccoli = 2131230885;
        public static final int apple = 2131230825;
        public static final int paint_palette = 2131232063;
        public static final int soccer_ball = 2131232119;
        public static final int music_notes = 2131232012;
        public static final int game_controller = 2131231036;
        public static final int backpack = 2131230864;
        public static final int light_bulb = 2131231961;
        public static final int book = 2131230883;
        public static final int vader_sleeping = 2131232187;
        public static final int ic_waning_notification = 2131231884;
        public static final int ic_progress_circle = 2131231626;
        public static final int ic_notification_off = 2131231579;
        public static final int ic_contest = 2131231276;
        public static final int ic_avatar_placeholder_24dp = 2131231108;
        public static final int donald_angry = 2131231014;
        public static final int donald_default = 2131231015;
        public static final int donald_love = 2131231016;
        public static final int donald_scared = 2131231017;
        public static final int donald_sleeping = 2131231018;
        public static final int donald_surprised = 2131231019;
        public static final int olaf_surprised = 2131232058;
        public static final int olaf_worried = 2131232059;
        public static final int olaf_love = 2131232056;
        public static final int olaf_sleeping = 2131232057;
        public static final int olaf_excited = 2131232055;
        public static final int olaf_default = 2131232054;
        public static final int background_button_secondary_white = 2131230842;
        public static final int background_button_start_chat_pop_up = 2131230843;
        public static final int ic_clock_timer_24h_7days = 2131231245;
        public static final int ic_group_avatar = 2131231409;
        public static final int ic_alt_arrow_right = 2131231073;
        public static final int recording_circle = 2131232090;
        private drawable() {
        }
    }

    public static final class color {
        public static final int button_start_chat_pop_up = 2131099705;
        public static final int outgoing_message_90 = 2131100333;

        private color() {
        }
    }

    public static final class integer {
        public static final int images_column_count = 2131427350;

        private integer() {
        }
    }

    public static final class styleable {
        public static final int CircularProgressBar_indicatorColor = 0;
        public static final int CircularProgressBar_indicatorSize = 1;
        public static final int CircularProgressBar_trackColor = 2;
        public static final int CircularProgressBar_trackThickness = 3;
        public static final int onboarding_dialog_radio_group_android_checkedButton = 0;
        public static final int[] CircularProgressBar = {R.attr.indicatorColor, R.attr.indicatorSize, R.attr.trackColor, R.attr.trackThickness};
        public static final int[] onboarding_dialog_radio_group = {android.R.attr.checkedButton};

        private styleable() {
        }
    }

    public static final class attr {
        public static final int indicatorColor = 2130969221;
        public static final int indicatorSize = 2130969225;
        public static final int trackColor = 2130970083;
        public static final int trackThickness = 2130970088;

        private attr() {
        }
    }

    public static final class style {
        public static final int RoundedShapeableImage = 2131952030;
        public static final int RoundedShapeableImage_Top = 2131952031;

        private style() {
        }
    }
}
