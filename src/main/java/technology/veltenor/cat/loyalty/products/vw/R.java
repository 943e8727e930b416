package technology.veltenor.cat.loyalty.products.vw;

public final class R {
  public static final class drawable {
    public static int ic_arrow_right=2131231318;

    public static int ic_bullet_4=2131231333;

    public static int ic_external_link_16=2131231438;

    public static int illustration_error=2131231740;

    public static int img_car_insurance=2131231770;

    public static int img_extended_warranty=2131231776;

    public static int img_service_plans=2131231784;
  }

  public static final class string {
    public static int car_insurance_screen=2132017989;

    public static int empty=2132018933;

    public static int extended_warranty_screen=2132019080;

    public static int module_name=2132019976;

    public static int service_plans_screen=2132021935;
  }
}
