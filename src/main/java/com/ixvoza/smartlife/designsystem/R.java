package com.ixvoza.smartlife.designsystem;

public final class R {
  private R() {}

  public static final class attr {
    public static final int SmartLifeTextInput_iconRes=0x7f040002;
    
    public static final int avatarBackgroundColor=0x7f04004c;
    
    public static final int avatarIconColor=0x7f04004d;
    
    public static final int avatarStrokeColor=0x7f04004e;
    
    public static final int avatarStrokeColorSelected=0x7f04004f;
    
    public static final int avatarStyle=0x7f040050;
    
    public static final int badgeIconRes=0x7f04005d;
    
    public static final int badgeInfoBackgroundColor=0x7f04005e;
    
    public static final int badgeInfoIconColor=0x7f04005f;
    
    public static final int badgeStyle=0x7f040061;
    
    public static final int buttonCornerRadius=0x7f040090;
    
    public static final int buttonDangerBackgroundColor=0x7f040091;
    
    public static final int buttonDangerColor=0x7f040092;
    
    public static final int buttonDangerColorDisabled=0x7f040093;
    
    public static final int buttonDangerColorPressed=0x7f040094;
    
    public static final int buttonDangerLoaderIndicatorColor=0x7f040095;
    
    public static final int buttonDangerLoaderTrackColor=0x7f040096;
    
    public static final int buttonDangerStyle=0x7f040097;
    
    public static final int buttonDangerTextColor=0x7f040098;
    
    public static final int buttonDangerTextColorDisabled=0x7f040099;
    
    public static final int buttonHeight=0x7f04009b;
    
    public static final int buttonHorizontalPadding=0x7f04009c;
    
    public static final int buttonPrimaryBackgroundColor=0x7f04009f;
    
    public static final int buttonPrimaryColor=0x7f0400a0;
    
    public static final int buttonPrimaryColorDisabled=0x7f0400a1;
    
    public static final int buttonPrimaryColorPressed=0x7f0400a2;
    
    public static final int buttonPrimaryLoaderIndicatorColor=0x7f0400a3;
    
    public static final int buttonPrimaryLoaderTrackColor=0x7f0400a4;
    
    public static final int buttonPrimaryStyle=0x7f0400a5;
    
    public static final int buttonPrimaryTextColor=0x7f0400a6;
    
    public static final int buttonPrimaryTextColorDisabled=0x7f0400a7;
    
    public static final int buttonSecondaryBackgroundColor=0x7f0400a8;
    
    public static final int buttonSecondaryColor=0x7f0400a9;
    
    public static final int buttonSecondaryColorDisabled=0x7f0400aa;
    
    public static final int buttonSecondaryColorPressed=0x7f0400ab;
    
    public static final int buttonSecondaryLoaderIndicatorColor=0x7f0400ac;
    
    public static final int buttonSecondaryLoaderTrackColor=0x7f0400ad;
    
    public static final int buttonSecondaryStyle=0x7f0400ae;
    
    public static final int buttonSecondaryTextColor=0x7f0400af;
    
    public static final int buttonSecondaryTextColorDisabled=0x7f0400b0;
    
    public static final int checkboxCheckedColor=0x7f0400d6;
    
    public static final int checkboxColor=0x7f0400d7;
    
    public static final int chipBackgroundCheckedColor=0x7f0400e3;
    
    public static final int chipBackgroundColor=0x7f0400e4;
    
    public static final int chipTextCheckedColor=0x7f0400f8;
    
    public static final int chipTextColor=0x7f0400f9;
    
    public static final int colorDetail=0x7f040129;
    
    public static final int colorError=0x7f04012a;
    
    public static final int colorInfo=0x7f04012c;
    
    public static final int colorMain=0x7f04012d;
    
    public static final int colorShade1=0x7f040147;
    
    public static final int colorShade2=0x7f040148;
    
    public static final int colorShade3=0x7f040149;
    
    public static final int colorShade4=0x7f04014a;
    
    public static final int colorShade5=0x7f04014b;
    
    public static final int colorShade6=0x7f04014c;
    
    public static final int colorSuccess=0x7f04014d;
    
    public static final int colorTransparent=0x7f040154;
    
    public static final int colorWarning=0x7f040155;
    
    public static final int contentBodyView_text=0x7f04015f;
    
    public static final int contentBodyView_translationKey=0x7f040160;
    
    public static final int contentBulletView_text=0x7f040161;
    
    public static final int contentBulletView_translationKey=0x7f040162;
    
    public static final int contentIconView_iconRes=0x7f040164;
    
    public static final int contentIconView_text=0x7f040165;
    
    public static final int contentIconView_translationKey=0x7f040166;
    
    public static final int contentInfoView_badgeIconRes=0x7f040167;
    
    public static final int contentInfoView_badgeStyle=0x7f040168;
    
    public static final int contentInfoView_text=0x7f040169;
    
    public static final int contentInfoView_textTranslationKey=0x7f04016a;
    
    public static final int contentInfoView_title=0x7f04016b;
    
    public static final int contentInfoView_titleTranslationKey=0x7f04016c;
    
    public static final int dangerButtonStyle=0x7f04019d;
    
    public static final int dangerCTA=0x7f04019e;
    
    public static final int dangerCTATranslationKey=0x7f04019f;
    
    public static final int dialogBackgroundColor=0x7f0401b0;
    
    public static final int hasElevation=0x7f040254;
    
    public static final int hasProgress=0x7f040255;
    
    public static final int hintStringId=0x7f040262;
    
    public static final int icon=0x7f04026a;
    
    public static final int iconColor=0x7f04026b;
    
    public static final int iconRes=0x7f040271;
    
    public static final int indicatorColor=0x7f040285;
    
    public static final int indicatorSize=0x7f040289;
    
    public static final int lineSpacingMultiplierBody1=0x7f040325;
    
    public static final int lineSpacingMultiplierBody2=0x7f040326;
    
    public static final int lineSpacingMultiplierLabel=0x7f040327;
    
    public static final int lineSpacingMultiplierTitle1=0x7f040328;
    
    public static final int lineSpacingMultiplierTitle2=0x7f040329;
    
    public static final int lineSpacingMultiplierTitle3=0x7f04032a;
    
    public static final int lineSpacingMultiplierTitle4=0x7f04032b;
    
    public static final int lineSpacingMultiplierTitle5=0x7f04032c;
    
    public static final int lineSpacingMultiplierTitle6=0x7f04032d;
    
    public static final int lineSpacingMultiplierTitle7=0x7f04032e;
    
    public static final int lines=0x7f040330;
    
    public static final int loaderIndicatorColor=0x7f040341;
    
    public static final int loaderTrackColor=0x7f040342;
    
    public static final int mainTextSingleLine=0x7f040359;
    
    public static final int mediaButtonBackgroundColor=0x7f040393;
    
    public static final int mediaButtonColor=0x7f040394;
    
    public static final int mediaButtonColorDisabled=0x7f040395;
    
    public static final int mediaButtonColorPressed=0x7f040396;
    
    public static final int mediaButtonIconColor=0x7f040397;
    
    public static final int mediaButtonIconColorDisabled=0x7f040398;
    
    public static final int mediaButtonLoaderIndicatorColor=0x7f040399;
    
    public static final int mediaButtonLoaderTrackColor=0x7f04039a;
    
    public static final int mediaButtonSize=0x7f04039b;
    
    public static final int mediaButtonStyle=0x7f04039c;
    
    public static final int navigationBackgroundColor=0x7f0403cd;
    
    public static final int navigationViewStyle=0x7f0403d3;
    
    public static final int notificationBadgeOuterRimColor=0x7f040408;
    
    public static final int notificationCounterStyle=0x7f040409;
    
    public static final int notificationListItemLineColor=0x7f04040a;
    
    public static final int notificationListItemPointColor=0x7f04040b;
    
    public static final int pageIndicatorColor=0x7f040422;
    
    public static final int pageIndicatorColorSelected=0x7f040423;
    
    public static final int primaryButtonStyle=0x7f040457;
    
    public static final int primaryCTA=0x7f040458;
    
    public static final int primaryCTATranslationKey=0x7f040459;
    
    public static final int primaryRoundButtonStyle=0x7f04045a;
    
    public static final int productListItemBackgroundColor=0x7f04045b;
    
    public static final int profilePhotoActionBackgroundColor=0x7f04045c;
    
    public static final int profilePhotoView_actionType=0x7f04045d;
    
    public static final int progressBarPadding=0x7f04045e;
    
    public static final int progressPosition=0x7f040460;
    
    public static final int radioButtonCheckedColor=0x7f040467;
    
    public static final int radioButtonColor=0x7f040468;
    
    public static final int secondaryButtonStyle=0x7f040490;
    
    public static final int secondaryCTA=0x7f040491;
    
    public static final int secondaryCTATranslationKey=0x7f040492;
    
    public static final int secondaryRoundButtonStyle=0x7f040493;
    
    public static final int smartLifeAvatarGridView_numberOfColumns=0x7f0404b7;
    
    public static final int smartLifeAvatarGridView_verticalSpacing=0x7f0404b8;
    
    public static final int smartLifeButton_translationKey=0x7f0404b9;
    
    public static final int smartLifeChipView_translationKey=0x7f0404ba;
    
    public static final int smartLifeNotificationBadge_color=0x7f0404bb;
    
    public static final int smartLifeNotificationBadge_size=0x7f0404bc;
    
    public static final int smartLifeNotificationBadge_text=0x7f0404bd;
    
    public static final int smartLifeNotificationBadge_textColor=0x7f0404be;
    
    public static final int smartLifePageIndicator_indicatorColor=0x7f0404bf;
    
    public static final int smartLifePageIndicator_indicatorColorSelected=0x7f0404c0;
    
    public static final int smartLifePageIndicator_indicatorHeight=0x7f0404c1;
    
    public static final int smartLifePageIndicator_indicatorRes=0x7f0404c2;
    
    public static final int smartLifePageIndicator_indicatorSpacing=0x7f0404c3;
    
    public static final int smartLifePageIndicator_indicatorWidth=0x7f0404c4;
    
    public static final int smartLifeProductCard_backgroundColors=0x7f0404c5;
    
    public static final int smartLifeProductCard_imageRes=0x7f0404c6;
    
    public static final int smartLifeProductCard_subtitle=0x7f0404c7;
    
    public static final int smartLifeProductCard_subtitleTranslationKey=0x7f0404c8;
    
    public static final int smartLifeProductCard_title=0x7f0404c9;
    
    public static final int smartLifeProductCard_titleTranslationKey=0x7f0404ca;
    
    public static final int smartLifeProductListItem_backgroundColor=0x7f0404cb;
    
    public static final int smartLifeProductListItem_imageRes=0x7f0404cc;
    
    public static final int smartLifeProductListItem_subtitle=0x7f0404cd;
    
    public static final int smartLifeProductListItem_subtitleTranslationKey=0x7f0404ce;
    
    public static final int smartLifeProductListItem_title=0x7f0404cf;
    
    public static final int smartLifeProductListItem_titleTranslationKey=0x7f0404d0;
    
    public static final int smartLifeSnackbarStyle=0x7f0404d1;
    
    public static final int smartLifeSnackbarView_contentMarginTop=0x7f0404d2;
    
    public static final int smartLifeSnackbarView_expandable=0x7f0404d3;
    
    public static final int smartLifeSnackbarView_expandedIconRes=0x7f0404d4;
    
    public static final int smartLifeSnackbarView_iconColorRes=0x7f0404d5;
    
    public static final int smartLifeSnackbarView_iconRes=0x7f0404d6;
    
    public static final int smartLifeSnackbarView_primaryCTA=0x7f0404d7;
    
    public static final int smartLifeSnackbarView_primaryCTATranslationKey=0x7f0404d8;
    
    public static final int smartLifeSnackbarView_secondaryCTA=0x7f0404d9;
    
    public static final int smartLifeSnackbarView_secondaryCTATranslationKey=0x7f0404da;
    
    public static final int smartLifeSnackbarView_subtitle=0x7f0404db;
    
    public static final int smartLifeSnackbarView_subtitleTranslationKey=0x7f0404dc;
    
    public static final int smartLifeSnackbarView_title=0x7f0404dd;
    
    public static final int smartLifeSnackbarView_titleLineSpacingMultiplier=0x7f0404de;
    
    public static final int smartLifeSnackbarView_titleTextAppearance=0x7f0404df;
    
    public static final int smartLifeSnackbarView_titleTranslationKey=0x7f0404e0;
    
    public static final int smartLifeTextInput_counterEnabled=0x7f0404e1;
    
    public static final int smartLifeTextInput_counterMaxLength=0x7f0404e2;
    
    public static final int smartLifeTextInput_helper=0x7f0404e3;
    
    public static final int smartLifeTextInput_helperTranslationKey=0x7f0404e4;
    
    public static final int smartLifeTextInput_label=0x7f0404e5;
    
    public static final int smartLifeTextInput_labelTranslationKey=0x7f0404e6;
    
    public static final int smartLifeTextInput_text=0x7f0404e7;
    
    public static final int smartLifeTextInput_textTranslationKey=0x7f0404e8;
    
    public static final int smartLifeTextView_translationKey=0x7f0404e9;
    
    public static final int stringId=0x7f040514;
    
    public static final int stringKey=0x7f040515;
    
    public static final int subtitle=0x7f04051e;
    
    public static final int subtitleStringKey=0x7f040520;
    
    public static final int subtitleTranslationKey=0x7f040524;
    
    public static final int switchThumbCheckedColor=0x7f040535;
    
    public static final int switchThumbColor=0x7f040536;
    
    public static final int switchTrackCheckedColor=0x7f040537;
    
    public static final int switchTrackColor=0x7f040538;
    
    public static final int tabsBackgroundColor=0x7f040555;
    
    public static final int tabsPrimaryRippleColor=0x7f040556;
    
    public static final int tabsSecondaryActivatedColor=0x7f040557;
    
    public static final int tabsSkeletonColor=0x7f040558;
    
    public static final int textColorContent=0x7f04058b;
    
    public static final int textColorMain=0x7f04058c;
    
    public static final int textInputBaselineColor=0x7f040592;
    
    public static final int textInputBaselineColorSelected=0x7f040593;
    
    public static final int textInputCounterColor=0x7f040594;
    
    public static final int textInputHelperColor=0x7f040598;
    
    public static final int textInputIconTint=0x7f040599;
    
    public static final int textInputLabelColor=0x7f04059a;
    
    public static final int textInputPlaceholderColor=0x7f04059f;
    
