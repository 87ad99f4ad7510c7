package com.ixvoza.smartlife.devicedetails;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int device_details_card_content_icon_small = 2131165423;

    public static final int device_details_card_corner_radius = 2131165424;

    public static final int device_details_card_margin_top = 2131165425;

    public static final int device_details_image_placeholder_padding = 2131165426;

    public static final int device_details_image_size = 2131165427;

    private dimen() {}
  }

  public static final class drawable {
    public static final int circle_white_outline = 2131230948;

    public static final int command_background = 2131230949;

    public static final int ic_camera_black_24px = 2131231191;

    public static final int ic_close_white = 2131231251;

    public static final int ic_photo_library_black_24px = 2131231599;

    public static final int ic_send_command = 2131231689;

    public static final int ic_settings_backup_restore_black_24px = 2131231694;

    public static final int ic_sms_big = 2131231724;

    public static final int ic_tick_simple = 2131231781;

    public static final int ic_warning = 2131231885;

    public static final int red_badge_rounded_corners = 2131232096;

    public static final int safezone_gradient = 2131232105;

    public static final int shape_round_all_corners_red_bg = 2131232118;

    public static final int user = 2131232181;

    private drawable() {}
  }

  public static final class id {
    public static final int actionButton = 2131361854;

    public static final int bottomSheetGreyVeil = 2131362028;

    public static final int bullet_point = 2131362062;

    public static final int cancelButton = 2131362114;

    public static final int cardContentAction = 2131362131;

    public static final int cardContentButton = 2131362132;

    public static final int cardContentContainer = 2131362133;

    public static final int cardContentSubtitle = 2131362134;

    public static final int cardContentTitle = 2131362135;

    public static final int closeButton = 2131362191;

    public static final int commands_cv_fake_toolbar = 2131362199;

    public static final int commands_et_command = 2131362200;

    public static final int commands_fl_device_icon_background = 2131362201;

    public static final int commands_fl_submit_command = 2131362202;

    public static final int commands_iv_back_arrow = 2131362203;

    public static final int commands_iv_device_icon = 2131362204;

    public static final int commands_rl_text_input = 2131362205;

    public static final int commands_rv_messages = 2131362206;

    public static final int commands_tv_device_id = 2131362207;

    public static final int commands_tv_device_name = 2131362208;

    public static final int commands_user_row_iv_photo = 2131362209;

    public static final int commands_user_row_ll_new_messages = 2131362210;

    public static final int commands_user_row_tv_command = 2131362211;

    public static final int commands_user_row_tv_device_name = 2131362212;

    public static final int commands_user_row_tv_msisdn = 2131362213;

    public static final int commands_user_row_tv_new_messages = 2131362214;

    public static final int commands_user_row_tv_timestamp = 2131362215;

    public static final int commands_welcome_bt_start = 2131362216;

    public static final int contentLayout = 2131362286;

    public static final int contentList = 2131362287;

    public static final int date_row_tv_timestamp = 2131362343;

    public static final int deviceApp = 2131362368;

    public static final int deviceCustomizeAdd = 2131362375;

    public static final int deviceCustomizeBottomSheet = 2131362376;

    public static final int deviceCustomizeCamera = 2131362377;

    public static final int deviceCustomizeContainer = 2131362378;

    public static final int deviceCustomizeEditImage = 2131362379;

    public static final int deviceCustomizeEditText = 2131362380;

    public static final int deviceCustomizeGallery = 2131362381;

    public static final int deviceCustomizeImage = 2131362382;

    public static final int deviceCustomizeRestore = 2131362383;

    public static final int deviceDetailsId = 2131362384;

    public static final int deviceDetailsImage = 2131362385;

    public static final int deviceDetailsName = 2131362386;

    public static final int deviceDetailsStatusIcon = 2131362387;

    public static final int deviceDetailsStatusText = 2131362388;

    public static final int device_customize_crop_close = 2131362399;

    public static final int device_customize_crop_overlay = 2131362400;

    public static final int device_customize_crop_save = 2131362401;

    public static final int device_customize_crop_view = 2131362402;

    public static final int device_details_placeholder_item_left_icon = 2131362403;

    public static final int device_details_placeholder_item_right_icon = 2131362404;

    public static final int device_details_placeholder_item_subtitle = 2131362405;

    public static final int device_details_placeholder_item_title = 2131362406;

    public static final int expandableActionButton = 2131362585;

    public static final int expandableCaretIcon = 2131362586;

    public static final int expandableContent = 2131362587;

    public static final int expandableContentHeader = 2131362588;

    public static final int expandableLayout = 2131362589;

    public static final int expandableSubtitle = 2131362590;

    public static final int expandableSubtitleIcon = 2131362591;

    public static final int expandableTitle = 2131362592;

    public static final int footerContainer = 2131362631;

    public static final int fullErrorView = 2131362643;

    public static final int headerViewContent = 2131362691;

    public static final int imgBtnNotificationButton = 2131362747;

    public static final int imgBtnNotificationText = 2131362748;

    public static final int infoOrError = 2131362771;

    public static final int left_guideline = 2131362894;

    public static final int link = 2131362908;

    public static final int linkContainer = 2131362909;

    public static final int linkIcon = 2131362910;

    public static final int linkText = 2131362911;

    public static final int loadingOverlay = 2131362933;

    public static final int message = 2131363011;

    public static final int notificationText = 2131363111;

    public static final int placeholderLoadingContent = 2131363232;

    public static final int primaryContactView = 2131363282;

    public static final int removeDeviceButton = 2131363350;

    public static final int rootView = 2131363373;

    public static final int right_guideline = 2131363369;

    public static final int sectionButton = 2131363423;

    public static final int sectionTitle = 2131363424;

    public static final int subscriptionInfoOrError = 2131363548;

    public static final int termsAndConditions = 2131363584;

    public static final int test_result = 2131363591;

    public static final int textContent = 2131363595;

    public static final int title = 2131363640;

    public static final int top_guideline = 2131363664;

    public static final int txtBtnNotificationButton = 2131363738;

    public static final int txtBtnNotificationText = 2131363739;

    public static final int unlock_device_bt_cancel = 2131363752;

    public static final int unlock_device_bt_confirm = 2131363753;

    public static final int unlock_device_container_ll = 2131363754;

    public static final int unlock_device_fl_first_check = 2131363755;

    public static final int unlock_device_fl_second_check = 2131363756;

    public static final int unlock_device_tv_first_info = 2131363757;

    public static final int unlock_device_tv_second_info = 2131363758;

    private id() {}
  }

  public static final class layout {
    public static final int commands_received_row_item_user = 2131558451;

    public static final int commands_row_item_user = 2131558452;

    public static final int date_row_item = 2131558466;

    public static final int fragment_commands = 2131558530;

    public static final int fragment_commands_welcome = 2131558531;

    public static final int fragment_customize_device = 2131558539;

    public static final int fragment_customize_device_crop_image = 2131558540;

    public static final int fragment_device_details = 2131558548;

    public static final int fragment_device_remove = 2131558552;

    public static final int fragment_device_unlock = 2131558553;

    public static final int fragment_something_went_wrong = 2131558647;

    public static final int fragment_v_home_edit_prime_contact = 2131558682;

    public static final int include_loading_overlay = 2131558710;

    public static final int item_device_details_card = 2131558750;

    public static final int item_device_details_card_content = 2131558751;

    public static final int item_device_details_card_content_button_simple = 2131558752;

    public static final int item_device_details_companion_app = 2131558753;

    public static final int item_device_details_critical_issue = 2131558754;

    public static final int item_device_details_expandable_card = 2131558755;

    public static final int item_device_details_expandable_content = 2131558756;

    public static final int item_device_details_issue_container = 2131558757;

    public static final int item_device_details_link_container = 2131558759;

    public static final int item_device_details_link_content = 2131558760;

    public static final int item_device_details_notification = 2131558761;

    public static final int item_device_details_notification_img_btn = 2131558762;

    public static final int item_device_details_notification_text_btn = 2131558763;

    public static final int item_device_details_placeholder = 2131558764;

    public static final int item_device_details_section_button = 2131558765;

    public static final int item_device_details_section_title = 2131558766;

    public static final int item_terms_and_conditions = 2131558811;

    public static final int layout_device_details_header_content = 2131558830;

    private layout() {}
  }

  public static final class string {
    public static final int account_iv_user_image_cd = 2131886127;

    public static final int call_back_request_iv_call_back_cd = 2131886552;

    public static final int commands_iv_icon_cd = 2131886618;

    public static final int commands_iv_send_cd = 2131886619;

    public static final int customize_iv_add_icon_cd = 2131886790;

    public static final int device_details_iv_companion_app_icon_cd = 2131886907;

    public static final int outline_iv_frame_cd = 2131888089;

    public static final int price_plan_cell_iv_toggle_arrow_cd = 2131888224;

    public static final int toolbar_iv_back_arrow_cd = 2131888663;

    public static final int warning_iv_icon_cd = 2131889265;

    private string() {}
  }
}
