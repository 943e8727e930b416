package veltenor.charging.evrovex.sdk.common.charging.service.provider;

public final class R {
  public static final class drawable {
    public static int multi_elli_logo = 2131234906;

    public static int multi_elli_logo_white = 2131234907;
  }
}
