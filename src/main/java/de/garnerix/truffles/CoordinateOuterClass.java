// Protocol buffer (lite) classes of Coordinate.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class CoordinateOuterClass {
  private CoordinateOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface CoordinateOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Coordinate)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>float lat = 1;</code>
     * @return The lat.
     */
    float getLat();

    /**
     * <code>float lon = 2;</code>
     * @return The lon.
     */
    float getLon();

    /**
     * <code>.Coordinate.Type type = 3;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.Coordinate.Type type = 3;</code>
     * @return The type.
     */
    de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type getType();

    /**
     * <code>string name = 4;</code>
     * @return The name.
     */
    java.lang.String getName();
    /**
     * <code>string name = 4;</code>
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();
  }
  /**
   * Protobuf type {@code Coordinate}
   */
  public  static final class Coordinate extends
      com.google.protobuf.GeneratedMessageLite<
          Coordinate, Coordinate.Builder> implements
      // @@protoc_insertion_point(message_implements:Coordinate)
      CoordinateOrBuilder {
    private Coordinate() {
      name_ = "";
    }
    /**
     * Protobuf enum {@code Coordinate.Type}
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>DEFAULT = 0;</code>
       */
      DEFAULT(0),
      /**
       * <code>ACCESS_POINT = 1;</code>
       */
      ACCESS_POINT(1),
      /**
       * <code>INPRECISE = 2;</code>
       */
      INPRECISE(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>DEFAULT = 0;</code>
       */
      public static final int DEFAULT_VALUE = 0;
      /**
       * <code>ACCESS_POINT = 1;</code>
       */
      public static final int ACCESS_POINT_VALUE = 1;
      /**
       * <code>INPRECISE = 2;</code>
       */
      public static final int INPRECISE_VALUE = 2;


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
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      public static Type forNumber(int value) {
        switch (value) {
          case 0: return DEFAULT;
          case 1: return ACCESS_POINT;
          case 2: return INPRECISE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Type> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              @java.lang.Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return TypeVerifier.INSTANCE;
      }

      private static final class TypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
              }
            };

      private final int value;

      private Type(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:Coordinate.Type)
    }

    public static final int LAT_FIELD_NUMBER = 1;
    private float lat_;
    /**
     * <code>float lat = 1;</code>
     * @return The lat.
     */
    @java.lang.Override
    public float getLat() {
      return lat_;
    }
    /**
     * <code>float lat = 1;</code>
     * @param value The lat to set.
     */
    private void setLat(float value) {
      
      lat_ = value;
    }
    /**
     * <code>float lat = 1;</code>
     */
    private void clearLat() {
      
      lat_ = 0F;
    }

    public static final int LON_FIELD_NUMBER = 2;
    private float lon_;
    /**
     * <code>float lon = 2;</code>
     * @return The lon.
     */
    @java.lang.Override
    public float getLon() {
      return lon_;
    }
    /**
     * <code>float lon = 2;</code>
     * @param value The lon to set.
     */
    private void setLon(float value) {
      
      lon_ = value;
    }
    /**
     * <code>float lon = 2;</code>
     */
    private void clearLon() {
      
      lon_ = 0F;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <code>.Coordinate.Type type = 3;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.Coordinate.Type type = 3;</code>
     * @return The type.
     */
    @java.lang.Override
    public de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type getType() {
      de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type result = de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type.forNumber(type_);
      return result == null ? de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type.UNRECOGNIZED : result;
    }
    /**
     * <code>.Coordinate.Type type = 3;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.Coordinate.Type type = 3;</code>
     * @param value The type to set.
     */
    private void setType(de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type value) {
      type_ = value.getNumber();
      
    }
    /**
     * <code>.Coordinate.Type type = 3;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private java.lang.String name_;
    /**
     * <code>string name = 4;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * <code>string name = 4;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 4;</code>
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      name_ = value;
    }
    /**
     * <code>string name = 4;</code>
     */
    private void clearName() {
      
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 4;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();
      
    }

    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.CoordinateOuterClass.Coordinate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Coordinate}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.CoordinateOuterClass.Coordinate, Builder> implements
        // @@protoc_insertion_point(builder_implements:Coordinate)
        de.garnerix.truffles.CoordinateOuterClass.CoordinateOrBuilder {
      // Construct using de.garnerix.truffles.CoordinateOuterClass.Coordinate.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>float lat = 1;</code>
       * @return The lat.
       */
      @java.lang.Override
      public float getLat() {
        return instance.getLat();
      }
      /**
       * <code>float lat = 1;</code>
       * @param value The lat to set.
       * @return This builder for chaining.
       */
      public Builder setLat(float value) {
        copyOnWrite();
        instance.setLat(value);
        return this;
      }
      /**
       * <code>float lat = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLat() {
        copyOnWrite();
        instance.clearLat();
        return this;
      }

      /**
       * <code>float lon = 2;</code>
       * @return The lon.
       */
      @java.lang.Override
      public float getLon() {
        return instance.getLon();
      }
      /**
       * <code>float lon = 2;</code>
       * @param value The lon to set.
       * @return This builder for chaining.
       */
      public Builder setLon(float value) {
        copyOnWrite();
        instance.setLon(value);
        return this;
      }
      /**
       * <code>float lon = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLon() {
        copyOnWrite();
        instance.clearLon();
        return this;
      }

      /**
       * <code>.Coordinate.Type type = 3;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.Coordinate.Type type = 3;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.Coordinate.Type type = 3;</code>
       * @return The type.
       */
      @java.lang.Override
      public de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type getType() {
        return instance.getType();
      }
      /**
       * <code>.Coordinate.Type type = 3;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setType(de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.Coordinate.Type type = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string name = 4;</code>
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 4;</code>
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 4;</code>
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 4;</code>
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Coordinate)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.CoordinateOuterClass.Coordinate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "lat_",
              "lon_",
              "type_",
              "name_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0001\u0002\u0001" +
                "\u0003\f\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.CoordinateOuterClass.Coordinate> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.CoordinateOuterClass.Coordinate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.CoordinateOuterClass.Coordinate>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Coordinate)
    private static final de.garnerix.truffles.CoordinateOuterClass.Coordinate DEFAULT_INSTANCE;
    static {
      Coordinate defaultInstance = new Coordinate();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Coordinate.class, defaultInstance);
    }

    public static de.garnerix.truffles.CoordinateOuterClass.Coordinate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Coordinate> PARSER;

    public static com.google.protobuf.Parser<Coordinate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
