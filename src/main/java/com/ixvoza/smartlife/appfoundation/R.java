package com.ixvoza.smartlife.appfoundation;

public final class R {
    private R() {}

    public static final class color {
        public static final int focusable_and_selectable_background = 0x7f060082;
        public static final int focusable_background = 0x7f060083;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_selected_map_type;
        public static final int bg_unselected_map_type;
        public static final int cursor_drawable = 0x7f080109;
        public static final int ic_alt_arrow_right = 0x7f080161;
        public static final int ic_emergency_contacts_permission;
        public static final int ic_photo_placeholder = 0x7f080370;
        public static final int ic_permissions_storage;
        public static final int ic_voice_call_accept = 0x7f080480;
        public static final int ic_voice_call_end = 0x7f080481;
        public static final int sad = 0x7f080568;

        static {
            bg_selected_map_type = 0x7f08009c;
            bg_unselected_map_type = 0x7f0800a0;
            ic_emergency_contacts_permission = 0x7f08026c;
            ic_permissions_storage = 0x7f08036a;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int actionButton = 0x7f0a003e;
        public static final int appbar = 0x7f0a00a3;
        public static final int avatarCropImageView = 0x7f0a00b6;
        public static final int blackButton = 0x7f0a00d9;
        public static final int bottomShadow = 0x7f0a00eb;
        public static final int button_next = 0x7f0a0120;
        public static final int constraintLayout = 0x7f0a01c4;
        public static final int container = 0x7f0a01e4;
        public static final int continueButton = 0x7f0a01f6;
        public static final int coordinatorLayout = 0x7f0a01ff;
        public static final int decoratableMapView = 0x7f0a022d;
        public static final int decorationContainer = 0x7f0a022e;
        public static final int descriptionTv = 0x7f0a0239;
        public static final int errorSnackbar = 0x7f0a02f1;
        public static final int error_additional_info = 0x7f0a02f3;
        public static final int error_image = 0x7f0a02f7;
        public static final int error_info = 0x7f0a02f8;
        public static final int error_negative_button = 0x7f0a02f9;
        public static final int error_positive_button = 0x7f0a02fa;
        public static final int error_subtitle = 0x7f0a02fb;
        public static final int error_title = 0x7f0a02fc;
        public static final int firmwareItem = 0x7f0a0334;
        public static final int firstDot = 0x7f0a0337;
        public static final int footerDecorationContainer = 0x7f0a0348;
        public static final int genericWebView = 0x7f0a0359;
        public static final int home_fragment_container = 0x7f0a039a;
        public static final int iconIv = 0x7f0a03a2;
        public static final int image = 0x7f0a03ad;
        public static final int infoViewError = 0x7f0a03de;
        public static final int laterButton = 0x7f0a0445;
        public static final int legalItem = 0x7f0a0450;
        public static final int listRecyclerView = 0x7f0a0463;
        public static final int loadedGroup = 0x7f0a0468;
        public static final int loadingView = 0x7f0a0479;
        public static final int mapView = 0x7f0a049f;
        public static final int mapViewFooterdecorationContainer = 0x7f0a04a0;
        public static final int menuItemArrow = 0x7f0a04c0;
        public static final int menuItemIcon = 0x7f0a04c1;
        public static final int menuItemTitle = 0x7f0a04c2;
        public static final int messageBarView = 0x7f0a04c4;
        public static final int messageTextView = 0x7f0a04d0;
        public static final int negativeButton = 0x7f0a050e;
        public static final int okButton = 0x7f0a052e;
        public static final int permissions_ll_container = 0x7f0a056f;
        public static final int positiveButton = 0x7f0a05be;
        public static final int primaryAction = 0x7f0a05d1;
        public static final int progressBar = 0x7f0a05ec;
        public static final int pulsating = 0x7f0a05f5;
        public static final int redirectingContainer = 0x7f0a0610;
        public static final int redirectingSubtitle = 0x7f0a0611;
        public static final int retry_button = 0x7f0a0621;
        public static final int right_action = 0x7f0a0628;
        public static final int rippleBackground = 0x7f0a062c;
        public static final int routeInfoView = 0x7f0a0631;
        public static final int routeLoader = 0x7f0a0632;
        public static final int routingToolbar = 0x7f0a0633;
        public static final int secondDot = 0x7f0a065a;
        public static final int settingItem = 0x7f0a0679;
        public static final int spacingView = 0x7f0a06a4;
        public static final int subtitleTextView = 0x7f0a06e2;
        public static final int textInput = 0x7f0a070d;
        public static final int thirdDot = 0x7f0a072c;
        public static final int title = 0x7f0a0738;
        public static final int titleTextView = 0x7f0a073c;
        public static final int titleTv = 0x7f0a073d;
        public static final int toolbar = 0x7f0a0740;
        public static final int toolbar_divider = 0x7f0a0748;
        public static final int walkthroughDescription = 0x7f0a07e7;
        public static final int walkthroughTitle = 0x7f0a07e9;

        private id() {}
    }

    public static final class integer {
        public static final int shadow_rotation = 0x7f0b0045;

        private integer() {}
    }

    public static final class layout {
        public static final int fragment_base_activation = 0x7f0d006a;
        public static final int fragment_base_error = 0x7f0d006b;
        public static final int fragment_base_permission = 0x7f0d006c;
        public static final int fragment_base_web_view = 0x7f0d006d;
        public static final int fragment_device_action_success_red = 0x7f0d008f;
        public static final int fragment_edit_photo = 0x7f0d00a3;
        public static final int fragment_list = 0x7f0d00cb;
        public static final int fragment_map_view = 0x7f0d00d1;
        public static final int fragment_single_input_with_button = 0x7f0d00f6;
        public static final int fragment_with_routing_support = 0x7f0d012e;
        public static final int item_device_details = 0x7f0d015d;
        public static final int item_device_details_legal_agreement = 0x7f0d0166;
        public static final int item_menu_submenu = 0x7f0d0184;
        public static final int item_setting = 0x7f0d0195;
        public static final int item_setting_header = 0x7f0d0196;
        public static final int view_overlayable_map_view = 0x7f0d027a;
        public static final int view_tutorial_welcome = 0x7f0d0291;

        private layout() {}
    }

    public static final class menu {
        public static final int right_action = 0x7f0e0002;

        private menu() {}
    }

    public static final class string {
        public static final int permissions_iv_icon_cd = 0x7f12080a;
        public static final int success_iv_icon_cd = 0x7f1209f0;

        private string() {}
    }

    public static final class style {
        public static final int InAppMessagingBanner = 0x7f130134;

        private style() {}
    }
}
