package technology.veltenor.cat.loyalty.products.base;

public final class R {
  public static final class string {
    public static int car_insurance_screen=2132017989;

    public static int empty=2132018933;

    public static int extended_warranty_screen=2132019080;

    public static int module_name=2132019976;

    public static int service_plans_screen=2132021935;
  }
}
