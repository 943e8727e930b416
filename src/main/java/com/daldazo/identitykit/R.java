package com.daldazo.identitykit;

public final class R {
  public static final class IdentitykitIds {
    public static int id_kit_webview_handler_cache_tag_id = 2131362518;

    public static int toolbar = 2131363251;

    public static int webview = 2131363378;
  }

  public static final class layout {
    public static int activity_identitykit = 2131558430;
  }

  public static final class style {
    public static int IdkThemeTranslucent = 2132083068;
  }
}
