package com.daldazo.ui.web;

public final class R {

  public static final class drawable {
    public static int ic_globe_24 = 0x7f080304;

    public static int ic_more_24 = 0x7f080338;
  }

  public static final class id {
    public static int password_edit = 0x7f0a040f;

    public static int toolbar = 0x7f0a05b3;

    public static int username_edit = 0x7f0a05e0;

    public static int webview = 0x7f0a0632;
  }

  public static final class layout {
    public static int dialog_http_authentication = 0x7f0d015e;

    public static int fragment_webview = 0x7f0d01d0;
  }
}
