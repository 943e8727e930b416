// Protocol buffer (lite) classes of ConflictType.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class ConflictTypeOuterClass {
  private ConflictTypeOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code ConflictType}
   */
  public enum ConflictType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CONFLICT_TYPE_UNSPECIFIED = 0;</code>
     */
    CONFLICT_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CONFLICT_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int CONFLICT_TYPE_UNSPECIFIED_VALUE = 0;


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
    public static ConflictType valueOf(int value) {
      return forNumber(value);
    }

    public static ConflictType forNumber(int value) {
      switch (value) {
        case 0: return CONFLICT_TYPE_UNSPECIFIED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ConflictType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ConflictType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ConflictType>() {
            @java.lang.Override
            public ConflictType findValueByNumber(int number) {
              return ConflictType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ConflictTypeVerifier.INSTANCE;
    }

    private static final class ConflictTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ConflictTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return ConflictType.forNumber(number) != null;
            }
          };

    private final int value;

    private ConflictType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ConflictType)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
