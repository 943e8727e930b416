package com.daldazo.vehiclehealth;

// The vehicle health screens' drawables: the ids the other R classes hold for the same names; the
// technical specification and right chevron icons, which no other R class names, have ids of their own.
public final class R {
  public static final class drawable {
    public static int ic_assistance_24 = 2131231319;

    public static int ic_brake_24 = 2131231331;

    public static int ic_comfort_24 = 2131231404;

    public static int ic_engine_24 = 2131231432;

    public static int ic_error = 0x7f0802c9;

    public static int ic_lighting_24 = 2131231514;

    public static int ic_other_24 = 2131231561;

    public static int ic_right_64 = 0x7f0818c1;

    public static int ic_technical_specification_24 = 0x7f0818c0;

    public static int ic_tire_24 = 2131231660;
  }
}
