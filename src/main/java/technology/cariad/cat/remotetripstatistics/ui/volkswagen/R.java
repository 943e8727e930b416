package technology.cariad.cat.remotetripstatistics.ui.volkswagen;

public final class R {
  public static final class drawable {
    public static int chevron_left = 0x7f081091;
    public static int chevron_right = 0x7f080fa1;
  }
}