    public static final int textInputTextColor=0x7f0405a1;
    
    public static final int textWidthConstrained=0x7f0405a8;
    
    public static final int timelineTextColor=0x7f0405bf;
    
    public static final int timelineTrackColor=0x7f0405c0;
    
    public static final int title=0x7f0405c6;
    
    public static final int titleTranslationKey=0x7f0405d5;
    
    public static final int trackColor=0x7f0405e3;
    
    public static final int trackThickness=0x7f0405e8;
    
    public static final int type=0x7f0405f5;

    private attr() {}
  }

  public static final class color {
    public static final int black=0x7f060021;
    
    public static final int blue=0x7f060022;
    
    public static final int button_background_tint_primary=0x7f06002d;
    
    public static final int button_danger_background=0x7f06002e;
    
    public static final int button_danger_stroke=0x7f06002f;
    
    public static final int button_danger_text=0x7f060030;
    
    public static final int button_media_background=0x7f060033;
    
    public static final int button_media_icon=0x7f060034;
    
    public static final int button_primary_background=0x7f060035;
    
    public static final int button_primary_text=0x7f060036;
    
    public static final int button_secondary_background=0x7f060037;
    
    public static final int button_secondary_text=0x7f060038;
    
    public static final int button_text_primary=0x7f06003a;
    
    public static final int button_text_secondary=0x7f06003b;
    
    public static final int checkbox=0x7f060040;
    
    public static final int chip_background=0x7f060042;
    
    public static final int chip_text=0x7f060043;
    
    public static final int detail_10=0x7f060076;
    
    public static final int detail_20=0x7f060077;
    
    public static final int dove_grey=0x7f06007c;
    
    public static final int error_15=0x7f06007d;
    
    public static final int error_90=0x7f06007e;
    
    public static final int error_light=0x7f060081;
    
    public static final int green=0x7f060086;
    
    public static final int grey=0x7f060087;
    
    public static final int info_10=0x7f06008b;
    
    public static final int info_90=0x7f06008c;
    
    public static final int item_list_description=0x7f06009b;
    
    public static final int ixrerex_green=0x7f0600a7;
    
    public static final int ixrerex_liveness_valid=0x7f0600b6;
    
    public static final int ixrerex_primary=0x7f0600b7;
    
    public static final int ixrerex_primary_dark=0x7f0600b8;
    
    public static final int ixrerex_primary_light=0x7f0600bb;
    
    public static final int light_blue=0x7f0600c9;
    
    public static final int main_15=0x7f060208;
    
    public static final int main_20=0x7f060209;
    
    public static final int main_25=0x7f06020a;
    
    public static final int main_50=0x7f06020b;
    
    public static final int main_80=0x7f06020c;
    
    public static final int off_white=0x7f0602ac;
    
    public static final int radio_button=0x7f0602ba;
    
    public static final int shade1_15=0x7f0602c3;
    
    public static final int shade1_20=0x7f0602c4;
    
    public static final int shade1_25=0x7f0602c5;
    
    public static final int shade1_50=0x7f0602c6;
    
    public static final int shade1_80=0x7f0602c7;
    
    public static final int shade2_20=0x7f0602c8;
    
    public static final int shade2_50=0x7f0602c9;
    
    public static final int shade2_80=0x7f0602ca;
    
    public static final int shade2_90=0x7f0602cb;
    
    public static final int shade5_20=0x7f0602cc;
    
    public static final int shade5_80=0x7f0602cd;
    
    public static final int shade6_20=0x7f0602ce;
    
    public static final int shade6_50=0x7f0602cf;
    
    public static final int shade6_80=0x7f0602d0;
    
    public static final int slate_grey=0x7f0602d1;
    
    public static final int success_10=0x7f0602d2;
    
    public static final int success_90=0x7f0602d3;
    
    public static final int switch_thumb=0x7f0602d4;
    
    public static final int switch_track=0x7f0602db;
    
    public static final int tab_secondary_background_color=0x7f0602de;
    
    public static final int tabs_primary_ripple_color=0x7f0602df;
    
    public static final int text_input_baseline=0x7f0602e5;
    
    public static final int touch=0x7f0602e8;
    
    public static final int transparent=0x7f0602e9;
    
    public static final int vodafone_grey=0x7f0602eb;
    
    public static final int vodafone_red=0x7f0602ec;
    
    public static final int warning_light=0x7f0602ed;
    
    public static final int white=0x7f0602ee;
    
    public static final int yellow=0x7f0602ef;

    private color() {}
  }

  public static final class dimen {
    public static final int avatar_border_unselected=0x7f070061;
    
    public static final int avatar_height=0x7f070063;
    
    public static final int avatar_width=0x7f070065;
    
    public static final int bottom_sheet_rounded_corner=0x7f07006b;
    
    public static final int button_height=0x7f07006f;
    
    public static final int button_text_size=0x7f070070;
    
    public static final int common_info_or_error_icon_size=0x7f070098;
    
    public static final int deactivation_feedback_headline_bottom_padding=0x7f0700ae;
    
    public static final int deactivation_feedback_inputs_bottom_padding=0x7f0700af;
    
    public static final int deactivation_feedback_inputs_left_padding=0x7f0700b0;
    
    public static final int deactivation_feedback_inputs_right_padding=0x7f0700b1;
    
    public static final int deactivation_feedback_inputs_top_padding=0x7f0700b2;
    
    public static final int deactivation_feedback_text_area_min_height=0x7f0700b3;
    
    public static final int default_border_radius=0x7f0700b5;
    
    public static final int default_button_radius=0x7f0700b6;
    
    public static final int default_button_textSize=0x7f0700b7;
    
    public static final int default_elevation=0x7f0700b9;
    
    public static final int device_category_grid_item_spacing=0x7f0700ee;
    
    public static final int divider=0x7f0700f9;
    
    public static final int elevation_0dp=0x7f0700fb;
    
    public static final int elevation_large=0x7f0700fc;
    
    public static final int elevation_medium=0x7f0700fd;
    
    public static final int elevation_small=0x7f0700fe;
    
    public static final int elevation_snackbar_shadow=0x7f0700ff;
    
    public static final int elevation_tab_strip_shadow=0x7f070100;
    
    public static final int elevation_xmedium=0x7f070101;
    
    public static final int elevation_xsmall=0x7f070102;
    
    public static final int elevation_xxsmall=0x7f070103;
    
    public static final int error_margin_bottom=0x7f07012a;
    
    public static final int fab_size=0x7f07012b;
    
    public static final int height_0dp=0x7f070138;
    
    public static final int height_large=0x7f070139;
    
    public static final int height_large_primary_localized_button=0x7f07013a;
    
    public static final int height_medium=0x7f07013b;
    
    public static final int height_small=0x7f07013c;
    
    public static final int height_small_primary_localized_button=0x7f07013d;
    
    public static final int height_xlarge=0x7f07013e;
    
    public static final int height_xmedium=0x7f07013f;
    
    public static final int height_xsmall=0x7f070140;
    
    public static final int height_xxlarge=0x7f070141;
    
    public static final int info_or_error_view_icon_size=0x7f070149;
    
    public static final int insight_item_arrow_height=0x7f07014a;
    
    public static final int insight_item_arrow_width=0x7f07014b;
    
    public static final int insight_item_map_height=0x7f07014c;
    
    public static final int large_emoji=0x7f07015d;
    
    public static final int map_bounds_padding=0x7f0701ff;
    
    public static final int map_route_stroke_width=0x7f070201;
    
    public static final int margin_to_screen_normal=0x7f070202;
    
    public static final int margin_top_popupdialog_button=0x7f070203;
    
    public static final int margin_xxsmall=0x7f070204;
    
    public static final int match_constraints=0x7f070206;
    
    public static final int open_source_list_item_bg_padding=0x7f07032d;
    
    public static final int open_source_list_item_height=0x7f07032e;
    
    public static final int padding_xxsmall=0x7f07032f;
    
    public static final int photo_avatar_radius=0x7f070330;
    
    public static final int plan_details_webview_size=0x7f070331;
    
    public static final int popup_dialog_margin_bottom=0x7f070332;
    
    public static final int popup_dialog_max_height=0x7f070333;
    
    public static final int popup_dialog_min_height=0x7f070334;
    
    public static final int powered_by_lite_type_dialog_cell_height=0x7f070337;
    
    public static final int powered_by_lite_type_dialog_cell_icon_size=0x7f070338;
    
    public static final int powered_by_lite_type_dialog_cell_name_margin_start=0x7f070339;
    
    public static final int progress_indicator_size=0x7f070342;
    
    public static final int select_avatar_radius=0x7f07034a;
    
    public static final int size_0dp=0x7f07034d;
    
    public static final int size_100dp=0x7f07034e;
    
    public static final int size_10dp=0x7f07034f;
    
    public static final int size_12dp=0x7f070350;
    
    public static final int size_130dp=0x7f070351;
    
    public static final int size_158dp=0x7f070352;
    
    public static final int size_16dp=0x7f070353;
    
    public static final int size_1dp=0x7f070354;
    
    public static final int size_200dp=0x7f070355;
    
    public static final int size_20dp=0x7f070356;
    
    public static final int size_22dp=0x7f070357;
    
    public static final int size_240dp=0x7f070358;
    
    public static final int size_24dp=0x7f070359;
    
    public static final int size_280dp=0x7f07035a;
    
    public static final int size_28dp=0x7f07035b;
    
    public static final int size_2dp=0x7f07035c;
    
    public static final int size_32dp=0x7f07035d;
    
    public static final int size_34dp=0x7f07035e;
    
    public static final int size_36dp=0x7f07035f;
    
    public static final int size_38dp=0x7f070360;
    
    public static final int size_3dp=0x7f070361;
    
    public static final int size_40dp=0x7f070362;
    
    public static final int size_44dp=0x7f070363;
    
    public static final int size_48dp=0x7f070364;
    
    public static final int size_4dp=0x7f070365;
    
    public static final int size_52dp=0x7f070366;
    
    public static final int size_56dp=0x7f070367;
    
    public static final int size_5dp=0x7f070368;
    
    public static final int size_60dp=0x7f070369;
    
    public static final int size_64dp=0x7f07036a;
    
    public static final int size_6dp=0x7f07036b;
    
    public static final int size_72dp=0x7f07036c;
    
    public static final int size_7dp=0x7f07036d;
    
    public static final int size_88dp=0x7f07036e;
    
    public static final int size_8dp=0x7f07036f;
    
    public static final int size_92dp=0x7f070370;
    
    public static final int spacing_large1=0x7f070372;
    
    public static final int spacing_large2=0x7f070373;
    
    public static final int spacing_large3=0x7f070374;
    
    public static final int spacing_large4=0x7f070375;
    
    public static final int spacing_large5=0x7f070376;
    
    public static final int spacing_medium1=0x7f070377;
    
    public static final int spacing_medium2=0x7f070378;
    
    public static final int spacing_medium3=0x7f070379;
    
    public static final int spacing_medium4=0x7f07037a;
    
    public static final int spacing_medium5=0x7f07037b;
    
    public static final int spacing_none=0x7f07037c;
    
    public static final int spacing_small1=0x7f07037d;
    
    public static final int spacing_small2=0x7f07037e;
    
    public static final int spacing_small3=0x7f07037f;
    
    public static final int spacing_small4=0x7f070380;
    
    public static final int spacing_small5=0x7f070381;
    
    public static final int spacing_xlarge1=0x7f070382;
    
    public static final int spacing_xlarge2=0x7f070383;
    
    public static final int spacing_xlarge3=0x7f070384;
    
    public static final int spacing_xlarge4=0x7f070385;
    
    public static final int spacing_xlarge5=0x7f070386;
    
    public static final int textSize_footnote=0x7f07039c;
    
    public static final int text_size_body1=0x7f07039d;
    
    public static final int text_size_body2=0x7f07039e;
    
    public static final int text_size_label=0x7f07039f;
    
    public static final int text_size_normal=0x7f0703a0;
    
    public static final int text_size_title1=0x7f0703a1;
    
    public static final int text_size_title2=0x7f0703a2;
    
    public static final int text_size_title3=0x7f0703a3;
    
    public static final int text_size_title4=0x7f0703a4;
    
    public static final int text_size_title5=0x7f0703a5;
    
    public static final int text_size_title6=0x7f0703a6;
    
    public static final int text_size_title7=0x7f0703a7;
    
    public static final int top_margin_product_list=0x7f0703b1;
    
    public static final int tracker_notification_dot_margin_end=0x7f0703b6;
    
    public static final int tracker_notification_dot_margin_top=0x7f0703b7;
    
    public static final int v_home_configuration_description_margin=0x7f0703c1;
    
    public static final int v_home_configuration_description_margin_top=0x7f0703c2;
    
    public static final int v_home_configuration_description_text_size=0x7f0703c3;
    
    public static final int v_home_configuration_error_margin_top=0x7f0703c4;
    
    public static final int v_home_configuration_help_icon_size=0x7f0703c5;
    
    public static final int v_home_configuration_help_link_text_margin_start=0x7f0703c6;
    
    public static final int v_home_configuration_help_link_text_size=0x7f0703c7;
    
    public static final int v_home_configuration_help_margin_top=0x7f0703c8;
    
    public static final int v_home_configuration_text_field_height=0x7f0703c9;
    
    public static final int v_home_configuration_text_field_label_margin_top=0x7f0703ca;
    
    public static final int v_home_configuration_text_field_margin=0x7f0703cb;
    
    public static final int v_home_configuration_text_field_margin_top=0x7f0703cc;
    
    public static final int v_home_configuration_text_field_padding_horizontal=0x7f0703cd;
    
    public static final int v_home_configuration_text_field_padding_vertical=0x7f0703ce;
    
    public static final int v_home_configuration_text_field_text_size=0x7f0703cf;
    
    public static final int width_0dp=0x7f0703d2;
    
    public static final int width_large=0x7f0703d3;
    
    public static final int width_medium=0x7f0703d4;
    
    public static final int width_small=0x7f0703d5;
    
    public static final int width_xlarge=0x7f0703d6;
    
    public static final int width_xmedium=0x7f0703d7;
    
    public static final int width_xxlarge=0x7f0703d8;

    private dimen() {}
  }

  public static final class drawable {
    public static final int activity_splash=0x7f08005c;
    
    public static final int background_button_checkbox=0x7f080077;
    
    public static final int background_button_checkbox_checked=0x7f080078;
    
    public static final int background_button_secondary=0x7f080079;
    
    public static final int background_product_list_item=0x7f080087;
    
    public static final int bottom_sheet_dialog_rounded_corners=0x7f0800a4;
    
