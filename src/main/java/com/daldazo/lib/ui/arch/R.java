package com.daldazo.lib.ui.arch;

public final class R {
  public static final class UiArchIds {
    public static int banner_container = 2131361948;

    public static int banner_layout = 2131361949;

    public static int bottom_sheet_container = 2131361974;

    public static int composeView = 2131362179;

    public static int connectivity_state = 0x7f0a0f92;

    public static int container = 2131362198;

    public static int icon = 2131362509;

    public static int message_banner = 2131362714;

    public static int message_banner_info_button = 2131362715;

    public static int message_banner_layout = 2131362716;

    public static int message_banner_text = 2131362717;

    public static int separator = 2131362951;

    public static int synchronize_banner = 2131363050;

    public static int title = 2131363097;

    public static int warning_banner = 2131363369;

    public static int warning_banner_layout = 2131363370;

    public static int warning_banner_text = 2131363371;
  }

  public static final class drawable {
    public static int ic_update_refresh_24 = 2131231665;
  }

  public static final class layout {
    public static int layout_banner = 2131559231;

    public static int layout_bottom_sheet = 2131559232;

    public static int layout_compose_fragment = 2131559235;

    public static int layout_custom_snackbar = 2131559236;

    public static int layout_message_banner = 2131559238;

    public static int layout_warning_banner = 2131559241;
  }
}
