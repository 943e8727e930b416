// Protocol buffer (lite) classes of EntryType.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class EntryTypeOuterClass {
  private EntryTypeOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code EntryType}
   */
  public enum EntryType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ENTRY_TYPE_UNSPECIFIED = 0;</code>
     */
    ENTRY_TYPE_UNSPECIFIED(0),
    /**
     * <code>ENTRY_TYPE_POI = 1;</code>
     */
    ENTRY_TYPE_POI(1),
    /**
     * <code>ENTRY_TYPE_ADDRESS = 2;</code>
     */
    ENTRY_TYPE_ADDRESS(2),
    /**
     * <code>ENTRY_TYPE_CITY_CENTER = 3;</code>
     */
    ENTRY_TYPE_CITY_CENTER(3),
    /**
     * <code>ENTRY_TYPE_OFFROAD_LOCATION = 4;</code>
     */
    ENTRY_TYPE_OFFROAD_LOCATION(4),
    /**
     * <code>ENTRY_TYPE_NAV_TOUR = 5;</code>
     */
    ENTRY_TYPE_NAV_TOUR(5),
    /**
     * <code>ENTRY_TYPE_INTERSECTION = 6;</code>
     */
    ENTRY_TYPE_INTERSECTION(6),
    /**
     * <code>ENTRY_TYPE_CITY_PART = 7;</code>
     */
    ENTRY_TYPE_CITY_PART(7),
    /**
     * <code>ENTRY_TYPE_PRESSROUTE = 8;</code>
     */
    ENTRY_TYPE_PRESSROUTE(8),
    /**
     * <code>ENTRY_TYPE_EXTENDED_ZIPCODE = 9;</code>
     */
    ENTRY_TYPE_EXTENDED_ZIPCODE(9),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ENTRY_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int ENTRY_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ENTRY_TYPE_POI = 1;</code>
     */
    public static final int ENTRY_TYPE_POI_VALUE = 1;
    /**
     * <code>ENTRY_TYPE_ADDRESS = 2;</code>
     */
    public static final int ENTRY_TYPE_ADDRESS_VALUE = 2;
    /**
     * <code>ENTRY_TYPE_CITY_CENTER = 3;</code>
     */
    public static final int ENTRY_TYPE_CITY_CENTER_VALUE = 3;
    /**
     * <code>ENTRY_TYPE_OFFROAD_LOCATION = 4;</code>
     */
    public static final int ENTRY_TYPE_OFFROAD_LOCATION_VALUE = 4;
    /**
     * <code>ENTRY_TYPE_NAV_TOUR = 5;</code>
     */
    public static final int ENTRY_TYPE_NAV_TOUR_VALUE = 5;
    /**
     * <code>ENTRY_TYPE_INTERSECTION = 6;</code>
     */
    public static final int ENTRY_TYPE_INTERSECTION_VALUE = 6;
    /**
     * <code>ENTRY_TYPE_CITY_PART = 7;</code>
     */
    public static final int ENTRY_TYPE_CITY_PART_VALUE = 7;
    /**
     * <code>ENTRY_TYPE_PRESSROUTE = 8;</code>
     */
    public static final int ENTRY_TYPE_PRESSROUTE_VALUE = 8;
    /**
     * <code>ENTRY_TYPE_EXTENDED_ZIPCODE = 9;</code>
     */
    public static final int ENTRY_TYPE_EXTENDED_ZIPCODE_VALUE = 9;


    @java.lang.Override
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
    public static EntryType valueOf(int value) {
      return forNumber(value);
    }

    public static EntryType forNumber(int value) {
      switch (value) {
        case 0: return ENTRY_TYPE_UNSPECIFIED;
        case 1: return ENTRY_TYPE_POI;
        case 2: return ENTRY_TYPE_ADDRESS;
        case 3: return ENTRY_TYPE_CITY_CENTER;
        case 4: return ENTRY_TYPE_OFFROAD_LOCATION;
        case 5: return ENTRY_TYPE_NAV_TOUR;
        case 6: return ENTRY_TYPE_INTERSECTION;
        case 7: return ENTRY_TYPE_CITY_PART;
        case 8: return ENTRY_TYPE_PRESSROUTE;
        case 9: return ENTRY_TYPE_EXTENDED_ZIPCODE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EntryType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EntryType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EntryType>() {
            @java.lang.Override
            public EntryType findValueByNumber(int number) {
              return EntryType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return EntryTypeVerifier.INSTANCE;
    }

    private static final class EntryTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new EntryTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return EntryType.forNumber(number) != null;
            }
          };

    private final int value;

    private EntryType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:EntryType)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