    public static final int button_checkbox=0x7f0800b3;
    
    public static final int button_danger=0x7f0800b4;
    
    public static final int button_media=0x7f0800b5;
    
    public static final int button_primary=0x7f0800b6;
    
    public static final int button_primary_round=0x7f0800b7;
    
    public static final int button_primary_state_active=0x7f0800b8;
    
    public static final int button_radio=0x7f0800b9;
    
    public static final int button_rounded_corners=0x7f0800ba;
    
    public static final int button_rounded_corners_grey=0x7f0800bb;
    
    public static final int button_rounded_corners_lighter_grey=0x7f0800bc;
    
    public static final int button_rounded_corners_outline=0x7f0800bd;
    
    public static final int button_rounded_corners_outline_dark_grey=0x7f0800be;
    
    public static final int button_secondary=0x7f0800c0;
    
    public static final int button_secondary_round=0x7f0800c1;
    
    public static final int button_secondary_state_active=0x7f0800c2;
    
    public static final int button_state_inactive=0x7f0800c3;
    
    public static final int circle_black=0x7f0800db;
    
    public static final int circle_red=0x7f0800e1;
    
    public static final int circle_transparent_stroke_red=0x7f0800e2;
    
    public static final int content_bullet=0x7f080108;
    
    public static final int drop_shadow=0x7f08012c;
    
    public static final int edit_text_outline=0x7f08012e;
    
    public static final int edit_text_outline_round=0x7f08012f;
    
    public static final int edittext_background=0x7f080130;
    
    public static final int foreground_product=0x7f080138;
    
    public static final int ic_abrupt_cornering_24dp=0x7f080149;
    
    public static final int ic_acceleration_24dp=0x7f08014a;
    
    public static final int ic_accessories_24dp=0x7f08014b;
    
    public static final int ic_account_24dp=0x7f08014d;
    
    public static final int ic_accountability_24dp=0x7f08014e;
    
    public static final int ic_activity_24dp=0x7f080150;
    
    public static final int ic_activity_48dp=0x7f080151;
    
    public static final int ic_add_friend_24dp=0x7f080152;
    
    public static final int ic_add_ons_boosts_24dp=0x7f080153;
    
    public static final int ic_add_or_plus_16dp=0x7f080154;
    
    public static final int ic_add_or_plus_24dp=0x7f080155;
    
    public static final int ic_add_sim_24dp=0x7f080157;
    
    public static final int ic_agb_24dp=0x7f080158;
    
    public static final int ic_alarm_assistant_24dp=0x7f08015a;
    
    public static final int ic_alarm_assistant_fire_24dp=0x7f08015b;
    
    public static final int ic_alarm_assistant_leakage_24dp=0x7f08015c;
    
    public static final int ic_alarm_system_24dp=0x7f08015d;
    
    public static final int ic_alexa_24dp=0x7f08015e;
    
    public static final int ic_all_over_available_24dp=0x7f08015f;
    
    public static final int ic_all_rewards_24dp=0x7f080160;
    
    public static final int ic_analyst_view_24dp=0x7f080162;
    
    public static final int ic_android_24dp=0x7f080163;
    
    public static final int ic_app_anytime_24dp=0x7f080164;
    
    public static final int ic_app_channel_management_24dp=0x7f080165;
    
    public static final int ic_app_channel_variety_24dp=0x7f080166;
    
    public static final int ic_app_cloud_dvr_24dp=0x7f080167;
    
    public static final int ic_app_discovery_24dp=0x7f080168;
    
    public static final int ic_app_epg_24dp=0x7f080169;
    
    public static final int ic_app_epg_backwards_24dp=0x7f08016a;
    
    public static final int ic_app_hd_24dp=0x7f08016b;
    
    public static final int ic_app_kids_24dp=0x7f08016c;
    
    public static final int ic_app_mediatheken_24dp=0x7f08016d;
    
    public static final int ic_app_multiscreen_24dp=0x7f08016e;
    
    public static final int ic_app_restart_24dp=0x7f08016f;
    
    public static final int ic_app_sideload_24dp=0x7f080170;
    
    public static final int ic_app_swipe_to_tv_24dp=0x7f080171;
    
    public static final int ic_app_tv_24dp=0x7f080172;
    
    public static final int ic_app_tv_for_you_24dp=0x7f080173;
    
    public static final int ic_app_uhd_24dp=0x7f080174;
    
    public static final int ic_app_videostore_24dp=0x7f080175;
    
    public static final int ic_app_vod_24dp=0x7f080176;
    
    public static final int ic_apps_24dp=0x7f080177;
    
    public static final int ic_arrow_down_24dp=0x7f080179;
    
    public static final int ic_arrow_left_24dp=0x7f08017b;
    
    public static final int ic_arrow_right=0x7f08017c;
    
    public static final int ic_arrow_right_24dp=0x7f08017d;
    
    public static final int ic_arrow_up_24dp=0x7f08017f;
    
    public static final int ic_asset_and_product_tracker_24dp=0x7f080180;
    
    public static final int ic_attachment_24dp=0x7f080181;
    
    public static final int ic_backoffice_tool_24dp=0x7f080185;
    
    public static final int ic_backspace_24dp=0x7f080186;
    
    public static final int ic_bad_smiley_24dp=0x7f080187;
    
    public static final int ic_badge_adult_24dp=0x7f080188;
    
    public static final int ic_badge_eight_24dp=0x7f080189;
    
    public static final int ic_badge_euro_24dp=0x7f08018a;
    
    public static final int ic_badge_europe_24dp=0x7f08018b;
    
    public static final int ic_badge_failed_24dp=0x7f08018c;
    
    public static final int ic_badge_five_24dp=0x7f08018d;
    
    public static final int ic_badge_four_24dp=0x7f08018e;
    
    public static final int ic_badge_iot_24dp=0x7f08018f;
    
    public static final int ic_badge_nine_24dp=0x7f080190;
    
    public static final int ic_badge_offer_badge_24dp=0x7f080191;
    
    public static final int ic_badge_offer_badge_percent_24dp=0x7f080192;
    
    public static final int ic_badge_one_24dp=0x7f080193;
    
    public static final int ic_badge_price_promise_24dp=0x7f080194;
    
    public static final int ic_badge_rank_badge_title_24dp=0x7f080195;
    
    public static final int ic_badge_seven_24dp=0x7f080196;
    
    public static final int ic_badge_six_24dp=0x7f080197;
    
    public static final int ic_badge_sos_24dp=0x7f080198;
    
    public static final int ic_badge_ten_24dp=0x7f080199;
    
    public static final int ic_badge_three_24dp=0x7f08019a;
    
    public static final int ic_badge_top_deals_24dp=0x7f08019b;
    
    public static final int ic_badge_tv_uhd_24dp=0x7f08019c;
    
    public static final int ic_badge_two_24dp=0x7f08019d;
    
    public static final int ic_badge_zero_24dp=0x7f08019e;
    
    public static final int ic_bag_24dp=0x7f08019f;
    
    public static final int ic_band_on_charge_24dp=0x7f0801a0;
    
    public static final int ic_barcode_24dp=0x7f0801a1;
    
    public static final int ic_battery_24dp=0x7f0801a2;
    
    public static final int ic_battery_error_24dp=0x7f0801a4;
    
    public static final int ic_battery_low_24dp=0x7f0801a6;
    
    public static final int ic_battery_power_24dp=0x7f0801a8;
    
    public static final int ic_battery_really_low_24dp=0x7f0801a9;
    
    public static final int ic_bill_or_report_24dp=0x7f0801aa;
    
    public static final int ic_biometric_24dp=0x7f0801ab;
    
    public static final int ic_birthday_greeting_24dp=0x7f0801ac;
    
    public static final int ic_block_24dp=0x7f0801ae;
    
    public static final int ic_blog_24dp=0x7f0801af;
    
    public static final int ic_bluetooth_24dp=0x7f0801b0;
    
    public static final int ic_bluetooth_48dp=0x7f0801b1;
    
    public static final int ic_bold_24dp=0x7f0801b5;
    
    public static final int ic_bonus_24dp=0x7f0801b6;
    
    public static final int ic_book_workstation_24dp=0x7f0801b7;
    
    public static final int ic_boosting_24dp=0x7f0801b8;
    
    public static final int ic_boosting_pause_24dp=0x7f0801b9;
    
    public static final int ic_bracelet_active_24dp=0x7f0801ba;
    
    public static final int ic_bracelet_disabled_24dp=0x7f0801bb;
    
    public static final int ic_bracelet_generic_24dp=0x7f0801bc;
    
    public static final int ic_bracelet_not_found_24dp=0x7f0801bd;
    
    public static final int ic_bracelet_off_24dp=0x7f0801be;
    
    public static final int ic_bracelet_on_24dp=0x7f0801bf;
    
    public static final int ic_bracelet_put_on_24dp=0x7f0801c0;
    
    public static final int ic_bracelet_remove_24dp=0x7f0801c1;
    
    public static final int ic_building_a_24dp=0x7f0801c2;
    
    public static final int ic_building_b_24dp=0x7f0801c3;
    
    public static final int ic_bullet_list_24dp=0x7f0801c4;
    
    public static final int ic_bundles_24dp=0x7f0801c5;
    
    public static final int ic_business_customer_24dp=0x7f0801c7;
    
    public static final int ic_cable_lan_dsl_24dp=0x7f0801c8;
    
    public static final int ic_cable_warning_24dp=0x7f0801c9;
    
    public static final int ic_calculator_24dp=0x7f0801ca;
    
    public static final int ic_calendar_24dp=0x7f0801cb;
    
    public static final int ic_calendar_fourteen_24dp=0x7f0801cc;
    
    public static final int ic_calendar_three_24dp=0x7f0801cd;
    
    public static final int ic_calendar_twelve_24dp=0x7f0801ce;
    
    public static final int ic_call_signal_good_24dp=0x7f0801cf;
    
    public static final int ic_call_signal_medium_24dp=0x7f0801d0;
    
    public static final int ic_call_signal_none_24dp=0x7f0801d1;
    
    public static final int ic_call_signal_poor_24dp=0x7f0801d2;
    
    public static final int ic_calls_contacts_24dp=0x7f0801d3;
    
    public static final int ic_camera_24dp=0x7f0801d6;
    
    public static final int ic_car_and_van_tracker_24dp=0x7f0801d9;
    
    public static final int ic_car_braking_24dp=0x7f0801da;
    
    public static final int ic_car_dongle_24dp=0x7f0801db;
    
    public static final int ic_car_dongle_wifi_24dp=0x7f0801dc;
    
    public static final int ic_car_key_24dp=0x7f0801dd;
    
    public static final int ic_car_recogniser_24dp=0x7f0801de;
    
    public static final int ic_card_24dp=0x7f0801df;
    
    public static final int ic_card_48dp=0x7f0801e0;
    
    public static final int ic_cards_24dp=0x7f0801e1;
    
    public static final int ic_careers_24dp=0x7f0801e2;
    
    public static final int ic_carer_24dp=0x7f0801e3;
    
    public static final int ic_carousel_battery_high_28dp=0x7f0801e6;
    
    public static final int ic_carousel_battery_high_charging_28dp=0x7f0801e8;
    
    public static final int ic_carousel_battery_low_28dp=0x7f0801ea;
    
    public static final int ic_carousel_battery_low_charging_28dp=0x7f0801ec;
    
    public static final int ic_carousel_battery_medium_28dp=0x7f0801ee;
    
    public static final int ic_carousel_battery_medium_charging_28dp=0x7f0801f0;
    
    public static final int ic_charge_to_bill_24dp=0x7f0801f2;
    
    public static final int ic_charity_giving_24dp=0x7f0801f3;
    
    public static final int ic_chart_bar_24dp=0x7f0801f4;
    
    public static final int ic_chat_24dp=0x7f0801f5;
    
    public static final int ic_chat_40dp=0x7f0801f6;
    
    public static final int ic_chat_64dp=0x7f0801f7;
    
    public static final int ic_chatbot_robot_24dp=0x7f0801f8;
    
    public static final int ic_cherries_points_24dp=0x7f0801fe;
    
    public static final int ic_chevron_down_24dp=0x7f080200;
    
    public static final int ic_chevron_left_24dp=0x7f080201;
    
    public static final int ic_chevron_right_24dp=0x7f080203;
    
    public static final int ic_chevron_up_24dp=0x7f080205;
    
    public static final int ic_child_tracker_24dp=0x7f080206;
    
    public static final int ic_ci_24dp=0x7f080207;
    
    public static final int ic_clapping_24dp=0x7f080209;
    
    public static final int ic_clock_or_timed_24dp=0x7f08020c;
    
    public static final int ic_clock_timer_twentyfour_24dp=0x7f08020e;
    
    public static final int ic_clock_timer_twentyfour_48dp=0x7f08020f;
    
    public static final int ic_clock_timer_twentyfourseven_24dp=0x7f080210;
    
    public static final int ic_close_24dp=0x7f080211;
    
    public static final int ic_cloud_download_24dp=0x7f080214;
    
    public static final int ic_cloud_upload_24dp=0x7f080215;
    
    public static final int ic_coaching_center_24dp=0x7f080216;
    
    public static final int ic_colour_palette_24dp=0x7f080217;
    
    public static final int ic_comment_24dp=0x7f080218;
    
    public static final int ic_community_or_foundation_24dp=0x7f080219;
    
    public static final int ic_complaints_24dp=0x7f08021a;
    
    public static final int ic_completed_24dp=0x7f08021b;
    
    public static final int ic_confidential_confidential_24dp=0x7f08021c;
    
    public static final int ic_connected_24dp=0x7f08021d;
    
    public static final int ic_connected_devices_24dp=0x7f08021f;
    
    public static final int ic_connectivity_a_24dp=0x7f080220;
    
    public static final int ic_connectivity_b_24dp=0x7f080221;
    
    public static final int ic_connects_home_to_phone_24dp=0x7f080222;
    
    public static final int ic_construction_excavator_24dp=0x7f080223;
    
    public static final int ic_construction_sign_24dp=0x7f080224;
    
    public static final int ic_construction_worker_24dp=0x7f080225;
    
    public static final int ic_contact_us_24dp=0x7f080228;
    
    public static final int ic_contact_us_40dp=0x7f080229;
    
    public static final int ic_contact_us_64dp=0x7f08022a;
    
    public static final int ic_contactless_payment_24dp=0x7f08022b;
    
    public static final int ic_contest_24dp=0x7f08022d;
    
    public static final int ic_control_delete_24dp=0x7f08022e;
    
