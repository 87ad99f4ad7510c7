package com.ixvoza.smartlife.mqtt;

public final class R {
  private R() {}

  public static final class layout {
    public static final int fragment_mqtt_actions_setting=0x7f0d00d3;

    public static final int fragment_mqtt_log_view=0x7f0d00d4;

    public static final int item_mqtt_profile_option=0x7f0d0186;

    private layout() {}
  }

  public static final class string {
    public static final int app_name=0x7f120158;

    public static final int mqtt_actions_connect=0x7f1206f1;

    public static final int mqtt_actions_disconnect=0x7f1206f2;

    public static final int mqtt_actions_page_title=0x7f1206f3;

    public static final int mqtt_actions_reconnect_10_times=0x7f1206f4;

    public static final int mqtt_actions_subscribe=0x7f1206f5;

    public static final int mqtt_connecting_message=0x7f1206f6;

    public static final int mqtt_connection_error=0x7f1206f7;

    public static final int mqtt_connection_stopped=0x7f1206f8;

    public static final int mqtt_connection_success=0x7f1206f9;

    public static final int mqtt_device_topic_url=0x7f1206fa;

    public static final int mqtt_error=0x7f1206fb;

    public static final int mqtt_generic_error=0x7f1206fc;

    public static final int mqtt_iot_endpoint_url=0x7f1206fd;

    public static final int mqtt_log_view_title=0x7f1206fe;

    public static final int mqtt_running_connect=0x7f1206ff;

    public static final int mqtt_running_disconnect=0x7f120700;

    public static final int mqtt_running_reconnect=0x7f120701;

    public static final int mqtt_subscribing_message=0x7f120702;

    public static final int mqtt_subscription_error=0x7f120703;

    public static final int mqtt_subscription_success=0x7f120704;

    public static final int mqtt_success_connect=0x7f120705;

    public static final int mqtt_success_connect_main=0x7f120706;

    public static final int mqtt_success_subscribe=0x7f120707;

    public static final int mqtt_success_subscribe_main=0x7f120708;

    private string() {}
  }

  public static final class dimen {
    public static final int update_progress_dimen=0x7f0703c0;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_progress_circular=0x7f08038b;

    private drawable() {}
  }

  public static final class id {
    public static final int divider=0x7f0a027a;

    public static final int guideline=0x7f0a0374;

    public static final int indicator=0x7f0a03c8;

    public static final int mqttAction=0x7f0a04df;

    public static final int mqttActionOptions=0x7f0a04e0;

    public static final int mqttLog=0x7f0a04e1;

    public static final int profileOption=0x7f0a05e9;

    public static final int retryButton=0x7f0a0620;

    public static final int stopButton=0x7f0a06cb;

    public static final int updateProgress=0x7f0a07b1;

    private id() {}
  }

  public static final class raw {
    public static final int awsconfiguration=0x7f110014;

    private raw() {}
  }
}
