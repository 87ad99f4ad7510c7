package com.ixvoza.smartlife.onboarding;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int device_catalog_divider_height = 2131165418;
    public static final int device_catalog_item_icon_height = 2131165419;
    public static final int device_catalog_item_icon_width = 2131165420;
    public static final int device_catalog_vertical_space_separation = 2131165421;
    public static final int marker_height = 2131165701;
    public static final int powered_by_lite_category_cell_icon_background_size = 2131166005;
    public static final int powered_by_lite_category_cell_icon_size = 2131166006;
    public static final int price_plan_item_corners_size = 2131166017;
    public static final int progressive_onboarding_hacky_toolbar_clone_elevation = 2131166019;
    public static final int progressive_onboarding_intro_image_cover_view_corner_radius = 2131166020;
    public static final int progressive_onboarding_intro_side_margin = 2131166021;
    public static final int width_0dp = 2131166162;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_device_catalog = 2131230868;
    public static final int bg_device_catalog_pressed = 2131230869;
    public static final int bg_select_product = 2131230875;
    public static final int circle_grey_vertical_app = 2131230943;
    public static final int curve_bike_product = 2131230986;
    public static final int curve_bike_welcome = 2131230987;
    public static final int device_catalog_ic_arrow_right = 2131230996;
    public static final int device_catalog_selector = 2131230997;
    public static final int device_type_alarm_system_selected = 2131230998;
    public static final int device_type_bike_tracker_selected = 2131230999;
    public static final int device_type_car_tracker_selected = 2131231000;
    public static final int device_type_child_tracker_selected = 2131231001;
    public static final int device_type_doorbell_camera_selected = 2131231002;
    public static final int device_type_fitness_tracker_selected = 2131231003;
    public static final int device_type_general_tracker_selected = 2131231004;
    public static final int device_type_kids_watch = 2131231005;
    public static final int device_type_luggage_tracker_selected = 2131231006;
    public static final int device_type_pet_tracker_selected = 2131231007;
    public static final int device_type_photo_camera_selected = 2131231008;
    public static final int device_type_video_camera_selected = 2131231009;
    public static final int discovery_error_icon = 2131231011;
    public static final int ic_car = 2131231192;
    public static final int ic_circular_map_209dp = 2131231240;
    public static final int ic_corner_action_add = 2131231284;
    public static final int ic_curve = 2131231290;
    public static final int ic_key = 2131231442;
    public static final int ic_link = 2131231469;
    public static final int ic_luggage = 2131231480;
    public static final int ic_price_plan_radio_btn_selected = 2131231617;
    public static final int ic_price_plan_radio_btn_unselected = 2131231618;
    public static final int ic_qr_code = 2131231634;
    public static final int ic_qr_code_circle = 2131231636;
    public static final int ic_success_round_check_mark = 2131231755;
    public static final int ic_vbag = 2131231846;
    public static final int img_personalisation_avatar_curve_01 = 2131231935;
    public static final int img_personalisation_avatar_curve_02 = 2131231936;
    public static final int img_personalisation_avatar_curve_03 = 2131231937;
    public static final int line_vertical_app = 2131231962;
    public static final int onboarding_install_your_curve_bike = 2131232060;
    public static final int price_plan_readio_btn = 2131232071;
    public static final int progressive_onboarding_intro = 2131232075;
    public static final int progressive_onboarding_intro_rounded_corners = 2131232076;
    public static final int progressive_onboarding_walkthrough_almost_done = 2131232077;
    public static final int progressive_onboarding_walkthrough_charging = 2131232078;
    public static final int progressive_onboarding_walkthrough_get_started = 2131232079;
    public static final int security_camera_icon_72x72 = 2131232109;

    private drawable() {}
  }

  public static final class id {
    public static final int accountLinkSuccessText = 2131361851;
    public static final int addDeviceIdentifyingIcon = 2131361885;
    public static final int addDeviceIdentifyingRippleBackground = 2131361886;
    public static final int add_device_scan_pf_picture_frame = 2131361896;
    public static final int add_device_select_method_iv_header = 2131361897;
    public static final int add_device_select_method_tv_description = 2131361898;
    public static final int add_plan_select_plan_sim_only_option_alarm_system = 2131361900;
    public static final int appCompatImageView = 2131361952;
    public static final int appCompatImageView2 = 2131361953;
    public static final int barrier = 2131361992;
    public static final int bluetoothButton = 2131362013;
    public static final int bluetoothDeviceList = 2131362014;
    public static final int bluetoothDeviceName = 2131362015;
    public static final int bodyDialogText = 2131362023;
    public static final int bottom_pane = 2131362032;
    public static final int buttonConfirm = 2131362067;
    public static final int buttonNext = 2131362074;
    public static final int cameraSourcePreview = 2131362113;
    public static final int cancelButton = 2131362114;
    public static final int cantFindDevice = 2131362129;
    public static final int childAvatarsAdapter = 2131362176;
    public static final int closeableToolbar = 2131362192;
    public static final int companionAppDescription = 2131362218;
    public static final int companionAppDeviceIcon = 2131362219;
    public static final int companionAppIconContainer = 2131362220;
    public static final int companionAppNotNowBt = 2131362221;
    public static final int companionAppOpenBt = 2131362222;
    public static final int companionAppStep2 = 2131362223;
    public static final int companionAppStep3 = 2131362224;
    public static final int companionAppTextView = 2131362225;
    public static final int companionAppYoutubePlayer = 2131362226;
    public static final int confirmButton = 2131362229;
    public static final int connectToDevice = 2131362241;
    public static final int container = 2131362276;
    public static final int containerView = 2131362281;
    public static final int contentSummaryBarrier = 2131362289;
    public static final int description = 2131362359;
    public static final int descriptionTextView = 2131362360;
    public static final int deviceCatalogList = 2131362370;
    public static final int deviceCatalogViewContainer = 2131362371;
    public static final int deviceCatalogViewIcon = 2131362372;
    public static final int deviceCatalogViewName = 2131362373;
    public static final int deviceCatalogViewSubtitle = 2131362374;
    public static final int deviceIconImageView = 2131362389;
    public static final int deviceIdentifiedImageView = 2131362390;
    public static final int deviceImage = 2131362391;
    public static final int deviceName = 2131362392;
    public static final int deviceNameTextView = 2131362394;
    public static final int deviceVideo = 2131362398;
    public static final int divider = 2131362426;
    public static final int errorAction = 2131362540;
    public static final int errorContainer = 2131362541;
    public static final int errorView = 2131362546;
    public static final int expandableLayout = 2131362589;
    public static final int extraInfo = 2131362596;
    public static final int extraWebView = 2131362597;
    public static final int fallbackButton = 2131362600;
    public static final int faqContainer = 2131362601;
    public static final int firstBar = 2131362614;
    public static final int firstDot = 2131362615;
    public static final int footerContainer = 2131362631;
    public static final int frameLayout2 = 2131362641;
    public static final int genericWebView = 2131362649;
    public static final int goToHomeButton = 2131362655;
    public static final int goToPlayStore = 2131362656;
    public static final int guideline = 2131362676;
    public static final int guideline_vertical_limit = 2131362680;
    public static final int header = 2131362683;
    public static final int headerMainTitle = 2131362687;
    public static final int headerSubtitle = 2131362688;
    public static final int helpTextView = 2131362695;
    public static final int imageContainer = 2131362734;
    public static final int image_bottom_barrier = 2131362738;
    public static final int imeiEditText = 2131362743;
    public static final int imeiEditTextError = 2131362744;
    public static final int imeiLabel = 2131362745;
    public static final int imeiSubmitButton = 2131362746;
    public static final int infoDialogContainer = 2131362765;
    public static final int infoDialogRoot = 2131362766;
    public static final int infoDialogTextLayout = 2131362767;
    public static final int infoDialogTitle = 2131362768;
    public static final int infoDialogTrigger = 2131362769;
    public static final int infoIcon = 2131362770;
    public static final int infoOrErrorContainer = 2131362772;
    public static final int infoView = 2131362781;
    public static final int installButton = 2131362793;
    public static final int introText = 2131362796;
    public static final int introTitle = 2131362797;
    public static final int itemCircle = 2131362828;
    public static final int learnButton = 2131362890;
    public static final int loader = 2131362921;
    public static final int loading = 2131362926;
    public static final int loadingOverlay = 2131362933;
    public static final int localizableTextView = 2131362943;
    public static final int localizableTextView2 = 2131362944;
    public static final int locationImage = 2131362946;
    public static final int locationPermissionAction = 2131362947;
    public static final int locationPermissionCTA = 2131362948;
    public static final int locationPermissionLabel = 2131362949;
    public static final int locationPermissionMessage = 2131362950;
    public static final int locationPermissionSubtitle = 2131362951;
    public static final int locationPermissionTitle = 2131362952;
    public static final int manuallyEnterIdButton = 2131362971;
    public static final int messageBarView = 2131363012;
    public static final int myBackButton = 2131363068;
    public static final int myCloseButton = 2131363069;
    public static final int nextButton = 2131363093;
    public static final int nonLoadingGroup = 2131363099;
    public static final int notification = 2131363105;
    public static final int pageIcon = 2131363144;
    public static final int pageTitle = 2131363146;
    public static final int period = 2131363178;
    public static final int photoSelectionIndicator = 2131363227;
    public static final int photosTemplates = 2131363228;
    public static final int planPrice = 2131363233;
    public static final int planRadioBtn = 2131363234;
    public static final int planSelectConfirmButton = 2131363235;
    public static final int planSelectDeviceTypesLinearLayout = 2131363236;
    public static final int planSelectRecyclerView = 2131363237;
    public static final int planSelectSimOnlyLinearLayout = 2131363238;
    public static final int planTCPrimaryCTA = 2131363239;
    public static final int planTCSecondaryCTA = 2131363240;
    public static final int positionTheCode = 2131363261;
    public static final int poweredByLiteCategoriesConstraintLayout = 2131363265;
    public static final int poweredByLiteCategoriesRecyclerView = 2131363266;
    public static final int powered_by_lite_categories_tv_instructions = 2131363267;
    public static final int powered_by_lite_category_iv_icon = 2131363268;
    public static final int powered_by_lite_category_tv_name = 2131363269;
    public static final int powered_by_lite_category_v_icon_background = 2131363270;
    public static final int pricePlanTcAndPpTextLayout = 2131363277;
    public static final int primaryContactView = 2131363282;
    public static final int primary_action_button = 2131363284;
    public static final int product_disabled_description = 2131363298;
    public static final int product_disabled_title = 2131363299;
    public static final int product_image = 2131363300;
    public static final int redirectingContainer = 2131363344;
    public static final int register_your_smart_sim = 2131363348;
    public static final int root_layout = 2131363375;
    public static final int scanButton = 2131363391;
    public static final int scanQrCode = 2131363395;
    public static final int secondBar = 2131363417;
    public static final int secondDot = 2131363418;
    public static final int secondary_button = 2131363421;
    public static final int select_avatar_root = 2131363429;
    public static final int selection = 2131363432;
    public static final int sim_only_device_type_iv_icon = 2131363463;
    public static final int sim_only_device_type_tv_name = 2131363464;
    public static final int skipButton = 2131363471;
    public static final int subtitle = 2131363553;
    public static final int tcDialogContainer = 2131363580;
    public static final int tcDialogTitle = 2131363583;
    public static final int text_layout = 2131363619;
    public static final int thirdDot = 2131363628;
    public static final int title = 2131363640;
    public static final int titleTextView = 2131363644;
    public static final int topImage = 2131363660;
    public static final int tutorialWelcome = 2131363712;
    public static final int useCaseListBarrier = 2131363775;
    public static final int useCaseListRecyclerview = 2131363776;
    public static final int useCaseRadioButton = 2131363777;
    public static final int vbikeImage = 2131363780;
    public static final int videoErrorText = 2131363791;
    public static final int viewFullDetails = 2131363795;
    public static final int walkthroughDescription = 2131363815;
    public static final int walkthroughTitle = 2131363817;
    public static final int webViewForOtherPages = 2131363820;
    public static final int welcomeButton = 2131363832;
    public static final int welcomeDescription = 2131363833;
    public static final int welcomeImage = 2131363834;
    public static final int welcomeTitle = 2131363835;
    public static final int whereToScan = 2131363838;
    public static final int whyNeedPlan = 2131363840;

    private id() {}
  }

  public static final class layout {
    public static final int card_vsim_select_other_product = 2131558447;
    public static final int fragment_activate_your_esim = 2131558491;
    public static final int fragment_add_device_enter_product_id_manually = 2131558494;
    public static final int fragment_add_device_error_not_available_in_country = 2131558495;
    public static final int fragment_add_device_scan_qr_code = 2131558496;
    public static final int fragment_add_device_select_method = 2131558499;
    public static final int fragment_blank_loading = 2131558513;
    public static final int fragment_bluetooth_discovery_no_device = 2131558514;
    public static final int fragment_bluetooth_pairing_intro = 2131558515;
    public static final int fragment_bluetooth_permission_error = 2131558516;
    public static final int fragment_choose_plan = 2131558528;
    public static final int fragment_choose_plan_dialog = 2131558529;
    public static final int fragment_common_error = 2131558532;
    public static final int fragment_connection_success = 2131558533;
    public static final int fragment_curve_use_case_list = 2131558538;
    public static final int fragment_device_activation = 2131558544;
    public static final int fragment_device_activation_success = 2131558545;
    public static final int fragment_device_catalog = 2131558546;
    public static final int fragment_device_connection_error = 2131558547;
    public static final int fragment_device_identified = 2131558550;
    public static final int fragment_enter_imei = 2131558574;
    public static final int fragment_identifying_device = 2131558584;
    public static final int fragment_info_dialog = 2131558588;
    public static final int fragment_missing_price_plans_error = 2131558610;
    public static final int fragment_onboarding_payment_web_view = 2131558614;
    public static final int fragment_payment_error = 2131558623;
    public static final int fragment_plan_terms_and_conditions = 2131558633;
    public static final int fragment_power_up_device = 2131558636;
    public static final int fragment_product_disabled = 2131558637;
    public static final int fragment_progressive_onboarding_trackimo_welcome = 2131558639;
    public static final int fragment_progressive_onboarding_welcome = 2131558640;
    public static final int fragment_select_device = 2131558642;
    public static final int fragment_thirty6_location_permission = 2131558654;
    public static final int fragment_turn_on_device_bluetooth = 2131558670;
    public static final int fragment_turn_on_device_location = 2131558671;
    public static final int fragment_v_home_add_prime_contact = 2131558681;
    public static final int fragment_vbike_photo_selection = 2131558686;
    public static final int fragment_vbike_progressive_onboarding_welcome_feature = 2131558687;
    public static final int fragment_vbike_progressive_onboarding_welcome_install = 2131558688;
    public static final int fragment_vbike_welcome_guest = 2131558690;
    public static final int fragment_vbike_welcome_owner = 2131558691;
    public static final int fragment_vendor_app = 2131558692;
    public static final int fragment_vsim_select_other_product = 2131558699;
    public static final int fragment_vsim_select_product = 2131558700;
    public static final int item_bluetooth_device = 2131558729;
    public static final int item_choose_plan = 2131558736;
    public static final int item_choose_plan_footer = 2131558737;
    public static final int item_curve_use_case_list = 2131558744;
    public static final int item_device_catalog = 2131558745;
    public static final int item_device_catalog_dataplanonly = 2131558746;
    public static final int item_device_catalog_footer = 2131558747;
    public static final int item_device_catalog_header = 2131558748;
    public static final int item_vsim_select_product = 2131558817;
    public static final int layout_thirty_6_select_avatar = 2131558841;
    public static final int merge_item_device_catalog = 2131558863;
    public static final int view_full_details_layout = 2131559020;

    private layout() {}
  }

  public static final class string {
    public static final int add_device_manual_iv_header_cd = 2131886287;
    public static final int add_device_select_method_iv_header_cd = 2131886318;
    public static final int imei_allowed_characters = 2131887263;
    public static final int sim_only_device_type_iv_background_cd = 2131888443;
    public static final int sim_only_device_type_iv_icon_cd = 2131888444;
    public static final int warning_iv_icon_cd = 2131889265;
    public static final int welcome_image_description = 2131889349;

    private string() {}
  }

  public static final class style {
    public static final int DeviceCatalogDivider = 2131951908;
    public static final int Header = 2131951921;
    public static final int Header_SecondaryTitleTextAppearance = 2131951922;

    private style() {}
  }
}