    public static final int ic_control_panel_24dp=0x7f08022f;
    
    public static final int ic_control_pause_24dp=0x7f080230;
    
    public static final int ic_control_play_24dp=0x7f080231;
    
    public static final int ic_control_stop_24dp=0x7f080232;
    
    public static final int ic_converged_proposition_24dp=0x7f080233;
    
    public static final int ic_cost_control_24dp=0x7f080236;
    
    public static final int ic_country_or_international_24dp=0x7f080237;
    
    public static final int ic_cube_24dp=0x7f080239;
    
    public static final int ic_dashboard_24dp=0x7f08023c;
    
    public static final int ic_dashboard_in_app_24dp=0x7f08023d;
    
    public static final int ic_data_minimization_24dp=0x7f08023e;
    
    public static final int ic_data_sharing_24dp=0x7f08023f;
    
    public static final int ic_delete_24dp=0x7f080241;
    
    public static final int ic_delete_light_24dp=0x7f080242;
    
    public static final int ic_delivery_24dp=0x7f080243;
    
    public static final int ic_desk_sharing_24dp=0x7f080244;
    
    public static final int ic_detached_24dp=0x7f080245;
    
    public static final int ic_device_change_24dp=0x7f080246;
    
    public static final int ic_device_diagnostics_24dp=0x7f080247;
    
    public static final int ic_device_guide_24dp=0x7f080248;
    
    public static final int ic_device_overview_iot_24dp=0x7f08024a;
    
    public static final int ic_device_thickness_24dp=0x7f08024b;
    
    public static final int ic_diagnostics_24dp=0x7f08024c;
    
    public static final int ic_dial_pad_24dp=0x7f08024d;
    
    public static final int ic_dislike_24dp=0x7f08024e;
    
    public static final int ic_dismiss_call_24dp=0x7f080251;
    
    public static final int ic_document_24dp=0x7f080253;
    
    public static final int ic_document_doc_24dp=0x7f080254;
    
    public static final int ic_document_jpg_24dp=0x7f080255;
    
    public static final int ic_document_pdf_24dp=0x7f080256;
    
    public static final int ic_document_png_24dp=0x7f080257;
    
    public static final int ic_document_ppt_24dp=0x7f080258;
    
    public static final int ic_document_rtf_24dp=0x7f080259;
    
    public static final int ic_document_svg_24dp=0x7f08025a;
    
    public static final int ic_document_xls_24dp=0x7f08025b;
    
    public static final int ic_document_zip_24dp=0x7f08025c;
    
    public static final int ic_door_key_24dp=0x7f08025d;
    
    public static final int ic_doorbell_camera_24dp=0x7f08025e;
    
    public static final int ic_double_arrow_left_24dp=0x7f08025f;
    
    public static final int ic_double_arrow_right_24dp=0x7f080260;
    
    public static final int ic_double_stacked_pallet_24dp=0x7f080261;
    
    public static final int ic_download_24dp=0x7f080263;
    
    public static final int ic_dwdm_mixer_24dp=0x7f080265;
    
    public static final int ic_earmarking_24dp=0x7f080266;
    
    public static final int ic_ec_cash_24dp=0x7f080267;
    
    public static final int ic_edit_16dp=0x7f080268;
    
    public static final int ic_edit_24dp=0x7f080269;
    
    public static final int ic_emailing_24dp=0x7f08026b;
    
    public static final int ic_engineer_24dp=0x7f08026e;
    
    public static final int ic_entertainment_24dp=0x7f08026f;
    
    public static final int ic_entrance_24dp=0x7f080270;
    
    public static final int ic_environment_24dp=0x7f080271;
    
    public static final int ic_error_circle_24dp=0x7f080273;
    
    public static final int ic_error_circle_48dp=0x7f080274;
    
    public static final int ic_error_simple_24dp=0x7f080276;
    
    public static final int ic_esim_24dp=0x7f080278;
    
    public static final int ic_esim_de_24dp=0x7f080279;
    
    public static final int ic_esim_group_24dp=0x7f08027a;
    
    public static final int ic_esim_group_48dp=0x7f08027b;
    
    public static final int ic_every_day_mode_24dp=0x7f08027c;
    
    public static final int ic_explorer_24dp=0x7f08027f;
    
    public static final int ic_face_recognition_24dp=0x7f080283;
    
    public static final int ic_fall_detection_emergency_24dp=0x7f080285;
    
    public static final int ic_family_24dp=0x7f080286;
    
    public static final int ic_female_24dp=0x7f080288;
    
    public static final int ic_filter_24dp=0x7f080289;
    
    public static final int ic_find_and_ring_your_device_24dp=0x7f08028a;
    
    public static final int ic_find_meetingroom_24dp=0x7f08028b;
    
    public static final int ic_find_my_car_24dp=0x7f08028c;
    
    public static final int ic_firmware_update_24dp=0x7f08028d;
    
    public static final int ic_firmware_update_48dp=0x7f08028e;
    
    public static final int ic_fitness_tracker_24dp=0x7f08028f;
    
    public static final int ic_fixed_line_24dp=0x7f080290;
    
    public static final int ic_fixedline_broadband_24dp=0x7f080291;
    
    public static final int ic_flash_24dp=0x7f080292;
    
    public static final int ic_focus_24dp=0x7f080293;
    
    public static final int ic_folder_24dp=0x7f080294;
    
    public static final int ic_font_key_24dp=0x7f080295;
    
    public static final int ic_forum_24dp=0x7f080296;
    
    public static final int ic_forward_24dp=0x7f080297;
    
    public static final int ic_four_g_24dp=0x7f080298;
    
    public static final int ic_four_g_plus_24dp=0x7f080299;
    
    public static final int ic_four_g_plus_plus_24dp=0x7f08029a;
    
    public static final int ic_ftp_server_24dp=0x7f08029c;
    
    public static final int ic_gaming_24dp=0x7f08029e;
    
    public static final int ic_generic_device_iot_24dp=0x7f0802a0;
    
    public static final int ic_germany_24dp=0x7f0802a3;
    
    public static final int ic_giga_cube_24dp=0x7f0802a4;
    
    public static final int ic_giga_depot_24dp=0x7f0802a5;
    
    public static final int ic_giga_tv_a_24dp=0x7f0802a6;
    
    public static final int ic_giga_tv_b_24dp=0x7f0802a7;
    
    public static final int ic_glassfiber_24dp=0x7f0802a8;
    
    public static final int ic_glossar_24dp=0x7f0802a9;
    
    public static final int ic_gpay_24dp=0x7f0802aa;
    
    public static final int ic_gps_a_24dp=0x7f0802ab;
    
    public static final int ic_gps_b_24dp=0x7f0802ac;
    
    public static final int ic_gps_coverage_24dp=0x7f0802ad;
    
    public static final int ic_gravity_24dp=0x7f0802af;
    
    public static final int ic_guru_24dp=0x7f0802b3;
    
    public static final int ic_gyroscope_24dp=0x7f0802b4;
    
    public static final int ic_hand_shake_24dp=0x7f0802b5;
    
    public static final int ic_health_security_tracker_24dp=0x7f0802b7;
    
    public static final int ic_health_services_24dp=0x7f0802b8;
    
    public static final int ic_healthy_living_24dp=0x7f0802b9;
    
    public static final int ic_help_24dp=0x7f0802bb;
    
    public static final int ic_help_at_hand_24dp=0x7f0802bc;
    
    public static final int ic_home_24dp=0x7f0802be;
    
    public static final int ic_home_base_24dp=0x7f0802bf;
    
    public static final int ic_iav_tool_24dp=0x7f0802c2;
    
    public static final int ic_idea_or_innovation_24dp=0x7f0802c3;
    
    public static final int ic_incoming_call_24dp=0x7f0802c5;
    
    public static final int ic_indoor_signal_24dp=0x7f0802c6;
    
    public static final int ic_info_circle_24dp=0x7f0802c8;
    
    public static final int ic_insert_code_24dp=0x7f0802c9;
    
    public static final int ic_insurance_24dp=0x7f0802cc;
    
    public static final int ic_intelligence_scan_24dp=0x7f0802cd;
    
    public static final int ic_interchangable_batteries_24dp=0x7f0802ce;
    
    public static final int ic_iris_scanner_24dp=0x7f0802cf;
    
    public static final int ic_italic_24dp=0x7f0802d1;
    
    public static final int ic_key_24dp=0x7f0802d3;
    
    public static final int ic_keyboard_24dp=0x7f0802d5;
    
    public static final int ic_kids_24dp=0x7f0802d7;
    
    public static final int ic_kids_48dp=0x7f0802d8;
    
    public static final int ic_kids_watch_24dp=0x7f0802d9;
    
    public static final int ic_kippy_device_24dp=0x7f0802db;
    
    public static final int ic_landline_or_call_24dp=0x7f0802df;
    
    public static final int ic_laptop_24dp=0x7f0802e0;
    
    public static final int ic_laptop_delphi_replacement_24dp=0x7f0802e1;
    
    public static final int ic_laptop_online_forms_24dp=0x7f0802e2;
    
    public static final int ic_laptop_security_pc_24dp=0x7f0802e3;
    
    public static final int ic_laptop_video_conference_24dp=0x7f0802e4;
    
    public static final int ic_laptop_working_24dp=0x7f0802e5;
    
    public static final int ic_large_business_24dp=0x7f0802e6;
    
    public static final int ic_lateral_movement_24dp=0x7f0802e7;
    
    public static final int ic_layers_24dp=0x7f0802ea;
    
    public static final int ic_like_24dp=0x7f0802ec;
    
    public static final int ic_link_insert_edit_24dp=0x7f0802ee;
    
    public static final int ic_list_view_24dp=0x7f0802ef;
    
    public static final int ic_list_view_48dp=0x7f0802f0;
    
    public static final int ic_loading_24dp=0x7f0802f1;
    
    public static final int ic_locate_me_24dp=0x7f0802f2;
    
    public static final int ic_location_24dp=0x7f0802f3;
    
    public static final int ic_location_48dp=0x7f0802f4;
    
    public static final int ic_location_alert_24dp=0x7f0802f5;
    
    public static final int ic_log_in_24dp=0x7f0802f6;
    
    public static final int ic_log_out_24dp=0x7f0802f7;
    
    public static final int ic_luggage_24dp=0x7f0802f9;
    
    public static final int ic_maestro_a_24dp=0x7f0802fd;
    
    public static final int ic_maestro_b_24dp=0x7f0802fe;
    
    public static final int ic_mail_icloud_24dp=0x7f080300;
    
    public static final int ic_mail_new_24dp=0x7f080301;
    
    public static final int ic_mail_read_24dp=0x7f080302;
    
    public static final int ic_mailformulare_24dp=0x7f080303;
    
    public static final int ic_male_24dp=0x7f080304;
    
    public static final int ic_map_24dp=0x7f080305;
    
    public static final int ic_mastercard_a_24dp=0x7f080307;
    
    public static final int ic_mastercard_b_24dp=0x7f080308;
    
    public static final int ic_maximise_24dp=0x7f080309;
    
    public static final int ic_memo_24dp=0x7f08030a;
    
    public static final int ic_menu_24dp=0x7f08030b;
    
    public static final int ic_merge_call_24dp=0x7f08030c;
    
    public static final int ic_mesh_wifi_and_repeater_24dp=0x7f08030d;
    
    public static final int ic_microphone_24dp=0x7f080311;
    
    public static final int ic_microphone_activ_24dp=0x7f080312;
    
    public static final int ic_minimise_24dp=0x7f080313;
    
    public static final int ic_minus_or_less_24dp=0x7f080314;
    
    public static final int ic_minutes_sms_24dp=0x7f080315;
    
    public static final int ic_mobile_24dp=0x7f080317;
    
    public static final int ic_mobile_anti_shock_24dp=0x7f080318;
    
    public static final int ic_mobile_auto_top_up_24dp=0x7f080319;
    
    public static final int ic_mobile_check_24dp=0x7f08031a;
    
    public static final int ic_mobile_configuration_24dp=0x7f08031b;
    
    public static final int ic_mobile_easy_tariff_24dp=0x7f08031c;
    
    public static final int ic_mobile_flat_24dp=0x7f08031d;
    
    public static final int ic_mobile_lost_phone_24dp=0x7f08031e;
    
    public static final int ic_mobile_love_24dp=0x7f08031f;
    
    public static final int ic_mobile_newest_tech_24dp=0x7f080320;
    
    public static final int ic_mobile_number_lock_24dp=0x7f080321;
    
    public static final int ic_mobile_number_portability_24dp=0x7f080322;
    
    public static final int ic_mobile_numbera_administrator_24dp=0x7f080323;
    
    public static final int ic_mobile_payg_24dp=0x7f080324;
    
    public static final int ic_mobile_phone_cases_24dp=0x7f080325;
    
    public static final int ic_mobile_phone_screenfoil_24dp=0x7f080326;
    
    public static final int ic_mobile_prepay_24dp=0x7f080327;
    
    public static final int ic_mobile_red_tariffsvg_24dp=0x7f080328;
    
    public static final int ic_mobile_screen_repair_24dp=0x7f080329;
    
    public static final int ic_mobile_screen_size_24dp=0x7f08032a;
    
    public static final int ic_mobile_setup_24dp=0x7f08032b;
    
    public static final int ic_mobile_shake_24dp=0x7f08032c;
    
    public static final int ic_mobile_tv_bluetooth_remote_24dp=0x7f08032d;
    
    public static final int ic_mobile_upgrade_24dp=0x7f08032e;
    
    public static final int ic_mobile_virtual_device_24dp=0x7f08032f;
    
    public static final int ic_mobile_wifi_24dp=0x7f080330;
    
    public static final int ic_mobile_young_tariff_24dp=0x7f080331;
    
    public static final int ic_more_24dp=0x7f080332;
    
    public static final int ic_more_android_24dp=0x7f080333;
    
    public static final int ic_motion_alert_24dp=0x7f080334;
    
    public static final int ic_motion_sensor_24dp=0x7f080335;
    
    public static final int ic_multi_account_24dp=0x7f08033a;
    
    public static final int ic_multimedia_24dp=0x7f08033b;
    
    public static final int ic_multiroom_24dp=0x7f08033c;
    
    public static final int ic_multiscreen_24dp=0x7f08033d;
    
    public static final int ic_music_and_movies_24dp=0x7f08033e;
    
    public static final int ic_mute_24dp=0x7f08033f;
    
    public static final int ic_mutlimedia_port_24dp=0x7f080342;
    
    public static final int ic_my_24dp=0x7f080343;
    
