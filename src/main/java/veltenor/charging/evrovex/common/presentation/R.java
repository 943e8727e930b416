package veltenor.charging.evrovex.common.presentation;

public final class R {
  public static final class drawable {
    public static int multi_logo_mstrcrd_red_yellow = 2131234656;

    public static int multi_logo_paypal_blue = 2131234657;

    public static int multi_logo_visa_blue = 2131234658;
  }

  public static final class style {
    public static int DialogTheme = 2132086624;
  }
}
