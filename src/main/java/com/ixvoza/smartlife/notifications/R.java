package com.ixvoza.smartlife.notifications;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int notification_item_text_color = 2131100330;

    private color() {
    }
  }

  public static final class id {
    public static final int notificationIconImageView = 2131363106;

    public static final int notificationItemSelectorSwitchListItemView = 2131363108;

    public static final int notificationItemSmartLifePushListItemView = 2131363109;

    private id() {
    }
  }

  public static final class layout {
    public static final int item_notification = 2131558791;

    public static final int router_item_notification = 2131558951;

    private layout() {
    }
  }
}
