// Protocol buffer (lite) classes of EntryFlag.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

/**
 * Holds the EntryFlag enum and its number lookups. No instance is ever needed, because every
 * member here is static or nested.
 */
public final class EntryFlagOuterClass {
  /**
   * The private constructor means the class cannot be instantiated; it only groups the enum.
   */
  private EntryFlagOuterClass() {}
  /**
   * The body is empty, so calling this leaves the given registry unchanged, whatever registry is
   * passed.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code EntryFlag}
   */
  public enum EntryFlag
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ENTRY_FLAG_UNSPECIFIED = 0;</code>
     */
    ENTRY_FLAG_UNSPECIFIED(0),
    /**
     * <code>ELECTRIC_CHARGE_SELECTED_PARTNER = 1;</code>
     */
    ELECTRIC_CHARGE_SELECTED_PARTNER(1),
    /**
     * <code>POI_FUELTYPE_PETROL = 2;</code>
     */
    POI_FUELTYPE_PETROL(2),
    /**
     * <code>POI_FUELTYPE_DIESEL = 3;</code>
     */
    POI_FUELTYPE_DIESEL(3),
    /**
     * <code>ELECTRIC_AC = 4;</code>
     */
    ELECTRIC_AC(4),
    /**
     * <code>POI_FUELTYPE_LPG = 5;</code>
     */
    POI_FUELTYPE_LPG(5),
    /**
     * <code>PARKING_ONSTREET = 6;</code>
     */
    PARKING_ONSTREET(6),
    /**
     * <code>ELECTRIC_OEM_CHARGE_AUDI = 7;</code>
     */
    ELECTRIC_OEM_CHARGE_AUDI(7),
    /**
     * <code>ELECTRIC_OEM_CHARGE_PAG = 8;</code>
     */
    ELECTRIC_OEM_CHARGE_PAG(8),
    /**
     * <code>POI_FUELTYPE_CNG = 9;</code>
     */
    POI_FUELTYPE_CNG(9),
    /**
     * <code>ELECTRIC_OEM_CHARGE_VW = 10;</code>
     */
    ELECTRIC_OEM_CHARGE_VW(10),
    /**
     * <code>POI_FUELTYPE_E85 = 11;</code>
     */
    POI_FUELTYPE_E85(11),
    /**
     * <code>POI_FUELTYPE_HYDROGEN = 12;</code>
     */
    POI_FUELTYPE_HYDROGEN(12),
    /**
     * <code>POI_FUELTYPE_ADBLUE = 13;</code>
     */
    POI_FUELTYPE_ADBLUE(13),
    /**
     * <code>POI_FUELTYPE_ELECTRIC = 14;</code>
     */
    POI_FUELTYPE_ELECTRIC(14),
    /**
     * <code>POI_24H = 15;</code>
     */
    POI_24H(15),
    /**
     * <code>POI_CREDIT_CARD_PAYMENT = 16;</code>
     */
    POI_CREDIT_CARD_PAYMENT(16),
    /**
     * <code>POI_CHARGE_FAST = 17;</code>
     */
    POI_CHARGE_FAST(17),
    /**
     * <code>POI_OPEN = 18;</code>
     */
    POI_OPEN(18),
    /**
     * <code>POI_PAG_RETAIL = 19;</code>
     */
    POI_PAG_RETAIL(19),
    /**
     * <code>POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE = 20;</code>
     */
    POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE(20),
    /**
     * <code>ELECTRIC_PLUGTYPE_CCS1 = 21;</code>
     */
    ELECTRIC_PLUGTYPE_CCS1(21),
    /**
     * <code>ELECTRIC_PLUGTYPE_NACS = 22;</code>
     */
    ELECTRIC_PLUGTYPE_NACS(22),
    /**
     * <code>POI_FUELTYPE_PREMIUM_GASOLINE = 23;</code>
     */
    POI_FUELTYPE_PREMIUM_GASOLINE(23),
    /**
     * <code>PARKING_DISABLED = 24;</code>
     */
    PARKING_DISABLED(24),
    /**
     * <code>PARKING_PARALLEL = 25;</code>
     */
    PARKING_PARALLEL(25),
    /**
     * <code>PARKING_ANGLED = 26;</code>
     */
    PARKING_ANGLED(26),
    /**
     * <code>PARKING_PERPENDICULAR = 27;</code>
     */
    PARKING_PERPENDICULAR(27),
    /**
     * <code>PLUG_AND_CHARGE = 28;</code>
     */
    PLUG_AND_CHARGE(28),
    /**
     * <code>POI_ELECTRIC_GRATIS = 29;</code>
     */
    POI_ELECTRIC_GRATIS(29),
    /**
     * <code>NAV_EXTERNAL_MEMORY = 30;</code>
     */
    NAV_EXTERNAL_MEMORY(30),
    /**
     * <code>CONTACT = 31;</code>
     */
    CONTACT(31),
    /**
     * <code>HAS_LIVE_DATA = 32;</code>
     */
    HAS_LIVE_DATA(32),
    /**
     * <code>ELECTRIC_HIGHPOWER_CHARGE_LVL2 = 33;</code>
     */
    ELECTRIC_HIGHPOWER_CHARGE_LVL2(33),
    /**
     * <code>ELECTRIC_HIGHPOWER_CHARGE_LVL3 = 34;</code>
     */
    ELECTRIC_HIGHPOWER_CHARGE_LVL3(34),
    /**
     * <code>NAVSTORAGE_PRESET = 35;</code>
     */
    NAVSTORAGE_PRESET(35),
    /**
     * <code>NAVSTORAGE_HOME = 36;</code>
     */
    NAVSTORAGE_HOME(36),
    /**
     * <code>NAVSTORAGE_BUSINESS = 37;</code>
     */
    NAVSTORAGE_BUSINESS(37),
    /**
     * <code>NAVSTORAGE_RECEIVED_DESTINATION = 38;</code>
     */
    NAVSTORAGE_RECEIVED_DESTINATION(38),
    /**
     * <code>NAVSTORAGE_LAST_DESTINATION = 39;</code>
     */
    NAVSTORAGE_LAST_DESTINATION(39),
    /**
     * <code>NAVSTORAGE_FAVOURITE = 40;</code>
     */
    NAVSTORAGE_FAVOURITE(40),
    /**
     * forNumber never returns this constant, because its switch has no case for -1. getNumber
     * throws on it, so the -1 stored here is never reported as a number.
     */
    UNRECOGNIZED(-1),
    /**
     * The lone semicolon ends the constant list, so that the _VALUE fields and methods below can
     * follow.
     */
    ;

