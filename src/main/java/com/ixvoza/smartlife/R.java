package com.ixvoza.smartlife;

public final class R {
  private R() {
  }

  public static final class bool {
    public static final int loggingEnabled = 0x7f050006;

    public static final int smapiLoggingEnabled = 0x7f050008;

    public static final int useAnalyticsProdBackend = 0x7f05000b;

    private bool() {
    }
  }

  public static final class color {
    public static final int black = 0x7f060021;

    public static final int purple_200 = 0x7f0602b7;

    public static final int purple_500 = 0x7f0602b8;

    public static final int purple_700 = 0x7f0602b9;

    public static final int teal_200 = 0x7f0602e0;

    public static final int teal_700 = 0x7f0602e1;

    public static final int white = 0x7f0602ee;

    private color() {
    }
  }

  public static final class dimen {
    public static final int loading_view_elevation = 0x7f07015e;

    private dimen() {
    }
  }

  public static final class anim {
    public static final int dashboard_fade_in = 0x7f01003c;
  }

  public static final class drawable {
    public static final int ic_launcher_background = 0x7f0802e8;

    public static final int ic_no_internet_connection = 0x7f0805d5;

    public static final int ic_something_went_wrong = 0x7f0805d6;

    public static final int ic_launcher_foreground = 0x7f0802e9;

    public static final int status_notification_icon = 0x7f08057e;

    private drawable() {
    }
  }

  public static final class id {
    public static final int constraintLayout = 0x7f0a01c4;

    public static final int container = 0x7f0a01e4;

    public static final int container_layout = 0x7f0a01ea;

    public static final int contentView = 0x7f0a01f2;

    public static final int errorView = 0x7f0a02f2;

    public static final int fragmentContainer = 0x7f0a034c;

    public static final int genericWebView = 0x7f0a0359;

    public static final int home_fragment_container = 0x7f0a039a;

    public static final int in_app_message_banner = 0x7f0a03c0;

    public static final int infoOrError = 0x7f0a03d3;

    public static final int invoicePagesList = 0x7f0a03f9;

    public static final int invoicePdfFab = 0x7f0a03fa;

    public static final int linksLayout = 0x7f0a0460;

    public static final int loader = 0x7f0a0469;

    public static final int loadingOverlayActivity = 0x7f0a0476;

    public static final int loadingView = 0x7f0a0479;

    public static final int loginButton = 0x7f0a0489;

    public static final int loginOptionArrow = 0x7f0a048a;

    public static final int loginOptionList = 0x7f0a048b;

    public static final int loginOptionTitle = 0x7f0a048c;

    public static final int loginOptionsSubtitle = 0x7f0a048d;

    public static final int loginOptionsTitle = 0x7f0a048e;

    public static final int login_fragment_container = 0x7f0a048f;

    public static final int nav_about = 0x7f0a0500;

    public static final int nav_account = 0x7f0a0501;

    public static final int nav_new_dashboard = 0x7f0a0505;

    public static final int nav_support = 0x7f0a0506;

    public static final int toolbar = 0x7f0a0740;

    public static final int toolbarProgressSpinner = 0x7f0a0743;

    public static final int vodafoneLogo = 0x7f0a07df;

    public static final int webview_container = 0x7f0a07f0;

    public static final int webview_fab = 0x7f0a07f1;

    public static final int webview_pdf_download = 0x7f0a07f4;

    public static final int webview_pdf_options = 0x7f0a07f5;

    public static final int webview_pdf_send_by_mail = 0x7f0a07f6;

    public static final int welcome_root = 0x7f0a07fc;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_dashboard = 0x7f0d001d;

    public static final int activity_errorscreen = 0x7f0d001e;

    public static final int activity_invoice_pdf = 0x7f0d0021;

    public static final int activity_plan_service_list = 0x7f0d0023;

    public static final int activity_scan_faq = 0x7f0d0024;

    public static final int activity_splash = 0x7f0d0025;

    public static final int activity_upgrade_required = 0x7f0d0026;

    public static final int activity_welcome = 0x7f0d0027;

    public static final int fragment_login_options = 0x7f0d00cd;

    public static final int fragment_welcome = 0x7f0d012d;

    public static final int list_item_login_option = 0x7f0d01bb;

    public static final int view_loading = 0x7f0d0276;

    public static final int web_view_pdf_fragment = 0x7f0d0295;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu = 0x7f0e0001;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int api_avatars_endpoint = 0x7f12014a;

    public static final int api_device_categories_hostname = 0x7f12014b;

    public static final int api_device_control_system = 0x7f12014c;

    public static final int api_genesys_hostname = 0x7f12014d;

    public static final int api_hostname = 0x7f12014f;

    public static final int api_master_catalog_endpoint = 0x7f120150;

    public static final int api_master_settings_endpoint = 0x7f120151;

    public static final int api_mobile_certificate_broker = 0x7f120153;

    public static final int api_translations_endpoint = 0x7f120157;

    public static final int chat_setup_iv_chat_cd = 0x7f120213;

    public static final int com_crashlytics_android_build_id = 0x7f120219;

    public static final int default_web_client_id = 0x7f1202f4;

    public static final int device_details_iv_companion_app_icon_cd = 0x7f12033b;

    public static final int device_details_iv_customize_cd = 0x7f12033c;

    public static final int firebase_database_url = 0x7f12042e;

    public static final int gcm_defaultSenderId = 0x7f120442;

    public static final int google_api_key = 0x7f120467;

    public static final int google_app_id = 0x7f120468;

    public static final int google_crash_reporting_api_key = 0x7f120469;

    public static final int google_maps_key = 0x7f12046a;

    public static final int google_storage_bucket = 0x7f12046b;

    public static final int logsEmail = 0x7f1206a3;

    public static final int media_gateway = 0x7f1206e3;

    public static final int open_id_redirect_uri_value = 0x7f1207d7;

    public static final int payment_page_redirect_uri_value = 0x7f1207f3;

    public static final int permissions_iv_icon_cd = 0x7f12080a;

    public static final int project_id = 0x7f120890;

    public static final int refresh_iv_arrow_cd = 0x7f1208bb;

    public static final int refresh_iv_refresh_cd = 0x7f1208bc;

    public static final int success_iv_icon_cd = 0x7f1209f0;

    public static final int vodafone_v_iv_logo_cd = 0x7f120c6e;

    public static final int warning_iv_icon_cd = 0x7f120c71;

    public static final int web_hostname = 0x7f120ca3;

    private string() {
    }
  }

  public static final class style {
    public static final int Theme_IdtmSdk = 0x7f1302c2;

    private style() {
    }
  }

  public static final class xml {
    public static final int config = 0x7f150001;

    public static final int export_logs_file_paths = 0x7f150002;

    public static final int network_security_config = 0x7f150006;

    private xml() {
    }
  }
}
