package technology.cariad.cat.appointmentbooking.base;

public final class R {
  public static final class drawable {
    public static int checkmark = 0x7f081040;
  }
  public static final class string {
    public static int list_of_services_screen_title = 0x7f141ed0;
    public static int appointment_date_time_screen_title = 0x7f141ed1;
    public static int summary_title = 0x7f141ed2;
  }
}
