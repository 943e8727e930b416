// Protocol buffer (lite) classes of AuthMethod.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class AuthMethodOuterClass {
  private AuthMethodOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code AuthMethod}
   */
  public enum AuthMethod
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>AUTH_METHOD_UNSPECIFIED = 0;</code>
     */
    AUTH_METHOD_UNSPECIFIED(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>AUTH_METHOD_UNSPECIFIED = 0;</code>
     */
    public static final int AUTH_METHOD_UNSPECIFIED_VALUE = 0;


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
    public static AuthMethod valueOf(int value) {
      return forNumber(value);
    }

    public static AuthMethod forNumber(int value) {
      switch (value) {
        case 0: return AUTH_METHOD_UNSPECIFIED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AuthMethod>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        AuthMethod> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<AuthMethod>() {
            @java.lang.Override
            public AuthMethod findValueByNumber(int number) {
              return AuthMethod.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return AuthMethodVerifier.INSTANCE;
    }

    private static final class AuthMethodVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AuthMethodVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return AuthMethod.forNumber(number) != null;
            }
          };

    private final int value;

    private AuthMethod(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:AuthMethod)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