    public static final int ic_my_trips_24dp=0x7f080344;
    
    public static final int ic_mytones_notification_24dp=0x7f080346;
    
    public static final int ic_negative_option_tester_24dp=0x7f080347;
    
    public static final int ic_network_patch_panel_24dp=0x7f080348;
    
    public static final int ic_network_signal_24dp=0x7f080349;
    
    public static final int ic_news_24dp=0x7f08034d;
    
    public static final int ic_nfc_24dp=0x7f08034e;
    
    public static final int ic_nfc_opener_24dp=0x7f08034f;
    
    public static final int ic_night_vision_24dp=0x7f080350;
    
    public static final int ic_no_photos_24dp=0x7f080352;
    
    public static final int ic_no_video_24dp=0x7f080354;
    
    public static final int ic_notification_a_24dp=0x7f080357;
    
    public static final int ic_notification_b_24dp=0x7f080358;
    
    public static final int ic_notification_muted_24dp=0x7f08035a;
    
    public static final int ic_numbered_view_24dp=0x7f08035c;
    
    public static final int ic_online_24dp=0x7f08035d;
    
    public static final int ic_optical_network_port_24dp=0x7f08035f;
    
    public static final int ic_outgoing_call_24dp=0x7f080360;
    
    public static final int ic_padlock_open_24dp=0x7f080361;
    
    public static final int ic_parental_control_24dp=0x7f080363;
    
    public static final int ic_parking_ticket_24dp=0x7f080364;
    
    public static final int ic_partner_apps_24dp=0x7f080365;
    
    public static final int ic_password_key_24dp=0x7f080366;
    
    public static final int ic_pause_24dp=0x7f080367;
    
    public static final int ic_pause_circle_24dp=0x7f080368;
    
    public static final int ic_pet_100dp=0x7f08036b;
    
    public static final int ic_pet_24dp=0x7f08036c;
    
    public static final int ic_pet_collar_24dp=0x7f08036d;
    
    public static final int ic_photos_24dp=0x7f080371;
    
    public static final int ic_pie_chart_24dp=0x7f080372;
    
    public static final int ic_pin_sim_24dp=0x7f080373;
    
    public static final int ic_ping_ping_24dp=0x7f080374;
    
    public static final int ic_play_arrow_24dp=0x7f080375;
    
    public static final int ic_play_circle_24dp=0x7f080376;
    
    public static final int ic_plug_adapter_24dp=0x7f080379;
    
    public static final int ic_plug_and_talk_24dp=0x7f08037a;
    
    public static final int ic_pop_out_24dp=0x7f08037c;
    
    public static final int ic_postcodes_to_regions_24dp=0x7f08037d;
    
    public static final int ic_power_off_24dp=0x7f08037e;
    
    public static final int ic_prepare_24dp=0x7f080380;
    
    public static final int ic_price_tag_24dp=0x7f080383;
    
    public static final int ic_primehome_24dp=0x7f080384;
    
    public static final int ic_print_24dp=0x7f080385;
    
    public static final int ic_privacy_24dp=0x7f080386;
    
    public static final int ic_provisions_24dp=0x7f08038d;
    
    public static final int ic_public_sector_24dp=0x7f08038f;
    
    public static final int ic_public_wifi_24dp=0x7f080390;
    
    public static final int ic_puek_versand_24dp=0x7f080391;
    
    public static final int ic_qr_code_24dp=0x7f080393;
    
    public static final int ic_radio_analog_24dp=0x7f080395;
    
    public static final int ic_radio_receiver_24dp=0x7f080396;
    
    public static final int ic_raffles_24dp=0x7f080397;
    
    public static final int ic_rank_ace_24dp=0x7f080398;
    
    public static final int ic_rank_genius_24dp=0x7f080399;
    
    public static final int ic_rank_master_24dp=0x7f08039a;
    
    public static final int ic_rank_networker_24dp=0x7f08039b;
    
    public static final int ic_rank_pioneer_24dp=0x7f08039c;
    
    public static final int ic_rank_pro_24dp=0x7f08039d;
    
    public static final int ic_rank_professor_24dp=0x7f08039e;
    
    public static final int ic_rank_savvy_24dp=0x7f08039f;
    
    public static final int ic_rank_scout_24dp=0x7f0803a0;
    
    public static final int ic_rank_virtuoso_24dp=0x7f0803a1;
    
    public static final int ic_rank_writer_24dp=0x7f0803a2;
    
    public static final int ic_ratings_24dp=0x7f0803a3;
    
    public static final int ic_rearrange_24dp=0x7f0803a4;
    
    public static final int ic_recall_appointment_24dp=0x7f0803a5;
    
    public static final int ic_receiver_digital_24dp=0x7f0803a6;
    
    public static final int ic_reception_24dp=0x7f0803a7;
    
    public static final int ic_recharge_24dp=0x7f0803a8;
    
    public static final int ic_redeemed_unlocked_rewards_24dp=0x7f0803a9;
    
    public static final int ic_refresh_24dp=0x7f0803ac;
    
    public static final int ic_reply_24dp=0x7f0803ae;
    
    public static final int ic_reports_24dp=0x7f0803af;
    
    public static final int ic_return_24dp=0x7f0803b0;
    
    public static final int ic_return_product_24dp=0x7f0803b1;
    
    public static final int ic_roaming_24dp=0x7f0803b5;
    
    public static final int ic_rocket_24dp=0x7f0803b6;
    
    public static final int ic_rocket_48dp=0x7f0803b7;
    
    public static final int ic_router_24dp=0x7f0803b9;
    
    public static final int ic_router_group_24dp=0x7f0803ba;
    
    public static final int ic_router_warning_24dp=0x7f0803bb;
    
    public static final int ic_save_24dp=0x7f0803bd;
    
    public static final int ic_saving_24dp=0x7f0803be;
    
    public static final int ic_saving_keywords_24dp=0x7f0803bf;
    
    public static final int ic_search_24dp=0x7f0803c1;
    
    public static final int ic_secure_grip_24dp=0x7f0803c4;
    
    public static final int ic_security_24dp=0x7f0803c5;
    
    public static final int ic_security_camera_24dp=0x7f0803c6;
    
    public static final int ic_security_internet_24dp=0x7f0803c7;
    
    public static final int ic_senior_24dp=0x7f0803cb;
    
    public static final int ic_settings_24dp=0x7f0803cd;
    
    public static final int ic_settings_sim_24dp=0x7f0803cf;
    
    public static final int ic_share_24dp=0x7f0803d0;
    
    public static final int ic_share_your_mins_24dp=0x7f0803d1;
    
    public static final int ic_shopping_24dp=0x7f0803d2;
    
    public static final int ic_shopping_bag_24dp=0x7f0803d3;
    
    public static final int ic_shopping_trolley_24dp=0x7f0803d4;
    
    public static final int ic_shuffle_24dp=0x7f0803d5;
    
    public static final int ic_sibling_24dp=0x7f0803d6;
    
    public static final int ic_signed_in_24dp=0x7f0803d7;
    
    public static final int ic_sim_24dp=0x7f0803d8;
    
    public static final int ic_sim_48dp=0x7f0803d9;
    
    public static final int ic_sim_swap_24dp=0x7f0803da;
    
    public static final int ic_sim_swap_48dp=0x7f0803db;
    
    public static final int ic_sim_warning_24dp=0x7f0803dc;
    
    public static final int ic_sim_warning_48dp=0x7f0803dd;
    
    public static final int ic_single_pallet_24dp=0x7f0803de;
    
    public static final int ic_size_giant_24dp=0x7f0803df;
    
    public static final int ic_size_large_24dp=0x7f0803e0;
    
    public static final int ic_size_medium_24dp=0x7f0803e1;
    
    public static final int ic_size_small_24dp=0x7f0803e2;
    
    public static final int ic_small_and_darkweight_24dp=0x7f0803e3;
    
    public static final int ic_smart_hub_24dp=0x7f0803e5;
    
    public static final int ic_smart_plug_24dp=0x7f0803e6;
    
    public static final int ic_smartcard_24dp=0x7f0803e7;
    
    public static final int ic_smarthome_kit_24dp=0x7f0803e8;
    
    public static final int ic_smiley_24dp=0x7f0803ea;
    
    public static final int ic_snackbar_error_24dp=0x7f0803ee;
    
    public static final int ic_snackbar_success_24dp=0x7f0803ef;
    
    public static final int ic_social_chat_24dp=0x7f0803f0;
    
    public static final int ic_social_facebook_24dp=0x7f0803f1;
    
    public static final int ic_social_instagram_24dp=0x7f0803f2;
    
    public static final int ic_social_linkedin_24dp=0x7f0803f3;
    
    public static final int ic_social_paypal_a_24dp=0x7f0803f4;
    
    public static final int ic_social_twitter_a_24dp=0x7f0803f5;
    
    public static final int ic_social_twitter_b_24dp=0x7f0803f6;
    
    public static final int ic_soho_24dp=0x7f0803f7;
    
    public static final int ic_solution_finder_24dp=0x7f0803f8;
    
    public static final int ic_sort_24dp=0x7f0803f9;
    
    public static final int ic_sound_off_24dp=0x7f0803fa;
    
    public static final int ic_sound_sound_24dp=0x7f0803fb;
    
    public static final int ic_speaker_24dp=0x7f0803fd;
    
    public static final int ic_speed_24dp=0x7f0803ff;
    
    public static final int ic_speedgo_24dp=0x7f080400;
    
    public static final int ic_speeding_24dp=0x7f080401;
    
    public static final int ic_spell_check_24dp=0x7f080402;
    
    public static final int ic_steering_wheel_24dp=0x7f080403;
    
    public static final int ic_stop_24dp=0x7f080404;
    
    public static final int ic_stop_circle_24dp=0x7f080405;
    
    public static final int ic_storage_limit_24dp=0x7f080406;
    
    public static final int ic_store_offers_24dp=0x7f080407;
    
    public static final int ic_strike_through_24dp=0x7f080408;
    
    public static final int ic_student_24dp=0x7f080409;
    
    public static final int ic_superstar_24dp=0x7f08040d;
    
    public static final int ic_surfstick_24dp=0x7f08040e;
    
    public static final int ic_surveillance_camera_24dp=0x7f08040f;
    
    public static final int ic_swipe_24dp=0x7f080410;
    
    public static final int ic_swipe_it_24dp=0x7f080411;
    
    public static final int ic_switch_call_24dp=0x7f080412;
    
    public static final int ic_sync_24dp=0x7f080413;
    
    public static final int ic_t_connector_warning_24dp=0x7f080418;
    
    public static final int ic_tablet_24dp=0x7f080419;
    
    public static final int ic_talk_24dp=0x7f08041a;
    
    public static final int ic_tarif_change_24dp=0x7f08041b;
    
    public static final int ic_tb_app_24dp=0x7f08041c;
    
    public static final int ic_teleopti_24dp=0x7f08041d;
    
    public static final int ic_terms_and_conditions=0x7f08041e;
    
    public static final int ic_tethering_24dp=0x7f08041f;
    
    public static final int ic_text_24dp=0x7f080420;
    
    public static final int ic_text_input_24dp=0x7f080421;
    
    public static final int ic_three_g_24dp=0x7f080422;
    
    public static final int ic_three_pass_24dp=0x7f080423;
    
    public static final int ic_threesixty_view_24dp=0x7f080424;
    
    public static final int ic_tick_simple_24dp=0x7f080426;
    
    public static final int ic_tick_simple_48dp=0x7f080427;
    
    public static final int ic_tick_tick_24dp=0x7f080428;
    
    public static final int ic_tkg_tool_24dp=0x7f080429;
    
    public static final int ic_toolbar_back_arrow_grey=0x7f08042b;
    
    public static final int ic_top_up_24dp=0x7f08042e;
    
    public static final int ic_topaz_24dp=0x7f08042f;
    
    public static final int ic_topics_24dp=0x7f080430;
    
    public static final int ic_touch_screen_24dp=0x7f080431;
    
    public static final int ic_trackisafe_24dp=0x7f080437;
    
    public static final int ic_transparency_24dp=0x7f080438;
    
    public static final int ic_tsc_pep_formular_24dp=0x7f080439;
    
    public static final int ic_tv_24dp=0x7f08043a;
    
    public static final int ic_tv_analog_24dp=0x7f08043b;
    
    public static final int ic_tv_anytime_24dp=0x7f08043c;
    
    public static final int ic_tv_bluetooth_remote_24dp=0x7f08043d;
    
    public static final int ic_tv_channel_management_24dp=0x7f08043e;
    
    public static final int ic_tv_channel_variety_24dp=0x7f08043f;
    
    public static final int ic_tv_cloud_dvr_24dp=0x7f080440;
    
    public static final int ic_tv_discovery_24dp=0x7f080441;
    
    public static final int ic_tv_epg_24dp=0x7f080442;
    
    public static final int ic_tv_epg_backwards_24dp=0x7f080443;
    
    public static final int ic_tv_everywhere_24dp=0x7f080444;
    
    public static final int ic_tv_everywhere_home_24dp=0x7f080445;
    
    public static final int ic_tv_for_you_24dp=0x7f080446;
    
    public static final int ic_tv_hd_24dp=0x7f080447;
    
    public static final int ic_tv_kids_24dp=0x7f080448;
    
    public static final int ic_tv_media_libraries_24dp=0x7f080449;
    
    public static final int ic_tv_multiscreen_24dp=0x7f08044a;
    
    public static final int ic_tv_online_filiale_24dp=0x7f08044b;
    
    public static final int ic_tv_primetime_d24dp=0x7f08044c;
    
    public static final int ic_tv_receiver_24dp=0x7f08044d;
    
    public static final int ic_tv_restart_24dp=0x7f08044e;
    
    public static final int ic_tv_storage_24dp=0x7f08044f;
    
    public static final int ic_tv_time_flexible_24dp=0x7f080450;
    
    public static final int ic_tv_tv_24dp=0x7f080451;
    
    public static final int ic_tv_uhd_24dp=0x7f080452;
    
    public static final int ic_tv_uhd_device_24dp=0x7f080453;
    
    public static final int ic_tv_videostore_24dp=0x7f080454;
    
    public static final int ic_tv_vod_24dp=0x7f080455;
    
    public static final int ic_twentyfour_seven_support_24dp=0x7f080456;
    
    public static final int ic_two_g_24dp=0x7f080457;
    
    public static final int ic_underlined_24dp=0x7f080458;
    
    public static final int ic_unified_communication_24dp=0x7f080459;
    
