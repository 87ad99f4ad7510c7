package com.ixvoza.smartlife.addons;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int addon_item_middle_margin = 2131165270;

        public static final int addon_item_picture_size = 2131165271;

        public static final int addon_price_plan_item_corners_size = 2131165273;

        public static final int addon_price_plan_item_show_more_less_image_size = 2131165274;

        public static final int addon_price_plans_continue_height = 2131165278;

        public static final int edit_addon_service_header_container_corners_size = 2131165434;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int addon_price_plan_button_selector = 2131230815;

        public static final int addon_price_plan_button_text_selector = 2131230816;

        public static final int addon_price_plan_item_background = 2131230817;

        public static final int addon_price_plan_item_header = 2131230818;

        public static final int incompatible_addon_button_rounded_corners_dark_grey = 2131231941;

        public static final int incompatible_addon_container = 2131231942;

        public static final int shape_edit_addon_service_header_container = 2131232117;
    }

    public static final class id {
        private id() {
        }

        public static final int addonIncompatibleAddon;

        public static final int addonPricePlanDetails;

        public static final int addonPricePlanExpandableDetails;

        public static final int addonPricePlanHeader;

        public static final int addonPricePlanPeriodicity;

        public static final int addonPricePlanPicture;

        public static final int addonPricePlanPrice;

        public static final int addonPricePlanPriceContainer;

        public static final int addonPricePlanSelectionIndicator;

        public static final int addonPricePlanShowMore;

        public static final int addonPricePlanShowMoreIcon;

        public static final int addonPricePlanShowMoreLabel;

        public static final int addonPricePlanSubscribe;

        public static final int addonPricePlanSubtitle;

        public static final int addonPricePlanTitle;

        public static final int addonPricePlanWebView;

        public static final int addons_list_subtitle;

        public static final int cancelButton;

        public static final int confirmButton;

        public static final int confirmButtonContainer;

        public static final int content;

        public static final int contentList;

        public static final int continueButton;

        public static final int debugProceedButton;

        public static final int editAddonServiceChunkName;

        public static final int editAddonServiceChunkNameOptional;

        public static final int editAddonServiceChunkValueEmail;

        public static final int editAddonServiceChunkValueInvalid;

        public static final int editAddonServiceChunkValuePhone;

        public static final int editAddonServiceChunkValueText;

        public static final int editAddonServiceContainer;

        public static final int editAddonServiceFooterNegativeButton;

        public static final int editAddonServiceFooterPositiveButton;

        public static final int editAddonServiceHeadline;

        public static final int editAddonServiceLink;

        public static final int editAddonServiceName;

        public static final int editAddonServicePicture;

        public static final int editAddonServiceSectionsContainer;

        public static final int focusCatcher;

        public static final int incompatibleAddonUpdateVersion;

        public static final int incompatibleAddonWarningText;

        public static final int linkContainer;

        public static final int loadingContent;

        public static final int loadingContentScroll;

        public static final int negativeButton;

        public static final int okButton;

        public static final int paymentWebView;

        public static final int positiveButton;

        public static final int progressView;

        public static final int pulsating;

        public static final int subtitle;

        public static final int subtitleTextView;

        public static final int title;

        public static final int titleTextView;

        public static final int webView;

        static {
            addonIncompatibleAddon = 2131361902;
            addonPricePlanDetails = 2131361903;
            addonPricePlanExpandableDetails = 2131361904;
            addonPricePlanHeader = 2131361905;
            addonPricePlanPeriodicity = 2131361906;
            addonPricePlanPicture = 2131361907;
            addonPricePlanPrice = 2131361908;
            addonPricePlanPriceContainer = 2131361909;
            addonPricePlanSelectionIndicator = 2131361910;
            addonPricePlanShowMore = 2131361911;
            addonPricePlanShowMoreIcon = 2131361912;
            addonPricePlanShowMoreLabel = 2131361913;
            addonPricePlanSubscribe = 2131361914;
            addonPricePlanSubtitle = 2131361915;
            addonPricePlanTitle = 2131361916;
            addonPricePlanWebView = 2131361917;
            addons_list_subtitle = 2131361920;
            cancelButton = 2131362114;
            confirmButton = 2131362229;
            confirmButtonContainer = 2131362230;
            content = 2131362283;
            contentList = 2131362287;
            continueButton = 2131362294;
            debugProceedButton = 2131362345;
            editAddonServiceChunkName = 2131362461;
            editAddonServiceChunkNameOptional = 2131362462;
            editAddonServiceChunkValueEmail = 2131362463;
            editAddonServiceChunkValueInvalid = 2131362464;
            editAddonServiceChunkValuePhone = 2131362465;
            editAddonServiceChunkValueText = 2131362466;
            editAddonServiceContainer = 2131362467;
            editAddonServiceFooterNegativeButton = 2131362468;
            editAddonServiceFooterPositiveButton = 2131362469;
            editAddonServiceHeadline = 2131362470;
            editAddonServiceLink = 2131362471;
            editAddonServiceName = 2131362472;
            editAddonServicePicture = 2131362473;
            editAddonServiceSectionsContainer = 2131362474;
            focusCatcher = 2131362629;
            incompatibleAddonUpdateVersion = 2131362758;
            incompatibleAddonWarningText = 2131362759;
            linkContainer = 2131362909;
            loadingContent = 2131362929;
            loadingContentScroll = 2131362930;
            negativeButton = 2131363086;
            okButton = 2131363118;
            paymentWebView = 2131363170;
            positiveButton = 2131363262;
            progressView = 2131363310;
            pulsating = 2131363317;
            subtitle = 2131363553;
            subtitleTextView = 2131363554;
            title = 2131363640;
            titleTextView = 2131363644;
            webView = 2131363819;
        }
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_addon_price_plans_list;

        public static final int fragment_addons_complete_success;

        public static final int fragment_addons_payment;

        public static final int fragment_addons_transaction_activation;

        public static final int fragment_are_you_sure;

        public static final int fragment_edit_addon_service;

        public static final int fragment_edit_addon_service_content;

        public static final int fragment_edit_addon_service_footer;

        public static final int fragment_edit_addon_service_header;

        public static final int fragment_edit_addon_service_section;

        public static final int fragment_edit_addon_service_section_chunk;

        public static final int fragment_terms_conditions_dialog;

        public static final int item_addon_price_plan;

        public static final int item_addon_price_plan_header;

        public static final int item_incompatible_addon_price_plan;

        static {
            fragment_addon_price_plans_list = 2131558500;
            fragment_addons_complete_success = 2131558501;
            fragment_addons_payment = 2131558502;
            fragment_addons_transaction_activation = 2131558503;
            fragment_are_you_sure = 2131558505;
            fragment_edit_addon_service = 2131558556;
            fragment_edit_addon_service_content = 2131558557;
            fragment_edit_addon_service_footer = 2131558558;
            fragment_edit_addon_service_header = 2131558559;
            fragment_edit_addon_service_section = 2131558560;
            fragment_edit_addon_service_section_chunk = 2131558561;
            fragment_terms_conditions_dialog = 2131558653;
            item_addon_price_plan = 2131558724;
            item_addon_price_plan_header = 2131558725;
            item_incompatible_addon_price_plan = 2131558778;
        }
    }
}
