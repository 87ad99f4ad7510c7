package com.ixvoza.smartlife.userInvites;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int bottom_sheet_grip_bar_height = 0x7f070068;

    public static final int bottom_sheet_grip_bar_width = 0x7f070069;

    public static final int bottom_sheet_peek_height = 0x7f07006a;

    public static final int contacts_list_margin_top = 0x7f0700a9;

    public static final int contacts_search_bar_margin_top = 0x7f0700aa;

    public static final int contacts_search_subheading_margin_top = 0x7f0700ab;

    public static final int invitation_center_arrow_size = 0x7f07014d;

    public static final int invitation_center_icon_size = 0x7f07014e;

    public static final int managed_guest_avatar_size = 0x7f0701fe;

    private dimen() {}
  }

  public static final class drawable {
    public static final int background_avatar = 0x7f080073;

    public static final int background_bottom_sheet = 0x7f080076;

    public static final int ic_account = 0x7f08014c;

    public static final int ic_al = 0x7f080159;

    public static final int ic_avatar_fallback = 0x7f080182;

    public static final int ic_contact = 0x7f080226;

    public static final int ic_cz = 0x7f08023b;

    public static final int ic_de = 0x7f080240;

    public static final int ic_dismiss = 0x7f08024f;

    public static final int ic_es = 0x7f080277;

    public static final int ic_exclamation_grey = 0x7f08027d;

    public static final int ic_fr = 0x7f08029b;

    public static final int ic_gb = 0x7f08029f;

    public static final int ic_gr = 0x7f0802ae;

    public static final int ic_guests = 0x7f0802b2;

    public static final int ic_ie = 0x7f0802c4;

    public static final int ic_it = 0x7f0802d0;

    public static final int ic_message = 0x7f08030e;

    public static final int ic_message_no_bg = 0x7f08030f;

    public static final int ic_message_white = 0x7f080310;

    public static final int ic_pt = 0x7f08038e;

    public static final int ic_ro = 0x7f0803b4;

    public static final int ic_search = 0x7f0803c0;

    public static final int ic_tr = 0x7f080432;

    public static final int ic_za = 0x7f0804a2;

    private drawable() {}
  }

  public static final class id {
    public static final int areaCode = 0x7f0a00a6;

    public static final int bottom_sheet = 0x7f0a00f1;

    public static final int btnAccept = 0x7f0a0100;

    public static final int btnIgnore = 0x7f0a0103;

    public static final int buttonCountryCodes = 0x7f0a0116;

    public static final int buttonNext = 0x7f0a011a;

    public static final int buttonSave = 0x7f0a011c;

    public static final int buttonSendInvite = 0x7f0a011e;

    public static final int contacts = 0x7f0a01e2;

    public static final int contactsContent = 0x7f0a01e3;

    public static final int content = 0x7f0a01eb;

    public static final int contentList = 0x7f0a01ef;

    public static final int countryName = 0x7f0a0206;

    public static final int countryPhoneNumberBarrier = 0x7f0a0208;

    public static final int description = 0x7f0a0237;

    public static final int detailList = 0x7f0a023f;

    public static final int devicePermissions = 0x7f0a025b;

    public static final int dimBackground = 0x7f0a0267;

    public static final int editTextEnterName = 0x7f0a02ba;

    public static final int emptyTitle = 0x7f0a02e3;

    public static final int enter_name_root = 0x7f0a02ea;

    public static final int error = 0x7f0a02eb;

    public static final int flag = 0x7f0a0340;

    public static final int guest = 0x7f0a036f;

    public static final int guestDetail = 0x7f0a0370;

    public static final int guestDetailsButton = 0x7f0a0371;

    public static final int guestImage = 0x7f0a0372;

    public static final int guestName = 0x7f0a0373;

    public static final int headerTitle = 0x7f0a0382;

    public static final int info = 0x7f0a03cb;

    public static final int invitationCenterInfoOrError = 0x7f0a03f0;

    public static final int invitationCenterLoading = 0x7f0a03f1;

    public static final int invitationCenterRecyclerView = 0x7f0a03f2;

    public static final int invitation_center_item = 0x7f0a03f3;

    public static final int inviteGuestButtonPrimary = 0x7f0a03f5;

    public static final int inviteGuestButtonSecondary = 0x7f0a03f6;

    public static final int inviteGuestButtonsGroup = 0x7f0a03f7;

    public static final int ivIcon = 0x7f0a0419;

    public static final int linearLayout = 0x7f0a045b;

    public static final int loadedGroup = 0x7f0a0468;

    public static final int loaderIndicator = 0x7f0a046a;

    public static final int loading = 0x7f0a046e;

    public static final int manageGuestDetailDeleteAccountButton = 0x7f0a0495;

    public static final int manageGuestUsersInfoOrError = 0x7f0a0496;

    public static final int manageGuestUsersLoading = 0x7f0a0497;

    public static final int manageInviteInfoView = 0x7f0a0499;

    public static final int managedGuestSpace = 0x7f0a049a;

    public static final int maximumGuestsTitle = 0x7f0a04b9;

    public static final int name = 0x7f0a04fe;

    public static final int noContacts = 0x7f0a0516;

    public static final int pendingInviteArrow = 0x7f0a0564;

    public static final int pendingInviteImage = 0x7f0a0565;

    public static final int pendingInviteSubtitle = 0x7f0a0566;

    public static final int pendingInviteTitle = 0x7f0a0567;

    public static final int permission_switch_item = 0x7f0a056b;

    public static final int permission_uneditable_item = 0x7f0a056c;

    public static final int permissionsErrorView = 0x7f0a056d;

    public static final int permissionsLoading = 0x7f0a056e;

    public static final int phoneNumberField = 0x7f0a0595;

    public static final int phone_number_popup_indicator = 0x7f0a0599;

    public static final int primaryDescription = 0x7f0a05d3;

    public static final int removeInviteButton = 0x7f0a0617;

    public static final int searchField = 0x7f0a064b;

    public static final int subtitle = 0x7f0a06e1;

    public static final int supportedCountries = 0x7f0a06e6;

    public static final int title = 0x7f0a0738;

    public static final int title2 = 0x7f0a0739;

    public static final int tvExpiry = 0x7f0a0783;

    public static final int tvSubtitle = 0x7f0a078f;

    public static final int tvTitle = 0x7f0a0791;

    public static final int view = 0x7f0a07d2;

    private id() {}
  }

  public static final class layout {
    public static final int content = 0x7f0d003a;

    public static final int fragment_device_edit_permissions = 0x7f0d0095;

    public static final int fragment_device_permissions = 0x7f0d0097;

    public static final int fragment_enter_guest_name = 0x7f0d00ad;

    public static final int fragment_guest_invite = 0x7f0d00b5;

    public static final int fragment_invitation_center = 0x7f0d00bf;

    public static final int fragment_manage_guest_detail = 0x7f0d00ce;

    public static final int fragment_manage_guest_users = 0x7f0d00cf;

    public static final int fragment_manage_invite = 0x7f0d00d0;

    public static final int fragment_select_contacts = 0x7f0d00f1;

    public static final int item_contact = 0x7f0d0152;

    public static final int item_invitation_center_invite = 0x7f0d017d;

    public static final int item_managed_guest = 0x7f0d017e;

    public static final int item_managed_guest_detail = 0x7f0d017f;

    public static final int item_managed_guest_empty = 0x7f0d0180;

    public static final int item_managed_guest_header = 0x7f0d0181;

    public static final int item_managed_guest_pending_invitation = 0x7f0d0182;

    public static final int item_managed_guest_spacing = 0x7f0d0183;

    public static final int item_permission_switch = 0x7f0d018c;

    public static final int item_permission_uneditable = 0x7f0d018d;

    public static final int layout_add_contacts = 0x7f0d01a5;

    public static final int layout_bottom_sheet_supported_countries = 0x7f0d01a8;

    public static final int layout_invite_contacts = 0x7f0d01b2;

    public static final int layout_supported_country_item = 0x7f0d01b8;

    private layout() {}
  }

  public static final class style {
    public static final int UserInvitesTheme_TextAppearance = 0x7f1303d1;

    public static final int UserInvitesTheme_TextAppearance_Light = 0x7f1303d2;

    public static final int UserInvitesTheme_TextAppearance_Subtitle = 0x7f1303d3;

    private style() {}
  }
}