    public static final int ic_unlimited_24dp=0x7f08045a;
    
    public static final int ic_unlock_reward_24dp=0x7f08045b;
    
    public static final int ic_unlock_reward_48dp=0x7f08045c;
    
    public static final int ic_unpair_24dp=0x7f08045e;
    
    public static final int ic_unviewed_24dp=0x7f08045f;
    
    public static final int ic_upload_24dp=0x7f080460;
    
    public static final int ic_usb_24dp=0x7f080461;
    
    public static final int ic_user_24dp=0x7f080462;
    
    public static final int ic_users_24dp=0x7f080464;
    
    public static final int ic_utility_vehicle_tracker_24dp=0x7f080465;
    
    public static final int ic_vcar_dongle_24dp=0x7f08046e;
    
    public static final int ic_vf_coffee_24dp=0x7f080470;
    
    public static final int ic_vf_fitness_24dp=0x7f080471;
    
    public static final int ic_vf_logo_long_140dp=0x7f080472;
    
    public static final int ic_vhome_monitor_24dp=0x7f080473;
    
    public static final int ic_video_24dp=0x7f080474;
    
    public static final int ic_video_cloud_24dp=0x7f080475;
    
    public static final int ic_view_grid_24dp=0x7f080476;
    
    public static final int ic_viewed_24dp=0x7f080477;
    
    public static final int ic_virus_protection_24dp=0x7f080478;
    
    public static final int ic_visa_24dp=0x7f080479;
    
    public static final int ic_visa_a_24dp=0x7f08047a;
    
    public static final int ic_vodafone_store_24dp=0x7f08047e;
    
    public static final int ic_voice_of_vodafone_alerts_24dp=0x7f080482;
    
    public static final int ic_volume_a_24dp=0x7f080483;
    
    public static final int ic_volume_b_24dp=0x7f080484;
    
    public static final int ic_volume_c_24dp=0x7f080485;
    
    public static final int ic_volume_d_24dp=0x7f080486;
    
    public static final int ic_volume_mute_24dp=0x7f080487;
    
    public static final int ic_vr_24dp=0x7f080489;
    
    public static final int ic_vsim_device_24dp=0x7f08048a;
    
    public static final int ic_wallet_24dp=0x7f08048b;
    
    public static final int ic_warning_24dp=0x7f08048e;
    
    public static final int ic_warning_48dp=0x7f08048f;
    
    public static final int ic_warning_notification_24dp=0x7f080492;
    
    public static final int ic_watch_24dp=0x7f080494;
    
    public static final int ic_waterproof_24dp=0x7f080495;
    
    public static final int ic_website_24dp=0x7f080496;
    
    public static final int ic_weight_24dp=0x7f080497;
    
    public static final int ic_wifi_calling_24dp=0x7f080498;
    
    public static final int ic_wifi_signal_good_24dp=0x7f080499;
    
    public static final int ic_wifi_signal_medium_24dp=0x7f08049a;
    
    public static final int ic_wifi_signal_none_24dp=0x7f08049b;
    
    public static final int ic_wifi_signal_none_48dp=0x7f08049c;
    
    public static final int ic_wifi_signal_poor_24dp=0x7f08049d;
    
    public static final int ic_wifi_workstation_24dp=0x7f08049e;
    
    public static final int ic_wiring_connections_24dp=0x7f08049f;
    
    public static final int ic_wlan_warning_24dp=0x7f0804a0;
    
    public static final int ic_workorder_checkup_system_24dp=0x7f0804a1;
    
    public static final int ic_zoom_in_24dp=0x7f0804a3;
    
    public static final int ic_zoom_out_24dp=0x7f0804a4;
    
    public static final int notification_point=0x7f080519;
    
    public static final int page_indicator=0x7f08053e;
    
    public static final int primary_circle=0x7f080548;
    
    public static final int radio_button_colors=0x7f080550;
    
    public static final int red_grey_text_background=0x7f080562;
    
    public static final int rounded_corners_white=0x7f080567;
    
    public static final int selector_avatar_stroke=0x7f08056f;
    
    public static final int selector_contact_support_icon_container=0x7f080570;
    
    public static final int spinner_background=0x7f080578;
    
    public static final int spinner_item_background=0x7f080579;
    
    public static final int splash_logo=0x7f08057a;
    
    public static final int switch_ripple=0x7f08057f;
    
    public static final int switch_thumb=0x7f080580;
    
    public static final int switch_track=0x7f080581;
    
    public static final int tab_secondary_background=0x7f080582;
    
    public static final int tab_skeleton_background=0x7f080583;
    
    public static final int text_input_baseline_background=0x7f080588;
    
    public static final int timeline_thumb=0x7f080589;
    
    public static final int timeline_track=0x7f08058a;

    private drawable() {}
  }

  public static final class font {
    public static final int vodafone_bold=0x7f090000;
    
    public static final int vodafone_extra_bold=0x7f090001;
    
    public static final int vodafone_light=0x7f090002;
    
    public static final int vodafone_regular=0x7f090003;

    private font() {}
  }

  public static final class id {
    public static final int action=0x7f0a003d;
    
    public static final int add=0x7f0a005a;
    
    public static final int animation_view=0x7f0a009b;
    
    public static final int asset_container=0x7f0a00a9;
    
    public static final int avatar=0x7f0a00b5;
    
    public static final int avatar_group_item=0x7f0a00ba;
    
    public static final int avatar_group_item_container=0x7f0a00bb;
    
    public static final int badge=0x7f0a00c4;
    
    public static final int black=0x7f0a00d8;
    
    public static final int body=0x7f0a00e6;
    
    public static final int bottom_line=0x7f0a00ed;
    
    public static final int bullet=0x7f0a010d;
    
    public static final int button_container=0x7f0a011f;
    
    public static final int center=0x7f0a015b;
    
    public static final int check=0x7f0a017c;
    
    public static final int collapsable_content=0x7f0a0192;
    
    public static final int collapsed=0x7f0a0194;
    
    public static final int content=0x7f0a01eb;
    
    public static final int contentInfoView=0x7f0a01ed;
    
    public static final int count=0x7f0a0201;
    
    public static final int danger_cta=0x7f0a0220;
    
    public static final int description=0x7f0a0237;
    
    public static final int duration=0x7f0a028c;
    
    public static final int edit=0x7f0a029c;
    
    public static final int end=0x7f0a02e4;
    
    public static final int expanded=0x7f0a0321;
    
    public static final int icon=0x7f0a03a1;
    
    public static final int image=0x7f0a03ad;
    
    public static final int image_view=0x7f0a03b3;
    
    public static final int info_view_danger_cta=0x7f0a03e1;
    
    public static final int info_view_primary_cta=0x7f0a03e2;
    
    public static final int info_view_secondary_cta=0x7f0a03e3;
    
    public static final int label=0x7f0a0441;
    
    public static final int limit=0x7f0a0457;
    
    public static final int link=0x7f0a045c;
    
    public static final int media_button=0x7f0a04bb;
    
    public static final int motion=0x7f0a04dc;
    
    public static final int notification_badge=0x7f0a0529;
    
    public static final int outline=0x7f0a0540;
    
    public static final int outline_inverted=0x7f0a0542;
    
    public static final int placeholder=0x7f0a059f;
    
    public static final int point=0x7f0a05bb;
    
    public static final int position=0x7f0a05bc;
    
    public static final int primary_cta=0x7f0a05d5;
    
    public static final int primary_optional_cta=0x7f0a05d6;
    
    public static final int push_icon=0x7f0a05f6;
    
    public static final int radio=0x7f0a05f8;
    
    public static final int secondary_cta=0x7f0a065e;
    
    public static final int seek_bar=0x7f0a0661;
    
    public static final int selector=0x7f0a066c;
    
    public static final int selector_check_list_item=0x7f0a066d;
    
    public static final int selector_radio_list_item=0x7f0a066e;
    
    public static final int separator=0x7f0a0671;
    
    public static final int skeleton_1=0x7f0a068b;
    
    public static final int skeleton_2=0x7f0a068c;
    
    public static final int skeleton_3=0x7f0a068d;
    
    public static final int skeleton_4=0x7f0a068e;
    
    public static final int status_badge=0x7f0a06c9;
    
    public static final int subtitle=0x7f0a06e1;
    
    public static final int switcher=0x7f0a06e9;
    
    public static final int textInput=0x7f0a070d;
    
    public static final int textInputBaseline=0x7f0a070e;
    
    public static final int textInputCounter=0x7f0a070f;
    
    public static final int textInputError=0x7f0a0710;
    
    public static final int textInputHelper=0x7f0a0711;
    
    public static final int textInputIcon=0x7f0a0713;
    
    public static final int textInputLabel=0x7f0a0714;
    
    public static final int timeline=0x7f0a0737;
    
    public static final int title=0x7f0a0738;
    
    public static final int topGuideline=0x7f0a074b;
    
    public static final int top_line=0x7f0a0751;
    
    public static final int video_view=0x7f0a07d1;
    
    public static final int white=0x7f0a07ff;

    private id() {}
  }

  public static final class layout {
    public static final int character_counter=0x7f0d0030;
    
    public static final int dialog_selector=0x7f0d0053;
    
    public static final int dialog_simple=0x7f0d0054;
    
    public static final int profile_photo=0x7f0d0223;
    
    public static final int selector_check_list_item=0x7f0d022b;
    
    public static final int selector_radio_list_item=0x7f0d022c;
    
    public static final int text_input=0x7f0d023e;
    
    public static final int view_avatar_grid_item=0x7f0d025c;
    
    public static final int view_avatar_label_list_item=0x7f0d025d;
    
    public static final int view_avatar_push_list_item=0x7f0d025e;
    
    public static final int view_content_body=0x7f0d0262;
    
    public static final int view_content_bullet=0x7f0d0263;
    
    public static final int view_content_icon=0x7f0d0264;
    
    public static final int view_content_info=0x7f0d0265;
    
    public static final int view_icon_label_list_item=0x7f0d026e;
    
    public static final int view_icon_link_list_item=0x7f0d026f;
    
    public static final int view_icon_push_list_item=0x7f0d0270;
    
    public static final int view_info=0x7f0d0271;
    
    public static final int view_label_list_item=0x7f0d0273;
    
    public static final int view_link_list_item=0x7f0d0274;
    
    public static final int view_notification_list_item=0x7f0d0279;
    
    public static final int view_product_card=0x7f0d027e;
    
    public static final int view_product_list_item=0x7f0d027f;
    
    public static final int view_push_list_item=0x7f0d0280;
    
    public static final int view_selector_check_list_item=0x7f0d0281;
    
    public static final int view_selector_dialog=0x7f0d0282;
    
    public static final int view_selector_radio_list_item=0x7f0d0283;
    
    public static final int view_selector_switch_list_item=0x7f0d0284;
    
    public static final int view_simple_dialog=0x7f0d0285;
    
    public static final int view_snackbar=0x7f0d0286;
    
    public static final int view_tab_primary=0x7f0d028a;
    
    public static final int view_tabs_skeleton=0x7f0d028b;
    
    public static final int view_timeline=0x7f0d028c;
    
    public static final int view_timeline_player=0x7f0d028d;

    private layout() {}
  }

  public static final class string {
    public static final int character_counter_placeholder=0x7f1201ec;
    
    public static final int character_counter_separator=0x7f1201ed;

    private string() {}
  }

  public static final class style {
    public static final int AboutSmartlifeItemDivider=0x7f130000;
    
    public static final int AnimatedDotStyle=0x7f130004;
    
    public static final int AppTheme_DateTimeDialog=0x7f13000a;
    
    public static final int AppTheme_Dialog_Custom=0x7f13000b;
    
    public static final int Base_Theme_SmartLife=0x7f130076;
    
    public static final int CardView_ItemContainer=0x7f13011a;
    
    public static final int Cardview_Invoice=0x7f13011c;
    
    public static final int Cardview_Invoice_Price=0x7f13011d;
    
    public static final int Cardview_Invoice_Subtitle=0x7f13011e;
    
    public static final int Cardview_Invoice_Title=0x7f13011f;
    
    public static final int DesignSystem_Checkbox=0x7f130120;
    
    public static final int DesignSystem_EditTextStyle=0x7f130121;
    
    public static final int DesignSystem_RadioButton=0x7f130122;
    
    public static final int DesignSystem_SecondaryButton=0x7f130123;
    
    public static final int DeviceIconPlaceholderStyle=0x7f130125;
    
    public static final int EditText=0x7f130126;
    
    public static final int EditTextMandatoryTitleContainer=0x7f13012b;
    
    public static final int EditText_Email=0x7f130127;
    
    public static final int EditText_Name=0x7f130128;
    
    public static final int EditText_Phone=0x7f130129;
    
    public static final int EditText_Remarks=0x7f13012a;
    
    public static final int FakeToolbar=0x7f13012d;
    
    public static final int FakeToolbarBackArrow=0x7f13012e;
    
    public static final int IconContainer=0x7f130133;
    
    public static final int InfoViewShadow=0x7f130135;
    
    public static final int InvoiceDatePickerStyle=0x7f130136;
    
    public static final int LinearLayoutBottom=0x7f13013e;
    
    public static final int LinearLayoutDefault=0x7f13013f;
    
    public static final int MenuBackgroundStyle=0x7f130153;
    
    public static final int MenuTextViewStyle=0x7f130154;
    
    public static final int MyActionBar_MenuTextStyle=0x7f130155;
    
    public static final int PopupTheme=0x7f13016b;
    
    public static final int PopupTheme_Dark=0x7f13016c;
    
    public static final int PrimaryLocalizedButton=0x7f13018c;
    
    public static final int PrimaryLocalizedButton_Large=0x7f13018d;
    
    public static final int PrimaryLocalizedButton_Large_Black=0x7f13018e;
    
    public static final int PrimaryLocalizedButton_Large_Outline=0x7f13018f;
    
    public static final int PrimaryLocalizedButton_Large_White=0x7f130190;
    
    public static final int PrimaryLocalizedButton_Regular=0x7f130191;
    
    public static final int PrimaryLocalizedButton_Regular_Black=0x7f130192;
    
    public static final int PrimaryLocalizedButton_Regular_Black_NoElevation=0x7f130193;
    
    public static final int PrimaryLocalizedButton_Regular_Outline=0x7f130194;
    
    public static final int PrimaryLocalizedButton_Regular_Outline_Inverted=0x7f130195;
    
    public static final int PrimaryLocalizedButton_Regular_White=0x7f130196;
    
    public static final int ProductExpandableArea=0x7f130197;
    
    public static final int ProductFeedbackCheckBox=0x7f130198;
    
