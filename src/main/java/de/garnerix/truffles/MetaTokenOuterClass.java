package de.garnerix.truffles;

public  final class MetaTokenOuterClass {
  private MetaTokenOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public  static final class MetaToken extends
      com.google.protobuf.GeneratedMessageLite<
          MetaToken, MetaToken.Builder> implements
      MetaTokenOrBuilder {
    private MetaToken() {
      value_ = "";
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>META_TOKEN_TYPE_UNSPECIFIED = 0;</code>
       */
      META_TOKEN_TYPE_UNSPECIFIED(0),
      /**
       * <code>INTERSECTEDSTREETID = 91;</code>
       */
      INTERSECTEDSTREETID(91),
      /**
       * <code>ALLOWED_COUNTRY = 81;</code>
       */
      ALLOWED_COUNTRY(81),
      /**
       * <code>COUNTRYABBREVIATION = 92;</code>
       */
      COUNTRYABBREVIATION(92),
      /**
       * <code>STATEABBREVIATION = 93;</code>
       */
      STATEABBREVIATION(93),
      /**
       * <code>COUNTRYCODE = 94;</code>
       */
      COUNTRYCODE(94),
      /**
       * <code>CATEGORY_ID = 103;</code>
       */
      CATEGORY_ID(103),
      /**
       * <code>ICON = 104;</code>
       */
      ICON(104),
      /**
       * <code>URL = 105;</code>
       */
      URL(105),
      /**
       * <code>SOPI = 109;</code>
       */
      SOPI(109),
      /**
       * <code>VW_GROUP_ID = 110;</code>
       */
      VW_GROUP_ID(110),
      /**
       * <code>GOOGLE_ID = 111;</code>
       */
      GOOGLE_ID(111),
      /**
       * <code>UPDATEREGION_ID = 112;</code>
       */
      UPDATEREGION_ID(112),
      /**
       * <code>FEATURE_ID = 113;</code>
       */
      FEATURE_ID(113),
      /**
       * <code>PRODUCT_ID = 114;</code>
       */
      PRODUCT_ID(114),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>META_TOKEN_TYPE_UNSPECIFIED = 0;</code>
       */
      public static final int META_TOKEN_TYPE_UNSPECIFIED_VALUE = 0;
      /**
       * <code>INTERSECTEDSTREETID = 91;</code>
       */
      public static final int INTERSECTEDSTREETID_VALUE = 91;
      /**
       * <code>ALLOWED_COUNTRY = 81;</code>
       */
      public static final int ALLOWED_COUNTRY_VALUE = 81;
      /**
       * <code>COUNTRYABBREVIATION = 92;</code>
       */
      public static final int COUNTRYABBREVIATION_VALUE = 92;
      /**
       * <code>STATEABBREVIATION = 93;</code>
       */
      public static final int STATEABBREVIATION_VALUE = 93;
      /**
       * <code>COUNTRYCODE = 94;</code>
       */
      public static final int COUNTRYCODE_VALUE = 94;
      /**
       * <code>CATEGORY_ID = 103;</code>
       */
      public static final int CATEGORY_ID_VALUE = 103;
      /**
       * <code>ICON = 104;</code>
       */
      public static final int ICON_VALUE = 104;
      /**
       * <code>URL = 105;</code>
       */
      public static final int URL_VALUE = 105;
      /**
       * <code>SOPI = 109;</code>
       */
      public static final int SOPI_VALUE = 109;
      /**
       * <code>VW_GROUP_ID = 110;</code>
       */
      public static final int VW_GROUP_ID_VALUE = 110;
      /**
       * <code>GOOGLE_ID = 111;</code>
       */
      public static final int GOOGLE_ID_VALUE = 111;
      /**
       * <code>UPDATEREGION_ID = 112;</code>
       */
      public static final int UPDATEREGION_ID_VALUE = 112;
      /**
       * <code>FEATURE_ID = 113;</code>
       */
      public static final int FEATURE_ID_VALUE = 113;
      /**
       * <code>PRODUCT_ID = 114;</code>
       */
      public static final int PRODUCT_ID_VALUE = 114;


      @java.lang.Override
      public final int getNumber() {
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
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      public static Type forNumber(int value) {
        switch (value) {
          case 0: return META_TOKEN_TYPE_UNSPECIFIED;
          case 91: return INTERSECTEDSTREETID;
          case 81: return ALLOWED_COUNTRY;
          case 92: return COUNTRYABBREVIATION;
          case 93: return STATEABBREVIATION;
          case 94: return COUNTRYCODE;
          case 103: return CATEGORY_ID;
          case 104: return ICON;
          case 105: return URL;
          case 109: return SOPI;
          case 110: return VW_GROUP_ID;
          case 111: return GOOGLE_ID;
          case 112: return UPDATEREGION_ID;
          case 113: return FEATURE_ID;
          case 114: return PRODUCT_ID;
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

      public static final class TypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TypeVerifier();
              private TypeVerifier() {}
              @java.lang.Override
              public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
              }
            };

      private final int value;

      private Type(int value) {
        this.value = value;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    @java.lang.Override
    public Type getType() {
      Type result = Type.forNumber(type_);
      return result == null ? Type.UNRECOGNIZED : result;
    }
    private void setType(Type value) {
      type_ = value.getNumber();
    }
    private void setTypeValue(int value) {
      type_ = value;
    }
    private void clearType() {
      type_ = 0;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private java.lang.String value_;
    /**
     * <code>string value = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * <code>string value = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>string value = 2;</code>
     */
    private void setValue(
        java.lang.String value) {
      value.getClass();

      value_ = value;
    }
    /**
     * <code>string value = 2;</code>
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
    }
    /**
     * <code>string value = 2;</code>
     */
    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }

    public static MetaToken parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetaToken parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaToken parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetaToken parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaToken parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static MetaToken parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MetaToken parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetaToken parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaToken parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MetaToken parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MetaToken parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static MetaToken parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MetaToken prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MetaToken, Builder> implements
        MetaTokenOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }

      @java.lang.Override
      public Type getType() {
        return instance.getType();
      }
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>string value = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * <code>string value = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder setValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }
    }
    @java.lang.Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MetaToken();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "type_",
              "value_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<MetaToken> parser = PARSER;
          if (parser == null) {
            synchronized (MetaToken.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<MetaToken>(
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
      }
      throw new NullPointerException();
    }


    private static final MetaToken DEFAULT_INSTANCE;
    static {
      MetaToken defaultInstance = new MetaToken();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MetaToken.class, defaultInstance);
    }

    public static MetaToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MetaToken> PARSER;

    public static com.google.protobuf.Parser<MetaToken> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MetaTokenOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    int getTypeValue();
    MetaToken.Type getType();

    /**
     * <code>string value = 2;</code>
     */
    java.lang.String getValue();
    /**
     * <code>string value = 2;</code>
     */
    com.google.protobuf.ByteString
        getValueBytes();
  }
}
