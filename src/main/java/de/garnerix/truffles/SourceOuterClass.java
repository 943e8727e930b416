// Protocol buffer (lite) classes of Source.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class SourceOuterClass {
  private SourceOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code Source}
   */
  public enum Source
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SOURCE_UNSPECIFIED = 0;</code>
     */
    SOURCE_UNSPECIFIED(0),
    /**
     * <code>SOURCE_NAV_DB = 1;</code>
     */
    SOURCE_NAV_DB(1),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SOURCE_UNSPECIFIED = 0;</code>
     */
    public static final int SOURCE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SOURCE_NAV_DB = 1;</code>
     */
    public static final int SOURCE_NAV_DB_VALUE = 1;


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
    public static Source valueOf(int value) {
      return forNumber(value);
    }

    public static Source forNumber(int value) {
      switch (value) {
        case 0: return SOURCE_UNSPECIFIED;
        case 1: return SOURCE_NAV_DB;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Source>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Source> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Source>() {
            @java.lang.Override
            public Source findValueByNumber(int number) {
              return Source.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SourceVerifier.INSTANCE;
    }

    private static final class SourceVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SourceVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return Source.forNumber(number) != null;
            }
          };

    private final int value;

    private Source(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:Source)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