    public static final int ProductFeedbackInputLabel=0x7f130199;
    
    public static final int ProductFeedbackTextArea=0x7f13019a;
    
    public static final int ProductListSectionTitle=0x7f13019b;
    
    public static final int RippleBackgroundStyle=0x7f13019c;
    
    public static final int RoundCornerBottomSheetDialog=0x7f13019d;
    
    public static final int SmartLifeTheme=0x7f1301e4;
    
    public static final int SmartlifeBaseButton=0x7f1301e5;
    
    public static final int SmartlifeBaseButton_Flat=0x7f1301e6;
    
    public static final int SmartlifeBaseText=0x7f1301e7;
    
    public static final int SmartlifeBaseText_Dark=0x7f1301e8;
    
    public static final int SmartlifeBaseText_DarkerGrey=0x7f1301e9;
    
    public static final int SmartlifeBaseText_Red=0x7f1301ea;
    
    public static final int SmartlifeBottomSheetItem=0x7f1301eb;
    
    public static final int SmartlifeCardView=0x7f1301ec;
    
    public static final int SmartlifeContent=0x7f1301ed;
    
    public static final int SmartlifeContent_DarkerGrey=0x7f1301ee;
    
    public static final int SmartlifeContent_Grey=0x7f1301ef;
    
    public static final int SmartlifeDivider=0x7f1301f0;
    
    public static final int SmartlifeFAB=0x7f1301f1;
    
    public static final int SmartlifeFootnote=0x7f1301f2;
    
    public static final int SmartlifeHeadline=0x7f1301f3;
    
    public static final int SmartlifeInfoText=0x7f1301f4;
    
    public static final int SmartlifeLinearLayoutOverlay=0x7f1301f5;
    
    public static final int SmartlifeScrollView=0x7f1301f6;
    
    public static final int Spinner=0x7f1301f7;
    
    public static final int SpinnerContainer=0x7f1301f9;
    
    public static final int Spinner_Item=0x7f1301f8;
    
    public static final int TextAppearance_SmartLife=0x7f130277;
    
    public static final int TextAppearance_SmartLife_Body1=0x7f130278;
    
    public static final int TextAppearance_SmartLife_Body1_Bold=0x7f130279;
    
    public static final int TextAppearance_SmartLife_Body1_ExtraBold=0x7f13027a;
    
    public static final int TextAppearance_SmartLife_Body1_Light=0x7f13027b;
    
    public static final int TextAppearance_SmartLife_Body2=0x7f13027c;
    
    public static final int TextAppearance_SmartLife_Body2_Bold=0x7f13027d;
    
    public static final int TextAppearance_SmartLife_Body2_ExtraBold=0x7f13027e;
    
    public static final int TextAppearance_SmartLife_Body2_Light=0x7f13027f;
    
    public static final int TextAppearance_SmartLife_Label=0x7f130280;
    
    public static final int TextAppearance_SmartLife_Label_Bold=0x7f130281;
    
    public static final int TextAppearance_SmartLife_Label_ExtraBold=0x7f130282;
    
    public static final int TextAppearance_SmartLife_Label_Light=0x7f130283;
    
    public static final int TextAppearance_SmartLife_Title1=0x7f130284;
    
    public static final int TextAppearance_SmartLife_Title1_Bold=0x7f130285;
    
    public static final int TextAppearance_SmartLife_Title1_ExtraBold=0x7f130286;
    
    public static final int TextAppearance_SmartLife_Title1_Light=0x7f130287;
    
    public static final int TextAppearance_SmartLife_Title2=0x7f130288;
    
    public static final int TextAppearance_SmartLife_Title2_Bold=0x7f130289;
    
    public static final int TextAppearance_SmartLife_Title2_ExtraBold=0x7f13028a;
    
    public static final int TextAppearance_SmartLife_Title2_Light=0x7f13028b;
    
    public static final int TextAppearance_SmartLife_Title3=0x7f13028c;
    
    public static final int TextAppearance_SmartLife_Title3_Bold=0x7f13028d;
    
    public static final int TextAppearance_SmartLife_Title3_ExtraBold=0x7f13028e;
    
    public static final int TextAppearance_SmartLife_Title3_Light=0x7f13028f;
    
    public static final int TextAppearance_SmartLife_Title4=0x7f130290;
    
    public static final int TextAppearance_SmartLife_Title4_Bold=0x7f130291;
    
    public static final int TextAppearance_SmartLife_Title4_ExtraBold=0x7f130292;
    
    public static final int TextAppearance_SmartLife_Title4_Light=0x7f130293;
    
    public static final int TextAppearance_SmartLife_Title5=0x7f130294;
    
    public static final int TextAppearance_SmartLife_Title5_Bold=0x7f130295;
    
    public static final int TextAppearance_SmartLife_Title5_ExtraBold=0x7f130296;
    
    public static final int TextAppearance_SmartLife_Title5_Light=0x7f130297;
    
    public static final int TextAppearance_SmartLife_Title6=0x7f130298;
    
    public static final int TextAppearance_SmartLife_Title6_Bold=0x7f130299;
    
    public static final int TextAppearance_SmartLife_Title6_ExtraBold=0x7f13029a;
    
    public static final int TextAppearance_SmartLife_Title6_Light=0x7f13029b;
    
    public static final int TextAppearance_SmartLife_Title7=0x7f13029c;
    
    public static final int TextAppearance_SmartLife_Title7_Bold=0x7f13029d;
    
    public static final int TextAppearance_SmartLife_Title7_ExtraBold=0x7f13029e;
    
    public static final int TextAppearance_SmartLife_Title7_Light=0x7f13029f;
    
    public static final int ThemeOverlay_SmartLife_Toolbar=0x7f130377;
    
    public static final int Theme_SmartLife=0x7f13030f;
    
    public static final int Theme_SmartLife_Dark=0x7f130310;
    
    public static final int Theme_SmartLife_Dashboard=0x7f130311;
    
    public static final int Theme_SmartLife_Dialog=0x7f130312;
    
    public static final int Theme_SmartLife_Splash=0x7f130313;
    
    public static final int TransparentBottomSheetDialog=0x7f13037d;
    
    public static final int VHomeConfigurationEditText=0x7f1303d5;
    
    public static final int VHomeConfigurationEditText_Email=0x7f1303d6;
    
    public static final int VHomeConfigurationEditText_Name=0x7f1303d7;
    
    public static final int VHomeConfigurationEditText_NumberPhone=0x7f1303d8;
    
    public static final int VHomeConfigurationErrorLabel=0x7f1303d9;
    
    public static final int VHomeConfigurationLabel=0x7f1303da;
    
    public static final int Widget=0x7f1303db;
    
    public static final int Widget_SmartLife=0x7f130537;
    
    public static final int Widget_SmartLife_ActionButton=0x7f130538;
    
    public static final int Widget_SmartLife_Avatar=0x7f130539;
    
    public static final int Widget_SmartLife_Avatar_Borderless=0x7f13053a;
    
    public static final int Widget_SmartLife_Avatar_Icon=0x7f13053b;
    
    public static final int Widget_SmartLife_Badge=0x7f13053c;
    
    public static final int Widget_SmartLife_Badge_Bluetooth=0x7f13053d;
    
    public static final int Widget_SmartLife_Badge_Info=0x7f13053e;
    
    public static final int Widget_SmartLife_Badge_Success=0x7f13053f;
    
    public static final int Widget_SmartLife_Button=0x7f130541;
    
    public static final int Widget_SmartLife_Button_Danger=0x7f130542;
    
    public static final int Widget_SmartLife_Button_Media=0x7f130543;
    
    public static final int Widget_SmartLife_Button_Primary=0x7f130544;
    
    public static final int Widget_SmartLife_Button_Primary_Round=0x7f130545;
    
    public static final int Widget_SmartLife_Button_Secondary=0x7f130546;
    
    public static final int Widget_SmartLife_Button_Secondary_Round=0x7f130547;
    
    public static final int Widget_SmartLife_CheckBox=0x7f130548;
    
    public static final int Widget_SmartLife_Chip=0x7f130549;
    
    public static final int Widget_SmartLife_ContentInfoView=0x7f13054a;
    
    public static final int Widget_SmartLife_FloatingActionButton=0x7f13054b;
    
    public static final int Widget_SmartLife_InfoView=0x7f13054c;
    
    public static final int Widget_SmartLife_InfoView_Error=0x7f13054d;
    
    public static final int Widget_SmartLife_InfoView_Success=0x7f13054e;
    
    public static final int Widget_SmartLife_Loader=0x7f13054f;
    
    public static final int Widget_SmartLife_Loader_Large=0x7f130550;
    
    public static final int Widget_SmartLife_NavigationView=0x7f130551;
    
    public static final int Widget_SmartLife_NotificationBadge=0x7f130552;
    
    public static final int Widget_SmartLife_NotificationBadge_AlertDot=0x7f130553;
    
    public static final int Widget_SmartLife_NotificationBadge_Counter=0x7f130554;
    
    public static final int Widget_SmartLife_NotificationBadge_SuccessDot=0x7f130555;
    
    public static final int Widget_SmartLife_NotificationBadge_Warning=0x7f130556;
    
    public static final int Widget_SmartLife_NotificationBadge_WarningDot=0x7f130557;
    
    public static final int Widget_SmartLife_RadioButton=0x7f130558;
    
    public static final int Widget_SmartLife_Snackbar=0x7f130559;
    
    public static final int Widget_SmartLife_SnackbarView=0x7f13055a;
    
    public static final int Widget_SmartLife_SnackbarView_Error=0x7f13055b;
    
    public static final int Widget_SmartLife_SnackbarView_Info=0x7f13055c;
    
    public static final int Widget_SmartLife_SnackbarView_Success=0x7f13055d;
    
    public static final int Widget_SmartLife_Switch=0x7f13055e;
    
    public static final int bottomSheetStyleWrapper=0x7f130563;
    
    public static final int transparentBottomSheetStyleWrapper=0x7f130565;

    private style() {}
  }

  public static final class styleable {
    /**
     * lines is an integer value to specify maximal lines for autoresize TextView.
     */
    public static final int AutoResizeLocalizableTextView_lines=0;
    
    /**
     * android:textColor LEGACY ATTRIBUTE
     */
    public static final int CharacterCounter_android_textColor=0;
    
    /**
     * contentBodyView_text is a string value to specify text for BodyView.
     */
    public static final int ContentBodyView_contentBodyView_text=0;
    
    /**
     * contentBodyView_translationKey is a string value to specify string key for BodyView text.
     */
    public static final int ContentBodyView_contentBodyView_translationKey=1;
    
    /**
     * contentBulletView_text is a string value to specify text for BulletView.
     */
    public static final int ContentBulletView_contentBulletView_text=0;
    
    /**
     * contentBulletView_translationKey is a string value to specify string key for BulletView text.
     */
    public static final int ContentBulletView_contentBulletView_translationKey=1;
    
    /**
     * contentIconView_iconRes is an integer value to specify icon for IconView.
     */
    public static final int ContentIconView_contentIconView_iconRes=0;
    
    /**
     * contentIconView_text is a string value to specify text for IconView.
     */
    public static final int ContentIconView_contentIconView_text=1;
    
    /**
     * contentIconView_translationKey is a string value to specify string key for IconView text.
     */
    public static final int ContentIconView_contentIconView_translationKey=2;
    
    /**
     * contentInfoView_badgeIconRes is an integer value to specify badgeIconRes for ContentInfoView.
     */
    public static final int ContentInfoView_contentInfoView_badgeIconRes=0;
    
    /**
     * contentInfoView_badgeStyle is an flag value to specify badgeStyle for ContentInfoView.
     */
    public static final int ContentInfoView_contentInfoView_badgeStyle=1;
    
    /**
     * contentInfoView_text is a string value to specify text for ContentInfoView.
     */
    public static final int ContentInfoView_contentInfoView_text=2;
    
    /**
     * contentInfoView_textTranslationKey is a string value to specify string key for ContentInfoView
     * text.
     */
    public static final int ContentInfoView_contentInfoView_textTranslationKey=3;
    
    /**
     * contentInfoView_title is a string value to specify title for ContentInfoView.
     */
    public static final int ContentInfoView_contentInfoView_title=4;
    
    /**
     * contentInfoView_titleTranslationKey is a string value to specify string key for ContentInfoView
     * title.
     */
    public static final int ContentInfoView_contentInfoView_titleTranslationKey=5;
    
    /**
     * badgeIconRes is an integer value to specify icon for badge icon.
     */
    public static final int InfoView_badgeIconRes=0;
    
    /**
     * badgeStyle is an flag value to specify badgeStyle for InfoView.
     */
    public static final int InfoView_badgeStyle=1;
    
    /**
     * dangerCTA is a string value to specify text for danger button.
     */
    public static final int InfoView_dangerCTA=2;
    
    /**
     * dangerCTATranslationKey is a string value to specify string key for
     * danger button.
     */
    public static final int InfoView_dangerCTATranslationKey=3;
    
    /**
     * primaryCTA is a string value to specify text for primary button.
     */
    public static final int InfoView_primaryCTA=4;
    
    /**
     * primaryCTATranslationKey is a string value to specify string key for primary
     * button.
     */
    public static final int InfoView_primaryCTATranslationKey=5;
    
    /**
     * secondaryCTA is a string value to specify text for secondary button.
     */
    public static final int InfoView_secondaryCTA=6;
    
    /**
     * secondaryCTATranslationKey is a string value to specify string key for
     * secondary button.
     */
    public static final int InfoView_secondaryCTATranslationKey=7;
    
    /**
     * subtitle is a string value to specify subtitle text.
     */
    public static final int InfoView_subtitle=8;
    
    /**
     * subtitleTranslationKey is a string value to specify string key for subtitle
     * text.
     */
    public static final int InfoView_subtitleTranslationKey=9;
    
    /**
     * title is a string value to specify title text.
     */
    public static final int InfoView_title=10;
    
    /**
     * titleTranslationKey is a string value to specify string key for title text.
     */
    public static final int InfoView_titleTranslationKey=11;
    
    public static final int LoaderButton_iconColor=0;
    
    public static final int LoaderButton_iconRes=1;
    
    public static final int LoaderButton_indicatorColor=2;
    
    public static final int LoaderButton_indicatorSize=3;
    
    public static final int LoaderButton_trackColor=4;
    
    public static final int LoaderButton_trackThickness=5;
    
    public static final int Loader_indicatorColor=0;
    
    public static final int Loader_indicatorSize=1;
    
    public static final int Loader_trackColor=2;
    
