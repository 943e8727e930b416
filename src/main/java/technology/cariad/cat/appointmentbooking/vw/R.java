package technology.cariad.cat.appointmentbooking.vw;

public final class R {
  public static final class drawable {
    public static int calendar = 0x7f081041;
    public static int ic_bullet_4 = 0x7f080265;
  }
  public static final class string {
    public static int list_of_services_screen_title = 0x7f141ed0;
    public static int appointment_date_time_screen_title = 0x7f141ed1;
    public static int summary_title = 0x7f141ed2;
  }
}
