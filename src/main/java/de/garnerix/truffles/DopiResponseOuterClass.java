// Protocol buffer (lite) classes of DopiResponse.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class DopiResponseOuterClass {
  private DopiResponseOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface DopiResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:DopiResponse)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * <code>string provider = 2;</code>
     * @return The provider.
     */
    java.lang.String getProvider();
    /**
     * <code>string provider = 2;</code>
     * @return The bytes for provider.
     */
    com.google.protobuf.ByteString
        getProviderBytes();

    /**
     * <code>string json = 3;</code>
     * @return Whether the json field is set.
     */
    boolean hasJson();
    /**
     * <code>string json = 3;</code>
     * @return The json.
     */
    java.lang.String getJson();
    /**
     * <code>string json = 3;</code>
     * @return The bytes for json.
     */
    com.google.protobuf.ByteString
        getJsonBytes();

    /**
     * <code>string error = 4;</code>
     * @return Whether the error field is set.
     */
    boolean hasError();
    /**
     * <code>string error = 4;</code>
     * @return The error.
     */
    java.lang.String getError();
    /**
     * <code>string error = 4;</code>
     * @return The bytes for error.
     */
    com.google.protobuf.ByteString
        getErrorBytes();

    public de.garnerix.truffles.DopiResponseOuterClass.DopiResponse.ResultCase getResultCase();
  }
  /**
   * Protobuf type {@code DopiResponse}
   */
  public  static final class DopiResponse extends
      com.google.protobuf.GeneratedMessageLite<
          DopiResponse, DopiResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:DopiResponse)
      DopiResponseOrBuilder {
    private DopiResponse() {
      id_ = "";
      provider_ = "";
    }
    private int resultCase_ = 0;
    private java.lang.Object result_;
    public enum ResultCase {
      JSON(3),
      ERROR(4),
      RESULT_NOT_SET(0);
      private final int value;
      private ResultCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ResultCase valueOf(int value) {
        return forNumber(value);
      }

      public static ResultCase forNumber(int value) {
        switch (value) {
          case 3: return JSON;
          case 4: return ERROR;
          case 0: return RESULT_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public ResultCase
    getResultCase() {
      return ResultCase.forNumber(
          resultCase_);
    }

    private void clearResult() {
      resultCase_ = 0;
      result_ = null;
    }

    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
      
      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
      
    }

    public static final int PROVIDER_FIELD_NUMBER = 2;
    private java.lang.String provider_;
    /**
     * <code>string provider = 2;</code>
     * @return The provider.
     */
    @java.lang.Override
    public java.lang.String getProvider() {
      return provider_;
    }
    /**
     * <code>string provider = 2;</code>
     * @return The bytes for provider.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProviderBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(provider_);
    }
    /**
     * <code>string provider = 2;</code>
     * @param value The provider to set.
     */
    private void setProvider(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      provider_ = value;
    }
    /**
     * <code>string provider = 2;</code>
     */
    private void clearProvider() {
      
      provider_ = getDefaultInstance().getProvider();
    }
    /**
     * <code>string provider = 2;</code>
     * @param value The bytes for provider to set.
     */
    private void setProviderBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      provider_ = value.toStringUtf8();
      
    }

    public static final int JSON_FIELD_NUMBER = 3;
    /**
     * <code>string json = 3;</code>
     * @return Whether the json field is set.
     */
    @java.lang.Override
    public boolean hasJson() {
      return resultCase_ == 3;
    }
    /**
     * <code>string json = 3;</code>
     * @return The json.
     */
    @java.lang.Override
    public java.lang.String getJson() {
      java.lang.String ref = "";
      if (resultCase_ == 3) {
        ref = (java.lang.String) result_;
      }
      return ref;
    }
    /**
     * <code>string json = 3;</code>
     * @return The bytes for json.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getJsonBytes() {
      java.lang.String ref = "";
      if (resultCase_ == 3) {
        ref = (java.lang.String) result_;
      }
      return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string json = 3;</code>
     * @param value The json to set.
     */
    private void setJson(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  resultCase_ = 3;
      result_ = value;
    }
    /**
     * <code>string json = 3;</code>
     */
    private void clearJson() {
      if (resultCase_ == 3) {
        resultCase_ = 0;
        result_ = null;
      }
    }
    /**
     * <code>string json = 3;</code>
     * @param value The bytes for json to set.
     */
    private void setJsonBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      result_ = value.toStringUtf8();
      resultCase_ = 3;
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    /**
     * <code>string error = 4;</code>
     * @return Whether the error field is set.
     */
    @java.lang.Override
    public boolean hasError() {
      return resultCase_ == 4;
    }
    /**
     * <code>string error = 4;</code>
     * @return The error.
     */
    @java.lang.Override
    public java.lang.String getError() {
      java.lang.String ref = "";
      if (resultCase_ == 4) {
        ref = (java.lang.String) result_;
      }
      return ref;
    }
    /**
     * <code>string error = 4;</code>
     * @return The bytes for error.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorBytes() {
      java.lang.String ref = "";
      if (resultCase_ == 4) {
        ref = (java.lang.String) result_;
      }
      return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string error = 4;</code>
     * @param value The error to set.
     */
    private void setError(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  resultCase_ = 4;
      result_ = value;
    }
    /**
     * <code>string error = 4;</code>
     */
    private void clearError() {
      if (resultCase_ == 4) {
        resultCase_ = 0;
        result_ = null;
      }
    }
    /**
     * <code>string error = 4;</code>
     * @param value The bytes for error to set.
     */
    private void setErrorBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      result_ = value.toStringUtf8();
      resultCase_ = 4;
    }

    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.DopiResponseOuterClass.DopiResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code DopiResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.DopiResponseOuterClass.DopiResponse, Builder> implements
        // @@protoc_insertion_point(builder_implements:DopiResponse)
        de.garnerix.truffles.DopiResponseOuterClass.DopiResponseOrBuilder {
      // Construct using de.garnerix.truffles.DopiResponseOuterClass.DopiResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public ResultCase
          getResultCase() {
        return instance.getResultCase();
      }

      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string provider = 2;</code>
       * @return The provider.
       */
      @java.lang.Override
      public java.lang.String getProvider() {
        return instance.getProvider();
      }
      /**
       * <code>string provider = 2;</code>
       * @return The bytes for provider.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProviderBytes() {
        return instance.getProviderBytes();
      }
      /**
       * <code>string provider = 2;</code>
       * @param value The provider to set.
       * @return This builder for chaining.
       */
      public Builder setProvider(
          java.lang.String value) {
        copyOnWrite();
        instance.setProvider(value);
        return this;
      }
      /**
       * <code>string provider = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearProvider() {
        copyOnWrite();
        instance.clearProvider();
        return this;
      }
      /**
       * <code>string provider = 2;</code>
       * @param value The bytes for provider to set.
       * @return This builder for chaining.
       */
      public Builder setProviderBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProviderBytes(value);
        return this;
      }

      /**
       * <code>string json = 3;</code>
       * @return Whether the json field is set.
       */
      @java.lang.Override
      public boolean hasJson() {
        return instance.hasJson();
      }
      /**
       * <code>string json = 3;</code>
       * @return The json.
       */
      @java.lang.Override
      public java.lang.String getJson() {
        return instance.getJson();
      }
      /**
       * <code>string json = 3;</code>
       * @return The bytes for json.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getJsonBytes() {
        return instance.getJsonBytes();
      }
      /**
       * <code>string json = 3;</code>
       * @param value The json to set.
       * @return This builder for chaining.
       */
      public Builder setJson(
          java.lang.String value) {
        copyOnWrite();
        instance.setJson(value);
        return this;
      }
      /**
       * <code>string json = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearJson() {
        copyOnWrite();
        instance.clearJson();
        return this;
      }
      /**
       * <code>string json = 3;</code>
       * @param value The bytes for json to set.
       * @return This builder for chaining.
       */
      public Builder setJsonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJsonBytes(value);
        return this;
      }

      /**
       * <code>string error = 4;</code>
       * @return Whether the error field is set.
       */
      @java.lang.Override
      public boolean hasError() {
        return instance.hasError();
      }
      /**
       * <code>string error = 4;</code>
       * @return The error.
       */
      @java.lang.Override
      public java.lang.String getError() {
        return instance.getError();
      }
      /**
       * <code>string error = 4;</code>
       * @return The bytes for error.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrorBytes() {
        return instance.getErrorBytes();
      }
      /**
       * <code>string error = 4;</code>
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(
          java.lang.String value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <code>string error = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }
      /**
       * <code>string error = 4;</code>
       * @param value The bytes for error to set.
       * @return This builder for chaining.
       */
      public Builder setErrorBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrorBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DopiResponse)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.DopiResponseOuterClass.DopiResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "result_",
              "resultCase_",
              "id_",
              "provider_",
            };
            java.lang.String info =
                "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u023b\u0000\u0004\u023b\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.DopiResponseOuterClass.DopiResponse> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.DopiResponseOuterClass.DopiResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.DopiResponseOuterClass.DopiResponse>(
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


    // @@protoc_insertion_point(class_scope:DopiResponse)
    private static final de.garnerix.truffles.DopiResponseOuterClass.DopiResponse DEFAULT_INSTANCE;
    static {
      DopiResponse defaultInstance = new DopiResponse();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DopiResponse.class, defaultInstance);
    }

    public static de.garnerix.truffles.DopiResponseOuterClass.DopiResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DopiResponse> PARSER;

    public static com.google.protobuf.Parser<DopiResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
