/*
 * Defines a protobuf lite enumeration of charging plug types, numbered 0 through 15, with 0 as the
 * unspecified default. Conversion runs in both directions: getNumber reads the number stored by
 * the private constructor, and forNumber maps a number back through a switch. The value map and
 * the verifier both delegate to forNumber, so a number is known to every lookup path only if it
 * has a switch case there.
 */
package de.garnerix.truffles;

public final class PlugTypeOuterClass {
  private PlugTypeOuterClass() {}
  public enum PlugType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PLUG_TYPE_UNSPECIFIED = 0;</code>
     */
    PLUG_TYPE_UNSPECIFIED(0),
    /**
     * <code>AC_TYPE1 = 1;</code>
     */
    AC_TYPE1(1),
    /**
     * <code>DC_TYPE1_CCS = 2;</code>
     */
    DC_TYPE1_CCS(2),
    /**
     * <code>AC_TYPE2 = 3;</code>
     */
    AC_TYPE2(3),
    /**
     * <code>DC_TYPE2_CCS = 4;</code>
     */
    DC_TYPE2_CCS(4),
    /**
     * <code>DC_CHADEMO = 5;</code>
     */
    DC_CHADEMO(5),
    /**
     * <code>AC_GB = 6;</code>
     */
    AC_GB(6),
    /**
     * <code>DC_GB = 7;</code>
     */
    DC_GB(7),
    /**
     * <code>AC_NACS = 8;</code>
     */
    AC_NACS(8),
    /**
     * <code>DC_NACS = 9;</code>
     */
    DC_NACS(9),
    /**
     * <code>AC_SCHUKO = 10;</code>
     */
    AC_SCHUKO(10),
    /**
     * <code>DC_TYPE2_TESLA = 11;</code>
     */
    DC_TYPE2_TESLA(11),
    /**
     * <code>DC_TESLA = 12;</code>
     */
    DC_TESLA(12),
    /**
     * <code>AC_CEE = 13;</code>
     */
    AC_CEE(13),
    /**
     * <code>DC_MCS = 14;</code>
     */
    DC_MCS(14),
    /**
     * <code>DC_CHAOJI = 15;</code>
     */
    DC_CHAOJI(15),
    /**
     * Marker for numbers that no constant covers; its -1 has no case in forNumber, so no lookup
     * ever returns this constant.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLUG_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int PLUG_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>AC_TYPE1 = 1;</code>
     */
    public static final int AC_TYPE1_VALUE = 1;
    /**
     * <code>DC_TYPE1_CCS = 2;</code>
     */
    public static final int DC_TYPE1_CCS_VALUE = 2;
    /**
     * <code>AC_TYPE2 = 3;</code>
     */
    public static final int AC_TYPE2_VALUE = 3;
    /**
     * <code>DC_TYPE2_CCS = 4;</code>
     */
    public static final int DC_TYPE2_CCS_VALUE = 4;
    /**
     * <code>DC_CHADEMO = 5;</code>
     */
    public static final int DC_CHADEMO_VALUE = 5;
    /**
     * <code>AC_GB = 6;</code>
     */
    public static final int AC_GB_VALUE = 6;
    /**
     * <code>DC_GB = 7;</code>
     */
    public static final int DC_GB_VALUE = 7;
    /**
     * <code>AC_NACS = 8;</code>
     */
    public static final int AC_NACS_VALUE = 8;
    /**
     * <code>DC_NACS = 9;</code>
     */
    public static final int DC_NACS_VALUE = 9;
    /**
     * <code>AC_SCHUKO = 10;</code>
     */
    public static final int AC_SCHUKO_VALUE = 10;
    /**
     * <code>DC_TYPE2_TESLA = 11;</code>
     */
    public static final int DC_TYPE2_TESLA_VALUE = 11;
    /**
     * <code>DC_TESLA = 12;</code>
     */
    public static final int DC_TESLA_VALUE = 12;
    /**
     * <code>AC_CEE = 13;</code>
     */
    public static final int AC_CEE_VALUE = 13;
    /**
     * <code>DC_MCS = 14;</code>
     */
    public static final int DC_MCS_VALUE = 14;
    /**
     * <code>DC_CHAOJI = 15;</code>
     */
    public static final int DC_CHAOJI_VALUE = 15;


    @java.lang.Override
    public final int getNumber() {
      // The guard keeps the -1 marker from being written out as if it were a real plug number,
      // throwing IllegalArgumentException instead.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PlugType valueOf(int value) {
      // Delegates unchanged to forNumber, including its null result for numbers outside 0 to 15.
      return forNumber(value);
    }

    /**
     * Each case returns the constant built with the same number: forNumber(4) returns
     * DC_TYPE2_CCS, while forNumber(16) falls to default and returns null, so callers must handle
     * null.
     */
    public static PlugType forNumber(int value) {
      switch (value) {
        case 0: return PLUG_TYPE_UNSPECIFIED;
        case 1: return AC_TYPE1;
        case 2: return DC_TYPE1_CCS;
        case 3: return AC_TYPE2;
        case 4: return DC_TYPE2_CCS;
        case 5: return DC_CHADEMO;
        case 6: return AC_GB;
        case 7: return DC_GB;
        case 8: return AC_NACS;
        case 9: return DC_NACS;
        case 10: return AC_SCHUKO;
        case 11: return DC_TYPE2_TESLA;
        case 12: return DC_TESLA;
        case 13: return AC_CEE;
        case 14: return DC_MCS;
        case 15: return DC_CHAOJI;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PlugType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once when the enum initializes and returned by internalGetValueMap; findValueByNumber
     * inherits the null result of forNumber for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PlugType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PlugType>() {
            @java.lang.Override
            public PlugType findValueByNumber(int number) {
              return PlugType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return PlugTypeVerifier.INSTANCE;
    }

    /**
     * Stateless verifier reachable only through its INSTANCE singleton, which internalGetVerifier
     * returns.
     */
    public static final class PlugTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new PlugTypeVerifier();
            private PlugTypeVerifier() {}
            @java.lang.Override
            public boolean isInRange(int number) {
              // isInRange(15) is true and isInRange(16) is false, matching exactly the cases in
              // forNumber; -1 is also false.
              return PlugType.forNumber(number) != null;
            }
          };

    /**
     * Immutable number assigned by the constructor; getNumber returns it for every constant except
     * UNRECOGNIZED.
     */
    private final int value;

    private PlugType(int value) {
      this.value = value;
    }
  }


  /**
   * Empty body, so passing a registry here has no effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
