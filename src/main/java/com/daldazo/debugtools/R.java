package com.daldazo.debugtools;

public final class R {
  public static final class drawable {
    public static int ic_android_black_24dp = 0x7f08024f;
  }
  public static final class Id {
    public static int environments = 0x7f0a0234;
    public static int name = 0x7f0a03ca;
    public static int selection_indicator = 0x7f0a0484;
  }
  public static final class layout {
    public static int fragment_environment_change = 0x7f0d0193;
    public static int item_environment_row = 0x7f0d0317;
  }
}
