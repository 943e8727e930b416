package com.daldazo.mobiledevicekey;

public final class R {
  public static final class drawable {
    public static int illustration_digital_key = 2131231739;

    public static int illustration_mdk_success = 2131231742;

    public static int illustration_service_card = 2131231744;
  }
}
