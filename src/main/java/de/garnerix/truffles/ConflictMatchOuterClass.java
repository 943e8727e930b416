// Protocol buffer (lite) classes of ConflictMatch.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class ConflictMatchOuterClass {
  private ConflictMatchOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ConflictMatchOrBuilder extends
      // @@protoc_insertion_point(interface_extends:ConflictMatch)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.ConflictType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.ConflictType type = 1;</code>
     * @return The type.
     */
    de.garnerix.truffles.ConflictTypeOuterClass.ConflictType getType();

    /**
     * <code>.Token token = 2;</code>
     * @return Whether the token field is set.
     */
    boolean hasToken();
    /**
     * <code>.Token token = 2;</code>
     * @return The token.
     */
    de.garnerix.truffles.TokenOuterClass.Token getToken();

    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> 
        getMetaTokensList();
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokens(int index);
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    int getMetaTokensCount();
  }
  /**
   * Protobuf type {@code ConflictMatch}
   */
  public  static final class ConflictMatch extends
      com.google.protobuf.GeneratedMessageLite<
          ConflictMatch, ConflictMatch.Builder> implements
      // @@protoc_insertion_point(message_implements:ConflictMatch)
      ConflictMatchOrBuilder {
    private ConflictMatch() {
      metaTokens_ = emptyProtobufList();
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    /**
     * <code>.ConflictType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.ConflictType type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public de.garnerix.truffles.ConflictTypeOuterClass.ConflictType getType() {
      de.garnerix.truffles.ConflictTypeOuterClass.ConflictType result = de.garnerix.truffles.ConflictTypeOuterClass.ConflictType.forNumber(type_);
      return result == null ? de.garnerix.truffles.ConflictTypeOuterClass.ConflictType.UNRECOGNIZED : result;
    }
    /**
     * <code>.ConflictType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.ConflictType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(de.garnerix.truffles.ConflictTypeOuterClass.ConflictType value) {
      type_ = value.getNumber();
      
    }
    /**
     * <code>.ConflictType type = 1;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private de.garnerix.truffles.TokenOuterClass.Token token_;
    /**
     * <code>.Token token = 2;</code>
     */
    @java.lang.Override
    public boolean hasToken() {
      return token_ != null;
    }
    /**
     * <code>.Token token = 2;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.TokenOuterClass.Token getToken() {
      return token_ == null ? de.garnerix.truffles.TokenOuterClass.Token.getDefaultInstance() : token_;
    }
    /**
     * <code>.Token token = 2;</code>
     */
    private void setToken(de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  token_ = value;
      
      }
    /**
     * <code>.Token token = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeToken(de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  if (token_ != null &&
          token_ != de.garnerix.truffles.TokenOuterClass.Token.getDefaultInstance()) {
        token_ =
          de.garnerix.truffles.TokenOuterClass.Token.newBuilder(token_).mergeFrom(value).buildPartial();
      } else {
        token_ = value;
      }
      
    }
    /**
     * <code>.Token token = 2;</code>
     */
    private void clearToken() {  token_ = null;
      
    }

    public static final int METATOKENS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> metaTokens_;
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getMetaTokensList() {
      return metaTokens_;
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaTokenOrBuilder> 
        getMetaTokensOrBuilderList() {
      return metaTokens_;
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    @java.lang.Override
    public int getMetaTokensCount() {
      return metaTokens_.size();
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokens(int index) {
      return metaTokens_.get(index);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    public de.garnerix.truffles.MetaTokenOuterClass.MetaTokenOrBuilder getMetaTokensOrBuilder(
        int index) {
      return metaTokens_.get(index);
    }
    private void ensureMetaTokensIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> tmp = metaTokens_;
      if (!tmp.isModifiable()) {
        metaTokens_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    private void setMetaTokens(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokensIsMutable();
      metaTokens_.set(index, value);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    private void addMetaTokens(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokensIsMutable();
      metaTokens_.add(value);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    private void addMetaTokens(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokensIsMutable();
      metaTokens_.add(index, value);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    private void addAllMetaTokens(
        java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
      ensureMetaTokensIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, metaTokens_);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    private void clearMetaTokens() {
      metaTokens_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MetaToken metaTokens = 3;</code>
     */
    private void removeMetaTokens(int index) {
      ensureMetaTokensIsMutable();
      metaTokens_.remove(index);
    }

    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ConflictMatch}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch, Builder> implements
        // @@protoc_insertion_point(builder_implements:ConflictMatch)
        de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatchOrBuilder {
      // Construct using de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.ConflictType type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.ConflictType type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.ConflictType type = 1;</code>
       * @return The type.
       */
      @java.lang.Override
      public de.garnerix.truffles.ConflictTypeOuterClass.ConflictType getType() {
        return instance.getType();
      }
      /**
       * <code>.ConflictType type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setType(de.garnerix.truffles.ConflictTypeOuterClass.ConflictType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.ConflictType type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>.Token token = 2;</code>
       */
      @java.lang.Override
      public boolean hasToken() {
        return instance.hasToken();
      }
      /**
       * <code>.Token token = 2;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.TokenOuterClass.Token getToken() {
        return instance.getToken();
      }
      /**
       * <code>.Token token = 2;</code>
       */
      public Builder setToken(de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
        }
      /**
       * <code>.Token token = 2;</code>
       */
      public Builder setToken(
          de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.setToken(builderForValue.build());
        return this;
      }
      /**
       * <code>.Token token = 2;</code>
       */
      public Builder mergeToken(de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.mergeToken(value);
        return this;
      }
      /**
       * <code>.Token token = 2;</code>
       */
      public Builder clearToken() {  copyOnWrite();
        instance.clearToken();
        return this;
      }

      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getMetaTokensList() {
        return java.util.Collections.unmodifiableList(
            instance.getMetaTokensList());
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      @java.lang.Override
      public int getMetaTokensCount() {
        return instance.getMetaTokensCount();
      }/**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokens(int index) {
        return instance.getMetaTokens(index);
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder setMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.setMetaTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder setMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder addMetaTokens(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addMetaTokens(value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder addMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addMetaTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder addMetaTokens(
          de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaTokens(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder addMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder addAllMetaTokens(
          java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
        copyOnWrite();
        instance.addAllMetaTokens(values);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder clearMetaTokens() {
        copyOnWrite();
        instance.clearMetaTokens();
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 3;</code>
       */
      public Builder removeMetaTokens(int index) {
        copyOnWrite();
        instance.removeMetaTokens(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ConflictMatch)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "type_",
              "token_",
              "metaTokens_",
              de.garnerix.truffles.MetaTokenOuterClass.MetaToken.class,
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\t\u0003" +
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch>(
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


    // @@protoc_insertion_point(class_scope:ConflictMatch)
    private static final de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch DEFAULT_INSTANCE;
    static {
      ConflictMatch defaultInstance = new ConflictMatch();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConflictMatch.class, defaultInstance);
    }

    public static de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConflictMatch> PARSER;

    public static com.google.protobuf.Parser<ConflictMatch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
