package technology.veltenor.cat.remotetripstatistics.ui.base;

public final class R {
  public static final class drawable {
    public static int left_indicator = 0x7f080fd3;
    public static int right_indicator = 0x7f080fd4;
    public static int preview_image_placeholder = 0x7f080fd5;
    public static int close_button = 0x7f080fd6;
    public static int preview_back_button = 0x7f080fd7;
    public static int preview_calendar_icon = 0x7f080fd8;
    public static int preview_car_icon = 0x7f080fd9;
    public static int preview_copy_icon = 0x7f080fda;
    public static int preview_cyclic_trip_icon = 0x7f080fdb;
    public static int preview_error_image = 0x7f080fdc;
    public static int preview_export_icon = 0x7f080fdd;
    public static int preview_info_icon = 0x7f080fde;
    public static int preview_phone_icon = 0x7f080fdf;
    public static int preview_reload_icon = 0x7f080fe0;
    public static int preview_right_arrow_action_icon = 0x7f080fe1;
    public static int preview_send_icon = 0x7f080fe2;
    public static int preview_single_trip_icon = 0x7f080fe3;
    public static int preview_time_icon = 0x7f080fe4;
  }
}
