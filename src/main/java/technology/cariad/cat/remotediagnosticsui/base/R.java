package technology.cariad.cat.remotediagnosticsui.base;

public final class R {
  public static final class drawable {
    public static int attention_circle_black = 0x7f081042;
    public static int attention_circle_filled_black = 0x7f081043;
    public static int attention_circle_filled_red = 0x7f081044;
    public static int attention_circle_filled_yellow = 0x7f081045;
    public static int attention_circle_red = 0x7f081046;
    public static int attention_circle_yellow = 0x7f081047;
    public static int checkmark_circle = 0x7f081048;
    public static int chevron_right = 0x7f080fa1;
    public static int information_circle = 0x7f081049;
    public static int rd_image_placeholder = 0x7f08104a;
  }
}
