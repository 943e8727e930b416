// Protocol buffer (lite) classes of Token.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class TokenOuterClass {
  private TokenOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface TokenOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Token)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string value = 1;</code>
     * @return The value.
     */
    java.lang.String getValue();
    /**
     * <code>string value = 1;</code>
     * @return The bytes for value.
     */
    com.google.protobuf.ByteString
        getValueBytes();

    /**
     * <code>.Token.TokenType type = 2;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.Token.TokenType type = 2;</code>
     * @return The type.
     */
    de.garnerix.truffles.TokenOuterClass.Token.TokenType getType();

    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    java.util.List<de.garnerix.truffles.TokenOuterClass.Highlight> 
        getHighlightsList();
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    de.garnerix.truffles.TokenOuterClass.Highlight getHighlights(int index);
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    int getHighlightsCount();
  }
  /**
   * Protobuf type {@code Token}
   */
  public  static final class Token extends
      com.google.protobuf.GeneratedMessageLite<
          Token, Token.Builder> implements
      // @@protoc_insertion_point(message_implements:Token)
      TokenOrBuilder {
    private Token() {
      value_ = "";
      highlights_ = emptyProtobufList();
    }
    /**
     * Protobuf enum {@code Token.TokenType}
     */
    public enum TokenType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>TOKEN_TYPE_UNSPECIFIED = 0;</code>
       */
      TOKEN_TYPE_UNSPECIFIED(0),
      /**
       * <code>TOKEN_TYPE_NAME = 1;</code>
       */
      TOKEN_TYPE_NAME(1),
      /**
       * <code>TOKEN_TYPE_PHONE_NUMBER = 2;</code>
       */
      TOKEN_TYPE_PHONE_NUMBER(2),
      /**
       * <code>TOKEN_TYPE_CITY = 3;</code>
       */
      TOKEN_TYPE_CITY(3),
      /**
       * <code>TOKEN_TYPE_STREET = 4;</code>
       */
      TOKEN_TYPE_STREET(4),
      /**
       * <code>TOKEN_TYPE_POSTCODE = 5;</code>
       */
      TOKEN_TYPE_POSTCODE(5),
      /**
       * <code>TOKEN_TYPE_CITY_PART = 6;</code>
       */
      TOKEN_TYPE_CITY_PART(6),
      /**
       * <code>TOKEN_TYPE_HOUSENUMBER = 7;</code>
       */
      TOKEN_TYPE_HOUSENUMBER(7),
      /**
       * <code>TOKEN_TYPE_COUNTRY = 8;</code>
       */
      TOKEN_TYPE_COUNTRY(8),
      /**
       * <code>TOKEN_TYPE_CATEGORY = 9;</code>
       */
      TOKEN_TYPE_CATEGORY(9),
      /**
       * <code>TOKEN_TYPE_STATE = 10;</code>
       */
      TOKEN_TYPE_STATE(10),
      /**
       * <code>TOKEN_TYPE_NAME_INTERSECTION = 11;</code>
       */
      TOKEN_TYPE_NAME_INTERSECTION(11),
      /**
       * <code>TOKEN_TYPE_PREFIX_ABBREVIATION = 12;</code>
       */
      TOKEN_TYPE_PREFIX_ABBREVIATION(12),
      /**
       * <code>TOKEN_TYPE_SUFFIX_ABBREVIATION = 13;</code>
       */
      TOKEN_TYPE_SUFFIX_ABBREVIATION(13),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>TOKEN_TYPE_UNSPECIFIED = 0;</code>
       */
      public static final int TOKEN_TYPE_UNSPECIFIED_VALUE = 0;
      /**
       * <code>TOKEN_TYPE_NAME = 1;</code>
       */
      public static final int TOKEN_TYPE_NAME_VALUE = 1;
      /**
       * <code>TOKEN_TYPE_PHONE_NUMBER = 2;</code>
       */
      public static final int TOKEN_TYPE_PHONE_NUMBER_VALUE = 2;
      /**
       * <code>TOKEN_TYPE_CITY = 3;</code>
       */
      public static final int TOKEN_TYPE_CITY_VALUE = 3;
      /**
       * <code>TOKEN_TYPE_STREET = 4;</code>
       */
      public static final int TOKEN_TYPE_STREET_VALUE = 4;
      /**
       * <code>TOKEN_TYPE_POSTCODE = 5;</code>
       */
      public static final int TOKEN_TYPE_POSTCODE_VALUE = 5;
      /**
       * <code>TOKEN_TYPE_CITY_PART = 6;</code>
       */
      public static final int TOKEN_TYPE_CITY_PART_VALUE = 6;
      /**
       * <code>TOKEN_TYPE_HOUSENUMBER = 7;</code>
       */
      public static final int TOKEN_TYPE_HOUSENUMBER_VALUE = 7;
      /**
       * <code>TOKEN_TYPE_COUNTRY = 8;</code>
       */
      public static final int TOKEN_TYPE_COUNTRY_VALUE = 8;
      /**
       * <code>TOKEN_TYPE_CATEGORY = 9;</code>
       */
      public static final int TOKEN_TYPE_CATEGORY_VALUE = 9;
      /**
       * <code>TOKEN_TYPE_STATE = 10;</code>
       */
      public static final int TOKEN_TYPE_STATE_VALUE = 10;
      /**
       * <code>TOKEN_TYPE_NAME_INTERSECTION = 11;</code>
       */
      public static final int TOKEN_TYPE_NAME_INTERSECTION_VALUE = 11;
      /**
       * <code>TOKEN_TYPE_PREFIX_ABBREVIATION = 12;</code>
       */
      public static final int TOKEN_TYPE_PREFIX_ABBREVIATION_VALUE = 12;
      /**
       * <code>TOKEN_TYPE_SUFFIX_ABBREVIATION = 13;</code>
       */
      public static final int TOKEN_TYPE_SUFFIX_ABBREVIATION_VALUE = 13;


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
      public static TokenType valueOf(int value) {
        return forNumber(value);
      }

      public static TokenType forNumber(int value) {
        switch (value) {
          case 0: return TOKEN_TYPE_UNSPECIFIED;
          case 1: return TOKEN_TYPE_NAME;
          case 2: return TOKEN_TYPE_PHONE_NUMBER;
          case 3: return TOKEN_TYPE_CITY;
          case 4: return TOKEN_TYPE_STREET;
          case 5: return TOKEN_TYPE_POSTCODE;
          case 6: return TOKEN_TYPE_CITY_PART;
          case 7: return TOKEN_TYPE_HOUSENUMBER;
          case 8: return TOKEN_TYPE_COUNTRY;
          case 9: return TOKEN_TYPE_CATEGORY;
          case 10: return TOKEN_TYPE_STATE;
          case 11: return TOKEN_TYPE_NAME_INTERSECTION;
          case 12: return TOKEN_TYPE_PREFIX_ABBREVIATION;
          case 13: return TOKEN_TYPE_SUFFIX_ABBREVIATION;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<TokenType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          TokenType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TokenType>() {
              @java.lang.Override
              public TokenType findValueByNumber(int number) {
                return TokenType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return TokenTypeVerifier.INSTANCE;
      }

      private static final class TokenTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new TokenTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return TokenType.forNumber(number) != null;
              }
            };

      private final int value;

      private TokenType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:Token.TokenType)
    }

    public static final int VALUE_FIELD_NUMBER = 1;
    private java.lang.String value_;
    /**
     * <code>string value = 1;</code>
     * @return The value.
     */
    @java.lang.Override
    public java.lang.String getValue() {
      return value_;
    }
    /**
     * <code>string value = 1;</code>
     * @return The bytes for value.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValueBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>string value = 1;</code>
     * @param value The value to set.
     */
    private void setValue(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  
      value_ = value;
    }
    /**
     * <code>string value = 1;</code>
     */
    private void clearValue() {
      
      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>string value = 1;</code>
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();
      
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>.Token.TokenType type = 2;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override
    public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.Token.TokenType type = 2;</code>
     * @return The type.
     */
    @java.lang.Override
    public de.garnerix.truffles.TokenOuterClass.Token.TokenType getType() {
      de.garnerix.truffles.TokenOuterClass.Token.TokenType result = de.garnerix.truffles.TokenOuterClass.Token.TokenType.forNumber(type_);
      return result == null ? de.garnerix.truffles.TokenOuterClass.Token.TokenType.UNRECOGNIZED : result;
    }
    /**
     * <code>.Token.TokenType type = 2;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.Token.TokenType type = 2;</code>
     * @param value The type to set.
     */
    private void setType(de.garnerix.truffles.TokenOuterClass.Token.TokenType value) {
      type_ = value.getNumber();
      
    }
    /**
     * <code>.Token.TokenType type = 2;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int HIGHLIGHTS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Highlight> highlights_;
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.TokenOuterClass.Highlight> getHighlightsList() {
      return highlights_;
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.TokenOuterClass.HighlightOrBuilder> 
        getHighlightsOrBuilderList() {
      return highlights_;
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    @java.lang.Override
    public int getHighlightsCount() {
      return highlights_.size();
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.TokenOuterClass.Highlight getHighlights(int index) {
      return highlights_.get(index);
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    public de.garnerix.truffles.TokenOuterClass.HighlightOrBuilder getHighlightsOrBuilder(
        int index) {
      return highlights_.get(index);
    }
    private void ensureHighlightsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Highlight> tmp = highlights_;
      if (!tmp.isModifiable()) {
        highlights_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    private void setHighlights(
        int index, de.garnerix.truffles.TokenOuterClass.Highlight value) {
      value.getClass();
  ensureHighlightsIsMutable();
      highlights_.set(index, value);
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    private void addHighlights(de.garnerix.truffles.TokenOuterClass.Highlight value) {
      value.getClass();
  ensureHighlightsIsMutable();
      highlights_.add(value);
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    private void addHighlights(
        int index, de.garnerix.truffles.TokenOuterClass.Highlight value) {
      value.getClass();
  ensureHighlightsIsMutable();
      highlights_.add(index, value);
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    private void addAllHighlights(
        java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Highlight> values) {
      ensureHighlightsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, highlights_);
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    private void clearHighlights() {
      highlights_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Highlight highlights = 3;</code>
     */
    private void removeHighlights(int index) {
      ensureHighlightsIsMutable();
      highlights_.remove(index);
    }

    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.TokenOuterClass.Token parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.TokenOuterClass.Token prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Token}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.TokenOuterClass.Token, Builder> implements
        // @@protoc_insertion_point(builder_implements:Token)
        de.garnerix.truffles.TokenOuterClass.TokenOrBuilder {
      // Construct using de.garnerix.truffles.TokenOuterClass.Token.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string value = 1;</code>
       * @return The value.
       */
      @java.lang.Override
      public java.lang.String getValue() {
        return instance.getValue();
      }
      /**
       * <code>string value = 1;</code>
       * @return The bytes for value.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>string value = 1;</code>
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
       * <code>string value = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>string value = 1;</code>
       * @param value The bytes for value to set.
       * @return This builder for chaining.
       */
      public Builder setValueBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      /**
       * <code>.Token.TokenType type = 2;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      /**
       * <code>.Token.TokenType type = 2;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      /**
       * <code>.Token.TokenType type = 2;</code>
       * @return The type.
       */
      @java.lang.Override
      public de.garnerix.truffles.TokenOuterClass.Token.TokenType getType() {
        return instance.getType();
      }
      /**
       * <code>.Token.TokenType type = 2;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setType(de.garnerix.truffles.TokenOuterClass.Token.TokenType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.Token.TokenType type = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.TokenOuterClass.Highlight> getHighlightsList() {
        return java.util.Collections.unmodifiableList(
            instance.getHighlightsList());
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      @java.lang.Override
      public int getHighlightsCount() {
        return instance.getHighlightsCount();
      }/**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.TokenOuterClass.Highlight getHighlights(int index) {
        return instance.getHighlights(index);
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder setHighlights(
          int index, de.garnerix.truffles.TokenOuterClass.Highlight value) {
        copyOnWrite();
        instance.setHighlights(index, value);
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder setHighlights(
          int index, de.garnerix.truffles.TokenOuterClass.Highlight.Builder builderForValue) {
        copyOnWrite();
        instance.setHighlights(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder addHighlights(de.garnerix.truffles.TokenOuterClass.Highlight value) {
        copyOnWrite();
        instance.addHighlights(value);
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder addHighlights(
          int index, de.garnerix.truffles.TokenOuterClass.Highlight value) {
        copyOnWrite();
        instance.addHighlights(index, value);
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder addHighlights(
          de.garnerix.truffles.TokenOuterClass.Highlight.Builder builderForValue) {
        copyOnWrite();
        instance.addHighlights(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder addHighlights(
          int index, de.garnerix.truffles.TokenOuterClass.Highlight.Builder builderForValue) {
        copyOnWrite();
        instance.addHighlights(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder addAllHighlights(
          java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Highlight> values) {
        copyOnWrite();
        instance.addAllHighlights(values);
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder clearHighlights() {
        copyOnWrite();
        instance.clearHighlights();
        return this;
      }
      /**
       * <code>repeated .Highlight highlights = 3;</code>
       */
      public Builder removeHighlights(int index) {
        copyOnWrite();
        instance.removeHighlights(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Token)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.TokenOuterClass.Token();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "value_",
              "type_",
              "highlights_",
              de.garnerix.truffles.TokenOuterClass.Highlight.class,
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\f" +
                "\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.TokenOuterClass.Token> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.TokenOuterClass.Token.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.TokenOuterClass.Token>(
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


    // @@protoc_insertion_point(class_scope:Token)
    private static final de.garnerix.truffles.TokenOuterClass.Token DEFAULT_INSTANCE;
    static {
      Token defaultInstance = new Token();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Token.class, defaultInstance);
    }

    public static de.garnerix.truffles.TokenOuterClass.Token getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Token> PARSER;

    public static com.google.protobuf.Parser<Token> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HighlightOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Highlight)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 offset = 1;</code>
     * @return The offset.
     */
    int getOffset();

    /**
     * <code>int32 length = 2;</code>
     * @return The length.
     */
    int getLength();
  }
  /**
   * Protobuf type {@code Highlight}
   */
  public  static final class Highlight extends
      com.google.protobuf.GeneratedMessageLite<
          Highlight, Highlight.Builder> implements
      // @@protoc_insertion_point(message_implements:Highlight)
      HighlightOrBuilder {
    private Highlight() {
    }
    public static final int OFFSET_FIELD_NUMBER = 1;
    private int offset_;
    /**
     * <code>int32 offset = 1;</code>
     * @return The offset.
     */
    @java.lang.Override
    public int getOffset() {
      return offset_;
    }
    /**
     * <code>int32 offset = 1;</code>
     * @param value The offset to set.
     */
    private void setOffset(int value) {
      
      offset_ = value;
    }
    /**
     * <code>int32 offset = 1;</code>
     */
    private void clearOffset() {
      
      offset_ = 0;
    }

    public static final int LENGTH_FIELD_NUMBER = 2;
    private int length_;
    /**
     * <code>int32 length = 2;</code>
     * @return The length.
     */
    @java.lang.Override
    public int getLength() {
      return length_;
    }
    /**
     * <code>int32 length = 2;</code>
     * @param value The length to set.
     */
    private void setLength(int value) {
      
      length_ = value;
    }
    /**
     * <code>int32 length = 2;</code>
     */
    private void clearLength() {
      
      length_ = 0;
    }

    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.TokenOuterClass.Highlight parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.TokenOuterClass.Highlight prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Highlight}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.TokenOuterClass.Highlight, Builder> implements
        // @@protoc_insertion_point(builder_implements:Highlight)
        de.garnerix.truffles.TokenOuterClass.HighlightOrBuilder {
      // Construct using de.garnerix.truffles.TokenOuterClass.Highlight.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 offset = 1;</code>
       * @return The offset.
       */
      @java.lang.Override
      public int getOffset() {
        return instance.getOffset();
      }
      /**
       * <code>int32 offset = 1;</code>
       * @param value The offset to set.
       * @return This builder for chaining.
       */
      public Builder setOffset(int value) {
        copyOnWrite();
        instance.setOffset(value);
        return this;
      }
      /**
       * <code>int32 offset = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearOffset() {
        copyOnWrite();
        instance.clearOffset();
        return this;
      }

      /**
       * <code>int32 length = 2;</code>
       * @return The length.
       */
      @java.lang.Override
      public int getLength() {
        return instance.getLength();
      }
      /**
       * <code>int32 length = 2;</code>
       * @param value The length to set.
       * @return This builder for chaining.
       */
      public Builder setLength(int value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
      }
      /**
       * <code>int32 length = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLength() {
        copyOnWrite();
        instance.clearLength();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Highlight)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.TokenOuterClass.Highlight();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "offset_",
              "length_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.TokenOuterClass.Highlight> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.TokenOuterClass.Highlight.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.TokenOuterClass.Highlight>(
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


    // @@protoc_insertion_point(class_scope:Highlight)
    private static final de.garnerix.truffles.TokenOuterClass.Highlight DEFAULT_INSTANCE;
    static {
      Highlight defaultInstance = new Highlight();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Highlight.class, defaultInstance);
    }

    public static de.garnerix.truffles.TokenOuterClass.Highlight getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Highlight> PARSER;

    public static com.google.protobuf.Parser<Highlight> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
