package com.daldazo.lib.trees;

public final class R {
  public static final class TimberLogIds {
    public static int compose_view = 2131362186;

    public static int constraintlayout = 2131362194;

    public static int cta_share = 2131362247;

    public static int date_time = 2131362267;

    public static int message = 2131362712;

    public static int priority = 2131362857;

    public static int tag = 2131363053;

    public static int toolbar = 2131363251;
  }

  public static final class color {
    public static int primaryColor = 2131100532;

    public static int primaryDarkColor = 2131100533;

    public static int primaryLightColor = 2131100534;

    public static int primaryTextColor = 2131100535;
  }

  public static final class drawable {
    public static int ic_logcat_close = 2131231526;

    public static int ic_logcat_share = 2131231527;
  }

  public static final class layout {
    public static int activity_timber_log = 2131558435;

    public static int item_timber_log = 2131559224;
  }

  public static final class menu {
    public static int menu_logcat = 2131689472;
  }

  public static final class string {
    public static int logcat_authority_provider = 2132019384;
  }

  public static final class xml {
    public static int logcat_file_paths = 2132213771;
  }
}