    /**
     * <code>ENTRY_FLAG_UNSPECIFIED = 0;</code>
     */
    public static final int ENTRY_FLAG_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ELECTRIC_CHARGE_SELECTED_PARTNER = 1;</code>
     */
    public static final int ELECTRIC_CHARGE_SELECTED_PARTNER_VALUE = 1;
    /**
     * <code>POI_FUELTYPE_PETROL = 2;</code>
     */
    public static final int POI_FUELTYPE_PETROL_VALUE = 2;
    /**
     * <code>POI_FUELTYPE_DIESEL = 3;</code>
     */
    public static final int POI_FUELTYPE_DIESEL_VALUE = 3;
    /**
     * <code>ELECTRIC_AC = 4;</code>
     */
    public static final int ELECTRIC_AC_VALUE = 4;
    /**
     * <code>POI_FUELTYPE_LPG = 5;</code>
     */
    public static final int POI_FUELTYPE_LPG_VALUE = 5;
    /**
     * <code>PARKING_ONSTREET = 6;</code>
     */
    public static final int PARKING_ONSTREET_VALUE = 6;
    /**
     * <code>ELECTRIC_OEM_CHARGE_AUDI = 7;</code>
     */
    public static final int ELECTRIC_OEM_CHARGE_AUDI_VALUE = 7;
    /**
     * <code>ELECTRIC_OEM_CHARGE_PAG = 8;</code>
     */
    public static final int ELECTRIC_OEM_CHARGE_PAG_VALUE = 8;
    /**
     * <code>POI_FUELTYPE_CNG = 9;</code>
     */
    public static final int POI_FUELTYPE_CNG_VALUE = 9;
    /**
     * <code>ELECTRIC_OEM_CHARGE_VW = 10;</code>
     */
    public static final int ELECTRIC_OEM_CHARGE_VW_VALUE = 10;
    /**
     * <code>POI_FUELTYPE_E85 = 11;</code>
     */
    public static final int POI_FUELTYPE_E85_VALUE = 11;
    /**
     * <code>POI_FUELTYPE_HYDROGEN = 12;</code>
     */
    public static final int POI_FUELTYPE_HYDROGEN_VALUE = 12;
    /**
     * <code>POI_FUELTYPE_ADBLUE = 13;</code>
     */
    public static final int POI_FUELTYPE_ADBLUE_VALUE = 13;
    /**
     * <code>POI_FUELTYPE_ELECTRIC = 14;</code>
     */
    public static final int POI_FUELTYPE_ELECTRIC_VALUE = 14;
    /**
     * <code>POI_24H = 15;</code>
     */
    public static final int POI_24H_VALUE = 15;
    /**
     * <code>POI_CREDIT_CARD_PAYMENT = 16;</code>
     */
    public static final int POI_CREDIT_CARD_PAYMENT_VALUE = 16;
    /**
     * <code>POI_CHARGE_FAST = 17;</code>
     */
    public static final int POI_CHARGE_FAST_VALUE = 17;
    /**
     * <code>POI_OPEN = 18;</code>
     */
    public static final int POI_OPEN_VALUE = 18;
    /**
     * <code>POI_PAG_RETAIL = 19;</code>
     */
    public static final int POI_PAG_RETAIL_VALUE = 19;
    /**
     * <code>POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE = 20;</code>
     */
    public static final int POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE_VALUE = 20;
    /**
     * <code>ELECTRIC_PLUGTYPE_CCS1 = 21;</code>
     */
    public static final int ELECTRIC_PLUGTYPE_CCS1_VALUE = 21;
    /**
     * <code>ELECTRIC_PLUGTYPE_NACS = 22;</code>
     */
    public static final int ELECTRIC_PLUGTYPE_NACS_VALUE = 22;
    /**
     * <code>POI_FUELTYPE_PREMIUM_GASOLINE = 23;</code>
     */
    public static final int POI_FUELTYPE_PREMIUM_GASOLINE_VALUE = 23;
    /**
     * <code>PARKING_DISABLED = 24;</code>
     */
    public static final int PARKING_DISABLED_VALUE = 24;
    /**
     * <code>PARKING_PARALLEL = 25;</code>
     */
    public static final int PARKING_PARALLEL_VALUE = 25;
    /**
     * <code>PARKING_ANGLED = 26;</code>
     */
    public static final int PARKING_ANGLED_VALUE = 26;
    /**
     * <code>PARKING_PERPENDICULAR = 27;</code>
     */
    public static final int PARKING_PERPENDICULAR_VALUE = 27;
    /**
     * <code>PLUG_AND_CHARGE = 28;</code>
     */
    public static final int PLUG_AND_CHARGE_VALUE = 28;
    /**
     * <code>POI_ELECTRIC_GRATIS = 29;</code>
     */
    public static final int POI_ELECTRIC_GRATIS_VALUE = 29;
    /**
     * <code>NAV_EXTERNAL_MEMORY = 30;</code>
     */
    public static final int NAV_EXTERNAL_MEMORY_VALUE = 30;
    /**
     * <code>CONTACT = 31;</code>
     */
    public static final int CONTACT_VALUE = 31;
    /**
     * <code>HAS_LIVE_DATA = 32;</code>
     */
    public static final int HAS_LIVE_DATA_VALUE = 32;
    /**
     * <code>ELECTRIC_HIGHPOWER_CHARGE_LVL2 = 33;</code>
     */
    public static final int ELECTRIC_HIGHPOWER_CHARGE_LVL2_VALUE = 33;
    /**
     * <code>ELECTRIC_HIGHPOWER_CHARGE_LVL3 = 34;</code>
     */
    public static final int ELECTRIC_HIGHPOWER_CHARGE_LVL3_VALUE = 34;
    /**
     * <code>NAVSTORAGE_PRESET = 35;</code>
     */
    public static final int NAVSTORAGE_PRESET_VALUE = 35;
    /**
     * <code>NAVSTORAGE_HOME = 36;</code>
     */
    public static final int NAVSTORAGE_HOME_VALUE = 36;
    /**
     * <code>NAVSTORAGE_BUSINESS = 37;</code>
     */
    public static final int NAVSTORAGE_BUSINESS_VALUE = 37;
    /**
     * <code>NAVSTORAGE_RECEIVED_DESTINATION = 38;</code>
     */
    public static final int NAVSTORAGE_RECEIVED_DESTINATION_VALUE = 38;
    /**
     * <code>NAVSTORAGE_LAST_DESTINATION = 39;</code>
     */
    public static final int NAVSTORAGE_LAST_DESTINATION_VALUE = 39;
    /**
     * <code>NAVSTORAGE_FAVOURITE = 40;</code>
     */
    public static final int NAVSTORAGE_FAVOURITE_VALUE = 40;


