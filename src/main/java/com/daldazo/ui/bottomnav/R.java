package com.daldazo.ui.bottomnav;

public final class R {
  public static final class drawable {
    public static int illustrationen_we_connectgo = 2131231746;

    public static int img_battery_support = 2131231768;

    public static int img_data_saving_mode = 2131231775;

    public static int img_general_user_and_vehicle = 2131231777;

    public static int img_modal_pending = 2131231781;

    public static int img_modal_scan = 2131231782;

    public static int img_service_scheduling = 2131231785;

    public static int img_vehicle_educational = 2131231789;

    public static int img_vehicle_lost_connection = 2131231790;

    public static int img_vehicle_offline = 2131231791;

    public static int img_lorvenia_info = 2131231792;
  }

  public static final class id {
    public static int banner_layout = 2131361949;

    public static int bottom_nav_host_fragment = 2131361971;

    public static int bottom_nav_root = 2131361972;

    public static int compose_bottom_sheet = 2131362181;

    public static int compose_overlay = 2131362184;

    public static int compose_view = 2131362186;

    public static int separator = 2131362951;
  }

  public static final class layout {
    public static int fragment_bottom_nav = 2131558771;

    public static int fragment_fleet_vehicle_modal = 2131558804;
  }
}
