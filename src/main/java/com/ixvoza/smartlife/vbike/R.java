package com.ixvoza.smartlife.vbike;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_new_light_avatar = 0x7f08034b;

    public static final int ic_new_tracker_avatar = 0x7f08034c;

    public static final int ic_ride_edit = 0x7f0803b2;

    public static final int background_vbike_avatar_or_photo_selected = 0x7f08008d;

    public static final int tutorial_list_image = 0x7f080592;

    public static final int background_vbike_avatar_unselected = 0x7f08008e;

    public static final int ic_calls_contacts_dark = 0x7f0801d4;

    public static final int ic_battery_empty = 0x7f0801a3;

    public static final int ic_my_trips_48 = 0x7f080345;

    private drawable() {}
  }

  public static final class id {
    public static final int rideName = 0x7f0a0624;

    public static final int editRideName = 0x7f0a02b7;

    public static final int circleIcon = 0x7f0a0189;

    public static final int timeRange = 0x7f0a0735;

    public static final int arrow = 0x7f0a00a7;

    public static final int saveBatterySwitch = 0x7f0a0639;

    public static final int smartLifeTextView2 = 0x7f0a0698;

    public static final int average_speed = 0x7f0a00c0;

    public static final int averageSpeedText = 0x7f0a00bf;

    public static final int averageSpeedLabel = 0x7f0a00be;

    public static final int duration_barrier = 0x7f0a0294;

    public static final int durationTitle = 0x7f0a0293;

    public static final int durationText = 0x7f0a0291;

    public static final int insightRideName = 0x7f0a03e6;

    public static final int durationTextViewLabel = 0x7f0a0292;

    public static final int distanceTitle = 0x7f0a0278;

    public static final int duration = 0x7f0a028c;

    public static final int distanceBarrier = 0x7f0a0275;

    public static final int distanceText = 0x7f0a0277;

    public static final int distanceLabel = 0x7f0a0276;

    public static final int settingsRecyclerView = 0x7f0a067e;

    public static final int batteryInformationItemTitle = 0x7f0a00cf;

    public static final int batteryInformationItemDescription = 0x7f0a00ce;

    public static final int trackerBatteryStandByTime = 0x7f0a075e;

    public static final int bikePhotosRecyclerView = 0x7f0a00d6;

    public static final int contactIconAvatar = 0x7f0a01c8;

    public static final int addFromContacts = 0x7f0a0062;

    public static final int subTitle = 0x7f0a06d5;

    public static final int addEmergencyContactSubtitle = 0x7f0a005f;

    public static final int addEmergencyContactTitle = 0x7f0a0060;

    public static final int trackerBatteryRideTime = 0x7f0a075c;

    public static final int profilePic = 0x7f0a05ea;

    public static final int eventListItemRowWithMapView = 0x7f0a030c;

    public static final int mapViewHolder = 0x7f0a04a1;

    public static final int eventListItemRowWithMapViewMapView = 0x7f0a030f;

    public static final int addManually = 0x7f0a0063;

    public static final int separator = 0x7f0a0671;

    public static final int tutorialListDescription = 0x7f0a077a;

    public static final int trackerHeader = 0x7f0a0761;

    public static final int buttonAddPhoto = 0x7f0a0112;

    public static final int lowerVerticalLine = 0x7f0a0492;

    public static final int errorView = 0x7f0a02f2;

    public static final int distance = 0x7f0a0274;

    public static final int batteryInformationList = 0x7f0a00d0;

    public static final int content = 0x7f0a01eb;

    public static final int passportList = 0x7f0a055a;

    public static final int tutorialListTitle = 0x7f0a077c;

    public static final int newTrackerAvatar = 0x7f0a0514;

    public static final int newLightAvatar = 0x7f0a0513;

    public static final int loadingView = 0x7f0a0479;

    public static final int tutorial_list_item = 0x7f0a0781;

    public static final int tutorial_topic_list_item = 0x7f0a0782;

    public static final int photoInfoView = 0x7f0a059a;

    public static final int trackerBatteryStatus = 0x7f0a0760;

    public static final int trackerBatteryIcon = 0x7f0a075b;

    public static final int lightBatteryStatus = 0x7f0a0453;

    public static final int tutorialListTopicsTitle = 0x7f0a077d;

    public static final int header = 0x7f0a037b;

    public static final int batteryInformationHeader = 0x7f0a00cd;

    public static final int trackerBatteryRideTimeLabel = 0x7f0a075d;

    public static final int containerConstraintLayout = 0x7f0a01e5;

    public static final int tutorialList = 0x7f0a0779;

    public static final int insightsRecyclerView = 0x7f0a03e8;

    public static final int upperVerticalLine = 0x7f0a07b7;

    public static final int lightHeader = 0x7f0a0454;

    public static final int lightHeaderStatus = 0x7f0a0455;

    public static final int lightHeaderTime = 0x7f0a0456;

    public static final int insightTimePeriod = 0x7f0a03e7;

    public static final int trackerBatteryStandByTimeLabel = 0x7f0a075f;

    public static final int tutorialListImage = 0x7f0a077b;

    public static final int passportItem = 0x7f0a0559;

    private id() {}
  }

  public static final class layout {
    public static final int fragment_edit_bike_images = 0x7f0d00a2;

    public static final int fragment_vbike_settings = 0x7f0d0121;

    public static final int fragment_tutorial_start = 0x7f0d0116;

    public static final int item_passport = 0x7f0d018b;

    public static final int item_battery_information = 0x7f0d0147;

    public static final int item_insights_ride = 0x7f0d017c;

    public static final int fragment_empty = 0x7f0d00ac;

    public static final int content_vbike_notification_preference_subheading = 0x7f0d003c;

    public static final int content_insights_ride = 0x7f0d003b;

    public static final int fragment_tutorial_list = 0x7f0d0113;

    public static final int item_tutorial_list_topic = 0x7f0d01a0;

    public static final int item_tutorial_list = 0x7f0d019f;

    public static final int fragment_emergency_contact = 0x7f0d00a7;

    public static final int fragment_bike_battery_information = 0x7f0d006f;

    public static final int fragment_tutorial_list_topics = 0x7f0d0114;

    public static final int fragment_insights_details_decoration = 0x7f0d00be;

    public static final int fragment_bike_battery = 0x7f0d006e;

    public static final int fragment_insights = 0x7f0d00bd;

    public static final int fragment_bike_passport = 0x7f0d0070;

    public static final int item_insights_header = 0x7f0d017b;

    public static final int item_battery_information_header = 0x7f0d0148;

    private layout() {}
  }
}
