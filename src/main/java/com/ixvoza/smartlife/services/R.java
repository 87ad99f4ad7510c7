package com.ixvoza.smartlife.services;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int emergency_contacts_configuration_list_item_shadow_corner_radius=0x7f070104;
    public static final int emergency_contacts_help_icon_size=0x7f070105;
    public static final int emergency_contacts_help_link_text_margin_start=0x7f070106;
    public static final int emergency_contacts_help_link_text_size=0x7f070107;
    public static final int emergency_contacts_help_margin_top=0x7f070108;
    public static final int emergency_contacts_list_cell_height=0x7f070109;
    public static final int emergency_contacts_list_contact_icon_size=0x7f07010a;
    public static final int emergency_contacts_list_contact_name_margin_start=0x7f07010b;
    public static final int emergency_contacts_list_contact_name_text_size=0x7f07010c;
    public static final int emergency_contacts_list_contact_number_text_size=0x7f07010d;
    public static final int emergency_contacts_list_no_contacts_height=0x7f07010e;
    public static final int emergency_contacts_list_no_contacts_padding=0x7f07010f;
    public static final int emergency_contacts_list_no_contacts_text_size=0x7f070110;
    public static final int emergency_contacts_list_recycler_view_margin=0x7f070111;
    public static final int emergency_contacts_list_search_box_height=0x7f070112;
    public static final int emergency_contacts_list_search_box_icon_margin=0x7f070113;
    public static final int emergency_contacts_list_search_box_icon_size=0x7f070114;
    public static final int emergency_contacts_list_search_box_margin_left_right=0x7f070115;
    public static final int emergency_contacts_list_search_box_margin_top_bot=0x7f070116;
    public static final int emergency_contacts_list_search_box_padding_end=0x7f070117;
    public static final int emergency_contacts_list_search_box_padding_start=0x7f070118;
    public static final int emergency_contacts_list_search_box_text_size=0x7f070119;
    public static final int emergency_contacts_manually_button_margin_top=0x7f07011a;
    public static final int emergency_contacts_manually_description_margin=0x7f07011b;
    public static final int emergency_contacts_manually_description_margin_top=0x7f07011c;
    public static final int emergency_contacts_manually_description_text_size=0x7f07011d;
    public static final int emergency_contacts_phone_numbers_cell_bot_top_padding=0x7f07011e;
    public static final int emergency_contacts_phone_numbers_cell_icon_size=0x7f07011f;
    public static final int emergency_contacts_phone_numbers_cell_left_right_padding=0x7f070120;
    public static final int emergency_contacts_phone_numbers_cell_text_label_size=0x7f070121;
    public static final int emergency_contacts_phone_numbers_cell_text_number_size=0x7f070122;
    public static final int emergency_contacts_phone_numbers_cell_text_start_margin=0x7f070123;
    public static final int emergency_contacts_phone_numbers_dialog_list_margin=0x7f070124;
    public static final int emergency_contacts_phone_numbers_dialog_list_margin_top=0x7f070125;
    public static final int emergency_contacts_phone_numbers_dialog_size=0x7f070126;
    public static final int emergency_contacts_phone_numbers_dialog_title_margin=0x7f070127;
    public static final int emergency_contacts_phone_numbers_dialog_title_size=0x7f070128;

    private dimen() {}
  }

  public static final class drawable {
    public static final int circle_grey_vertical_app=0x7f0800df;
    public static final int contacts_configuration_list_rv_item_background_first=0x7f0800fc;
    public static final int contacts_configuration_list_rv_item_background_last=0x7f0800fd;
    public static final int contacts_configuration_list_rv_item_background_middle=0x7f0800fe;
    public static final int contacts_configuration_list_rv_item_background_single=0x7f0800ff;
    public static final int contacts_configuration_list_rv_item_first=0x7f080100;
    public static final int contacts_configuration_list_rv_item_last=0x7f080101;
    public static final int contacts_configuration_list_rv_item_middle=0x7f080102;
    public static final int contacts_configuration_list_rv_item_outline_first=0x7f080103;
    public static final int contacts_configuration_list_rv_item_outline_last=0x7f080104;
    public static final int contacts_configuration_list_rv_item_outline_middle=0x7f080105;
    public static final int contacts_configuration_list_rv_item_outline_single=0x7f080106;
    public static final int contacts_configuration_list_rv_item_single=0x7f080107;
    public static final int horizontal_divider=0x7f080145;
    public static final int ic_handle=0x7f0802b6;
    public static final int ic_landline=0x7f0802de;
    public static final int ic_mobile=0x7f080316;
    public static final int ic_search_box_clear=0x7f0803c2;
    public static final int ic_search_box_icon=0x7f0803c3;

    private drawable() {}
  }

  public static final class id {
    public static final int btRemove=0x7f0a00fd;
    public static final int btSave=0x7f0a00fe;
    public static final int description=0x7f0a0237;
    public static final int emergency_contacts_configuration_bt_update=0x7f0a02c1;
    public static final int emergency_contacts_configuration_iv_help_icon=0x7f0a02c2;
    public static final int emergency_contacts_configuration_list_cell_iv_contact_handle=0x7f0a02c3;
    public static final int emergency_contacts_configuration_list_cell_iv_contact_icon=0x7f0a02c4;
    public static final int emergency_contacts_configuration_list_cell_ll_add_contact_button=0x7f0a02c5;
    public static final int emergency_contacts_configuration_list_cell_ll_container=0x7f0a02c6;
    public static final int emergency_contacts_configuration_list_cell_tv_contact_mobile_number=0x7f0a02c7;
    public static final int emergency_contacts_configuration_list_cell_tv_contact_name=0x7f0a02c8;
    public static final int emergency_contacts_configuration_ll_prime_contact_container=0x7f0a02c9;
    public static final int emergency_contacts_configuration_rv_contacts=0x7f0a02ca;
    public static final int emergency_contacts_configuration_tv_description=0x7f0a02cb;
    public static final int emergency_contacts_configuration_tv_help_link=0x7f0a02cc;
    public static final int emergency_contacts_configuration_tv_prime_contact_label=0x7f0a02cd;
    public static final int emergency_contacts_configuration_tv_prime_contact_name_phone=0x7f0a02ce;
    public static final int emergency_contacts_configuration_tv_title=0x7f0a02cf;
    public static final int emergency_contacts_list_bt_add_contact_manually=0x7f0a02d0;
    public static final int emergency_contacts_list_cell_cl=0x7f0a02d1;
    public static final int emergency_contacts_list_cell_iv_contact_icon=0x7f0a02d2;
    public static final int emergency_contacts_list_cell_tv_contact_name=0x7f0a02d3;
    public static final int emergency_contacts_list_cell_tv_contact_number=0x7f0a02d4;
    public static final int emergency_contacts_list_cell_tv_label=0x7f0a02d5;
    public static final int emergency_contacts_list_et_search_box=0x7f0a02d6;
    public static final int emergency_contacts_list_iv_search_box_clear=0x7f0a02d7;
    public static final int emergency_contacts_list_lv_contacts_list=0x7f0a02d8;
    public static final int emergency_contacts_list_rl_search_box=0x7f0a02d9;
    public static final int emergency_contacts_manually_tv_description=0x7f0a02da;
    public static final int emergency_contacts_phone_numbers_dialog_rv=0x7f0a02db;
    public static final int emergency_contacts_phone_numbers_dialog_tv_title=0x7f0a02dc;
    public static final int emergency_contacts_tv_no_contacts=0x7f0a02dd;
    public static final int etMobile=0x7f0a0300;
    public static final int etName=0x7f0a0301;
    public static final int etRelationship=0x7f0a0302;
    public static final int faqText_faqUrl=0x7f0a032b;
    public static final int icon=0x7f0a03a1;
    public static final int iconSpace=0x7f0a03a3;
    public static final int infoIcon=0x7f0a03d2;
    public static final int loadingOverlay=0x7f0a0475;
    public static final int phone_number_cell_iv_icon=0x7f0a0596;
    public static final int phone_number_cell_tv_contact_label=0x7f0a0597;
    public static final int phone_number_cell_tv_contact_number=0x7f0a0598;
    public static final int service_button=0x7f0a0676;
    public static final int serviceButtons=0x7f0a0673;
    public static final int serviceFaqContainer=0x7f0a0674;
    public static final int spacingView=0x7f0a06a4;
    public static final int title=0x7f0a0738;
    public static final int tvInvalidMobile=0x7f0a0784;
    public static final int tvInvalidName=0x7f0a0785;
    public static final int tvMobile=0x7f0a0788;
    public static final int tvName=0x7f0a0789;
    public static final int tvRelationship=0x7f0a078b;
    public static final int tvRelationshipOptional=0x7f0a078c;

    private id() {}
  }

  public static final class layout {
    public static final int contact_phone_numbers_list_cell=0x7f0d0036;
    public static final int emergency_contact_phone_numbers_dialog=0x7f0d0058;
    public static final int fragment_contact_list_activation=0x7f0d0086;
    public static final int fragment_emergency_configuration_contacts_list_cell=0x7f0d00a5;
    public static final int fragment_emergency_configuration_contacts_list_cell_button=0x7f0d00a6;
    public static final int fragment_emergency_contacts_config=0x7f0d00a8;
    public static final int fragment_emergency_contacts_list=0x7f0d00a9;
    public static final int fragment_emergency_contacts_list_cell=0x7f0d00aa;
    public static final int fragment_emergency_contacts_manually=0x7f0d00ab;
    public static final int fragment_services=0x7f0d00f4;
    public static final int service_list_view_item_primary=0x7f0d022d;
    public static final int service_list_view_item_secondary=0x7f0d022e;

    private layout() {}
  }

  public static final class string {
    public static final int emergency_contacts_iv_header_icon_cd=0x7f1203b9;
    public static final int emergency_contacts_iv_help_icon_cd=0x7f1203ba;

    private string() {}
  }
}
