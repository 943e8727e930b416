// Protocol buffer (lite) classes of SearchResponse.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class SearchResponseOuterClass {
  private SearchResponseOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SearchResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SearchResponse)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.SearchResult searchResult = 1;</code>
     * @return Whether the searchResult field is set.
     */
    boolean hasSearchResult();
    /**
     * <code>.SearchResult searchResult = 1;</code>
     * @return The searchResult.
     */
    de.garnerix.truffles.SearchResultOuterClass.SearchResult getSearchResult();

    /**
     * <code>.Suggestion suggestion = 2;</code>
     * @return Whether the suggestion field is set.
     */
    boolean hasSuggestion();
    /**
     * <code>.Suggestion suggestion = 2;</code>
     * @return The suggestion.
     */
    de.garnerix.truffles.SuggestionOuterClass.Suggestion getSuggestion();

    /**
     * <code>.ConflictMatch conflictMatch = 3;</code>
     * @return Whether the conflictMatch field is set.
     */
    boolean hasConflictMatch();
    /**
     * <code>.ConflictMatch conflictMatch = 3;</code>
     * @return The conflictMatch.
     */
    de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch getConflictMatch();

    public de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.TypeCase getTypeCase();
  }
  /**
   * Protobuf type {@code SearchResponse}
   */
  public  static final class SearchResponse extends
      com.google.protobuf.GeneratedMessageLite<
          SearchResponse, SearchResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:SearchResponse)
      SearchResponseOrBuilder {
    private SearchResponse() {
    }
    private int typeCase_ = 0;
    private java.lang.Object type_;
    public enum TypeCase {
      SEARCHRESULT(1),
      SUGGESTION(2),
      CONFLICTMATCH(3),
      TYPE_NOT_SET(0);
      private final int value;
      private TypeCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static TypeCase valueOf(int value) {
        return forNumber(value);
      }

      public static TypeCase forNumber(int value) {
        switch (value) {
          case 1: return SEARCHRESULT;
          case 2: return SUGGESTION;
          case 3: return CONFLICTMATCH;
          case 0: return TYPE_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @java.lang.Override
    public TypeCase
    getTypeCase() {
      return TypeCase.forNumber(
          typeCase_);
    }

    private void clearType() {
      typeCase_ = 0;
      type_ = null;
    }

    public static final int SEARCHRESULT_FIELD_NUMBER = 1;
    /**
     * <code>.SearchResult searchResult = 1;</code>
     */
    @java.lang.Override
    public boolean hasSearchResult() {
      return typeCase_ == 1;
    }
    /**
     * <code>.SearchResult searchResult = 1;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.SearchResultOuterClass.SearchResult getSearchResult() {
      if (typeCase_ == 1) {
         return (de.garnerix.truffles.SearchResultOuterClass.SearchResult) type_;
      }
      return de.garnerix.truffles.SearchResultOuterClass.SearchResult.getDefaultInstance();
    }
    /**
     * <code>.SearchResult searchResult = 1;</code>
     */
    private void setSearchResult(de.garnerix.truffles.SearchResultOuterClass.SearchResult value) {
      value.getClass();
  type_ = value;
      typeCase_ = 1;
    }
    /**
     * <code>.SearchResult searchResult = 1;</code>
     */
    private void mergeSearchResult(de.garnerix.truffles.SearchResultOuterClass.SearchResult value) {
      value.getClass();
  if (typeCase_ == 1 &&
          type_ != de.garnerix.truffles.SearchResultOuterClass.SearchResult.getDefaultInstance()) {
        type_ = de.garnerix.truffles.SearchResultOuterClass.SearchResult.newBuilder((de.garnerix.truffles.SearchResultOuterClass.SearchResult) type_)
            .mergeFrom(value).buildPartial();
      } else {
        type_ = value;
      }
      typeCase_ = 1;
    }
    /**
     * <code>.SearchResult searchResult = 1;</code>
     */
    private void clearSearchResult() {
      if (typeCase_ == 1) {
        typeCase_ = 0;
        type_ = null;
      }
    }

    public static final int SUGGESTION_FIELD_NUMBER = 2;
    /**
     * <code>.Suggestion suggestion = 2;</code>
     */
    @java.lang.Override
    public boolean hasSuggestion() {
      return typeCase_ == 2;
    }
    /**
     * <code>.Suggestion suggestion = 2;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.SuggestionOuterClass.Suggestion getSuggestion() {
      if (typeCase_ == 2) {
         return (de.garnerix.truffles.SuggestionOuterClass.Suggestion) type_;
      }
      return de.garnerix.truffles.SuggestionOuterClass.Suggestion.getDefaultInstance();
    }
    /**
     * <code>.Suggestion suggestion = 2;</code>
     */
    private void setSuggestion(de.garnerix.truffles.SuggestionOuterClass.Suggestion value) {
      value.getClass();
  type_ = value;
      typeCase_ = 2;
    }
    /**
     * <code>.Suggestion suggestion = 2;</code>
     */
    private void mergeSuggestion(de.garnerix.truffles.SuggestionOuterClass.Suggestion value) {
      value.getClass();
  if (typeCase_ == 2 &&
          type_ != de.garnerix.truffles.SuggestionOuterClass.Suggestion.getDefaultInstance()) {
        type_ = de.garnerix.truffles.SuggestionOuterClass.Suggestion.newBuilder((de.garnerix.truffles.SuggestionOuterClass.Suggestion) type_)
            .mergeFrom(value).buildPartial();
      } else {
        type_ = value;
      }
      typeCase_ = 2;
    }
    /**
     * <code>.Suggestion suggestion = 2;</code>
     */
    private void clearSuggestion() {
      if (typeCase_ == 2) {
        typeCase_ = 0;
        type_ = null;
      }
    }

    public static final int CONFLICTMATCH_FIELD_NUMBER = 3;
    /**
     * <code>.ConflictMatch conflictMatch = 3;</code>
     */
    @java.lang.Override
    public boolean hasConflictMatch() {
      return typeCase_ == 3;
    }
    /**
     * <code>.ConflictMatch conflictMatch = 3;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch getConflictMatch() {
      if (typeCase_ == 3) {
         return (de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch) type_;
      }
      return de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.getDefaultInstance();
    }
    /**
     * <code>.ConflictMatch conflictMatch = 3;</code>
     */
    private void setConflictMatch(de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch value) {
      value.getClass();
  type_ = value;
      typeCase_ = 3;
    }
    /**
     * <code>.ConflictMatch conflictMatch = 3;</code>
     */
    private void mergeConflictMatch(de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch value) {
      value.getClass();
  if (typeCase_ == 3 &&
          type_ != de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.getDefaultInstance()) {
        type_ = de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.newBuilder((de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch) type_)
            .mergeFrom(value).buildPartial();
      } else {
        type_ = value;
      }
      typeCase_ = 3;
    }
    /**
     * <code>.ConflictMatch conflictMatch = 3;</code>
     */
    private void clearConflictMatch() {
      if (typeCase_ == 3) {
        typeCase_ = 0;
        type_ = null;
      }
    }

    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.SearchResponseOuterClass.SearchResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SearchResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.SearchResponseOuterClass.SearchResponse, Builder> implements
        // @@protoc_insertion_point(builder_implements:SearchResponse)
        de.garnerix.truffles.SearchResponseOuterClass.SearchResponseOrBuilder {
      // Construct using de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public TypeCase
          getTypeCase() {
        return instance.getTypeCase();
      }

      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }


      /**
       * <code>.SearchResult searchResult = 1;</code>
       */
      @java.lang.Override
      public boolean hasSearchResult() {
        return instance.hasSearchResult();
      }
      /**
       * <code>.SearchResult searchResult = 1;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.SearchResultOuterClass.SearchResult getSearchResult() {
        return instance.getSearchResult();
      }
      /**
       * <code>.SearchResult searchResult = 1;</code>
       */
      public Builder setSearchResult(de.garnerix.truffles.SearchResultOuterClass.SearchResult value) {
        copyOnWrite();
        instance.setSearchResult(value);
        return this;
      }
      /**
       * <code>.SearchResult searchResult = 1;</code>
       */
      public Builder setSearchResult(
          de.garnerix.truffles.SearchResultOuterClass.SearchResult.Builder builderForValue) {
        copyOnWrite();
        instance.setSearchResult(builderForValue.build());
        return this;
      }
      /**
       * <code>.SearchResult searchResult = 1;</code>
       */
      public Builder mergeSearchResult(de.garnerix.truffles.SearchResultOuterClass.SearchResult value) {
        copyOnWrite();
        instance.mergeSearchResult(value);
        return this;
      }
      /**
       * <code>.SearchResult searchResult = 1;</code>
       */
      public Builder clearSearchResult() {
        copyOnWrite();
        instance.clearSearchResult();
        return this;
      }

      /**
       * <code>.Suggestion suggestion = 2;</code>
       */
      @java.lang.Override
      public boolean hasSuggestion() {
        return instance.hasSuggestion();
      }
      /**
       * <code>.Suggestion suggestion = 2;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.SuggestionOuterClass.Suggestion getSuggestion() {
        return instance.getSuggestion();
      }
      /**
       * <code>.Suggestion suggestion = 2;</code>
       */
      public Builder setSuggestion(de.garnerix.truffles.SuggestionOuterClass.Suggestion value) {
        copyOnWrite();
        instance.setSuggestion(value);
        return this;
      }
      /**
       * <code>.Suggestion suggestion = 2;</code>
       */
      public Builder setSuggestion(
          de.garnerix.truffles.SuggestionOuterClass.Suggestion.Builder builderForValue) {
        copyOnWrite();
        instance.setSuggestion(builderForValue.build());
        return this;
      }
      /**
       * <code>.Suggestion suggestion = 2;</code>
       */
      public Builder mergeSuggestion(de.garnerix.truffles.SuggestionOuterClass.Suggestion value) {
        copyOnWrite();
        instance.mergeSuggestion(value);
        return this;
      }
      /**
       * <code>.Suggestion suggestion = 2;</code>
       */
      public Builder clearSuggestion() {
        copyOnWrite();
        instance.clearSuggestion();
        return this;
      }

      /**
       * <code>.ConflictMatch conflictMatch = 3;</code>
       */
      @java.lang.Override
      public boolean hasConflictMatch() {
        return instance.hasConflictMatch();
      }
      /**
       * <code>.ConflictMatch conflictMatch = 3;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch getConflictMatch() {
        return instance.getConflictMatch();
      }
      /**
       * <code>.ConflictMatch conflictMatch = 3;</code>
       */
      public Builder setConflictMatch(de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch value) {
        copyOnWrite();
        instance.setConflictMatch(value);
        return this;
      }
      /**
       * <code>.ConflictMatch conflictMatch = 3;</code>
       */
      public Builder setConflictMatch(
          de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.Builder builderForValue) {
        copyOnWrite();
        instance.setConflictMatch(builderForValue.build());
        return this;
      }
      /**
       * <code>.ConflictMatch conflictMatch = 3;</code>
       */
      public Builder mergeConflictMatch(de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch value) {
        copyOnWrite();
        instance.mergeConflictMatch(value);
        return this;
      }
      /**
       * <code>.ConflictMatch conflictMatch = 3;</code>
       */
      public Builder clearConflictMatch() {
        copyOnWrite();
        instance.clearConflictMatch();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SearchResponse)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.SearchResponseOuterClass.SearchResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "type_",
              "typeCase_",
              de.garnerix.truffles.SearchResultOuterClass.SearchResult.class,
              de.garnerix.truffles.SuggestionOuterClass.Suggestion.class,
              de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.class,
            };
            java.lang.String info =
                "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000\u0003<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.SearchResponseOuterClass.SearchResponse> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.SearchResponseOuterClass.SearchResponse>(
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


    // @@protoc_insertion_point(class_scope:SearchResponse)
    private static final de.garnerix.truffles.SearchResponseOuterClass.SearchResponse DEFAULT_INSTANCE;
    static {
      SearchResponse defaultInstance = new SearchResponse();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SearchResponse.class, defaultInstance);
    }

    public static de.garnerix.truffles.SearchResponseOuterClass.SearchResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchResponse> PARSER;

    public static com.google.protobuf.Parser<SearchResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
