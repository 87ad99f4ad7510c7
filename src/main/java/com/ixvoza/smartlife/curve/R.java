package com.ixvoza.smartlife.curve;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int displayOnly = 2130969018;

    public static final int maxSelection = 2130969487;

    public static final int textColorSelected = 2130969998;

    public static final int textColorUnselected = 2130969999;
  }

  public static final class dimen {
    private dimen() {}

    public static final int onboarding_pet_info_background_radius = 2131165994;

    public static final int onboarding_pet_info_indicator_height = 2131165995;

    public static final int onboarding_pet_personality_photo_size = 2131165996;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_vpet = 2131231880;

    public static final int pet_info_indicator_background = 2131232065;
  }

  public static final class id {
    private id() {}

    public static final int actionButton = 2131361854;

    public static final int barrier = 2131361992;

    public static final int constraintLayout = 2131362244;

    public static final int editTextSingleInputFragment = 2131362491;

    public static final int footerContainer = 2131362631;

    public static final int imagePicker = 2131362736;

    public static final int indicatorImage = 2131362761;

    public static final int indicatorTitle = 2131362762;

    public static final int messageBarView = 2131363012;

    public static final int petAgeBirthdayTitleTextView = 2131363189;

    public static final int petAgeConfirmButton = 2131363190;

    public static final int petAgeDateOfBirthTextView = 2131363191;

    public static final int petAgeDivider = 2131363192;

    public static final int petAgeMessageBarView = 2131363193;

    public static final int petAgeSubtitleTextView = 2131363194;

    public static final int petAgeTextView = 2131363195;

    public static final int petBirthdayTextGroup = 2131363196;

    public static final int petBreedConfirmButton = 2131363197;

    public static final int petBreedEditText = 2131363198;

    public static final int petBreedMessageBarView = 2131363199;

    public static final int petInfoConfirmButton = 2131363201;

    public static final int petInfoIndicator = 2131363202;

    public static final int petInfoIntro = 2131363203;

    public static final int petInfoMessageBarView = 2131363204;

    public static final int petInfoSelectRecyclerView = 2131363205;

    public static final int petInfoTitle = 2131363206;

    public static final int petPersonalityChips = 2131363207;

    public static final int petPersonalityChipsNestedScrollView = 2131363208;

    public static final int petPersonalityConfirmButton = 2131363209;

    public static final int petPersonalityIntro = 2131363210;

    public static final int petPersonalityListBarrier = 2131363211;

    public static final int petPersonalityMessageBarView = 2131363212;
  }

  public static final class layout {
    private layout() {}

    public static final int fragment_device_use_case_name = 2131558554;

    public static final int fragment_pet_age = 2131558626;

    public static final int fragment_pet_breed = 2131558627;

    public static final int fragment_pet_info = 2131558628;

    public static final int fragment_pet_personality = 2131558629;

    public static final int item_display_only_pet_personality_chip = 2131558769;

    public static final int item_pet_info_indicator = 2131558798;

    public static final int item_pet_info_title = 2131558799;

    public static final int item_pet_personality_chip = 2131558800;

    public static final int view_pet_info_indicator = 2131559035;
  }

  public static final class style {
    private style() {}

    public static final int PetPersonalityChip = 2131951964;
  }

  public static final class styleable {
    private styleable() {}

    public static final int PetInfoIndicatorView_textColorSelected = 0;

    public static final int PetInfoIndicatorView_textColorUnselected = 1;

    public static final int PetPersonalityTraitsView_displayOnly = 0;

    public static final int PetPersonalityTraitsView_maxSelection = 1;

    public static final int[] PetInfoIndicatorView = {
      2130969998, 2130969999
    };

    public static final int[] PetPersonalityTraitsView = {
      2130969018, 2130969487
    };
  }
}
