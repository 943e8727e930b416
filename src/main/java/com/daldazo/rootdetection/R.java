package com.daldazo.rootdetection;

public final class R {
  public static final class id {
    public static int container = 2131362198;

    public static int rootDetectionContent = 2131362893;
  }

  public static final class layout {
    public static int fragment_root_detection = 2131558845;
  }
}