    /**
     * Returns the number the constant was built with. For example, POI_24H gives 15, the same as
     * POI_24H_VALUE. The constructor argument, the _VALUE field and the forNumber case must agree
     * for each constant.
     */
    @java.lang.Override
    public final int getNumber() {
      // Throwing here is the only way this method treats UNRECOGNIZED differently; callers that
      // may hold it must check before asking for a number.
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      // For any constant other than UNRECOGNIZED this is the number between 0 and 40 given in its
      // declaration.
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EntryFlag valueOf(int value) {
      // Delegates unchanged, so it also returns null for unknown numbers.
      return forNumber(value);
    }

    /**
     * Maps a number to its constant by a plain switch. Only 0 through 40 match; any other input,
     * including -1 and other negatives, falls to null rather than UNRECOGNIZED. For example,
     * forNumber(24) returns PARKING_DISABLED and forNumber(41) returns null, so callers must check
     * for null.
     */
    public static EntryFlag forNumber(int value) {
      // Each new constant needs a case here. Without one, forNumber returns null for it, and the
      // value map and verifier below, which both rely on forNumber, treat its number as unknown.
      switch (value) {
        case 0: return ENTRY_FLAG_UNSPECIFIED;
        case 1: return ELECTRIC_CHARGE_SELECTED_PARTNER;
        case 2: return POI_FUELTYPE_PETROL;
        case 3: return POI_FUELTYPE_DIESEL;
        case 4: return ELECTRIC_AC;
        case 5: return POI_FUELTYPE_LPG;
        case 6: return PARKING_ONSTREET;
        case 7: return ELECTRIC_OEM_CHARGE_AUDI;
        case 8: return ELECTRIC_OEM_CHARGE_PAG;
        case 9: return POI_FUELTYPE_CNG;
        case 10: return ELECTRIC_OEM_CHARGE_VW;
        case 11: return POI_FUELTYPE_E85;
        case 12: return POI_FUELTYPE_HYDROGEN;
        case 13: return POI_FUELTYPE_ADBLUE;
        case 14: return POI_FUELTYPE_ELECTRIC;
        case 15: return POI_24H;
        case 16: return POI_CREDIT_CARD_PAYMENT;
        case 17: return POI_CHARGE_FAST;
        case 18: return POI_OPEN;
        case 19: return POI_PAG_RETAIL;
        case 20: return POI_FUELTYPE_ELECTRIC_HIGHPOWER_CHARGE;
        case 21: return ELECTRIC_PLUGTYPE_CCS1;
        case 22: return ELECTRIC_PLUGTYPE_NACS;
        case 23: return POI_FUELTYPE_PREMIUM_GASOLINE;
        case 24: return PARKING_DISABLED;
        case 25: return PARKING_PARALLEL;
        case 26: return PARKING_ANGLED;
        case 27: return PARKING_PERPENDICULAR;
        case 28: return PLUG_AND_CHARGE;
        case 29: return POI_ELECTRIC_GRATIS;
        case 30: return NAV_EXTERNAL_MEMORY;
        case 31: return CONTACT;
        case 32: return HAS_LIVE_DATA;
        case 33: return ELECTRIC_HIGHPOWER_CHARGE_LVL2;
        case 34: return ELECTRIC_HIGHPOWER_CHARGE_LVL3;
        case 35: return NAVSTORAGE_PRESET;
        case 36: return NAVSTORAGE_HOME;
        case 37: return NAVSTORAGE_BUSINESS;
        case 38: return NAVSTORAGE_RECEIVED_DESTINATION;
        case 39: return NAVSTORAGE_LAST_DESTINATION;
        case 40: return NAVSTORAGE_FAVOURITE;
        // Unknown numbers give null rather than an exception; the deprecated valueOf(int) and the
        // value map inherit this.
        default: return null;
      }
    }

    /**
     * Gives the protobuf runtime a lookup object for turning numbers into constants. It returns
     * the same shared map on every call.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<EntryFlag>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Created once, when the enum class initialises, and shared by every caller of
     * internalGetValueMap.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        EntryFlag> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EntryFlag>() {
            @java.lang.Override
            public EntryFlag findValueByNumber(int number) {
              // Delegates to forNumber, so the map answers null for the same numbers, such as -1
              // or 41.
              return EntryFlag.forNumber(number);
            }
          };

    /**
     * Returns the shared verifier that the protobuf runtime can use to test whether a number names
     * a known constant.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return EntryFlagVerifier.INSTANCE;
    }

    /**
     * Answers range questions for EntryFlag without allocating; it holds no state of its own.
     */
    private static final class EntryFlagVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            /**
             * One instance serves all callers; it is safe to share because isInRange reads only
             * the enum's switch.
             */
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new EntryFlagVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              // Answers true exactly when forNumber finds a constant, which means 0 through 40.
              // For example, isInRange(40) is true, while isInRange(41) and isInRange(-1) are
              // false, even though UNRECOGNIZED stores -1.
              return EntryFlag.forNumber(number) != null;
            }
          };

    /**
     * Set once in the constructor and read only by getNumber.
     */
    private final int value;

    /**
     * Each constant passes its own number here, so UNRECOGNIZED gets -1 and the others get 0
     * through 40.
     */
    private EntryFlag(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:EntryFlag)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
