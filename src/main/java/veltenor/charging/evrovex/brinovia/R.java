package veltenor.charging.evrovex.brinovia;

public final class R {
  public static final class id {
    public static int charging_sdk_brinovia_payment_form = 2131365728;
  }

  public static final class layout {
    public static int charging_sdk_brinovia_payment_view = 2131562336;
  }
}
