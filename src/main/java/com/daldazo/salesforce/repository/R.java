package com.daldazo.salesforce.repository;

public final class R {
  public static final class drawable {
    public static int ic_notification_icon = 2131231554;
  }
}
