/*
 * Converts between wire integers and filter status constants for protobuf lite. forNumber is the
 * single lookup that valueOf, the value map and the verifier all use, so a number outside 0 to 3
 * gives null or fails the range check.
 */
package de.garnerix.poidata.provider.genproto.v1;

public enum PoiFilterStatus
        implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>POI_UNSPECIFIED = 0;</code>
   */
  POI_UNSPECIFIED(0),
  /**
   * <code>POI_MATCH = 1;</code>
   */
  POI_MATCH(1),
  /**
   * <code>POI_NO_MATCH = 2;</code>
   */
  POI_NO_MATCH(2),
  /**
   * <code>POI_NOT_CACHED = 3;</code>
   */
  POI_NOT_CACHED(3),
  /**
   * Stands for numbers outside the known set; its -1 is never returned by getNumber and is never
   * matched by forNumber.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>POI_UNSPECIFIED = 0;</code>
   */
  public static final int POI_UNSPECIFIED_VALUE = 0;
  /**
   * <code>POI_MATCH = 1;</code>
   */
  public static final int POI_MATCH_VALUE = 1;
  /**
   * <code>POI_NO_MATCH = 2;</code>
   */
  public static final int POI_NO_MATCH_VALUE = 2;
  /**
   * <code>POI_NOT_CACHED = 3;</code>
   */
  public static final int POI_NOT_CACHED_VALUE = 3;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED instead of returning -1, so only the four
   * known constants ever report a number.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static PoiFilterStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Gives null rather than UNRECOGNIZED for unknown input, so callers must check for null:
   * forNumber(7) and forNumber(-1) both return null.
   */
  public static PoiFilterStatus forNumber(int value) {
    switch (value) {
      case 0: return POI_UNSPECIFIED;
      case 1: return POI_MATCH;
      case 2: return POI_NO_MATCH;
      case 3: return POI_NOT_CACHED;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<PoiFilterStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
          PoiFilterStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<PoiFilterStatus>() {
          public PoiFilterStatus findValueByNumber(int number) {
            return PoiFilterStatus.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return PoiFilterStatusVerifier.INSTANCE;
  }

  public static final class PoiFilterStatusVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier
                  INSTANCE = new PoiFilterStatusVerifier();
              private PoiFilterStatusVerifier() {}
              /**
               * True only for 0 to 3; isInRange(-1) is false even though UNRECOGNIZED holds -1,
               * because forNumber has no case for it.
               */
              @java.lang.Override
              public boolean isInRange(int number) {
                return PoiFilterStatus.forNumber(number) != null;
              }
            };

  private final int value;

  private PoiFilterStatus(int value) {
    this.value = value;
  }
}
