package com.daldazo.lib.ui.window_layout;

public final class R {
  public static final class attr {
    public static int applyInsetBottom = 2130968650;

    public static int applyInsetTop = 2130968651;

    public static int consumeInset = 2130968950;

    public static int statusBarTheme = 2130969880;
  }

  public static final class id {
    public static int dark = 2131362263;

    public static int hidden = 2131362493;

    public static int light = 2131362593;

    public static int no_change = 2131362781;
  }

  public static final class styleable {
    public static int[] WindowLayout = {
      2130968650,  2130968651,  2130968950,  2130969880
    };

    public static int WindowLayout_applyInsetBottom = 0;

    public static int WindowLayout_applyInsetTop = 1;

    public static int WindowLayout_consumeInset = 2;

    public static int WindowLayout_statusBarTheme = 3;
  }
}
