package com.ixvoza.smartlife.about;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_about_terms_conditions = 2131231048;

    public static final int ic_homepage = 2131231425;

    public static final int ic_open_source = 2131231582;

    public static final int ic_privacy_data = 2131231623;

    private drawable() {
    }
  }

  public static final class id {
    public static final int aboutMenuItemRecyclerView = 2131361807;

    public static final int about_smartlife_app_platform_tv = 2131361808;

    public static final int about_smartlife_app_version_tv = 2131361809;

    public static final int about_smartlife_bt_export_logs = 2131361810;

    public static final int about_smartlife_build_version_tv = 2131361811;

    public static final int about_smartlife_environment_tv = 2131361812;

    public static final int about_smartlife_new_version_container = 2131361813;

    public static final int about_smartlife_new_version_download = 2131361814;

    public static final int about_smartlife_tv_new_version_available = 2131361815;

    public static final int anonymousDataSwitch = 2131361949;

    public static final int btnCheckMqtt = 2131362050;

    public static final int btnInvalidateETag = 2131362052;

    public static final int btnInvalidateSession = 2131362053;

    public static final int closeableToolbar = 2131362192;

    public static final int downloadButton = 2131362428;

    public static final int infoViewError = 2131362782;

    public static final int loaderWeb = 2131362924;

    public static final int menuItemAppVersion = 2131363007;

    public static final int open_source_item_title_tv = 2131363121;

    public static final int open_source_lib_container = 2131363122;

    public static final int open_source_lib_description = 2131363123;

    public static final int open_source_lib_link = 2131363124;

    public static final int open_source_lib_title = 2131363125;

    public static final int open_source_list_rv = 2131363126;

    public static final int privacyPolicyLink = 2131363287;

    public static final int toolbar = 2131363648;

    public static final int usage_statistics_ll_tc_link_container = 2131363768;

    public static final int usage_statistics_rl_location_toggle_container = 2131363769;

    public static final int usage_statistics_tv_description_1 = 2131363770;

    public static final int usage_statistics_tv_description_2 = 2131363771;

    public static final int usage_statistics_tv_location_description = 2131363772;

    public static final int usage_statistics_tv_location_title = 2131363773;

    public static final int usage_statistics_tv_title_1 = 2131363774;

    public static final int webView = 2131363819;

    private id() {
    }
  }

  public static final class integer {
    public static final int open_source_lib_description_max_length = 2131427393;

    private integer() {
    }
  }

  public static final class layout {
    public static final int fragment_about_menu_layout = 2131558490;

    public static final int fragment_app_version = 2131558504;

    public static final int fragment_open_source = 2131558615;

    public static final int fragment_open_source_lib = 2131558616;

    public static final int fragment_pdf_webview = 2131558624;

    public static final int fragment_usage_statistics = 2131558680;

    public static final int item_menu_version = 2131558789;

    public static final int open_source_list_item = 2131558925;

    private layout() {
    }
  }

  public static final class string {
    public static final int device_details_iv_terms_conditions_icon_cd = 2131886909;

    public static final int export_logs = 2131887133;

    public static final int invalidate_etag = 2131887301;

    public static final int invalidate_session = 2131887302;

    public static final int lib_licence_retrofit = 2131887740;

    public static final int lib_license_expandable_layout = 2131887741;

    public static final int lib_license_glide = 2131887742;

    public static final int lib_license_lib_phone_number = 2131887743;

    public static final int lib_license_logback = 2131887744;

    public static final int lib_license_lottie = 2131887745;

    public static final int lib_license_ok_http = 2131887746;

    public static final int lib_license_realm = 2131887747;

    public static final int lib_license_ripple_background = 2131887748;

    public static final int lib_license_rx_java = 2131887749;

    public static final int lib_license_slf4j = 2131887750;

    public static final int lib_license_threeten_abp = 2131887751;

    public static final int lib_license_timber = 2131887752;

    public static final int lib_license_ultra_pull_to_refresh = 2131887753;

    public static final int lib_license_urban_airship = 2131887754;

    private string() {
    }
  }
}
