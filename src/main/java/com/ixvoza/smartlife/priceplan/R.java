package com.ixvoza.smartlife.priceplan;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static final int addon_price_plan_item_body_service_info_text_size = 0x7f070058;
    public static final int addon_price_plan_item_corners_size = 0x7f070059;
    public static final int addon_price_plan_item_show_more_less_image_size = 0x7f07005a;
    public static final int addon_price_plan_item_show_more_less_padding = 0x7f07005b;
    public static final int addon_price_plan_item_show_more_less_text_margin_end = 0x7f07005c;
    public static final int addon_price_plan_item_show_more_less_text_size = 0x7f07005d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int addon_background = 0x7f08005e;
    public static final int blur = 0x7f0800a2;
    public static final int price_plan_header = 0x7f080546;
    public static final int product_container_card = 0x7f08054a;
  }

  public static final class id {
    private id() {}

    public static final int add_device_select_plan_container_ll = 0x7f0a006b;
    public static final int addonImage = 0x7f0a006d;
    public static final int addonProductDescription = 0x7f0a007e;
    public static final int addon_plan_item_cl_header = 0x7f0a007f;
    public static final int blurView = 0x7f0a00e5;
    public static final int buttonContainerSelected = 0x7f0a0114;
    public static final int cancel_plan_bt_cancel = 0x7f0a0145;
    public static final int cancel_plan_bt_confirm = 0x7f0a0146;
    public static final int cancel_plan_container_ll = 0x7f0a0147;
    public static final int cancel_plan_fl_first_check = 0x7f0a0148;
    public static final int cancel_plan_fl_second_check = 0x7f0a0149;
    public static final int cancel_plan_fl_third_check = 0x7f0a014a;
    public static final int cancel_plan_tv_first_info = 0x7f0a014b;
    public static final int cancel_plan_tv_second_info = 0x7f0a014c;
    public static final int cancel_plan_tv_subscription_end = 0x7f0a014d;
    public static final int cancel_plan_tv_third_info = 0x7f0a014e;
    public static final int container = 0x7f0a01e4;
    public static final int containerServiceAddonHeader = 0x7f0a01e6;
    public static final int containerServiceProductHeader = 0x7f0a01e7;
    public static final int containerServiceReactivateAddonHeader = 0x7f0a01e8;
    public static final int continueButton = 0x7f0a01f6;
    public static final int feedbackCancelButtonSelected = 0x7f0a032c;
    public static final int feedbackInputRecyclerView = 0x7f0a032d;
    public static final int feedbackSubmitButtonSelected = 0x7f0a032e;
    public static final int headLineTextView = 0x7f0a037a;
    public static final int headerContainer = 0x7f0a037c;
    public static final int headerContainerActiveAddon = 0x7f0a037d;
    public static final int headerContainerInactiveAddon = 0x7f0a037e;
    public static final int plan_deactive_bt_reactivate = 0x7f0a05a9;
    public static final int plan_deactive_tv_reactivate = 0x7f0a05aa;
    public static final int plan_deactive_tv_remove_date = 0x7f0a05ab;
    public static final int plan_deactive_tv_still_use = 0x7f0a05ac;
    public static final int plan_details_active_bt_deactivate = 0x7f0a05ad;
    public static final int plan_details_active_ll_container = 0x7f0a05ae;
    public static final int plan_details_active_tv_service_end_date = 0x7f0a05af;
    public static final int plan_details_active_tv_service_start_date = 0x7f0a05b0;
    public static final int plan_details_active_wv_service_information = 0x7f0a05b1;
    public static final int plan_details_bt_more_information = 0x7f0a05b2;
    public static final int plan_details_container_ll = 0x7f0a05b3;
    public static final int plan_details_tv_first_dot = 0x7f0a05b4;
    public static final int plan_details_tv_second_dot = 0x7f0a05b5;
    public static final int price_plan_item_cl_header = 0x7f0a05ce;
    public static final int price_plan_item_el_expandable_details = 0x7f0a05cf;
    public static final int price_plan_item_iv_show_more_less = 0x7f0a05d0;
    public static final int productActionButton = 0x7f0a05d8;
    public static final int productCommercialName = 0x7f0a05d9;
    public static final int productDescription = 0x7f0a05da;
    public static final int productFeedbackCheckBox = 0x7f0a05db;
    public static final int productFeedbackCheckBoxLabel = 0x7f0a05dc;
    public static final int productFeedbackTextArea = 0x7f0a05dd;
    public static final int productFeedbackTextAreaLabel = 0x7f0a05de;
    public static final int productReactivateText = 0x7f0a05df;
    public static final int productSubscriptionEnd = 0x7f0a05e0;
    public static final int productSubscriptionStart = 0x7f0a05e1;
    public static final int product_item_cl_show_more_less = 0x7f0a05e5;
    public static final int product_item_tv_service_info = 0x7f0a05e6;
    public static final int product_item_tv_show_more_less = 0x7f0a05e7;
    public static final int pulsating = 0x7f0a05f5;
    public static final int sectionTitle = 0x7f0a0660;
    public static final int serviceAddons = 0x7f0a0672;
    public static final int servicePlanTitle = 0x7f0a0675;
    public static final int subtitle = 0x7f0a06e1;
    public static final int subtitleTextView = 0x7f0a06e2;
    public static final int title = 0x7f0a0738;
    public static final int titleTextView = 0x7f0a073c;
  }

  public static final class layout {
    private layout() {}

    public static final int container_service_addon_header = 0x7f0d0037;
    public static final int container_service_product_header = 0x7f0d0038;
    public static final int container_service_reactivate_addon_header = 0x7f0d0039;
    public static final int fragment_plan_cancel = 0x7f0d00e6;
    public static final int fragment_plan_details_active = 0x7f0d00e7;
    public static final int fragment_plan_details_cancelled = 0x7f0d00e8;
    public static final int fragment_plan_transaction_activation = 0x7f0d00ea;
    public static final int fragment_plan_transaction_completed_success = 0x7f0d00eb;
    public static final int fragment_product_feedback = 0x7f0d00ee;
    public static final int fragment_service_list = 0x7f0d00f3;
    public static final int item_addon = 0x7f0d0141;
    public static final int item_addon_body = 0x7f0d0142;
    public static final int item_addon_header = 0x7f0d0143;
    public static final int item_addon_reactivate = 0x7f0d0146;
    public static final int item_device_header = 0x7f0d016f;
    public static final int item_device_item = 0x7f0d0170;
    public static final int item_product_feedback_checkbox = 0x7f0d0191;
    public static final int item_product_feedback_headline = 0x7f0d0192;
    public static final int item_product_feedback_textarea = 0x7f0d0193;
  }
}
