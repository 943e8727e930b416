package com.daldazo.lib.ui.map_behavior;

public final class R {
  public static final class drawable {
    public static int ic_locate_me_24 = 2131231517;

    public static int ic_locate_me_disabled_24 = 2131231519;
  }

  public static final class raw {
    public static int style = 2131952109;
  }
}