    public static final int Loader_trackThickness=3;
    
    /**
     * hintStringId is a string id of hint
     */
    public static final int LocalizableHintEditTextView_hintStringId=0;
    
    /**
     * Style properties for LocalizableTextView
     * stringId is a attribute for string id from R.strings
     */
    public static final int LocalizableTextView_stringId=0;
    
    /**
     * android:enabled LEGACY ATTRIBUTE
     */
    public static final int PrimaryLocalizableButton_android_enabled=0;
    
    /**
     * android:textSize LEGACY ATTRIBUTE
     */
    public static final int PrimaryLocalizableButton_android_textSize=1;
    
    /**
     * hasElevation is defines if button should have elevation
     */
    public static final int PrimaryLocalizableButton_hasElevation=2;
    
    public static final int PrimaryLocalizableButton_hasProgress=3;
    
    public static final int PrimaryLocalizableButton_icon=4;
    
    /**
     * mainTextSingleLine is defines if mainText fits in single line
     */
    public static final int PrimaryLocalizableButton_mainTextSingleLine=5;
    
    /**
     * progressBarPadding is defines padding of the progress bar
     */
    public static final int PrimaryLocalizableButton_progressBarPadding=6;
    
    /**
     * progressPosition is defines position of progress inside PrimaryLocalizedButton
     */
    public static final int PrimaryLocalizableButton_progressPosition=7;
    
    /**
     * stringKey is a string lookup key from translatable dictionary
     */
    public static final int PrimaryLocalizableButton_stringKey=8;
    
    /**
     * subtitleStringKey is a string lookup key from translatable dictionary
     */
    public static final int PrimaryLocalizableButton_subtitleStringKey=9;
    
    /**
     * textWidthConstrained is defines text with should be constrained
     */
    public static final int PrimaryLocalizableButton_textWidthConstrained=10;
    
    /**
     * type is a type of the button.
     */
    public static final int PrimaryLocalizableButton_type=11;
    
    /**
     * android:scaleType LEGACY ATTRIBUTE
     */
    public static final int ProfilePhotoView_android_scaleType=1;
    
    /**
     * android:src LEGACY ATTRIBUTE
     */
    public static final int ProfilePhotoView_android_src=0;
    
    /**
     * profilePhotoView_actionType is defines actionType for ProfilePhotoView.
     */
    public static final int ProfilePhotoView_profilePhotoView_actionType=2;
    
    /**
     * numberOfColumns is attribute for SmartLifeAvatarGridView
     */
    public static final int SmartLifeAvatarGridView_smartLifeAvatarGridView_numberOfColumns=0;
    
    /**
     * verticalSpacing is attribute for SmartLifeAvatarGridView
     */
    public static final int SmartLifeAvatarGridView_smartLifeAvatarGridView_verticalSpacing=1;
    
    public static final int SmartLifeButton_smartLifeButton_translationKey=0;
    
    /**
     * smartLifeChipView_translationKey is a string value to specify string key for ChipView text.
     */
    public static final int SmartLifeChipView_smartLifeChipView_translationKey=0;
    
    /**
     * color is attribute for SmartLifeNotificationBadge
     */
    public static final int SmartLifeNotificationBadge_smartLifeNotificationBadge_color=0;
    
    /**
     * size is attribute for SmartLifeNotificationBadge
     */
    public static final int SmartLifeNotificationBadge_smartLifeNotificationBadge_size=1;
    
    /**
     * text is attribute for SmartLifeNotificationBadge
     */
    public static final int SmartLifeNotificationBadge_smartLifeNotificationBadge_text=2;
    
    public static final int SmartLifeNotificationBadge_smartLifeNotificationBadge_textColor=3;
    
    /**
     * indicatorColor is a color value to indicate the color of the indicator item.
     */
    public static final int SmartLifePageIndicator_smartLifePageIndicator_indicatorColor=0;
    
    /**
     * indicatorColorSelected is a color value to indicate the color of the selected indicator item.
     */
    public static final int SmartLifePageIndicator_smartLifePageIndicator_indicatorColorSelected=1;
    
    /**
     * indicatorHeight is a dimension value to indicate the height of indicator item.
     */
    public static final int SmartLifePageIndicator_smartLifePageIndicator_indicatorHeight=2;
    
    /**
     * indicatorRes is a painter resource to indicate the indicator item.
     */
    public static final int SmartLifePageIndicator_smartLifePageIndicator_indicatorRes=3;
    
    /**
     * indicatorSpacing is a dimension value to indicate the spacing between each indicator item.
     */
    public static final int SmartLifePageIndicator_smartLifePageIndicator_indicatorSpacing=4;
    
    /**
     * indicatorWidth is a dimension value to indicate the width of indicator item.
     */
    public static final int SmartLifePageIndicator_smartLifePageIndicator_indicatorWidth=5;
    
    /**
     * smartLifeProductCard_backgroundColors specifies the colors for the background.
     */
    public static final int SmartLifeProductCard_smartLifeProductCard_backgroundColors=0;
    
    /**
     * smartLifeProductCard_imageRes is a drawable integer value to specify image.
     */
    public static final int SmartLifeProductCard_smartLifeProductCard_imageRes=1;
    
    /**
     * smartLifeProductCard_subtitle is a string value to specify subtitle.
     */
    public static final int SmartLifeProductCard_smartLifeProductCard_subtitle=2;
    
    /**
     * smartLifeProductCard_subtitleTranslationKey is a string value to specify string key for subtitle.
     */
    public static final int SmartLifeProductCard_smartLifeProductCard_subtitleTranslationKey=3;
    
    /**
     * smartLifeProductCard_title is a string value to specify title.
     */
    public static final int SmartLifeProductCard_smartLifeProductCard_title=4;
    
    /**
     * smartLifeProductCard_titleTranslationKey is a string value to specify string key for title.
     */
    public static final int SmartLifeProductCard_smartLifeProductCard_titleTranslationKey=5;
    
    /**
     * backgroundColor is attribute for SmartLifeProductListItem background color
     */
    public static final int SmartLifeProductListItem_smartLifeProductListItem_backgroundColor=0;
    
    /**
     * smartLifeProductListItem_imageRes is a drawable integer value to specify image.
     */
    public static final int SmartLifeProductListItem_smartLifeProductListItem_imageRes=1;
    
    /**
     * smartLifeProductListItem_subtitle is a string value to specify subtitle text.
     */
    public static final int SmartLifeProductListItem_smartLifeProductListItem_subtitle=2;
    
    /**
     * smartLifeProductListItem_subtitleTranslationKey is a string value to specify string key for
     * subtitle text.
     */
    public static final int SmartLifeProductListItem_smartLifeProductListItem_subtitleTranslationKey=3;
    
    /**
     * smartLifeProductListItem_title is a string value to specify title text.
     */
    public static final int SmartLifeProductListItem_smartLifeProductListItem_title=4;
    
    /**
     * smartLifeProductListItem_titleTranslationKey is a string value to specify string key for title text.
     */
    public static final int SmartLifeProductListItem_smartLifeProductListItem_titleTranslationKey=5;
    
    /**
     * android:textColor LEGACY ATTRIBUTE
     */
    public static final int SmartLifeSnackbarView_android_textColor=0;
    
    /**
     * android:background LEGACY ATTRIBUTE
     */
    public static final int SmartLifeSnackbarView_android_background=1;
    
    /**
     * contentMarginTop is attribute for SnackbarView to define margin top of the content.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_contentMarginTop=2;
    
    /**
     * expandable is attribute for SmartLifeSnackbarView
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_expandable=3;
    
    /**
     * expandedIconRes is attribute for SmartLifeSnackbarView to define expanded icon.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_expandedIconRes=4;
    
    /**
     * iconColorRes is attribute for SnackbarView to define color state list for item icon and expand
     * icon.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_iconColorRes=5;
    
    /**
     * iconRes is attribute for SnackbarView to define not expanded icon.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_iconRes=6;
    
    /**
     * primaryCTA is a string value to specify text for snackbar primary button.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_primaryCTA=7;
    
    /**
     * primaryCTATranslationKey is a string value to specify string key for snackbar primary button.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_primaryCTATranslationKey=8;
    
    /**
     * secondaryCTA is a string value to specify text for snackbar secondary button.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_secondaryCTA=9;
    
    /**
     * secondaryCTATranslationKey is a string value to specify string key for snackbar secondary button.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_secondaryCTATranslationKey=10;
    
    /**
     * subtitle is a string value to specify subtitle text.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_subtitle=11;
    
    /**
     * subtitleTranslationKey is a string value to specify string key for subtitle text.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_subtitleTranslationKey=12;
    
    /**
     * title is a string value to specify title text.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_title=13;
    
    /**
     * titleLineSpacingMultiplier is attribute for SmartLifeSnackbarView to customize line spacing of the
     * title.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_titleLineSpacingMultiplier=14;
    
    /**
     * titleTextAppearance is attribute for SmartLifeSnackbarView to change first line font style.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_titleTextAppearance=15;
    
    /**
     * titleTranslationKey is a string value to specify string key for title text.
     */
    public static final int SmartLifeSnackbarView_smartLifeSnackbarView_titleTranslationKey=16;
    
    /**
     * android:digits LEGACY ATTRIBUTE
     */
    public static final int SmartLifeTextInput_android_digits=0;
    
    /**
     * android:inputType LEGACY ATTRIBUTE
     */
    public static final int SmartLifeTextInput_android_inputType=1;
    
    /**
     * android:imeOptions LEGACY ATTRIBUTE
     */
    public static final int SmartLifeTextInput_android_imeOptions=2;
    
    public static final int SmartLifeTextInput_SmartLifeTextInput_iconRes=3;
    
    /**
     * counterEnabled flag to enable/disable character counter support
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_counterEnabled=4;
    
    /**
     * counterMaxLength maximum allowed length of text input
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_counterMaxLength=5;
    
    /**
     * helper is attribute for SmartLifeTextInput. Define the default text for helper text view of text input.
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_helper=6;
    
    /**
     * helperTranslationKey is attribute for SmartLifeTextInput. Define the string key for helper text.
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_helperTranslationKey=7;
    
    /**
     * label is attribute for SmartLifeTextInput. Define the default text for label of text input.
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_label=8;
    
    /**
     * labelTranslationKey is attribute for SmartLifeTextInput. Define the string key for label.
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_labelTranslationKey=9;
    
    /**
     * text is attribute for SmartLifeTextInput. Define the default text for text input.
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_text=10;
    
    /**
     * textTranslationKey is attribute for SmartLifeTextInput. Define the string key for text.
     */
    public static final int SmartLifeTextInput_smartLifeTextInput_textTranslationKey=11;
    
    /**
     * smartLifeTextView_translationKey is a string value to specify string key for SmartLifeTextView
     * text.
     */
    public static final int SmartLifeTextView_smartLifeTextView_translationKey=0;
    
    public static final int[] AutoResizeLocalizableTextView={
      0x7f040330
    };
    public static final int[] CharacterCounter={
      0x01010098
    };
    public static final int[] ContentBodyView={
      0x7f04015f, 0x7f040160
    };
    public static final int[] ContentBulletView={
      0x7f040161, 0x7f040162
    };
    public static final int[] ContentIconView={
      0x7f040164, 0x7f040165, 0x7f040166
    };
    public static final int[] ContentInfoView={
      0x7f040167, 0x7f040168, 0x7f040169, 0x7f04016a, 0x7f04016b, 0x7f04016c
    };
    public static final int[] InfoView={
      0x7f04005d, 0x7f040061, 0x7f04019e, 0x7f04019f, 0x7f040458, 0x7f040459,
      0x7f040491, 0x7f040492, 0x7f04051e, 0x7f040524, 0x7f0405c6, 0x7f0405d5
    };
    public static final int[] Loader={
      0x7f040285, 0x7f040289, 0x7f0405e3, 0x7f0405e8
    };
    public static final int[] LoaderButton={
      0x7f04026b, 0x7f040271, 0x7f040285, 0x7f040289, 0x7f0405e3, 0x7f0405e8
    };
    public static final int[] LocalizableHintEditTextView={
      0x7f040262
    };
    public static final int[] LocalizableTextView={
      0x7f040514
    };
    public static final int[] PrimaryLocalizableButton={
      0x0101000e, 0x01010095, 0x7f040254, 0x7f040255, 0x7f04026a, 0x7f040359,
      0x7f04045e, 0x7f040460, 0x7f040515, 0x7f040520, 0x7f0405a8, 0x7f0405f5
    };
    public static final int[] ProfilePhotoView={
      0x01010119, 0x0101011d, 0x7f04045d
    };
    public static final int[] SmartLifeAvatarGridView={
      0x7f0404b7, 0x7f0404b8
    };
    public static final int[] SmartLifeButton={
      0x7f0404b9
    };
    public static final int[] SmartLifeChipView={
      0x7f0404ba
    };
    public static final int[] SmartLifeNotificationBadge={
      0x7f0404bb, 0x7f0404bc, 0x7f0404bd, 0x7f0404be
    };
    public static final int[] SmartLifePageIndicator={
      0x7f0404bf, 0x7f0404c0, 0x7f0404c1, 0x7f0404c2, 0x7f0404c3, 0x7f0404c4
    };
    public static final int[] SmartLifeProductCard={
      0x7f0404c5, 0x7f0404c6, 0x7f0404c7, 0x7f0404c8, 0x7f0404c9, 0x7f0404ca
    };
    public static final int[] SmartLifeProductListItem={
      0x7f0404cb, 0x7f0404cc, 0x7f0404cd, 0x7f0404ce, 0x7f0404cf, 0x7f0404d0
    };
    public static final int[] SmartLifeSnackbarView={
      0x01010098, 0x010100d4, 0x7f0404d2, 0x7f0404d3, 0x7f0404d4, 0x7f0404d5,
      0x7f0404d6, 0x7f0404d7, 0x7f0404d8, 0x7f0404d9, 0x7f0404da, 0x7f0404db,
      0x7f0404dc, 0x7f0404dd, 0x7f0404de, 0x7f0404df, 0x7f0404e0
    };
    public static final int[] SmartLifeTextInput={
      0x01010166, 0x01010220, 0x01010264, 0x7f040002, 0x7f0404e1, 0x7f0404e2,
      0x7f0404e3, 0x7f0404e4, 0x7f0404e5, 0x7f0404e6, 0x7f0404e7, 0x7f0404e8
    };
    public static final int[] SmartLifeTextView={
      0x7f0404e9
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int motion_scene_text_input = 0x7f150005;

    private xml() {}
  }
}
