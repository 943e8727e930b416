package com.daldazo.ui.qrcodescanner;

public final class R {
  public static final class Id {
    public static int binding = 2131361960;

    public static int compose_view = 2131362186;

    public static int cta_close = 2131362236;

    public static int info_text = 2131362535;

    public static int preview_camera = 2131362855;

    public static int scanning_area = 2131362906;
  }

  public static final class drawable {
    public static int ic_scan_frame = 2131231612;

    public static int img_ml_consent_banner = 2131231780;
  }

  public static final class layout {
    public static int activity_scan_code = 2131558433;

    public static int fragment_m_l_kit_consent = 2131558822;

    public static int fragment_qr_code_scanner = 2131558842;
  }
}
