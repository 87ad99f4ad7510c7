package com.ixvoza.smartlife.help;

public final class R {

	private R() {
	}

	public static final class color {

		private color() {
		}

		public static final int contact_support_badge_icon = 2131099727;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int ic_arrow_down_grey = 2131231098;
		public static final int contact_support_badge_regular = 2131230971;
		public static final int contact_support_badge_background = 2131230969;
		public static final int contact_support_badge_pressed = 2131230970;
		public static final int round_linearlayout = 2131232102;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int callback_topic_padding_start_end = 2131165312;
		public static final int call_us_message_text_size = 2131165309;
		public static final int callback_topic_height = 2131165310;
		public static final int callback_topic_padding_bottom_top = 2131165311;
		public static final int support_tab_size = 2131166091;
		public static final int tab_indicator_size = 2131166092;
		public static final int textSize16sp = 2131166106;
		public static final int textSize26sp = 2131166107;
		public static final int powered_by_lite_category_cell_icon_background_size = 2131166005;
		public static final int scan_faq_space_between_items = 2131166025;
	}

	public static final class id {
		private id() {
		}

		public static final int chat_wv = 0x7f0a0814;

		public static final int fragmentContainer = 2131362636;
		public static final int llViewContainer = 2131362918;
		public static final int contactSupportScroll = 2131362258;
		public static final int loadingOverlay = 2131362933;
		public static final int webview_ll_container = 2131363826;
		public static final int webView = 2131363819;
		public static final int loaderWeb = 2131362924;
		public static final int fragmentWebContainer = 2131362637;
		public static final int btnScan = 2131362054;
		public static final int llDialogContainer = 2131362917;
		public static final int startChatButton = 2131363517;
		public static final int startCallback = 2131363516;
		public static final int chatLingualButton = 2131362152;
		public static final int closeableToolbar = 2131362192;
		public static final int textContainer = 2131363594;
		public static final int subtitle = 2131363553;
		public static final int notAvailableContainerAgents = 2131363103;

		public static final int chatLingualTitle = 2131362156;
		public static final int chatLingualContent = 2131362153;
		public static final int chatLingualTextContent1 = 2131362154;
		public static final int chatLingualTextContent2 = 2131362155;
		public static final int notAvailableSubtitle = 2131363104;
		public static final int chat_setup_et_name = 2131362167;
		public static final int chat_setup_et_email = 2131362165;
		public static final int chat_setup_et_mobile = 2131362166;
		public static final int chat_setup_ll_chat_container = 2131362168;
		public static final int chat_setup_bt_request_callback = 2131362163;
		public static final int chat_setup_bt_start_chat = 2131362164;
		public static final int chat_setup_tv_chat_not_available = 2131362169;

		public static final int callback_request_rv_requested_callbacks = 2131362110;
		public static final int callbackTitle = 2131362101;
		public static final int callbackMainTitle = 2131362100;
		public static final int callback_request_include_list = 2131362108;
		public static final int callback_request_include_setup = 2131362109;
		public static final int callback_request_bt_start_callback_request = 2131362103;
		public static final int callback_request_bt_show_previous = 2131362102;
		public static final int callback_request_et_name = 2131362106;
		public static final int callback_request_et_email = 2131362104;
		public static final int callback_request_et_mobile = 2131362105;
		public static final int callback_request_et_remarks = 2131362107;
		public static final int requestDate = 2131363355;
		public static final int requestId = 2131363357;
		public static final int requestDescription = 2131363356;
		public static final int callback_request_spinner_product = 2131362111;
		public static final int spinner_callback_request_text = 2131363498;
		public static final int spinner_callback_request_arrow = 2131363497;
		public static final int callback_request_tv_list_text2 = 2131362112;

		public static final int infoView = 2131362781;
		public static final int infoIcon = 2131362770;
		public static final int include = 2131362753;
		public static final int infoViewError = 2131362782;
		public static final int callbackAgentHours = 2131362097;
		public static final int callbackDelay = 2131362098;
		public static final int btClose = 2131362043;
		public static final int callbackHint = 2131362099;

		public static final int tabs = 2131363565;
		public static final int productsRecyclerView = 2131363304;

		public static final int btnCallUs = 2131362049;
		public static final int callUsTv = 2131362095;
		public static final int tvTitle = 2131363729;

		public static final int lvProducts = 2131362964;
		public static final int ivProductImage = 2131362842;

		public static final int chatTabBadge = 2131362157;
		public static final int nav_close_chat = 2131363074;

		public static final int contact_support_ll_container = 2131362262;

		public static final int powered_by_lite_category_v_icon_background = 2131363270;
		public static final int call_us_ll_container = 2131362096;

		public static final int contact_us_out_of_hours_chat_title = 2131362273;

	}

	public static final class layout {

		private layout() {
		}

		public static final int fragment_add_device_scan_qr_faq_content = 2131558497;
		public static final int fragment_add_device_scan_qr_faq_select_product = 2131558498;
		public static final int fragment_contact_support = 2131558535;
		public static final int fragment_chat_setup = 2131558527;
		public static final int fragment_callback_request = 2131558521;
		public static final int fragment_callback_request_error = 2131558522;
		public static final int fragment_call_us = 2131558520;
		public static final int spinner_callback_request_topics_item = 2131558961;
		public static final int list_item_callback_request = 2131558842;
		public static final int fragment_help = 2131558582;
		public static final int include_callback_request_list = 2131558705;
		public static final int include_callback_request_form = 2131558704;

		public static final int custom_chat_tab_image = 2131558462;
		public static final int fragment_chat = 2131558524;
		public static final int fragment_chat_lingual = 2131558525;
		public static final int fragment_chat_lingual_webview = 2131558526;
		public static final int recyclerview_product_faq_list =  2131558949;
		public static final int fragment_dialog_categories =  2131558555;
		public static final int fragment_delete_account =  2131558542;
		public static final int fragment_generic_success_new =  2131558580;
		public static final int fragment_local_market_callback_request = 2131558604;
	}

	public static final class menu {
		private menu() {
		}

		public static final int chat = 2131623936;
	}

	public static final class style {
		private style() {
		}

		public static final int Widget_SmartLife_Badge_Support = 2131952960;
	}

	public static final class string {
		private string() {
		}

		public static final int list_item_callback_request_iv_callback_cd = 2131887758;
	}
}
