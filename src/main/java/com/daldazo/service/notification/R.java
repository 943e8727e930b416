package com.daldazo.service.notification;

public final class R {
  public static final class color {
    public static int notification_color = 2131100525;
  }

  public static final class drawable {
    public static int ic_notification_icon = 2131231554;
  }

  public static final class string {
    public static int default_notification_channel_id = 2132018536;

    public static int vehicle_status_notification_channel_id = 2132022241;
  }
}
