package com.daldazo.ui;

public final class R {
  public static final class drawable {
        public static int ic_close_24 = 2131231399;
    public static int ic_alert = 2131231308;

    public static int ic_arrow_left_aligned_48 = 2131231317;

    public static int ic_camera_scan = 2131231345;

    public static int ic_checkmark_12 = 2131231371;

    public static int ic_checkmark_24 = 2131231373;

    public static int ic_chevron = 2131231378;

    public static int ic_chevron_right_aligned_12 = 2131231385;

    public static int ic_chevron_with_spacer_12 = 2131231390;

    public static int ic_clear = 2131231391;

    public static int ic_close = 2131231397;

    public static int ic_close_12 = 2131231398;

    public static int ic_close_left_aligned_24 = 2131231403;

    public static int ic_ds_chevron_down_12 = 2131231422;

    public static int ic_ds_chevron_up_12 = 2131231423;

    public static int ic_ds_chevron_down_24 = 2131234700;

    public static int ic_ds_chevron_up_24 = 2131234701;

    public static int ic_ds_information_24 = 2131234702;

    public static int ic_ds_close_left_aligned_48 = 2131231424;

    public static int ic_edit_24 = 2131231426;

    public static int ic_edit_right_aligned = 2131231428;

    public static int ic_hide = 2131231497;

    public static int ic_info_12 = 2131231502;

    public static int ic_magnifier_24 = 2131231532;

    public static int ic_more_24 = 2131231544;

    public static int ic_placeholder_12 = 2131231581;

    public static int ic_placeholder_24 = 2131231582;

    public static int ic_placeholder_48 = 2131231583;

    public static int ic_placeholder_filled_20 = 2131231584;

    public static int ic_placeholder_filled_24 = 2131231585;

    public static int ic_show = 2131231633;

    public static int ic_star_filled_12 = 2131231641;

    public static int icon_chevron_right_aligned = 2131231688;

    public static int image_placeholder = 2131231759;
  }

  public static final class font {
    public static int vw_head = 2131296261;

    public static int vw_head_bold = 2131296262;

    public static int vw_head_extra_bold = 2131296263;

    public static int vw_head_light = 2131296264;

    public static int vw_head_light_bold = 2131296265;

    public static int vw_head_regular = 2131296266;

    public static int vw_head_regular_italic = 2131296267;

    public static int vw_text = 2131296268;

    public static int vw_text_bold = 2131296269;

    public static int vw_text_bold_italic = 2131296270;

    public static int vw_text_light = 2131296271;

    public static int vw_text_regular = 2131296272;

    public static int vw_text_regular_italic = 2131296273;
  }

  public static final class string {
    public static int back = 2132017939;

    public static int lorem_ipsum = 2132019387;

    public static int save = 2132021651;
  }
}
