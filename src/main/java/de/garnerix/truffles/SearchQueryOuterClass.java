package de.garnerix.truffles;

public final class SearchQueryOuterClass {
  private SearchQueryOuterClass() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SearchSourceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>Source source = 1;</code>
     * @return The enum numeric value on the wire for source.
     */
    int getSourceValue();
    /**
     * <code>Source source = 1;</code>
     * @return The source.
     */
    SourceOuterClass.Source getSource();

    /**
     * <code>int32 count = 2;</code>
     * @return The count.
     */
    int getCount();
  }
  /**
   * Protobuf type {@code SearchSource}
   */
  public static final class SearchSource extends
      com.google.protobuf.GeneratedMessageLite<
          SearchSource, SearchSource.Builder> implements
      SearchSourceOrBuilder {
    private SearchSource() {
    }
    public static final int SOURCE_FIELD_NUMBER = 1;
    private int source_;
    /**
     * <code>Source source = 1;</code>
     * @return The enum numeric value on the wire for source.
     */
    @java.lang.Override
    public int getSourceValue() {
      return source_;
    }
    /**
     * <code>Source source = 1;</code>
     * @return The source.
     */
    @java.lang.Override
    public SourceOuterClass.Source getSource() {
      SourceOuterClass.Source result = SourceOuterClass.Source.forNumber(source_);
      return result == null ? SourceOuterClass.Source.UNRECOGNIZED : result;
    }
    /**
     * <code>Source source = 1;</code>
     * @param value The enum numeric value on the wire for source to set.
     */
    private void setSourceValue(int value) {
        source_ = value;
    }
    /**
     * <code>Source source = 1;</code>
     * @param value The source to set.
     */
    private void setSource(SourceOuterClass.Source value) {
      source_ = value.getNumber();

    }
    /**
     * <code>Source source = 1;</code>
     */
    private void clearSource() {

      source_ = 0;
    }

    public static final int COUNT_FIELD_NUMBER = 2;
    private int count_;
    /**
     * <code>int32 count = 2;</code>
     * @return The count.
     */
    @java.lang.Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>int32 count = 2;</code>
     * @param value The count to set.
     */
    private void setCount(int value) {

      count_ = value;
    }
    /**
     * <code>int32 count = 2;</code>
     */
    private void clearCount() {

      count_ = 0;
    }

    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.SearchQueryOuterClass.SearchSource prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SearchSource}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.SearchQueryOuterClass.SearchSource, Builder> implements
        de.garnerix.truffles.SearchQueryOuterClass.SearchSourceOrBuilder {
      // Construct using SearchSource.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>Source source = 1;</code>
       * @return The enum numeric value on the wire for source.
       */
      @java.lang.Override
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      /**
       * <code>Source source = 1;</code>
       * @param value The enum numeric value on the wire for source to set.
       * @return This builder for chaining.
       */
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      /**
       * <code>Source source = 1;</code>
       * @return The source.
       */
      @java.lang.Override
      public SourceOuterClass.Source getSource() {
        return instance.getSource();
      }
      /**
       * <code>Source source = 1;</code>
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(SourceOuterClass.Source value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * <code>Source source = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      /**
       * <code>int32 count = 2;</code>
       * @return The count.
       */
      @java.lang.Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>int32 count = 2;</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>int32 count = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.SearchQueryOuterClass.SearchSource();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "source_",
              "count_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.SearchQueryOuterClass.SearchSource> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.SearchQueryOuterClass.SearchSource.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.SearchQueryOuterClass.SearchSource>(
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
      throw null;
    }


    private static final de.garnerix.truffles.SearchQueryOuterClass.SearchSource DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SearchSource();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SearchSource.class, DEFAULT_INSTANCE);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchSource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchSource> PARSER;

    public static com.google.protobuf.Parser<SearchSource> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SearchQueryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    java.util.List<de.garnerix.truffles.SearchQueryOuterClass.SearchSource> 
        getSourcesList();
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    de.garnerix.truffles.SearchQueryOuterClass.SearchSource getSources(int index);
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    int getSourcesCount();

    /**
     * <code>repeated string searchQueries = 2;</code>
     * @return A list containing the searchQueries.
     */
    java.util.List<java.lang.String>
        getSearchQueriesList();
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @return The count of searchQueries.
     */
    int getSearchQueriesCount();
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param index The index of the element to return.
     * @return The searchQueries at the given index.
     */
    java.lang.String getSearchQueries(int index);
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the searchQueries at the given index.
     */
    com.google.protobuf.ByteString
        getSearchQueriesBytes(int index);

    /**
     * <code>int32 count = 3;</code>
     * @return The count.
     */
    int getCount();

    /**
     * <code>ConflictType conflictType = 5;</code>
     * @return The enum numeric value on the wire for conflictType.
     */
    int getConflictTypeValue();
    /**
     * <code>ConflictType conflictType = 5;</code>
     * @return The conflictType.
     */
    ConflictTypeOuterClass.ConflictType getConflictType();

    /**
     * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
     * @return The enum numeric value on the wire for matchingMode.
     */
    int getMatchingModeValue();
    /**
     * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
     * @return The matchingMode.
     */
    SearchQuery.MatchingMode getMatchingMode();

    /**
     * <code>Coordinate position = 9;</code>
     * @return Whether the position field is set.
     */
    boolean hasPosition();
    /**
     * <code>Coordinate position = 9;</code>
     * @return The position.
     */
    CoordinateOuterClass.Coordinate getPosition();

    /**
     * <code>Environment environment = 10;</code>
     * @return Whether the environment field is set.
     */
    boolean hasEnvironment();
    /**
     * <code>Environment environment = 10;</code>
     * @return The environment.
     */
    de.garnerix.truffles.SearchQueryOuterClass.Environment getEnvironment();

    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    java.util.List<SearchFilterOuterClass.SearchFilter> 
        getSearchFiltersList();
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    SearchFilterOuterClass.SearchFilter getSearchFilters(int index);
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    int getSearchFiltersCount();

    /**
     * <code>bool categoryFullMatch = 12;</code>
     * @return The categoryFullMatch.
     */
    boolean getCategoryFullMatch();

    /**
     * <code>int32 maxDistanceMeters = 13;</code>
     * @return The maxDistanceMeters.
     */
    int getMaxDistanceMeters();

    /**
     * <code>string simplifiedRoute = 14;</code>
     * @return The simplifiedRoute.
     */
    java.lang.String getSimplifiedRoute();
    /**
     * <code>string simplifiedRoute = 14;</code>
     * @return The bytes for simplifiedRoute.
     */
    com.google.protobuf.ByteString
        getSimplifiedRouteBytes();

    /**
     * <pre>
     * JSON format of the DoPi filters
     * </pre>
     *
     * <code>string dopiFilterJSON = 15;</code>
     * @return The dopiFilterJSON.
     */
    java.lang.String getDopiFilterJSON();
    /**
     * <pre>
     * JSON format of the DoPi filters
     * </pre>
     *
     * <code>string dopiFilterJSON = 15;</code>
     * @return The bytes for dopiFilterJSON.
     */
    com.google.protobuf.ByteString
        getDopiFilterJSONBytes();

    /**
     * <pre>
     * JSON string representing the area which should be searched.
     * </pre>
     *
     * <code>string withinAreaJSON = 16;</code>
     * @return The withinAreaJSON.
     */
    java.lang.String getWithinAreaJSON();
    /**
     * <pre>
     * JSON string representing the area which should be searched.
     * </pre>
     *
     * <code>string withinAreaJSON = 16;</code>
     * @return The bytes for withinAreaJSON.
     */
    com.google.protobuf.ByteString
        getWithinAreaJSONBytes();
  }
  /**
   * Protobuf type {@code SearchQuery}
   */
  public static final class SearchQuery extends
      com.google.protobuf.GeneratedMessageLite<
          SearchQuery, SearchQuery.Builder> implements
      SearchQueryOrBuilder {
    private SearchQuery() {
      sources_ = emptyProtobufList();
      searchQueries_ = emptyProtobufList();
      searchFilters_ = emptyProtobufList();
      simplifiedRoute_ = "";
      dopiFilterJSON_ = "";
      withinAreaJSON_ = "";
    }
    /**
     * Protobuf enum {@code SearchQuery.MatchingMode}
     */
    public enum MatchingMode
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>PREFIX = 0;</code>
       */
      PREFIX(0),
      /**
       * <code>INFIX = 1;</code>
       */
      INFIX(1),
      /**
       * <code>NUMERICAL = 2;</code>
       */
      NUMERICAL(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>PREFIX = 0;</code>
       */
      public static final int PREFIX_VALUE = 0;
      /**
       * <code>INFIX = 1;</code>
       */
      public static final int INFIX_VALUE = 1;
      /**
       * <code>NUMERICAL = 2;</code>
       */
      public static final int NUMERICAL_VALUE = 2;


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
      public static MatchingMode valueOf(int value) {
        return forNumber(value);
      }

      public static MatchingMode forNumber(int value) {
        switch (value) {
          case 0: return PREFIX;
          case 1: return INFIX;
          case 2: return NUMERICAL;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<MatchingMode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          MatchingMode> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<MatchingMode>() {
                @java.lang.Override
                public MatchingMode findValueByNumber(int number) {
                  return MatchingMode.forNumber(number);
                }
              };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return MatchingModeVerifier.INSTANCE;
      }

      public static final class MatchingModeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new MatchingModeVerifier();
              private MatchingModeVerifier() {}
              @java.lang.Override
              public boolean isInRange(int number) {
                return MatchingMode.forNumber(number) != null;
              }
            };

      private final int value;

      private MatchingMode(int value) {
        this.value = value;
      }
    }

    // Bit 1: position set, bit 2: environment set
    private int bitField0_;

    public static final int SOURCES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource> sources_;
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.SearchQueryOuterClass.SearchSource> getSourcesList() {
      return sources_;
    }
    public java.util.List<? extends de.garnerix.truffles.SearchQueryOuterClass.SearchSourceOrBuilder> 
        getSourcesOrBuilderList() {
      return sources_;
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    @java.lang.Override
    public int getSourcesCount() {
      return sources_.size();
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.SearchQueryOuterClass.SearchSource getSources(int index) {
      return sources_.get(index);
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    public de.garnerix.truffles.SearchQueryOuterClass.SearchSourceOrBuilder getSourcesOrBuilder(
        int index) {
      return sources_.get(index);
    }
    private void ensureSourcesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource> tmp = sources_;
      if (!tmp.isModifiable()) {
        sources_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    private void setSources(
        int index, de.garnerix.truffles.SearchQueryOuterClass.SearchSource value) {
      value.getClass();
  ensureSourcesIsMutable();
      sources_.set(index, value);
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    private void addSources(de.garnerix.truffles.SearchQueryOuterClass.SearchSource value) {
      value.getClass();
  ensureSourcesIsMutable();
      sources_.add(value);
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    private void addSources(
        int index, de.garnerix.truffles.SearchQueryOuterClass.SearchSource value) {
      value.getClass();
  ensureSourcesIsMutable();
      sources_.add(index, value);
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    private void addAllSources(
        java.lang.Iterable<? extends de.garnerix.truffles.SearchQueryOuterClass.SearchSource> values) {
      ensureSourcesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sources_);
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    private void clearSources() {
      sources_ = emptyProtobufList();
    }
    /**
     * <code>repeated SearchSource sources = 1;</code>
     */
    private void removeSources(int index) {
      ensureSourcesIsMutable();
      sources_.remove(index);
    }

    public static final int SEARCHQUERIES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> searchQueries_;
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @return A list containing the searchQueries.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getSearchQueriesList() {
      return searchQueries_;
    }
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @return The count of searchQueries.
     */
    @java.lang.Override
    public int getSearchQueriesCount() {
      return searchQueries_.size();
    }
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param index The index of the element to return.
     * @return The searchQueries at the given index.
     */
    @java.lang.Override
    public java.lang.String getSearchQueries(int index) {
      return searchQueries_.get(index);
    }
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param index The index of the value to return.
     * @return The bytes of the searchQueries at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSearchQueriesBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          searchQueries_.get(index));
    }
    private void ensureSearchQueriesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = searchQueries_;
      if (!tmp.isModifiable()) {
        searchQueries_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param index The index to set the value at.
     * @param value The searchQueries to set.
     */
    private void setSearchQueries(
        int index, java.lang.String value) {
      value.getClass();
  ensureSearchQueriesIsMutable();
      searchQueries_.set(index, value);
    }
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param value The searchQueries to add.
     */
    private void addSearchQueries(
        java.lang.String value) {
      value.getClass();
  ensureSearchQueriesIsMutable();
      searchQueries_.add(value);
    }
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param values The searchQueries to add.
     */
    private void addAllSearchQueries(
        java.lang.Iterable<java.lang.String> values) {
      ensureSearchQueriesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, searchQueries_);
    }
    /**
     * <code>repeated string searchQueries = 2;</code>
     */
    private void clearSearchQueries() {
      searchQueries_ = emptyProtobufList();
    }
    /**
     * <code>repeated string searchQueries = 2;</code>
     * @param value The bytes of the searchQueries to add.
     */
    private void addSearchQueriesBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ensureSearchQueriesIsMutable();
      searchQueries_.add(value.toStringUtf8());
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * <code>int32 count = 3;</code>
     * @return The count.
     */
    @java.lang.Override
    public int getCount() {
      return count_;
    }
    /**
     * <code>int32 count = 3;</code>
     * @param value The count to set.
     */
    private void setCount(int value) {

      count_ = value;
    }
    /**
     * <code>int32 count = 3;</code>
     */
    private void clearCount() {

      count_ = 0;
    }

    public static final int CONFLICTTYPE_FIELD_NUMBER = 5;
    private int conflictType_;
    /**
     * <code>ConflictType conflictType = 5;</code>
     * @return The enum numeric value on the wire for conflictType.
     */
    @java.lang.Override
    public int getConflictTypeValue() {
      return conflictType_;
    }
    /**
     * <code>ConflictType conflictType = 5;</code>
     * @return The conflictType.
     */
    @java.lang.Override
    public ConflictTypeOuterClass.ConflictType getConflictType() {
      ConflictTypeOuterClass.ConflictType result = ConflictTypeOuterClass.ConflictType.forNumber(conflictType_);
      return result == null ? ConflictTypeOuterClass.ConflictType.UNRECOGNIZED : result;
    }
    /**
     * <code>ConflictType conflictType = 5;</code>
     * @param value The enum numeric value on the wire for conflictType to set.
     */
    private void setConflictTypeValue(int value) {
        conflictType_ = value;
    }
    /**
     * <code>ConflictType conflictType = 5;</code>
     * @param value The conflictType to set.
     */
    private void setConflictType(ConflictTypeOuterClass.ConflictType value) {
      conflictType_ = value.getNumber();

    }
    /**
     * <code>ConflictType conflictType = 5;</code>
     */
    private void clearConflictType() {

      conflictType_ = 0;
    }

    public static final int MATCHINGMODE_FIELD_NUMBER = 6;
    private int matchingMode_;
    /**
     * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
     * @return The enum numeric value on the wire for matchingMode.
     */
    @java.lang.Override
    public int getMatchingModeValue() {
      return matchingMode_;
    }
    /**
     * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
     * @return The matchingMode.
     */
    @java.lang.Override
    public de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode getMatchingMode() {
      de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode result = de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode.forNumber(matchingMode_);
      return result == null ? de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode.UNRECOGNIZED : result;
    }
    /**
     * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
     * @param value The enum numeric value on the wire for matchingMode to set.
     */
    private void setMatchingModeValue(int value) {
        matchingMode_ = value;
    }
    /**
     * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
     * @param value The matchingMode to set.
     */
    private void setMatchingMode(de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode value) {
      matchingMode_ = value.getNumber();

    }
    /**
     * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
     */
    private void clearMatchingMode() {

      matchingMode_ = 0;
    }

    public static final int POSITION_FIELD_NUMBER = 9;
    private CoordinateOuterClass.Coordinate position_;
    /**
     * <code>Coordinate position = 9;</code>
     */
    @java.lang.Override
    public boolean hasPosition() {
      return (bitField0_ & 1) != 0;
    }
    /**
     * <code>Coordinate position = 9;</code>
     */
    @java.lang.Override
    public CoordinateOuterClass.Coordinate getPosition() {
      return position_ == null ? CoordinateOuterClass.Coordinate.getDefaultInstance() : position_;
    }
    /**
     * <code>Coordinate position = 9;</code>
     */
    private void setPosition(CoordinateOuterClass.Coordinate value) {
      value.getClass();
  position_ = value;
      bitField0_ |= 1;
    }
    /**
     * <code>Coordinate position = 9;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePosition(CoordinateOuterClass.Coordinate value) {
      value.getClass();
  if (position_ != null &&
        position_ != CoordinateOuterClass.Coordinate.getDefaultInstance()) {
      position_ =
        CoordinateOuterClass.Coordinate.newBuilder(position_).mergeFrom(value).buildPartial();
    } else {
      position_ = value;
    }
      bitField0_ |= 1;
    }
    /**
     * <code>Coordinate position = 9;</code>
     */
    private void clearPosition() {  position_ = null;
      bitField0_ &= ~1;
    }

    public static final int ENVIRONMENT_FIELD_NUMBER = 10;
    private Environment environment_;
    /**
     * <code>Environment environment = 10;</code>
     */
    @java.lang.Override
    public boolean hasEnvironment() {
      return (bitField0_ & 2) != 0;
    }
    /**
     * <code>Environment environment = 10;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.SearchQueryOuterClass.Environment getEnvironment() {
      return environment_ == null ? Environment.getDefaultInstance() : environment_;
    }
    /**
     * <code>Environment environment = 10;</code>
     */
    private void setEnvironment(Environment value) {
      value.getClass();
  environment_ = value;
      bitField0_ |= 2;
    }
    /**
     * <code>Environment environment = 10;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeEnvironment(Environment value) {
      value.getClass();
  if (environment_ != null &&
        environment_ != Environment.getDefaultInstance()) {
      environment_ =
        Environment.newBuilder(environment_).mergeFrom(value).buildPartial();
    } else {
      environment_ = value;
    }
      bitField0_ |= 2;
    }
    /**
     * <code>Environment environment = 10;</code>
     */
    private void clearEnvironment() {  environment_ = null;
      bitField0_ &= ~2;
    }

    public static final int SEARCHFILTERS_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<SearchFilterOuterClass.SearchFilter> searchFilters_;
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    @java.lang.Override
    public java.util.List<SearchFilterOuterClass.SearchFilter> getSearchFiltersList() {
      return searchFilters_;
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    public java.util.List<? extends SearchFilterOuterClass.SearchFilterOrBuilder>
        getSearchFiltersOrBuilderList() {
      return searchFilters_;
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    @java.lang.Override
    public int getSearchFiltersCount() {
      return searchFilters_.size();
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    @java.lang.Override
    public SearchFilterOuterClass.SearchFilter getSearchFilters(int index) {
      return searchFilters_.get(index);
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    public SearchFilterOuterClass.SearchFilterOrBuilder getSearchFiltersOrBuilder(
        int index) {
      return searchFilters_.get(index);
    }
    private void ensureSearchFiltersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<SearchFilterOuterClass.SearchFilter> tmp = searchFilters_;
      if (!tmp.isModifiable()) {
        searchFilters_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    private void setSearchFilters(
        int index, SearchFilterOuterClass.SearchFilter value) {
      value.getClass();
  ensureSearchFiltersIsMutable();
      searchFilters_.set(index, value);
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    private void addSearchFilters(SearchFilterOuterClass.SearchFilter value) {
      value.getClass();
  ensureSearchFiltersIsMutable();
      searchFilters_.add(value);
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    private void addSearchFilters(
        int index, SearchFilterOuterClass.SearchFilter value) {
      value.getClass();
  ensureSearchFiltersIsMutable();
      searchFilters_.add(index, value);
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    private void addAllSearchFilters(
        java.lang.Iterable<? extends SearchFilterOuterClass.SearchFilter> values) {
      ensureSearchFiltersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, searchFilters_);
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    private void clearSearchFilters() {
      searchFilters_ = emptyProtobufList();
    }
    /**
     * <code>repeated SearchFilter searchFilters = 11;</code>
     */
    private void removeSearchFilters(int index) {
      ensureSearchFiltersIsMutable();
      searchFilters_.remove(index);
    }

    public static final int CATEGORYFULLMATCH_FIELD_NUMBER = 12;
    private boolean categoryFullMatch_;
    /**
     * <code>bool categoryFullMatch = 12;</code>
     * @return The categoryFullMatch.
     */
    @java.lang.Override
    public boolean getCategoryFullMatch() {
      return categoryFullMatch_;
    }
    /**
     * <code>bool categoryFullMatch = 12;</code>
     * @param value The categoryFullMatch to set.
     */
    private void setCategoryFullMatch(boolean value) {

      categoryFullMatch_ = value;
    }
    /**
     * <code>bool categoryFullMatch = 12;</code>
     */
    private void clearCategoryFullMatch() {

      categoryFullMatch_ = false;
    }

    public static final int MAXDISTANCEMETERS_FIELD_NUMBER = 13;
    private int maxDistanceMeters_;
    /**
     * <code>int32 maxDistanceMeters = 13;</code>
     * @return The maxDistanceMeters.
     */
    @java.lang.Override
    public int getMaxDistanceMeters() {
      return maxDistanceMeters_;
    }
    /**
     * <code>int32 maxDistanceMeters = 13;</code>
     * @param value The maxDistanceMeters to set.
     */
    private void setMaxDistanceMeters(int value) {

      maxDistanceMeters_ = value;
    }
    /**
     * <code>int32 maxDistanceMeters = 13;</code>
     */
    private void clearMaxDistanceMeters() {

      maxDistanceMeters_ = 0;
    }

    public static final int SIMPLIFIEDROUTE_FIELD_NUMBER = 14;
    private java.lang.String simplifiedRoute_;
    /**
     * <code>string simplifiedRoute = 14;</code>
     * @return The simplifiedRoute.
     */
    @java.lang.Override
    public java.lang.String getSimplifiedRoute() {
      return simplifiedRoute_;
    }
    /**
     * <code>string simplifiedRoute = 14;</code>
     * @return The bytes for simplifiedRoute.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSimplifiedRouteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(simplifiedRoute_);
    }
    /**
     * <code>string simplifiedRoute = 14;</code>
     * @param value The simplifiedRoute to set.
     */
    private void setSimplifiedRoute(
        java.lang.String value) {
      value.getClass();

      simplifiedRoute_ = value;
    }
    /**
     * <code>string simplifiedRoute = 14;</code>
     */
    private void clearSimplifiedRoute() {

      simplifiedRoute_ = getDefaultInstance().getSimplifiedRoute();
    }
    /**
     * <code>string simplifiedRoute = 14;</code>
     * @param value The bytes for simplifiedRoute to set.
     */
    private void setSimplifiedRouteBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      simplifiedRoute_ = value.toStringUtf8();

    }

    public static final int DOPIFILTERJSON_FIELD_NUMBER = 15;
    private java.lang.String dopiFilterJSON_;
    /**
     * <pre>
     * JSON format of the DoPi filters
     * </pre>
     *
     * <code>string dopiFilterJSON = 15;</code>
     * @return The dopiFilterJSON.
     */
    @java.lang.Override
    public java.lang.String getDopiFilterJSON() {
      return dopiFilterJSON_;
    }
    /**
     * <pre>
     * JSON format of the DoPi filters
     * </pre>
     *
     * <code>string dopiFilterJSON = 15;</code>
     * @return The bytes for dopiFilterJSON.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDopiFilterJSONBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dopiFilterJSON_);
    }
    /**
     * <pre>
     * JSON format of the DoPi filters
     * </pre>
     *
     * <code>string dopiFilterJSON = 15;</code>
     * @param value The dopiFilterJSON to set.
     */
    private void setDopiFilterJSON(
        java.lang.String value) {
      value.getClass();

      dopiFilterJSON_ = value;
    }
    /**
     * <pre>
     * JSON format of the DoPi filters
     * </pre>
     *
     * <code>string dopiFilterJSON = 15;</code>
     */
    private void clearDopiFilterJSON() {

      dopiFilterJSON_ = getDefaultInstance().getDopiFilterJSON();
    }
    /**
     * <pre>
     * JSON format of the DoPi filters
     * </pre>
     *
     * <code>string dopiFilterJSON = 15;</code>
     * @param value The bytes for dopiFilterJSON to set.
     */
    private void setDopiFilterJSONBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      dopiFilterJSON_ = value.toStringUtf8();

    }

    public static final int WITHINAREAJSON_FIELD_NUMBER = 16;
    private java.lang.String withinAreaJSON_;
    /**
     * <pre>
     * JSON string representing the area which should be searched.
     * </pre>
     *
     * <code>string withinAreaJSON = 16;</code>
     * @return The withinAreaJSON.
     */
    @java.lang.Override
    public java.lang.String getWithinAreaJSON() {
      return withinAreaJSON_;
    }
    /**
     * <pre>
     * JSON string representing the area which should be searched.
     * </pre>
     *
     * <code>string withinAreaJSON = 16;</code>
     * @return The bytes for withinAreaJSON.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWithinAreaJSONBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(withinAreaJSON_);
    }
    /**
     * <pre>
     * JSON string representing the area which should be searched.
     * </pre>
     *
     * <code>string withinAreaJSON = 16;</code>
     * @param value The withinAreaJSON to set.
     */
    private void setWithinAreaJSON(
        java.lang.String value) {
      value.getClass();

      withinAreaJSON_ = value;
    }
    /**
     * <pre>
     * JSON string representing the area which should be searched.
     * </pre>
     *
     * <code>string withinAreaJSON = 16;</code>
     */
    private void clearWithinAreaJSON() {

      withinAreaJSON_ = getDefaultInstance().getWithinAreaJSON();
    }
    /**
     * <pre>
     * JSON string representing the area which should be searched.
     * </pre>
     *
     * <code>string withinAreaJSON = 16;</code>
     * @param value The bytes for withinAreaJSON to set.
     */
    private void setWithinAreaJSONBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      withinAreaJSON_ = value.toStringUtf8();

    }

    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.SearchQueryOuterClass.SearchQuery prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SearchQuery}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.SearchQueryOuterClass.SearchQuery, Builder> implements
        de.garnerix.truffles.SearchQueryOuterClass.SearchQueryOrBuilder {
      // Construct using SearchQuery.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.SearchQueryOuterClass.SearchSource> getSourcesList() {
        return java.util.Collections.unmodifiableList(
            instance.getSourcesList());
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      @java.lang.Override
      public int getSourcesCount() {
        return instance.getSourcesCount();
      }/**
       * <code>repeated SearchSource sources = 1;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.SearchQueryOuterClass.SearchSource getSources(int index) {
        return instance.getSources(index);
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder setSources(
          int index, de.garnerix.truffles.SearchQueryOuterClass.SearchSource value) {
        copyOnWrite();
        instance.setSources(index, value);
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder setSources(
          int index, de.garnerix.truffles.SearchQueryOuterClass.SearchSource.Builder builderForValue) {
        copyOnWrite();
        instance.setSources(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder addSources(de.garnerix.truffles.SearchQueryOuterClass.SearchSource value) {
        copyOnWrite();
        instance.addSources(value);
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder addSources(
          int index, de.garnerix.truffles.SearchQueryOuterClass.SearchSource value) {
        copyOnWrite();
        instance.addSources(index, value);
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder addSources(
          de.garnerix.truffles.SearchQueryOuterClass.SearchSource.Builder builderForValue) {
        copyOnWrite();
        instance.addSources(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder addSources(
          int index, de.garnerix.truffles.SearchQueryOuterClass.SearchSource.Builder builderForValue) {
        copyOnWrite();
        instance.addSources(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder addAllSources(
          java.lang.Iterable<? extends de.garnerix.truffles.SearchQueryOuterClass.SearchSource> values) {
        copyOnWrite();
        instance.addAllSources(values);
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder clearSources() {
        copyOnWrite();
        instance.clearSources();
        return this;
      }
      /**
       * <code>repeated SearchSource sources = 1;</code>
       */
      public Builder removeSources(int index) {
        copyOnWrite();
        instance.removeSources(index);
        return this;
      }

      /**
       * <code>repeated string searchQueries = 2;</code>
       * @return A list containing the searchQueries.
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getSearchQueriesList() {
        return java.util.Collections.unmodifiableList(
            instance.getSearchQueriesList());
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @return The count of searchQueries.
       */
      @java.lang.Override
      public int getSearchQueriesCount() {
        return instance.getSearchQueriesCount();
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @param index The index of the element to return.
       * @return The searchQueries at the given index.
       */
      @java.lang.Override
      public java.lang.String getSearchQueries(int index) {
        return instance.getSearchQueries(index);
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @param index The index of the value to return.
       * @return The bytes of the searchQueries at the given index.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSearchQueriesBytes(int index) {
        return instance.getSearchQueriesBytes(index);
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @param index The index to set the value at.
       * @param value The searchQueries to set.
       * @return This builder for chaining.
       */
      public Builder setSearchQueries(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setSearchQueries(index, value);
        return this;
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @param value The searchQueries to add.
       * @return This builder for chaining.
       */
      public Builder addSearchQueries(
          java.lang.String value) {
        copyOnWrite();
        instance.addSearchQueries(value);
        return this;
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @param values The searchQueries to add.
       * @return This builder for chaining.
       */
      public Builder addAllSearchQueries(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllSearchQueries(values);
        return this;
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSearchQueries() {
        copyOnWrite();
        instance.clearSearchQueries();
        return this;
      }
      /**
       * <code>repeated string searchQueries = 2;</code>
       * @param value The bytes of the searchQueries to add.
       * @return This builder for chaining.
       */
      public Builder addSearchQueriesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addSearchQueriesBytes(value);
        return this;
      }

      /**
       * <code>int32 count = 3;</code>
       * @return The count.
       */
      @java.lang.Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <code>int32 count = 3;</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <code>int32 count = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <code>ConflictType conflictType = 5;</code>
       * @return The enum numeric value on the wire for conflictType.
       */
      @java.lang.Override
      public int getConflictTypeValue() {
        return instance.getConflictTypeValue();
      }
      /**
       * <code>ConflictType conflictType = 5;</code>
       * @param value The enum numeric value on the wire for conflictType to set.
       * @return This builder for chaining.
       */
      public Builder setConflictTypeValue(int value) {
        copyOnWrite();
        instance.setConflictTypeValue(value);
        return this;
      }
      /**
       * <code>ConflictType conflictType = 5;</code>
       * @return The conflictType.
       */
      @java.lang.Override
      public ConflictTypeOuterClass.ConflictType getConflictType() {
        return instance.getConflictType();
      }
      /**
       * <code>ConflictType conflictType = 5;</code>
       * @param value The conflictType to set.
       * @return This builder for chaining.
       */
      public Builder setConflictType(ConflictTypeOuterClass.ConflictType value) {
        copyOnWrite();
        instance.setConflictType(value);
        return this;
      }
      /**
       * <code>ConflictType conflictType = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearConflictType() {
        copyOnWrite();
        instance.clearConflictType();
        return this;
      }

      /**
       * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
       * @return The enum numeric value on the wire for matchingMode.
       */
      @java.lang.Override
      public int getMatchingModeValue() {
        return instance.getMatchingModeValue();
      }
      /**
       * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
       * @param value The enum numeric value on the wire for matchingMode to set.
       * @return This builder for chaining.
       */
      public Builder setMatchingModeValue(int value) {
        copyOnWrite();
        instance.setMatchingModeValue(value);
        return this;
      }
      /**
       * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
       * @return The matchingMode.
       */
      @java.lang.Override
      public de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode getMatchingMode() {
        return instance.getMatchingMode();
      }
      /**
       * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
       * @param value The matchingMode to set.
       * @return This builder for chaining.
       */
      public Builder setMatchingMode(de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode value) {
        copyOnWrite();
        instance.setMatchingMode(value);
        return this;
      }
      /**
       * <code>SearchQuery.MatchingMode matchingMode = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearMatchingMode() {
        copyOnWrite();
        instance.clearMatchingMode();
        return this;
      }

      /**
       * <code>Coordinate position = 9;</code>
       */
      @java.lang.Override
      public boolean hasPosition() {
        return instance.hasPosition();
      }
      /**
       * <code>Coordinate position = 9;</code>
       */
      @java.lang.Override
      public CoordinateOuterClass.Coordinate getPosition() {
        return instance.getPosition();
      }
      /**
       * <code>Coordinate position = 9;</code>
       */
      public Builder setPosition(CoordinateOuterClass.Coordinate value) {
        copyOnWrite();
        instance.setPosition(value);
        return this;
        }
      /**
       * <code>Coordinate position = 9;</code>
       */
      public Builder setPosition(
          CoordinateOuterClass.Coordinate.Builder builderForValue) {
        copyOnWrite();
        instance.setPosition(builderForValue.build());
        return this;
      }
      /**
       * <code>Coordinate position = 9;</code>
       */
      public Builder mergePosition(CoordinateOuterClass.Coordinate value) {
        copyOnWrite();
        instance.mergePosition(value);
        return this;
      }
      /**
       * <code>Coordinate position = 9;</code>
       */
      public Builder clearPosition() {  copyOnWrite();
        instance.clearPosition();
        return this;
      }

      /**
       * <code>Environment environment = 10;</code>
       */
      @java.lang.Override
      public boolean hasEnvironment() {
        return instance.hasEnvironment();
      }
      /**
       * <code>Environment environment = 10;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.SearchQueryOuterClass.Environment getEnvironment() {
        return instance.getEnvironment();
      }
      /**
       * <code>Environment environment = 10;</code>
       */
      public Builder setEnvironment(Environment value) {
        copyOnWrite();
        instance.setEnvironment(value);
        return this;
        }
      /**
       * <code>Environment environment = 10;</code>
       */
      public Builder setEnvironment(
          Environment.Builder builderForValue) {
        copyOnWrite();
        instance.setEnvironment(builderForValue.build());
        return this;
      }
      /**
       * <code>Environment environment = 10;</code>
       */
      public Builder mergeEnvironment(Environment value) {
        copyOnWrite();
        instance.mergeEnvironment(value);
        return this;
      }
      /**
       * <code>Environment environment = 10;</code>
       */
      public Builder clearEnvironment() {  copyOnWrite();
        instance.clearEnvironment();
        return this;
      }

      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      @java.lang.Override
      public java.util.List<SearchFilterOuterClass.SearchFilter> getSearchFiltersList() {
        return java.util.Collections.unmodifiableList(
            instance.getSearchFiltersList());
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      @java.lang.Override
      public int getSearchFiltersCount() {
        return instance.getSearchFiltersCount();
      }/**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      @java.lang.Override
      public SearchFilterOuterClass.SearchFilter getSearchFilters(int index) {
        return instance.getSearchFilters(index);
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder setSearchFilters(
          int index, SearchFilterOuterClass.SearchFilter value) {
        copyOnWrite();
        instance.setSearchFilters(index, value);
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder setSearchFilters(
          int index, SearchFilterOuterClass.SearchFilter.Builder builderForValue) {
        copyOnWrite();
        instance.setSearchFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder addSearchFilters(SearchFilterOuterClass.SearchFilter value) {
        copyOnWrite();
        instance.addSearchFilters(value);
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder addSearchFilters(
          int index, SearchFilterOuterClass.SearchFilter value) {
        copyOnWrite();
        instance.addSearchFilters(index, value);
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder addSearchFilters(
          SearchFilterOuterClass.SearchFilter.Builder builderForValue) {
        copyOnWrite();
        instance.addSearchFilters(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder addSearchFilters(
          int index, SearchFilterOuterClass.SearchFilter.Builder builderForValue) {
        copyOnWrite();
        instance.addSearchFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder addAllSearchFilters(
          java.lang.Iterable<? extends SearchFilterOuterClass.SearchFilter> values) {
        copyOnWrite();
        instance.addAllSearchFilters(values);
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder clearSearchFilters() {
        copyOnWrite();
        instance.clearSearchFilters();
        return this;
      }
      /**
       * <code>repeated SearchFilter searchFilters = 11;</code>
       */
      public Builder removeSearchFilters(int index) {
        copyOnWrite();
        instance.removeSearchFilters(index);
        return this;
      }

      /**
       * <code>bool categoryFullMatch = 12;</code>
       * @return The categoryFullMatch.
       */
      @java.lang.Override
      public boolean getCategoryFullMatch() {
        return instance.getCategoryFullMatch();
      }
      /**
       * <code>bool categoryFullMatch = 12;</code>
       * @param value The categoryFullMatch to set.
       * @return This builder for chaining.
       */
      public Builder setCategoryFullMatch(boolean value) {
        copyOnWrite();
        instance.setCategoryFullMatch(value);
        return this;
      }
      /**
       * <code>bool categoryFullMatch = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearCategoryFullMatch() {
        copyOnWrite();
        instance.clearCategoryFullMatch();
        return this;
      }

      /**
       * <code>int32 maxDistanceMeters = 13;</code>
       * @return The maxDistanceMeters.
       */
      @java.lang.Override
      public int getMaxDistanceMeters() {
        return instance.getMaxDistanceMeters();
      }
      /**
       * <code>int32 maxDistanceMeters = 13;</code>
       * @param value The maxDistanceMeters to set.
       * @return This builder for chaining.
       */
      public Builder setMaxDistanceMeters(int value) {
        copyOnWrite();
        instance.setMaxDistanceMeters(value);
        return this;
      }
      /**
       * <code>int32 maxDistanceMeters = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaxDistanceMeters() {
        copyOnWrite();
        instance.clearMaxDistanceMeters();
        return this;
      }

      /**
       * <code>string simplifiedRoute = 14;</code>
       * @return The simplifiedRoute.
       */
      @java.lang.Override
      public java.lang.String getSimplifiedRoute() {
        return instance.getSimplifiedRoute();
      }
      /**
       * <code>string simplifiedRoute = 14;</code>
       * @return The bytes for simplifiedRoute.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSimplifiedRouteBytes() {
        return instance.getSimplifiedRouteBytes();
      }
      /**
       * <code>string simplifiedRoute = 14;</code>
       * @param value The simplifiedRoute to set.
       * @return This builder for chaining.
       */
      public Builder setSimplifiedRoute(
          java.lang.String value) {
        copyOnWrite();
        instance.setSimplifiedRoute(value);
        return this;
      }
      /**
       * <code>string simplifiedRoute = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearSimplifiedRoute() {
        copyOnWrite();
        instance.clearSimplifiedRoute();
        return this;
      }
      /**
       * <code>string simplifiedRoute = 14;</code>
       * @param value The bytes for simplifiedRoute to set.
       * @return This builder for chaining.
       */
      public Builder setSimplifiedRouteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSimplifiedRouteBytes(value);
        return this;
      }

      /**
       * <pre>
       * JSON format of the DoPi filters
       * </pre>
       *
       * <code>string dopiFilterJSON = 15;</code>
       * @return The dopiFilterJSON.
       */
      @java.lang.Override
      public java.lang.String getDopiFilterJSON() {
        return instance.getDopiFilterJSON();
      }
      /**
       * <pre>
       * JSON format of the DoPi filters
       * </pre>
       *
       * <code>string dopiFilterJSON = 15;</code>
       * @return The bytes for dopiFilterJSON.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDopiFilterJSONBytes() {
        return instance.getDopiFilterJSONBytes();
      }
      /**
       * <pre>
       * JSON format of the DoPi filters
       * </pre>
       *
       * <code>string dopiFilterJSON = 15;</code>
       * @param value The dopiFilterJSON to set.
       * @return This builder for chaining.
       */
      public Builder setDopiFilterJSON(
          java.lang.String value) {
        copyOnWrite();
        instance.setDopiFilterJSON(value);
        return this;
      }
      /**
       * <pre>
       * JSON format of the DoPi filters
       * </pre>
       *
       * <code>string dopiFilterJSON = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearDopiFilterJSON() {
        copyOnWrite();
        instance.clearDopiFilterJSON();
        return this;
      }
      /**
       * <pre>
       * JSON format of the DoPi filters
       * </pre>
       *
       * <code>string dopiFilterJSON = 15;</code>
       * @param value The bytes for dopiFilterJSON to set.
       * @return This builder for chaining.
       */
      public Builder setDopiFilterJSONBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDopiFilterJSONBytes(value);
        return this;
      }

      /**
       * <pre>
       * JSON string representing the area which should be searched.
       * </pre>
       *
       * <code>string withinAreaJSON = 16;</code>
       * @return The withinAreaJSON.
       */
      @java.lang.Override
      public java.lang.String getWithinAreaJSON() {
        return instance.getWithinAreaJSON();
      }
      /**
       * <pre>
       * JSON string representing the area which should be searched.
       * </pre>
       *
       * <code>string withinAreaJSON = 16;</code>
       * @return The bytes for withinAreaJSON.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getWithinAreaJSONBytes() {
        return instance.getWithinAreaJSONBytes();
      }
      /**
       * <pre>
       * JSON string representing the area which should be searched.
       * </pre>
       *
       * <code>string withinAreaJSON = 16;</code>
       * @param value The withinAreaJSON to set.
       * @return This builder for chaining.
       */
      public Builder setWithinAreaJSON(
          java.lang.String value) {
        copyOnWrite();
        instance.setWithinAreaJSON(value);
        return this;
      }
      /**
       * <pre>
       * JSON string representing the area which should be searched.
       * </pre>
       *
       * <code>string withinAreaJSON = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearWithinAreaJSON() {
        copyOnWrite();
        instance.clearWithinAreaJSON();
        return this;
      }
      /**
       * <pre>
       * JSON string representing the area which should be searched.
       * </pre>
       *
       * <code>string withinAreaJSON = 16;</code>
       * @param value The bytes for withinAreaJSON to set.
       * @return This builder for chaining.
       */
      public Builder setWithinAreaJSONBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setWithinAreaJSONBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.SearchQueryOuterClass.SearchQuery();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "sources_",
              de.garnerix.truffles.SearchQueryOuterClass.SearchSource.class,
              "searchQueries_",
              "count_",
              "conflictType_",
              "matchingMode_",
              "position_",
              "environment_",
              "searchFilters_",
              SearchFilterOuterClass.SearchFilter.class,
              "categoryFullMatch_",
              "maxDistanceMeters_",
              "simplifiedRoute_",
              "dopiFilterJSON_",
              "withinAreaJSON_",
            };
            String info =
                "\u0000\r\u0000\u0001\u0001\u0010\r\u0000\u0003\u0000\u0001\u001b\u0002\u021a\u0003" +
                "\u0004\u0005\f\u0006\f\t\u1009\u0000\n\u1009\u0001\u000b\u001b\f\u0007\r\u0004\u000e" +
                "\u0208\u000f\u0208\u0010\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.SearchQueryOuterClass.SearchQuery> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.SearchQueryOuterClass.SearchQuery>(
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
      throw null;
    }


    private static final de.garnerix.truffles.SearchQueryOuterClass.SearchQuery DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new SearchQuery();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SearchQuery.class, DEFAULT_INSTANCE);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.SearchQuery getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchQuery> PARSER;

    public static com.google.protobuf.Parser<SearchQuery> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface EnvironmentOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string language = 1;</code>
     * @return The language.
     */
    java.lang.String getLanguage();
    /**
     * <code>string language = 1;</code>
     * @return The bytes for language.
     */
    com.google.protobuf.ByteString
        getLanguageBytes();

    /**
     * <pre>
     * Original Equipment Manufacturer
     * </pre>
     *
     * <code>string oem = 2;</code>
     * @return The oem.
     */
    java.lang.String getOem();
    /**
     * <pre>
     * Original Equipment Manufacturer
     * </pre>
     *
     * <code>string oem = 2;</code>
     * @return The bytes for oem.
     */
    com.google.protobuf.ByteString
        getOemBytes();

    /**
     * <code>string region = 3;</code>
     * @return The region.
     */
    java.lang.String getRegion();
    /**
     * <code>string region = 3;</code>
     * @return The bytes for region.
     */
    com.google.protobuf.ByteString
        getRegionBytes();

    /**
     * <code>string countryCoding = 4;</code>
     * @return The countryCoding.
     */
    java.lang.String getCountryCoding();
    /**
     * <code>string countryCoding = 4;</code>
     * @return The bytes for countryCoding.
     */
    com.google.protobuf.ByteString
        getCountryCodingBytes();

    /**
     * <code>string dealer = 5;</code>
     * @return The dealer.
     */
    java.lang.String getDealer();
    /**
     * <code>string dealer = 5;</code>
     * @return The bytes for dealer.
     */
    com.google.protobuf.ByteString
        getDealerBytes();

    /**
     * <code>string engineType = 6;</code>
     * @return The engineType.
     */
    java.lang.String getEngineType();
    /**
     * <code>string engineType = 6;</code>
     * @return The bytes for engineType.
     */
    com.google.protobuf.ByteString
        getEngineTypeBytes();

    /**
     * <code>string regionView = 7;</code>
     * @return The regionView.
     */
    java.lang.String getRegionView();
    /**
     * <code>string regionView = 7;</code>
     * @return The bytes for regionView.
     */
    com.google.protobuf.ByteString
        getRegionViewBytes();
  }
  /**
   * Protobuf type {@code Environment}
   */
  public static final class Environment extends
      com.google.protobuf.GeneratedMessageLite<
          Environment, Environment.Builder> implements
      EnvironmentOrBuilder {
    private Environment() {
      language_ = "";
      oem_ = "";
      region_ = "";
      countryCoding_ = "";
      dealer_ = "";
      engineType_ = "";
      regionView_ = "";
    }
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    private java.lang.String language_;
    /**
     * <code>string language = 1;</code>
     * @return The language.
     */
    @java.lang.Override
    public java.lang.String getLanguage() {
      return language_;
    }
    /**
     * <code>string language = 1;</code>
     * @return The bytes for language.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * <code>string language = 1;</code>
     * @param value The language to set.
     */
    private void setLanguage(
        java.lang.String value) {
      value.getClass();

      language_ = value;
    }
    /**
     * <code>string language = 1;</code>
     */
    private void clearLanguage() {

      language_ = getDefaultInstance().getLanguage();
    }
    /**
     * <code>string language = 1;</code>
     * @param value The bytes for language to set.
     */
    private void setLanguageBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      language_ = value.toStringUtf8();

    }

    public static final int OEM_FIELD_NUMBER = 2;
    private java.lang.String oem_;
    /**
     * <pre>
     * Original Equipment Manufacturer
     * </pre>
     *
     * <code>string oem = 2;</code>
     * @return The oem.
     */
    @java.lang.Override
    public java.lang.String getOem() {
      return oem_;
    }
    /**
     * <pre>
     * Original Equipment Manufacturer
     * </pre>
     *
     * <code>string oem = 2;</code>
     * @return The bytes for oem.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOemBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(oem_);
    }
    /**
     * <pre>
     * Original Equipment Manufacturer
     * </pre>
     *
     * <code>string oem = 2;</code>
     * @param value The oem to set.
     */
    private void setOem(
        java.lang.String value) {
      value.getClass();

      oem_ = value;
    }
    /**
     * <pre>
     * Original Equipment Manufacturer
     * </pre>
     *
     * <code>string oem = 2;</code>
     */
    private void clearOem() {

      oem_ = getDefaultInstance().getOem();
    }
    /**
     * <pre>
     * Original Equipment Manufacturer
     * </pre>
     *
     * <code>string oem = 2;</code>
     * @param value The bytes for oem to set.
     */
    private void setOemBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      oem_ = value.toStringUtf8();

    }

    public static final int REGION_FIELD_NUMBER = 3;
    private java.lang.String region_;
    /**
     * <code>string region = 3;</code>
     * @return The region.
     */
    @java.lang.Override
    public java.lang.String getRegion() {
      return region_;
    }
    /**
     * <code>string region = 3;</code>
     * @return The bytes for region.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(region_);
    }
    /**
     * <code>string region = 3;</code>
     * @param value The region to set.
     */
    private void setRegion(
        java.lang.String value) {
      value.getClass();

      region_ = value;
    }
    /**
     * <code>string region = 3;</code>
     */
    private void clearRegion() {

      region_ = getDefaultInstance().getRegion();
    }
    /**
     * <code>string region = 3;</code>
     * @param value The bytes for region to set.
     */
    private void setRegionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();

    }

    public static final int COUNTRYCODING_FIELD_NUMBER = 4;
    private java.lang.String countryCoding_;
    /**
     * <code>string countryCoding = 4;</code>
     * @return The countryCoding.
     */
    @java.lang.Override
    public java.lang.String getCountryCoding() {
      return countryCoding_;
    }
    /**
     * <code>string countryCoding = 4;</code>
     * @return The bytes for countryCoding.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCountryCodingBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(countryCoding_);
    }
    /**
     * <code>string countryCoding = 4;</code>
     * @param value The countryCoding to set.
     */
    private void setCountryCoding(
        java.lang.String value) {
      value.getClass();

      countryCoding_ = value;
    }
    /**
     * <code>string countryCoding = 4;</code>
     */
    private void clearCountryCoding() {

      countryCoding_ = getDefaultInstance().getCountryCoding();
    }
    /**
     * <code>string countryCoding = 4;</code>
     * @param value The bytes for countryCoding to set.
     */
    private void setCountryCodingBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      countryCoding_ = value.toStringUtf8();

    }

    public static final int DEALER_FIELD_NUMBER = 5;
    private java.lang.String dealer_;
    /**
     * <code>string dealer = 5;</code>
     * @return The dealer.
     */
    @java.lang.Override
    public java.lang.String getDealer() {
      return dealer_;
    }
    /**
     * <code>string dealer = 5;</code>
     * @return The bytes for dealer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDealerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(dealer_);
    }
    /**
     * <code>string dealer = 5;</code>
     * @param value The dealer to set.
     */
    private void setDealer(
        java.lang.String value) {
      value.getClass();

      dealer_ = value;
    }
    /**
     * <code>string dealer = 5;</code>
     */
    private void clearDealer() {

      dealer_ = getDefaultInstance().getDealer();
    }
    /**
     * <code>string dealer = 5;</code>
     * @param value The bytes for dealer to set.
     */
    private void setDealerBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      dealer_ = value.toStringUtf8();

    }

    public static final int ENGINETYPE_FIELD_NUMBER = 6;
    private java.lang.String engineType_;
    /**
     * <code>string engineType = 6;</code>
     * @return The engineType.
     */
    @java.lang.Override
    public java.lang.String getEngineType() {
      return engineType_;
    }
    /**
     * <code>string engineType = 6;</code>
     * @return The bytes for engineType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEngineTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(engineType_);
    }
    /**
     * <code>string engineType = 6;</code>
     * @param value The engineType to set.
     */
    private void setEngineType(
        java.lang.String value) {
      value.getClass();

      engineType_ = value;
    }
    /**
     * <code>string engineType = 6;</code>
     */
    private void clearEngineType() {

      engineType_ = getDefaultInstance().getEngineType();
    }
    /**
     * <code>string engineType = 6;</code>
     * @param value The bytes for engineType to set.
     */
    private void setEngineTypeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      engineType_ = value.toStringUtf8();

    }

    public static final int REGIONVIEW_FIELD_NUMBER = 7;
    private java.lang.String regionView_;
    /**
     * <code>string regionView = 7;</code>
     * @return The regionView.
     */
    @java.lang.Override
    public java.lang.String getRegionView() {
      return regionView_;
    }
    /**
     * <code>string regionView = 7;</code>
     * @return The bytes for regionView.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegionViewBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(regionView_);
    }
    /**
     * <code>string regionView = 7;</code>
     * @param value The regionView to set.
     */
    private void setRegionView(
        java.lang.String value) {
      value.getClass();

      regionView_ = value;
    }
    /**
     * <code>string regionView = 7;</code>
     */
    private void clearRegionView() {

      regionView_ = getDefaultInstance().getRegionView();
    }
    /**
     * <code>string regionView = 7;</code>
     * @param value The bytes for regionView to set.
     */
    private void setRegionViewBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      regionView_ = value.toStringUtf8();

    }

    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.SearchQueryOuterClass.Environment prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Environment}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.SearchQueryOuterClass.Environment, Builder> implements
        de.garnerix.truffles.SearchQueryOuterClass.EnvironmentOrBuilder {
      // Construct using Environment.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string language = 1;</code>
       * @return The language.
       */
      @java.lang.Override
      public java.lang.String getLanguage() {
        return instance.getLanguage();
      }
      /**
       * <code>string language = 1;</code>
       * @return The bytes for language.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getLanguageBytes() {
        return instance.getLanguageBytes();
      }
      /**
       * <code>string language = 1;</code>
       * @param value The language to set.
       * @return This builder for chaining.
       */
      public Builder setLanguage(
          java.lang.String value) {
        copyOnWrite();
        instance.setLanguage(value);
        return this;
      }
      /**
       * <code>string language = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLanguage() {
        copyOnWrite();
        instance.clearLanguage();
        return this;
      }
      /**
       * <code>string language = 1;</code>
       * @param value The bytes for language to set.
       * @return This builder for chaining.
       */
      public Builder setLanguageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLanguageBytes(value);
        return this;
      }

      /**
       * <pre>
       * Original Equipment Manufacturer
       * </pre>
       *
       * <code>string oem = 2;</code>
       * @return The oem.
       */
      @java.lang.Override
      public java.lang.String getOem() {
        return instance.getOem();
      }
      /**
       * <pre>
       * Original Equipment Manufacturer
       * </pre>
       *
       * <code>string oem = 2;</code>
       * @return The bytes for oem.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOemBytes() {
        return instance.getOemBytes();
      }
      /**
       * <pre>
       * Original Equipment Manufacturer
       * </pre>
       *
       * <code>string oem = 2;</code>
       * @param value The oem to set.
       * @return This builder for chaining.
       */
      public Builder setOem(
          java.lang.String value) {
        copyOnWrite();
        instance.setOem(value);
        return this;
      }
      /**
       * <pre>
       * Original Equipment Manufacturer
       * </pre>
       *
       * <code>string oem = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearOem() {
        copyOnWrite();
        instance.clearOem();
        return this;
      }
      /**
       * <pre>
       * Original Equipment Manufacturer
       * </pre>
       *
       * <code>string oem = 2;</code>
       * @param value The bytes for oem to set.
       * @return This builder for chaining.
       */
      public Builder setOemBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOemBytes(value);
        return this;
      }

      /**
       * <code>string region = 3;</code>
       * @return The region.
       */
      @java.lang.Override
      public java.lang.String getRegion() {
        return instance.getRegion();
      }
      /**
       * <code>string region = 3;</code>
       * @return The bytes for region.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      /**
       * <code>string region = 3;</code>
       * @param value The region to set.
       * @return This builder for chaining.
       */
      public Builder setRegion(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegion(value);
        return this;
      }
      /**
       * <code>string region = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegion() {
        copyOnWrite();
        instance.clearRegion();
        return this;
      }
      /**
       * <code>string region = 3;</code>
       * @param value The bytes for region to set.
       * @return This builder for chaining.
       */
      public Builder setRegionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionBytes(value);
        return this;
      }

      /**
       * <code>string countryCoding = 4;</code>
       * @return The countryCoding.
       */
      @java.lang.Override
      public java.lang.String getCountryCoding() {
        return instance.getCountryCoding();
      }
      /**
       * <code>string countryCoding = 4;</code>
       * @return The bytes for countryCoding.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getCountryCodingBytes() {
        return instance.getCountryCodingBytes();
      }
      /**
       * <code>string countryCoding = 4;</code>
       * @param value The countryCoding to set.
       * @return This builder for chaining.
       */
      public Builder setCountryCoding(
          java.lang.String value) {
        copyOnWrite();
        instance.setCountryCoding(value);
        return this;
      }
      /**
       * <code>string countryCoding = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearCountryCoding() {
        copyOnWrite();
        instance.clearCountryCoding();
        return this;
      }
      /**
       * <code>string countryCoding = 4;</code>
       * @param value The bytes for countryCoding to set.
       * @return This builder for chaining.
       */
      public Builder setCountryCodingBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCountryCodingBytes(value);
        return this;
      }

      /**
       * <code>string dealer = 5;</code>
       * @return The dealer.
       */
      @java.lang.Override
      public java.lang.String getDealer() {
        return instance.getDealer();
      }
      /**
       * <code>string dealer = 5;</code>
       * @return The bytes for dealer.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDealerBytes() {
        return instance.getDealerBytes();
      }
      /**
       * <code>string dealer = 5;</code>
       * @param value The dealer to set.
       * @return This builder for chaining.
       */
      public Builder setDealer(
          java.lang.String value) {
        copyOnWrite();
        instance.setDealer(value);
        return this;
      }
      /**
       * <code>string dealer = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearDealer() {
        copyOnWrite();
        instance.clearDealer();
        return this;
      }
      /**
       * <code>string dealer = 5;</code>
       * @param value The bytes for dealer to set.
       * @return This builder for chaining.
       */
      public Builder setDealerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDealerBytes(value);
        return this;
      }

      /**
       * <code>string engineType = 6;</code>
       * @return The engineType.
       */
      @java.lang.Override
      public java.lang.String getEngineType() {
        return instance.getEngineType();
      }
      /**
       * <code>string engineType = 6;</code>
       * @return The bytes for engineType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getEngineTypeBytes() {
        return instance.getEngineTypeBytes();
      }
      /**
       * <code>string engineType = 6;</code>
       * @param value The engineType to set.
       * @return This builder for chaining.
       */
      public Builder setEngineType(
          java.lang.String value) {
        copyOnWrite();
        instance.setEngineType(value);
        return this;
      }
      /**
       * <code>string engineType = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearEngineType() {
        copyOnWrite();
        instance.clearEngineType();
        return this;
      }
      /**
       * <code>string engineType = 6;</code>
       * @param value The bytes for engineType to set.
       * @return This builder for chaining.
       */
      public Builder setEngineTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEngineTypeBytes(value);
        return this;
      }

      /**
       * <code>string regionView = 7;</code>
       * @return The regionView.
       */
      @java.lang.Override
      public java.lang.String getRegionView() {
        return instance.getRegionView();
      }
      /**
       * <code>string regionView = 7;</code>
       * @return The bytes for regionView.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRegionViewBytes() {
        return instance.getRegionViewBytes();
      }
      /**
       * <code>string regionView = 7;</code>
       * @param value The regionView to set.
       * @return This builder for chaining.
       */
      public Builder setRegionView(
          java.lang.String value) {
        copyOnWrite();
        instance.setRegionView(value);
        return this;
      }
      /**
       * <code>string regionView = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearRegionView() {
        copyOnWrite();
        instance.clearRegionView();
        return this;
      }
      /**
       * <code>string regionView = 7;</code>
       * @param value The bytes for regionView to set.
       * @return This builder for chaining.
       */
      public Builder setRegionViewBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRegionViewBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.SearchQueryOuterClass.Environment();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "language_",
              "oem_",
              "region_",
              "countryCoding_",
              "dealer_",
              "engineType_",
              "regionView_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Environment> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.SearchQueryOuterClass.Environment.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Environment>(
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
      throw null;
    }


    private static final de.garnerix.truffles.SearchQueryOuterClass.Environment DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new Environment();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Environment.class, DEFAULT_INSTANCE);
    }
    public static de.garnerix.truffles.SearchQueryOuterClass.Environment getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Environment> PARSER;

    public static com.google.protobuf.Parser<Environment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
