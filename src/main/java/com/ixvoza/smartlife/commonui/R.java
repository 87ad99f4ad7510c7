package com.ixvoza.smartlife.commonui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int add_device_activating_jump_button_fade_in = 2130771980;
        public static final int custom_accelerate_interpolator = 2130771993;
        public static final int fade_in = 2130771998;
        public static final int loading_animation = 2130772002;
        public static final int shimmer_effect = 2130772021;
        public static final int slide_in_bottom = 2130772022;
        public static final int slide_in_left = 2130772023;
        public static final int slide_in_right = 2130772024;
        public static final int slide_out_left = 2130772025;
        public static final int slide_out_right = 2130772026;
        public static final int slide_out_top = 2130772027;

        private anim() {
        }
    }

    public static final class attr {
        public static final int addPadding = 2130968619;
        public static final int civ_border_color = 2130968834;
        public static final int civ_border_overlay = 2130968835;
        public static final int civ_border_padding = 2130968836;
        public static final int civ_border_width = 2130968837;
        public static final int civ_fill_color = 2130968838;
        public static final int image = 2130969211;
        public static final int placeholderCount = 2130969654;
        public static final int placeholderLayoutId = 2130969655;
        public static final int showPlaceholderHeader = 2130969770;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int common_ui_size_10dp = 2131165337;
        public static final int common_ui_size_120dp = 2131165338;
        public static final int common_ui_size_136dp = 2131165339;
        public static final int common_ui_size_14dp = 2131165340;
        public static final int common_ui_size_1_5dp = 2131165341;
        public static final int common_ui_size_3dp = 2131165342;
        public static final int common_ui_size_51dp = 2131165343;
        public static final int common_ui_size_84dp = 2131165344;
        public static final int common_ui_width_0dp = 2131165345;
        public static final int tracker_marker_device_img_height = 2131166132;
        public static final int tracker_marker_device_img_width = 2131166133;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int alert_dialog_round_corners = 2131230819;
        public static final int app_version_mandatory_icon = 2131230823;
        public static final int app_version_update_warning = 2131230824;
        public static final int background_avatar_or_photo_selected = 2131230836;
        public static final int background_avatar_unselected = 2131230837;
        public static final int background_edit_text = 2131230850;
        public static final int background_photo_unselected = 2131230853;
        public static final int background_popup_dialog = 2131230854;
        public static final int bg_dirty_white_circle = 2131230870;
        public static final int bg_subscription_deactivated_view = 2131230877;
        public static final int bg_subscription_error_view = 2131230878;
        public static final int bg_subscription_info_view = 2131230879;
        public static final int button_bg_rounded_rectangle_black = 2131230894;
        public static final int button_bg_rounded_rectangle_disabled = 2131230895;
        public static final int button_bg_rounded_rectangle_outline = 2131230896;
        public static final int button_bg_rounded_rectangle_outline_black = 2131230897;
        public static final int button_bg_rounded_rectangle_white = 2131230898;
        public static final int button_rounded_corners_white = 2131230911;
        public static final int circle_blue = 2131230940;
        public static final int circle_device_details_placeholders_background = 2131230941;
        public static final int circle_dirty_white = 2131230942;
        public static final int circle_link = 2131230944;
        public static final int circle_white = 2131230947;
        public static final int custom_progress_bar = 2131230988;
        public static final int date_selector_item_background_selector = 2131230989;
        public static final int date_selector_text_color_selector = 2131230990;
        public static final int dialog_background_inset = 2131231010;
        public static final int divider = 2131231013;
        public static final int edit_text_background_invalid = 2131231021;
        public static final int fragment_background = 2131231033;
        public static final int fragment_background_round_corners = 2131231034;
        public static final int fragment_background_white = 2131231035;
        public static final int ic_add_plus = 2131231062;
        public static final int ic_arrow_down = 2131231096;
        public static final int ic_arrow_up = 2131231102;
        public static final int ic_avatar_place_holder = 2131231107;
        public static final int ic_bluetooth_bell = 2131231154;
        public static final int ic_bluetooth_out_of_range = 2131231156;
        public static final int ic_camera = 2131231189;
        public static final int ic_carousel_battery_error = 2131231204;
        public static final int ic_carousel_battery_high = 2131231205;
        public static final int ic_carousel_battery_high_charging = 2131231207;
        public static final int ic_carousel_battery_low = 2131231209;
        public static final int ic_carousel_battery_low_charging = 2131231211;
        public static final int ic_carousel_battery_medium = 2131231213;
        public static final int ic_carousel_battery_medium_charging = 2131231215;
        public static final int ic_catalog_default_product = 2131231217;
        public static final int ic_check = 2131231225;
        public static final int ic_checkmark = 2131231228;
        public static final int ic_chevron_right = 2131231234;
        public static final int ic_chevron_up = 2131231236;
        public static final int ic_clock_or_timed = 2131231243;
        public static final int ic_close_cross = 2131231250;
        public static final int ic_corner_action_selected = 2131231285;
        public static final int ic_device_linked = 2131231305;
        public static final int ic_ellipse_green = 2131231338;
        public static final int ic_error = 2131231346;
        public static final int ic_error_icon = 2131231349;
        public static final int ic_failed = 2131231364;
        public static final int ic_grey_circle = 2131231408;
        public static final int ic_help = 2131231418;
        public static final int ic_help_white = 2131231421;
        public static final int ic_info_100dp = 2131231431;
        public static final int ic_insight_finish = 2131231434;
        public static final int ic_insight_start = 2131231435;
        public static final int ic_left_line_arrow = 2131231467;
        public static final int ic_mail = 2131231487;
        public static final int ic_no_connection_64dp = 2131231569;
        public static final int ic_notification_blue_dot = 2131231577;
        public static final int ic_pdf = 2131231593;
        public static final int ic_phone = 2131231598;
        public static final int ic_pop_out = 2131231611;
        public static final int ic_refresh = 2131231659;
        public static final int ic_refresh_new = 2131231661;
        public static final int ic_right_line_arrow = 2131231667;
        public static final int ic_small_circle = 2131231716;
        public static final int ic_sms_details = 2131231725;
        public static final int ic_success = 2131231754;
        public static final int ic_success_snackbar = 2131231756;
        public static final int ic_sync_blue = 2131231764;
        public static final int ic_sync_blue_progress_indeterminate = 2131231765;
        public static final int ic_sync_progress = 2131231766;
        public static final int ic_sync_progress_indeterminate = 2131231767;
        public static final int ic_toolbar_back_arrow_black = 2131231786;
        public static final int ic_toolbar_back_arrow_white = 2131231788;
        public static final int ic_toolbar_no_arrow = 2131231789;
        public static final int ic_tracker_marker_balloon = 2131231795;
        public static final int ic_tracker_marker_balloon_low_accuracy = 2131231796;
        public static final int ic_tracker_marker_status = 2131231797;
        public static final int ic_unlock_reward_64dp = 2131231837;
        public static final int ic_user_white = 2131231843;
        public static final int ic_vertical_line = 2131231855;
        public static final int ic_vodafone_logo = 2131231868;
        public static final int ic_warning_64dp = 2131231888;
        public static final int ic_warning_circle_black = 2131231889;
        public static final int ic_warning_red = 2131231891;
        public static final int incoming_call_accept = 2131231939;
        public static final int incoming_call_decline = 2131231940;
        public static final int info_panel_bg = 2131231943;
        public static final int list_item_divider = 2131231963;
        public static final int loading_ellipse = 2131231964;
        public static final int loading_header = 2131231965;
        public static final int loading_long_line = 2131231966;
        public static final int loading_short_line = 2131231967;
        public static final int neo_watch_placeholder = 2131232014;
        public static final int open_source_list_recycler_view_other_item_bg = 2131232061;
        public static final int placeholder_circle = 2131232067;
        public static final int primary_radio_text_colors = 2131232073;
        public static final int rectangle_rounded = 2131232092;
        public static final int rectangle_rounded_20dp = 2131232093;
        public static final int rectangle_rounded_28dp = 2131232094;
        public static final int red_background = 2131232095;
        public static final int red_circle = 2131232097;
        public static final int red_indeterminate_progress_bar_drawable = 2131232099;
        public static final int remove_device_checkmark = 2131232101;
        public static final int save_device_configuration_button_background = 2131232107;
        public static final int selected_walkthrough_indicator = 2131232110;
        public static final int status_dot_green = 2131232123;
        public static final int status_dot_grey = 2131232124;
        public static final int status_dot_red = 2131232125;
        public static final int toolbar_red_gradient = 2131232139;
        public static final int tracker_curve_default_placeholder = 2131232143;
        public static final int tracker_vbike_placeholder = 2131232145;
        public static final int unselected_walkthrough_indicator = 2131232180;
        public static final int visa = 2131232201;
        public static final int webview_gradient = 2131232203;
        public static final int welcome_logo_with_text = 2131232204;
        public static final int welcome_logo_with_text_za = 2131232205;
        public static final int white_indeterminate_progress_bar_drawable = 2131232206;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionButton = 2131361854;
        public static final int actions = 2131361875;
        public static final int avatarDescription = 2131361975;
        public static final int avatar_item = 2131361980;
        public static final int batteryIndicator = 2131361996;
        public static final int blackButton = 2131362009;
        public static final int btClose = 2131362043;
        public static final int buttonConfirm = 2131362067;
        public static final int buttons = 2131362081;
        public static final int closeableToolbar = 2131362192;
        public static final int commonInfoOrErrorView = 2131362217;
        public static final int confirmationDialogAcceptButton = 2131362232;
        public static final int confirmationDialogCancelButton = 2131362233;
        public static final int confirmationDialogSubtitle = 2131362234;
        public static final int confirmationDialogTitle = 2131362235;
        public static final int contactEmailEditText = 2131362245;
        public static final int contactEmailErrorTextView = 2131362246;
        public static final int contactHelpLinkTextView = 2131362247;
        public static final int contactLocationEditText = 2131362249;
        public static final int contactMobileEditText = 2131362250;
        public static final int contactMobileErrorTextView = 2131362251;
        public static final int contactNameEditText = 2131362252;
        public static final int contactNameErrorTextView = 2131362253;
        public static final int contactPhoneEditText = 2131362254;
        public static final int contactPhoneErrorTextView = 2131362255;
        public static final int contactSaveButton = 2131362256;
        public static final int contactSkipButton = 2131362257;
        public static final int contactSurnameEditText = 2131362259;
        public static final int contactSurnameErrorTextView = 2131362260;
        public static final int contact_iv_help_icon = 2131362261;
        public static final int contact_tv_description = 2131362263;
        public static final int contact_tv_email = 2131362264;
        public static final int contact_tv_email_optional = 2131362265;
        public static final int contact_tv_location = 2131362266;
        public static final int contact_tv_location_optional = 2131362267;
        public static final int contact_tv_mobile = 2131362268;
        public static final int contact_tv_name = 2131362269;
        public static final int contact_tv_phone = 2131362270;
        public static final int contact_tv_phone_optional = 2131362271;
        public static final int contact_tv_surname = 2131362272;
        public static final int container = 2131362276;
        public static final int custom_dialog_buttons_negative_positive_container = 2131362320;
        public static final int custom_dialog_buttons_positive_negative_container = 2131362321;
        public static final int custom_dialog_close_button = 2131362322;
        public static final int custom_dialog_header = 2131362323;
        public static final int custom_dialog_header_image = 2131362324;
        public static final int custom_dialog_header_image_background = 2131362325;
        public static final int custom_dialog_header_subtitle = 2131362326;
        public static final int custom_dialog_header_title = 2131362327;
        public static final int custom_dialog_negative_button = 2131362328;
        public static final int custom_dialog_negative_button_2 = 2131362329;
        public static final int custom_dialog_positive_button = 2131362330;
        public static final int custom_dialog_positive_button_2 = 2131362331;
        public static final int custom_dialog_text = 2131362332;
        public static final int custom_dialog_title = 2131362333;
        public static final int custom_dialog_webview = 2131362334;
        public static final int dateContainer = 2131362340;
        public static final int description = 2131362359;
        public static final int disable_overlay = 2131362414;
        public static final int displayBatteryPercentage = 2131362418;
        public static final int displayImage = 2131362419;
        public static final int distance = 2131362420;
        public static final int distanceTitle = 2131362424;
        public static final int distanceUnits = 2131362425;
        public static final int durationHours = 2131362445;
        public static final int durationHoursUnits = 2131362446;
        public static final int durationMins = 2131362447;
        public static final int durationMinsUnits = 2131362448;
        public static final int durationTitle = 2131362451;
        public static final int duration_barrier = 2131362452;
        public static final int errorSnackbar = 2131362545;
        public static final int eventListItemRowChevronIcon = 2131362563;
        public static final int eventListItemRowCircleIcon = 2131362564;
        public static final int eventListItemRowHeaderText = 2131362565;
        public static final int eventListItemRowHeaderWithIconIcon = 2131362566;
        public static final int eventListItemRowHeaderWithIconTitleText = 2131362567;
        public static final int eventListItemRowTimestamp = 2131362568;
        public static final int eventListItemRowTitle = 2131362569;
        public static final int eventListItemRowVerticalLine = 2131362570;
        public static final int eventListItemRowVerticalLineTop = 2131362571;
        public static final int eventListItemRowWithMapView = 2131362572;
        public static final int eventListItemRowWithMapViewChevronIcon = 2131362573;
        public static final int eventListItemRowWithMapViewCircleIcon = 2131362574;
        public static final int eventListItemRowWithMapViewMapView = 2131362575;
        public static final int eventListItemRowWithMapViewMapViewHolder = 2131362576;
        public static final int eventListItemRowWithMapViewTimeStamp = 2131362577;
        public static final int eventListItemRowWithMapViewTitle = 2131362578;
        public static final int eventListItemRowWithMapViewVerticalLine = 2131362579;
        public static final int eventListItemRowWithMapViewVerticalLineTop = 2131362580;
        public static final int genericWebView = 2131362649;
        public static final int guideline = 2131362676;
        public static final int guidelineEnd = 2131362677;
        public static final int guidelineStart = 2131362679;
        public static final int icon = 2131362721;
        public static final int image = 2131362733;
        public static final int imagePicker = 2131362736;
        public static final int imgVwIcon = 2131362749;
        public static final int includedDistanceDurationSection = 2131362755;
        public static final int infoOrErrorContainer = 2131362772;
        public static final int infoOrErrorIcon = 2131362773;
        public static final int infoOrErrorPrimaryCTA = 2131362774;
        public static final int infoOrErrorSecondaryCTA = 2131362775;
        public static final int infoOrErrorSubtitle = 2131362776;
        public static final int infoOrErrorSubtitleSecondary = 2131362777;
        public static final int infoOrErrorTitle = 2131362778;
        public static final int infoPanelContainer = 2131362779;
        public static final int link = 2131362908;
        public static final int llDialogContainer = 2131362917;
        public static final int llViewContainer = 2131362918;
        public static final int loading = 2131362926;
        public static final int loadingHeader = 2131362931;
        public static final int loadingMore = 2131362932;
        public static final int loadingOverlay = 2131362933;
        public static final int loadingViewsContainer = 2131362938;
        public static final int loading_ellipse = 2131362939;
        public static final int loading_long_line = 2131362940;
        public static final int loading_short_line = 2131362941;
        public static final int lvProducts = 2131362964;
        public static final int message = 2131363011;
        public static final int messageBarView = 2131363012;
        public static final int messageBarViewContainer = 2131363013;
        public static final int messageBarViewIcon = 2131363015;
        public static final int messageBarViewIconBg = 2131363016;
        public static final int messageBarViewText = 2131363018;
        public static final int messageBarViewTruncatedText = 2131363019;
        public static final int messageText = 2131363023;
        public static final int messageTextView = 2131363024;
        public static final int negativeButton = 2131363086;
        public static final int notificationIndicator = 2131363107;
        public static final int outlineButton = 2131363137;
        public static final int pageIndicators = 2131363145;
        public static final int player = 2131363258;
        public static final int positiveButton = 2131363262;
        public static final int powered_by_lite_device_iv_icon = 2131363271;
        public static final int powered_by_lite_device_tv_name = 2131363272;
        public static final int primaryAction = 2131363281;
        public static final int progressBar = 2131363308;
        public static final int progressBarCircular = 2131363309;
        public static final int resourcesLayout = 2131363358;
        public static final int scrollView = 2131363401;
        public static final int secondaryAction = 2131363420;
        public static final int sideChevron = 2131363462;
        public static final int subTitleText = 2131363542;
        public static final int subtitle = 2131363553;
        public static final int tcDialogContainer = 2131363580;
        public static final int tcDialogRoot = 2131363581;
        public static final int tcDialogText = 2131363582;
        public static final int tcDialogTitle = 2131363583;
        public static final int textLayout = 2131363605;
        public static final int timeLabelContainer = 2131363636;
        public static final int title = 2131363640;
        public static final int titleText = 2131363643;
        public static final int topShadow = 2131363663;
        public static final int trackIndicator = 2131363674;
        public static final int trackerImageView = 2131363682;
        public static final int trackerImageViewBg = 2131363683;
        public static final int trackerMapMarker = 2131363684;
        public static final int trackerRealtimeStatus = 2131363687;
        public static final int trackerRefreshLocationStatus = 2131363688;
        public static final int trackerTextViewStatus = 2131363690;
        public static final int tvTitle = 2131363729;
        public static final int txtVwBtnLabel = 2131363743;
        public static final int txtVwBtnSubtitle = 2131363744;
        public static final int walkthroughDescription = 2131363815;
        public static final int walkthroughPager = 2131363816;
        public static final int walkthroughTitle = 2131363817;
        public static final int webview_container = 2131363824;
        public static final int webview_fab = 2131363825;
        public static final int webview_loading_overlay = 2131363827;
        public static final int webview_pdf_download = 2131363828;
        public static final int webview_pdf_options = 2131363829;
        public static final int webview_pdf_send_by_mail = 2131363830;

        private id() {
        }
    }

    public static final class integer {
        public static final int failed_scan_attempts = 2131427337;
        public static final int tracker_map_tilt_angle = 2131427403;
        public static final int tracker_map_tilt_zoom_level = 2131427404;
        public static final int tracker_map_zoom_level = 2131427405;

        private integer() {
        }
    }

    public static final class layout {
        public static final int button_primary_localizable = 2131558445;
        public static final int button_primary_localizable_with_subtitle = 2131558446;
        public static final int common_progress_bar = 2131558453;
        public static final int cropview = 2131558461;
        public static final int custom_dialog = 2131558463;
        public static final int custom_dialog_with_webview = 2131558464;
        public static final int custom_dialog_with_webview_and_pdf = 2131558465;
        public static final int date_selector_item = 2131558467;
        public static final int dialog_stacked_button_popup = 2131558485;
        public static final int fragment_tc_dialog = 2131558652;
        public static final int include_distance_duration_section = 2131558706;
        public static final int include_item_event_list_row_distance_duration_section = 2131558707;
        public static final int include_loading_and_error = 2131558709;
        public static final int info_panel_view = 2131558714;
        public static final int item_event_list_row = 2131558771;
        public static final int item_event_list_row_header = 2131558772;
        public static final int item_event_list_row_header_with_icon = 2131558773;
        public static final int item_event_list_row_with_mapview = 2131558774;
        public static final int item_pagination_loading_more = 2131558794;
        public static final int layout_avatar_item = 2131558822;
        public static final int layout_battery_avatar = 2131558823;
        public static final int merge_item_loading = 2131558864;
        public static final int merge_walkthrough = 2131558868;
        public static final int message_bar_view = 2131558869;
        public static final int popup_dialog = 2131558928;
        public static final int powered_by_lite_device_option_cell = 2131558929;
        public static final int powered_by_lite_dialog = 2131558930;
        public static final int progressview_overlay = 2131558948;
        public static final int single_button_floatingbar_view = 2131558960;
        public static final int tracker_map_marker = 2131558980;
        public static final int view_common_confirmation_dialog = 2131559007;
        public static final int view_common_info_or_error = 2131559008;
        public static final int view_contact = 2131559009;
        public static final int view_list_loading = 2131559029;
        public static final int view_messagebar = 2131559032;
        public static final int view_photo_selection_indicator = 2131559037;
        public static final int view_subscription_info_or_error = 2131559049;
        public static final int view_toolbar_with_time_label = 2131559054;
        public static final int view_walkthrough_page = 2131559059;
        public static final int web_view_pdf_fragment = 2131559061;
        public static final int white_circular_progress_bar = 2131559062;

        private layout() {
        }
    }

    public static final class string {
        public static final int api_addon_path_apix = 2131886409;
        public static final int api_genesys_path = 2131886414;
        public static final int api_media_path_apix = 2131886418;
        public static final int api_path_apix = 2131886420;
        public static final int api_path_apix_v3 = 2131886421;
        public static final int api_path_payment = 2131886422;
        public static final int authorize_fallback_push_channel = 2131886427;
        public static final int authorize_push_channel = 2131886428;
        public static final int chat_action = 2131886574;
        public static final int content_desc_icon = 2131886712;
        public static final int custom_dialog_iv_close_cd = 2131886786;
        public static final int custom_dialog_view_now_button = 2131886787;
        public static final int delete_account_path = 2131886837;
        public static final int delete_icon_cd = 2131886838;
        public static final int device_iv_background_cd = 2131886984;
        public static final int device_iv_icon_cd = 2131886985;
        public static final int device_iv_status_icon_cd = 2131886986;
        public static final int edit_icon_cd = 2131887032;
        public static final int faq_contact_support_path = 2131887144;
        public static final int faq_path = 2131887145;
        public static final int font_vodafone_light = 2131887162;
        public static final int font_vodafone_regular = 2131887163;
        public static final int generic_activation_dot_cd = 2131887172;
        public static final int help_iv_icon_cd = 2131887218;
        public static final int home_fab_hint_animation_delay = 2131887239;
        public static final int list_iv_check_mark_background_cd = 2131887759;
        public static final int list_iv_check_mark_icon_cd = 2131887760;
        public static final int map_type_icon_cd = 2131887819;
        public static final int map_type_satellite_cd = 2131887820;
        public static final int map_type_three_dimensional_cd = 2131887821;
        public static final int map_type_two_dimensional_cd = 2131887822;
        public static final int notification_dot = 2131888070;
        public static final int powered_by_lite_category_icon_cd = 2131888213;
        public static final int powered_by_lite_device_icon_cd = 2131888214;
        public static final int primary_contact_iv_help_icon_cd = 2131888253;
        public static final int refresh_token_time_between_attempts = 2131888317;
        public static final int scan_device_inactivity_duration = 2131888321;
        public static final int snackbar_iv_offline_cd = 2131888528;
        public static final int tracker_image = 2131888725;
        public static final int urban_airship_push_args = 2131888927;
        public static final int urban_airship_push_key = 2131888928;
        public static final int url_sharing_code = 2131888929;
        public static final int warning_iv_icon_cd = 2131889265;
        public static final int web_hostname = 2131889315;
        public static final int web_view_charset = 2131889338;
        public static final int web_view_encoding = 2131889339;
        public static final int web_view_mime_type = 2131889342;
        public static final int webview_iv_download_pdf_cd = 2131889345;
        public static final int webview_iv_email_pdf_cd = 2131889346;
        public static final int welcome_iv_background_cd = 2131889350;
        public static final int welcome_iv_logo_cd = 2131889351;

        private string() {
        }
    }

    public static final class styleable {
        public static final int BatteryAvatarView_image = 0;
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_padding = 2;
        public static final int CircleImageView_civ_border_width = 3;
        public static final int CircleImageView_civ_fill_color = 4;
        public static final int CustomSwitch_addPadding = 0;
        public static final int ListLoadingView_placeholderCount = 0;
        public static final int ListLoadingView_placeholderLayoutId = 1;
        public static final int ListLoadingView_showPlaceholderHeader = 2;
        public static final int SmartLifeMultiLinkTextLayout_android_lineSpacingMultiplier = 3;
        public static final int SmartLifeMultiLinkTextLayout_android_textAlignment = 4;
        public static final int SmartLifeMultiLinkTextLayout_android_textAppearance = 0;
        public static final int SmartLifeMultiLinkTextLayout_android_textColor = 1;
        public static final int SmartLifeMultiLinkTextLayout_android_textColorHighlight = 2;
        public static final int[] BatteryAvatarView = {R.attr.image};
        public static final int[] CircleImageView = {R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_padding, R.attr.civ_border_width, R.attr.civ_fill_color};
        public static final int[] CustomSwitch = {R.attr.addPadding};
        public static final int[] ListLoadingView = {R.attr.placeholderCount, R.attr.placeholderLayoutId, R.attr.showPlaceholderHeader};
        public static final int[] SmartLifeMultiLinkTextLayout = {android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.textColorHighlight, android.R.attr.lineSpacingMultiplier, android.R.attr.textAlignment};

        private styleable() {
        }
    }
}
