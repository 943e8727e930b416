// Protocol buffer (lite) classes of GenericToken.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class GenericTokenOuterClass {
  private GenericTokenOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface GenericTokenOrBuilder extends
      // @@protoc_insertion_point(interface_extends:GenericToken)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string tokenNamespace = 1;</code>
     * @return The tokenNamespace.
     */
    java.lang.String getTokenNamespace();
    /**
     * <code>string tokenNamespace = 1;</code>
     * @return The bytes for tokenNamespace.
     */
    com.google.protobuf.ByteString
        getTokenNamespaceBytes();

    /**
     * <code>string key = 2;</code>
     * @return The key.
     */
    java.lang.String getKey();
    /**
     * <code>string key = 2;</code>
     * @return The bytes for key.
     */
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * <code>string value = 3;</code>
     * @return The value.
     */
    java.lang.String getValue();
    /**
     * <code>string value = 3;</code>
     * @return The bytes for value.
     */
    com.google.protobuf.ByteString
        getValueBytes();
  }
  /**
   * Protobuf type {@code GenericToken}
   */
  public  static final class GenericToken extends
      com.google.protobuf.GeneratedMessageLite<
          GenericToken, GenericToken.Builder> implements
      // @@protoc_insertion_point(message_implements:GenericToken)
      GenericTokenOrBuilder {
    private GenericToken() {
      tokenNamespace_ = "";
      key_ = "";
      value_ = "";
    }
    public static final int TOKENNAMESPACE_FIELD_NUMBER = 1;
    private java.lang.String tokenNamespace_;
    /**
     * <code>string tokenNamespace = 1;</code>
     * @return The tokenNamespace.
     */
    @java.lang.Override
    public java.lang.String getTokenNamespace() {
      return tokenNamespace_;
    }
    /**
     * <code>string tokenNamespace = 1;</code>
     * @return The bytes for tokenNamespace.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenNamespaceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tokenNamespace_);
    }
    /**
     * <code>string tokenNamespace = 1;</code>
     * @param value The tokenNamespace to set.
     */
    private void setTokenNamespace(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      tokenNamespace_ = value;
    }
    /**
     * <code>string tokenNamespace = 1;</code>
     */
    private void clearTokenNamespace() {
      
      tokenNamespace_ = getDefaultInstance().getTokenNamespace();
    }
    /**
     * <code>string tokenNamespace = 1;</code>
     * @param value The bytes for tokenNamespace to set.
     */
    private void setTokenNamespaceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      tokenNamespace_ = value.toStringUtf8();
      
    }

    public static final int KEY_FIELD_NUMBER = 2;
    private java.lang.String key_;
    /**
     * <code>string key = 2;</code>
     * @return The key.
     */
    @java.lang.Override
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * <code>string key = 2;</code>
     * @return The bytes for key.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>string key = 2;</code>
     * @param value The key to set.
     */
    private void setKey(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      key_ = value;
    }
    /**
     * <code>string key = 2;</code>
     */
    private void clearKey() {
      
      key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>string key = 2;</code>
     * @param value The bytes for key to set.
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      key_ = value.toStringUtf8();
      
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private java.lang.String value_;
    /**
     * <code>string value = 3;</code>
     * @return The value.
     */
    @java.lang.Override
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * <code>string value = 3;</code>
     * @return The bytes for value.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>string value = 3;</code>
     * @param value The value to set.
     */
    private void setValue(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      value_ = value;
    }
    /**
     * <code>string value = 3;</code>
     */
    private void clearValue() {
      
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>string value = 3;</code>
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
      
    }

    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.GenericTokenOuterClass.GenericToken prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GenericToken}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.GenericTokenOuterClass.GenericToken, Builder> implements
        // @@protoc_insertion_point(builder_implements:GenericToken)
        de.garnerix.truffles.GenericTokenOuterClass.GenericTokenOrBuilder {
      // Construct using de.garnerix.truffles.GenericTokenOuterClass.GenericToken.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string tokenNamespace = 1;</code>
       * @return The tokenNamespace.
       */
      @java.lang.Override
      public java.lang.String getTokenNamespace() {
        return instance.getTokenNamespace();
      }
      /**
       * <code>string tokenNamespace = 1;</code>
       * @return The bytes for tokenNamespace.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTokenNamespaceBytes() {
        return instance.getTokenNamespaceBytes();
      }
      /**
       * <code>string tokenNamespace = 1;</code>
       * @param value The tokenNamespace to set.
       * @return This builder for chaining.
       */
      public Builder setTokenNamespace(
          java.lang.String value) {
        copyOnWrite();
        instance.setTokenNamespace(value);
        return this;
      }
      /**
       * <code>string tokenNamespace = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTokenNamespace() {
        copyOnWrite();
        instance.clearTokenNamespace();
        return this;
      }
      /**
       * <code>string tokenNamespace = 1;</code>
       * @param value The bytes for tokenNamespace to set.
       * @return This builder for chaining.
       */
      public Builder setTokenNamespaceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTokenNamespaceBytes(value);
        return this;
      }

      /**
       * <code>string key = 2;</code>
       * @return The key.
       */
      @java.lang.Override
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * <code>string key = 2;</code>
       * @return The bytes for key.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <code>string key = 2;</code>
       * @param value The key to set.
       * @return This builder for chaining.
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>string key = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * <code>string key = 2;</code>
       * @param value The bytes for key to set.
       * @return This builder for chaining.
       */
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * <code>string value = 3;</code>
       * @return The value.
       */
      @java.lang.Override
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * <code>string value = 3;</code>
       * @return The bytes for value.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>string value = 3;</code>
       * @param value The value to set.
       * @return This builder for chaining.
       */
      public Builder setValue(
          java.lang.String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>string value = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>string value = 3;</code>
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GenericToken)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.GenericTokenOuterClass.GenericToken();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "tokenNamespace_",
              "key_",
              "value_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.GenericTokenOuterClass.GenericToken> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.GenericTokenOuterClass.GenericToken.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.GenericTokenOuterClass.GenericToken>(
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


    // @@protoc_insertion_point(class_scope:GenericToken)
    private static final de.garnerix.truffles.GenericTokenOuterClass.GenericToken DEFAULT_INSTANCE;
    static {
      GenericToken defaultInstance = new GenericToken();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GenericToken.class, defaultInstance);
    }

    public static de.garnerix.truffles.GenericTokenOuterClass.GenericToken getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GenericToken> PARSER;

    public static com.google.protobuf.Parser<GenericToken> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
