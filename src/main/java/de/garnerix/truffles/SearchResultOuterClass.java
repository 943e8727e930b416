// Protocol buffer (lite) classes of SearchResult.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class SearchResultOuterClass {
  private SearchResultOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SearchResultOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SearchResult)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.EntryType entryType = 1;</code>
     * @return The enum numeric value on the wire for entryType.
     */
    int getEntryTypeValue();
    /**
     * <code>.EntryType entryType = 1;</code>
     * @return The entryType.
     */
    de.garnerix.truffles.EntryTypeOuterClass.EntryType getEntryType();

    /**
     * <code>int32 resultCounter = 2;</code>
     * @return The resultCounter.
     */
    int getResultCounter();

    /**
     * <code>.Source source = 3;</code>
     * @return The enum numeric value on the wire for source.
     */
    int getSourceValue();
    /**
     * <code>.Source source = 3;</code>
     * @return The source.
     */
    de.garnerix.truffles.SourceOuterClass.Source getSource();

    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @return A list containing the entryFlags.
     */
    java.util.List<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> getEntryFlagsList();
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @return The count of entryFlags.
     */
    int getEntryFlagsCount();
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param index The index of the element to return.
     * @return The entryFlags at the given index.
     */
    de.garnerix.truffles.EntryFlagOuterClass.EntryFlag getEntryFlags(int index);
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @return A list containing the enum numeric values on the wire for entryFlags.
     */
    java.util.List<java.lang.Integer>
    getEntryFlagsValueList();
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of entryFlags at the given index.
     */
    int getEntryFlagsValue(int index);

    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    java.util.List<de.garnerix.truffles.TokenOuterClass.Token> 
        getTokensList();
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    de.garnerix.truffles.TokenOuterClass.Token getTokens(int index);
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    int getTokensCount();

    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    java.util.List<de.garnerix.truffles.GenericTokenOuterClass.GenericToken> 
        getGenericTokensList();
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    de.garnerix.truffles.GenericTokenOuterClass.GenericToken getGenericTokens(int index);
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    int getGenericTokensCount();

    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> 
        getMetaTokensList();
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokens(int index);
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    int getMetaTokensCount();

    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    java.util.List<de.garnerix.truffles.CoordinateOuterClass.Coordinate> 
        getCoordinatesList();
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    de.garnerix.truffles.CoordinateOuterClass.Coordinate getCoordinates(int index);
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    int getCoordinatesCount();

    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @return A list containing the paymentMethods.
     */
    java.util.List<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> getPaymentMethodsList();
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @return The count of paymentMethods.
     */
    int getPaymentMethodsCount();
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param index The index of the element to return.
     * @return The paymentMethods at the given index.
     */
    de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod getPaymentMethods(int index);
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @return A list containing the enum numeric values on the wire for paymentMethods.
     */
    java.util.List<java.lang.Integer>
    getPaymentMethodsValueList();
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of paymentMethods at the given index.
     */
    int getPaymentMethodsValue(int index);

    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @return A list containing the paymentSystems.
     */
    java.util.List<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> getPaymentSystemsList();
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @return The count of paymentSystems.
     */
    int getPaymentSystemsCount();
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param index The index of the element to return.
     * @return The paymentSystems at the given index.
     */
    de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem getPaymentSystems(int index);
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @return A list containing the enum numeric values on the wire for paymentSystems.
     */
    java.util.List<java.lang.Integer>
    getPaymentSystemsValueList();
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of paymentSystems at the given index.
     */
    int getPaymentSystemsValue(int index);

    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @return A list containing the plugTypes.
     */
    java.util.List<de.garnerix.truffles.PlugTypeOuterClass.PlugType> getPlugTypesList();
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @return The count of plugTypes.
     */
    int getPlugTypesCount();
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param index The index of the element to return.
     * @return The plugTypes at the given index.
     */
    de.garnerix.truffles.PlugTypeOuterClass.PlugType getPlugTypes(int index);
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @return A list containing the enum numeric values on the wire for plugTypes.
     */
    java.util.List<java.lang.Integer>
    getPlugTypesValueList();
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of plugTypes at the given index.
     */
    int getPlugTypesValue(int index);

    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @return A list containing the authMethods.
     */
    java.util.List<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> getAuthMethodsList();
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @return The count of authMethods.
     */
    int getAuthMethodsCount();
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param index The index of the element to return.
     * @return The authMethods at the given index.
     */
    de.garnerix.truffles.AuthMethodOuterClass.AuthMethod getAuthMethods(int index);
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @return A list containing the enum numeric values on the wire for authMethods.
     */
    java.util.List<java.lang.Integer>
    getAuthMethodsValueList();
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of authMethods at the given index.
     */
    int getAuthMethodsValue(int index);
  }
  /**
   * Protobuf type {@code SearchResult}
   */
  public  static final class SearchResult extends
      com.google.protobuf.GeneratedMessageLite<
          SearchResult, SearchResult.Builder> implements
      // @@protoc_insertion_point(message_implements:SearchResult)
      SearchResultOrBuilder {
    private SearchResult() {
      entryFlags_ = emptyIntList();
      tokens_ = emptyProtobufList();
      genericTokens_ = emptyProtobufList();
      metaTokens_ = emptyProtobufList();
      coordinates_ = emptyProtobufList();
      paymentMethods_ = emptyIntList();
      paymentSystems_ = emptyIntList();
      plugTypes_ = emptyIntList();
      authMethods_ = emptyIntList();
    }
    public static final int ENTRYTYPE_FIELD_NUMBER = 1;
    private int entryType_;
    /**
     * <code>.EntryType entryType = 1;</code>
     * @return The enum numeric value on the wire for entryType.
     */
    @java.lang.Override
    public int getEntryTypeValue() {
      return entryType_;
    }
    /**
     * <code>.EntryType entryType = 1;</code>
     * @return The entryType.
     */
    @java.lang.Override
    public de.garnerix.truffles.EntryTypeOuterClass.EntryType getEntryType() {
      de.garnerix.truffles.EntryTypeOuterClass.EntryType result = de.garnerix.truffles.EntryTypeOuterClass.EntryType.forNumber(entryType_);
      return result == null ? de.garnerix.truffles.EntryTypeOuterClass.EntryType.UNRECOGNIZED : result;
    }
    /**
     * <code>.EntryType entryType = 1;</code>
     * @param value The enum numeric value on the wire for entryType to set.
     */
    private void setEntryTypeValue(int value) {
        entryType_ = value;
    }
    /**
     * <code>.EntryType entryType = 1;</code>
     * @param value The entryType to set.
     */
    private void setEntryType(de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
      entryType_ = value.getNumber();
      
    }
    /**
     * <code>.EntryType entryType = 1;</code>
     */
    private void clearEntryType() {
      
      entryType_ = 0;
    }

    public static final int RESULTCOUNTER_FIELD_NUMBER = 2;
    private int resultCounter_;
    /**
     * <code>int32 resultCounter = 2;</code>
     * @return The resultCounter.
     */
    @java.lang.Override
    public int getResultCounter() {
      return resultCounter_;
    }
    /**
     * <code>int32 resultCounter = 2;</code>
     * @param value The resultCounter to set.
     */
    private void setResultCounter(int value) {
      
      resultCounter_ = value;
    }
    /**
     * <code>int32 resultCounter = 2;</code>
     */
    private void clearResultCounter() {
      
      resultCounter_ = 0;
    }

    public static final int SOURCE_FIELD_NUMBER = 3;
    private int source_;
    /**
     * <code>.Source source = 3;</code>
     * @return The enum numeric value on the wire for source.
     */
    @java.lang.Override
    public int getSourceValue() {
      return source_;
    }
    /**
     * <code>.Source source = 3;</code>
     * @return The source.
     */
    @java.lang.Override
    public de.garnerix.truffles.SourceOuterClass.Source getSource() {
      de.garnerix.truffles.SourceOuterClass.Source result = de.garnerix.truffles.SourceOuterClass.Source.forNumber(source_);
      return result == null ? de.garnerix.truffles.SourceOuterClass.Source.UNRECOGNIZED : result;
    }
    /**
     * <code>.Source source = 3;</code>
     * @param value The enum numeric value on the wire for source to set.
     */
    private void setSourceValue(int value) {
        source_ = value;
    }
    /**
     * <code>.Source source = 3;</code>
     * @param value The source to set.
     */
    private void setSource(de.garnerix.truffles.SourceOuterClass.Source value) {
      source_ = value.getNumber();
      
    }
    /**
     * <code>.Source source = 3;</code>
     */
    private void clearSource() {
      
      source_ = 0;
    }

    public static final int ENTRYFLAGS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList entryFlags_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> entryFlags_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>() {
              @java.lang.Override
              public de.garnerix.truffles.EntryFlagOuterClass.EntryFlag convert(java.lang.Integer from) {
                de.garnerix.truffles.EntryFlagOuterClass.EntryFlag result = de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.forNumber(from);
                return result == null ? de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @return A list containing the entryFlags.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> getEntryFlagsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>(entryFlags_, entryFlags_converter_);
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @return The count of entryFlags.
     */
    @java.lang.Override
    public int getEntryFlagsCount() {
      return entryFlags_.size();
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param index The index of the element to return.
     * @return The entryFlags at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.EntryFlagOuterClass.EntryFlag getEntryFlags(int index) {
      de.garnerix.truffles.EntryFlagOuterClass.EntryFlag result = de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.forNumber(entryFlags_.getInt(index));
      return result == null ? de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @return A list containing the enum numeric values on the wire for entryFlags.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getEntryFlagsValueList() {
      return entryFlags_;
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of entryFlags at the given index.
     */
    @java.lang.Override
    public int getEntryFlagsValue(int index) {
      return entryFlags_.getInt(index);
    }
    private int entryFlagsMemoizedSerializedSize;
    private void ensureEntryFlagsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = entryFlags_;
      if (!tmp.isModifiable()) {
        entryFlags_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param index The index to set the value at.
     * @param value The entryFlags to set.
     */
    private void setEntryFlags(
        int index, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
      value.getClass();
  ensureEntryFlagsIsMutable();
      entryFlags_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param value The entryFlags to add.
     */
    private void addEntryFlags(de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
      value.getClass();
  ensureEntryFlagsIsMutable();
      entryFlags_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param values The entryFlags to add.
     */
    private void addAllEntryFlags(
        java.lang.Iterable<? extends de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> values) {
      ensureEntryFlagsIsMutable();
      for (de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value : values) {
        entryFlags_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     */
    private void clearEntryFlags() {
      entryFlags_ = emptyIntList();
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param value The enum numeric value on the wire for entryFlags to set.
     */
    private void setEntryFlagsValue(
        int index, int value) {
      ensureEntryFlagsIsMutable();
      entryFlags_.setInt(index, value);
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param value The enum numeric value on the wire for entryFlags to add.
     */
    private void addEntryFlagsValue(int value) {
      ensureEntryFlagsIsMutable();
      entryFlags_.addInt(value);
    }
    /**
     * <code>repeated .EntryFlag entryFlags = 4;</code>
     * @param values The enum numeric values on the wire for entryFlags to add.
     */
    private void addAllEntryFlagsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureEntryFlagsIsMutable();
      for (int value : values) {
        entryFlags_.addInt(value);
      }
    }

    public static final int TOKENS_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Token> tokens_;
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.TokenOuterClass.Token> getTokensList() {
      return tokens_;
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.TokenOuterClass.TokenOrBuilder> 
        getTokensOrBuilderList() {
      return tokens_;
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    @java.lang.Override
    public int getTokensCount() {
      return tokens_.size();
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.TokenOuterClass.Token getTokens(int index) {
      return tokens_.get(index);
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    public de.garnerix.truffles.TokenOuterClass.TokenOrBuilder getTokensOrBuilder(
        int index) {
      return tokens_.get(index);
    }
    private void ensureTokensIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Token> tmp = tokens_;
      if (!tmp.isModifiable()) {
        tokens_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    private void setTokens(
        int index, de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureTokensIsMutable();
      tokens_.set(index, value);
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    private void addTokens(de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureTokensIsMutable();
      tokens_.add(value);
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    private void addTokens(
        int index, de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureTokensIsMutable();
      tokens_.add(index, value);
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    private void addAllTokens(
        java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Token> values) {
      ensureTokensIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, tokens_);
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    private void clearTokens() {
      tokens_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Token tokens = 5;</code>
     */
    private void removeTokens(int index) {
      ensureTokensIsMutable();
      tokens_.remove(index);
    }

    public static final int GENERICTOKENS_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken> genericTokens_;
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.GenericTokenOuterClass.GenericToken> getGenericTokensList() {
      return genericTokens_;
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.GenericTokenOuterClass.GenericTokenOrBuilder> 
        getGenericTokensOrBuilderList() {
      return genericTokens_;
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    @java.lang.Override
    public int getGenericTokensCount() {
      return genericTokens_.size();
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.GenericTokenOuterClass.GenericToken getGenericTokens(int index) {
      return genericTokens_.get(index);
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    public de.garnerix.truffles.GenericTokenOuterClass.GenericTokenOrBuilder getGenericTokensOrBuilder(
        int index) {
      return genericTokens_.get(index);
    }
    private void ensureGenericTokensIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken> tmp = genericTokens_;
      if (!tmp.isModifiable()) {
        genericTokens_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    private void setGenericTokens(
        int index, de.garnerix.truffles.GenericTokenOuterClass.GenericToken value) {
      value.getClass();
  ensureGenericTokensIsMutable();
      genericTokens_.set(index, value);
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    private void addGenericTokens(de.garnerix.truffles.GenericTokenOuterClass.GenericToken value) {
      value.getClass();
  ensureGenericTokensIsMutable();
      genericTokens_.add(value);
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    private void addGenericTokens(
        int index, de.garnerix.truffles.GenericTokenOuterClass.GenericToken value) {
      value.getClass();
  ensureGenericTokensIsMutable();
      genericTokens_.add(index, value);
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    private void addAllGenericTokens(
        java.lang.Iterable<? extends de.garnerix.truffles.GenericTokenOuterClass.GenericToken> values) {
      ensureGenericTokensIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, genericTokens_);
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    private void clearGenericTokens() {
      genericTokens_ = emptyProtobufList();
    }
    /**
     * <code>repeated .GenericToken genericTokens = 6;</code>
     */
    private void removeGenericTokens(int index) {
      ensureGenericTokensIsMutable();
      genericTokens_.remove(index);
    }

    public static final int METATOKENS_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> metaTokens_;
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getMetaTokensList() {
      return metaTokens_;
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaTokenOrBuilder> 
        getMetaTokensOrBuilderList() {
      return metaTokens_;
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    @java.lang.Override
    public int getMetaTokensCount() {
      return metaTokens_.size();
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokens(int index) {
      return metaTokens_.get(index);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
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
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    private void setMetaTokens(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokensIsMutable();
      metaTokens_.set(index, value);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    private void addMetaTokens(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokensIsMutable();
      metaTokens_.add(value);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    private void addMetaTokens(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokensIsMutable();
      metaTokens_.add(index, value);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    private void addAllMetaTokens(
        java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
      ensureMetaTokensIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, metaTokens_);
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    private void clearMetaTokens() {
      metaTokens_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MetaToken metaTokens = 7;</code>
     */
    private void removeMetaTokens(int index) {
      ensureMetaTokensIsMutable();
      metaTokens_.remove(index);
    }

    public static final int COORDINATES_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.CoordinateOuterClass.Coordinate> coordinates_;
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.CoordinateOuterClass.Coordinate> getCoordinatesList() {
      return coordinates_;
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.CoordinateOuterClass.CoordinateOrBuilder> 
        getCoordinatesOrBuilderList() {
      return coordinates_;
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    @java.lang.Override
    public int getCoordinatesCount() {
      return coordinates_.size();
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.CoordinateOuterClass.Coordinate getCoordinates(int index) {
      return coordinates_.get(index);
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    public de.garnerix.truffles.CoordinateOuterClass.CoordinateOrBuilder getCoordinatesOrBuilder(
        int index) {
      return coordinates_.get(index);
    }
    private void ensureCoordinatesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.CoordinateOuterClass.Coordinate> tmp = coordinates_;
      if (!tmp.isModifiable()) {
        coordinates_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    private void setCoordinates(
        int index, de.garnerix.truffles.CoordinateOuterClass.Coordinate value) {
      value.getClass();
  ensureCoordinatesIsMutable();
      coordinates_.set(index, value);
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    private void addCoordinates(de.garnerix.truffles.CoordinateOuterClass.Coordinate value) {
      value.getClass();
  ensureCoordinatesIsMutable();
      coordinates_.add(value);
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    private void addCoordinates(
        int index, de.garnerix.truffles.CoordinateOuterClass.Coordinate value) {
      value.getClass();
  ensureCoordinatesIsMutable();
      coordinates_.add(index, value);
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    private void addAllCoordinates(
        java.lang.Iterable<? extends de.garnerix.truffles.CoordinateOuterClass.Coordinate> values) {
      ensureCoordinatesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, coordinates_);
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    private void clearCoordinates() {
      coordinates_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Coordinate coordinates = 8;</code>
     */
    private void removeCoordinates(int index) {
      ensureCoordinatesIsMutable();
      coordinates_.remove(index);
    }

    public static final int PAYMENTMETHODS_FIELD_NUMBER = 9;
    private com.google.protobuf.Internal.IntList paymentMethods_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> paymentMethods_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod>() {
              @java.lang.Override
              public de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod convert(java.lang.Integer from) {
                de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod result = de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod.forNumber(from);
                return result == null ? de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @return A list containing the paymentMethods.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> getPaymentMethodsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod>(paymentMethods_, paymentMethods_converter_);
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @return The count of paymentMethods.
     */
    @java.lang.Override
    public int getPaymentMethodsCount() {
      return paymentMethods_.size();
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param index The index of the element to return.
     * @return The paymentMethods at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod getPaymentMethods(int index) {
      de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod result = de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod.forNumber(paymentMethods_.getInt(index));
      return result == null ? de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @return A list containing the enum numeric values on the wire for paymentMethods.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getPaymentMethodsValueList() {
      return paymentMethods_;
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of paymentMethods at the given index.
     */
    @java.lang.Override
    public int getPaymentMethodsValue(int index) {
      return paymentMethods_.getInt(index);
    }
    private int paymentMethodsMemoizedSerializedSize;
    private void ensurePaymentMethodsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = paymentMethods_;
      if (!tmp.isModifiable()) {
        paymentMethods_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param index The index to set the value at.
     * @param value The paymentMethods to set.
     */
    private void setPaymentMethods(
        int index, de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod value) {
      value.getClass();
  ensurePaymentMethodsIsMutable();
      paymentMethods_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param value The paymentMethods to add.
     */
    private void addPaymentMethods(de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod value) {
      value.getClass();
  ensurePaymentMethodsIsMutable();
      paymentMethods_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param values The paymentMethods to add.
     */
    private void addAllPaymentMethods(
        java.lang.Iterable<? extends de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> values) {
      ensurePaymentMethodsIsMutable();
      for (de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod value : values) {
        paymentMethods_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     */
    private void clearPaymentMethods() {
      paymentMethods_ = emptyIntList();
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param value The enum numeric value on the wire for paymentMethods to set.
     */
    private void setPaymentMethodsValue(
        int index, int value) {
      ensurePaymentMethodsIsMutable();
      paymentMethods_.setInt(index, value);
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param value The enum numeric value on the wire for paymentMethods to add.
     */
    private void addPaymentMethodsValue(int value) {
      ensurePaymentMethodsIsMutable();
      paymentMethods_.addInt(value);
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 9;</code>
     * @param values The enum numeric values on the wire for paymentMethods to add.
     */
    private void addAllPaymentMethodsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensurePaymentMethodsIsMutable();
      for (int value : values) {
        paymentMethods_.addInt(value);
      }
    }

    public static final int PAYMENTSYSTEMS_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.IntList paymentSystems_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> paymentSystems_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem>() {
              @java.lang.Override
              public de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem convert(java.lang.Integer from) {
                de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem result = de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem.forNumber(from);
                return result == null ? de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @return A list containing the paymentSystems.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> getPaymentSystemsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem>(paymentSystems_, paymentSystems_converter_);
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @return The count of paymentSystems.
     */
    @java.lang.Override
    public int getPaymentSystemsCount() {
      return paymentSystems_.size();
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param index The index of the element to return.
     * @return The paymentSystems at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem getPaymentSystems(int index) {
      de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem result = de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem.forNumber(paymentSystems_.getInt(index));
      return result == null ? de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @return A list containing the enum numeric values on the wire for paymentSystems.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getPaymentSystemsValueList() {
      return paymentSystems_;
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of paymentSystems at the given index.
     */
    @java.lang.Override
    public int getPaymentSystemsValue(int index) {
      return paymentSystems_.getInt(index);
    }
    private int paymentSystemsMemoizedSerializedSize;
    private void ensurePaymentSystemsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = paymentSystems_;
      if (!tmp.isModifiable()) {
        paymentSystems_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param index The index to set the value at.
     * @param value The paymentSystems to set.
     */
    private void setPaymentSystems(
        int index, de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem value) {
      value.getClass();
  ensurePaymentSystemsIsMutable();
      paymentSystems_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param value The paymentSystems to add.
     */
    private void addPaymentSystems(de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem value) {
      value.getClass();
  ensurePaymentSystemsIsMutable();
      paymentSystems_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param values The paymentSystems to add.
     */
    private void addAllPaymentSystems(
        java.lang.Iterable<? extends de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> values) {
      ensurePaymentSystemsIsMutable();
      for (de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem value : values) {
        paymentSystems_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     */
    private void clearPaymentSystems() {
      paymentSystems_ = emptyIntList();
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param value The enum numeric value on the wire for paymentSystems to set.
     */
    private void setPaymentSystemsValue(
        int index, int value) {
      ensurePaymentSystemsIsMutable();
      paymentSystems_.setInt(index, value);
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param value The enum numeric value on the wire for paymentSystems to add.
     */
    private void addPaymentSystemsValue(int value) {
      ensurePaymentSystemsIsMutable();
      paymentSystems_.addInt(value);
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 10;</code>
     * @param values The enum numeric values on the wire for paymentSystems to add.
     */
    private void addAllPaymentSystemsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensurePaymentSystemsIsMutable();
      for (int value : values) {
        paymentSystems_.addInt(value);
      }
    }

    public static final int PLUGTYPES_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.IntList plugTypes_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.PlugTypeOuterClass.PlugType> plugTypes_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.PlugTypeOuterClass.PlugType>() {
              @java.lang.Override
              public de.garnerix.truffles.PlugTypeOuterClass.PlugType convert(java.lang.Integer from) {
                de.garnerix.truffles.PlugTypeOuterClass.PlugType result = de.garnerix.truffles.PlugTypeOuterClass.PlugType.forNumber(from);
                return result == null ? de.garnerix.truffles.PlugTypeOuterClass.PlugType.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @return A list containing the plugTypes.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.PlugTypeOuterClass.PlugType> getPlugTypesList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.PlugTypeOuterClass.PlugType>(plugTypes_, plugTypes_converter_);
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @return The count of plugTypes.
     */
    @java.lang.Override
    public int getPlugTypesCount() {
      return plugTypes_.size();
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param index The index of the element to return.
     * @return The plugTypes at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.PlugTypeOuterClass.PlugType getPlugTypes(int index) {
      de.garnerix.truffles.PlugTypeOuterClass.PlugType result = de.garnerix.truffles.PlugTypeOuterClass.PlugType.forNumber(plugTypes_.getInt(index));
      return result == null ? de.garnerix.truffles.PlugTypeOuterClass.PlugType.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @return A list containing the enum numeric values on the wire for plugTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getPlugTypesValueList() {
      return plugTypes_;
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of plugTypes at the given index.
     */
    @java.lang.Override
    public int getPlugTypesValue(int index) {
      return plugTypes_.getInt(index);
    }
    private int plugTypesMemoizedSerializedSize;
    private void ensurePlugTypesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = plugTypes_;
      if (!tmp.isModifiable()) {
        plugTypes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param index The index to set the value at.
     * @param value The plugTypes to set.
     */
    private void setPlugTypes(
        int index, de.garnerix.truffles.PlugTypeOuterClass.PlugType value) {
      value.getClass();
  ensurePlugTypesIsMutable();
      plugTypes_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param value The plugTypes to add.
     */
    private void addPlugTypes(de.garnerix.truffles.PlugTypeOuterClass.PlugType value) {
      value.getClass();
  ensurePlugTypesIsMutable();
      plugTypes_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param values The plugTypes to add.
     */
    private void addAllPlugTypes(
        java.lang.Iterable<? extends de.garnerix.truffles.PlugTypeOuterClass.PlugType> values) {
      ensurePlugTypesIsMutable();
      for (de.garnerix.truffles.PlugTypeOuterClass.PlugType value : values) {
        plugTypes_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     */
    private void clearPlugTypes() {
      plugTypes_ = emptyIntList();
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param value The enum numeric value on the wire for plugTypes to set.
     */
    private void setPlugTypesValue(
        int index, int value) {
      ensurePlugTypesIsMutable();
      plugTypes_.setInt(index, value);
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param value The enum numeric value on the wire for plugTypes to add.
     */
    private void addPlugTypesValue(int value) {
      ensurePlugTypesIsMutable();
      plugTypes_.addInt(value);
    }
    /**
     * <code>repeated .PlugType plugTypes = 11;</code>
     * @param values The enum numeric values on the wire for plugTypes to add.
     */
    private void addAllPlugTypesValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensurePlugTypesIsMutable();
      for (int value : values) {
        plugTypes_.addInt(value);
      }
    }

    public static final int AUTHMETHODS_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.IntList authMethods_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> authMethods_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.AuthMethodOuterClass.AuthMethod>() {
              @java.lang.Override
              public de.garnerix.truffles.AuthMethodOuterClass.AuthMethod convert(java.lang.Integer from) {
                de.garnerix.truffles.AuthMethodOuterClass.AuthMethod result = de.garnerix.truffles.AuthMethodOuterClass.AuthMethod.forNumber(from);
                return result == null ? de.garnerix.truffles.AuthMethodOuterClass.AuthMethod.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @return A list containing the authMethods.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> getAuthMethodsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.AuthMethodOuterClass.AuthMethod>(authMethods_, authMethods_converter_);
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @return The count of authMethods.
     */
    @java.lang.Override
    public int getAuthMethodsCount() {
      return authMethods_.size();
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param index The index of the element to return.
     * @return The authMethods at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.AuthMethodOuterClass.AuthMethod getAuthMethods(int index) {
      de.garnerix.truffles.AuthMethodOuterClass.AuthMethod result = de.garnerix.truffles.AuthMethodOuterClass.AuthMethod.forNumber(authMethods_.getInt(index));
      return result == null ? de.garnerix.truffles.AuthMethodOuterClass.AuthMethod.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @return A list containing the enum numeric values on the wire for authMethods.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getAuthMethodsValueList() {
      return authMethods_;
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of authMethods at the given index.
     */
    @java.lang.Override
    public int getAuthMethodsValue(int index) {
      return authMethods_.getInt(index);
    }
    private int authMethodsMemoizedSerializedSize;
    private void ensureAuthMethodsIsMutable() {
      com.google.protobuf.Internal.IntList tmp = authMethods_;
      if (!tmp.isModifiable()) {
        authMethods_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param index The index to set the value at.
     * @param value The authMethods to set.
     */
    private void setAuthMethods(
        int index, de.garnerix.truffles.AuthMethodOuterClass.AuthMethod value) {
      value.getClass();
  ensureAuthMethodsIsMutable();
      authMethods_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param value The authMethods to add.
     */
    private void addAuthMethods(de.garnerix.truffles.AuthMethodOuterClass.AuthMethod value) {
      value.getClass();
  ensureAuthMethodsIsMutable();
      authMethods_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param values The authMethods to add.
     */
    private void addAllAuthMethods(
        java.lang.Iterable<? extends de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> values) {
      ensureAuthMethodsIsMutable();
      for (de.garnerix.truffles.AuthMethodOuterClass.AuthMethod value : values) {
        authMethods_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     */
    private void clearAuthMethods() {
      authMethods_ = emptyIntList();
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param value The enum numeric value on the wire for authMethods to set.
     */
    private void setAuthMethodsValue(
        int index, int value) {
      ensureAuthMethodsIsMutable();
      authMethods_.setInt(index, value);
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param value The enum numeric value on the wire for authMethods to add.
     */
    private void addAuthMethodsValue(int value) {
      ensureAuthMethodsIsMutable();
      authMethods_.addInt(value);
    }
    /**
     * <code>repeated .AuthMethod authMethods = 12;</code>
     * @param values The enum numeric values on the wire for authMethods to add.
     */
    private void addAllAuthMethodsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureAuthMethodsIsMutable();
      for (int value : values) {
        authMethods_.addInt(value);
      }
    }

    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.SearchResultOuterClass.SearchResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SearchResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.SearchResultOuterClass.SearchResult, Builder> implements
        // @@protoc_insertion_point(builder_implements:SearchResult)
        de.garnerix.truffles.SearchResultOuterClass.SearchResultOrBuilder {
      // Construct using de.garnerix.truffles.SearchResultOuterClass.SearchResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.EntryType entryType = 1;</code>
       * @return The enum numeric value on the wire for entryType.
       */
      @java.lang.Override
      public int getEntryTypeValue() {
        return instance.getEntryTypeValue();
      }
      /**
       * <code>.EntryType entryType = 1;</code>
       * @param value The entryType to set.
       * @return This builder for chaining.
       */
      public Builder setEntryTypeValue(int value) {
        copyOnWrite();
        instance.setEntryTypeValue(value);
        return this;
      }
      /**
       * <code>.EntryType entryType = 1;</code>
       * @return The entryType.
       */
      @java.lang.Override
      public de.garnerix.truffles.EntryTypeOuterClass.EntryType getEntryType() {
        return instance.getEntryType();
      }
      /**
       * <code>.EntryType entryType = 1;</code>
       * @param value The enum numeric value on the wire for entryType to set.
       * @return This builder for chaining.
       */
      public Builder setEntryType(de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
        copyOnWrite();
        instance.setEntryType(value);
        return this;
      }
      /**
       * <code>.EntryType entryType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearEntryType() {
        copyOnWrite();
        instance.clearEntryType();
        return this;
      }

      /**
       * <code>int32 resultCounter = 2;</code>
       * @return The resultCounter.
       */
      @java.lang.Override
      public int getResultCounter() {
        return instance.getResultCounter();
      }
      /**
       * <code>int32 resultCounter = 2;</code>
       * @param value The resultCounter to set.
       * @return This builder for chaining.
       */
      public Builder setResultCounter(int value) {
        copyOnWrite();
        instance.setResultCounter(value);
        return this;
      }
      /**
       * <code>int32 resultCounter = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearResultCounter() {
        copyOnWrite();
        instance.clearResultCounter();
        return this;
      }

      /**
       * <code>.Source source = 3;</code>
       * @return The enum numeric value on the wire for source.
       */
      @java.lang.Override
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      /**
       * <code>.Source source = 3;</code>
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      /**
       * <code>.Source source = 3;</code>
       * @return The source.
       */
      @java.lang.Override
      public de.garnerix.truffles.SourceOuterClass.Source getSource() {
        return instance.getSource();
      }
      /**
       * <code>.Source source = 3;</code>
       * @param value The enum numeric value on the wire for source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(de.garnerix.truffles.SourceOuterClass.Source value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * <code>.Source source = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @return A list containing the entryFlags.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> getEntryFlagsList() {
        return instance.getEntryFlagsList();
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @return The count of entryFlags.
       */
      @java.lang.Override
      public int getEntryFlagsCount() {
        return instance.getEntryFlagsCount();
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param index The index of the element to return.
       * @return The entryFlags at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.EntryFlagOuterClass.EntryFlag getEntryFlags(int index) {
        return instance.getEntryFlags(index);
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param index The index to set the value at.
       * @param value The entryFlags to set.
       * @return This builder for chaining.
       */
      public Builder setEntryFlags(
          int index, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
        copyOnWrite();
        instance.setEntryFlags(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param value The entryFlags to add.
       * @return This builder for chaining.
       */
      public Builder addEntryFlags(de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
        copyOnWrite();
        instance.addEntryFlags(value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param values The entryFlags to add.
       * @return This builder for chaining.
       */
      public Builder addAllEntryFlags(
          java.lang.Iterable<? extends de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> values) {
        copyOnWrite();
        instance.addAllEntryFlags(values);  return this;
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearEntryFlags() {
        copyOnWrite();
        instance.clearEntryFlags();
        return this;
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @return A list containing the enum numeric values on the wire for entryFlags.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getEntryFlagsValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getEntryFlagsValueList());
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of entryFlags at the given index.
       */
      @java.lang.Override
      public int getEntryFlagsValue(int index) {
        return instance.getEntryFlagsValue(index);
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for entryFlags to set.
       * @return This builder for chaining.
       */
      public Builder setEntryFlagsValue(
          int index, int value) {
        copyOnWrite();
        instance.setEntryFlagsValue(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param value The enum numeric value on the wire for entryFlags to add.
       * @return This builder for chaining.
       */
      public Builder addEntryFlagsValue(int value) {
        copyOnWrite();
        instance.addEntryFlagsValue(value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag entryFlags = 4;</code>
       * @param values The enum numeric values on the wire for entryFlags to add.
       * @return This builder for chaining.
       */
      public Builder addAllEntryFlagsValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllEntryFlagsValue(values);
        return this;
      }

      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.TokenOuterClass.Token> getTokensList() {
        return java.util.Collections.unmodifiableList(
            instance.getTokensList());
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      @java.lang.Override
      public int getTokensCount() {
        return instance.getTokensCount();
      }/**
       * <code>repeated .Token tokens = 5;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.TokenOuterClass.Token getTokens(int index) {
        return instance.getTokens(index);
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder setTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.setTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder setTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.setTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder addTokens(de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.addTokens(value);
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder addTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.addTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder addTokens(
          de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.addTokens(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder addTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.addTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder addAllTokens(
          java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Token> values) {
        copyOnWrite();
        instance.addAllTokens(values);
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder clearTokens() {
        copyOnWrite();
        instance.clearTokens();
        return this;
      }
      /**
       * <code>repeated .Token tokens = 5;</code>
       */
      public Builder removeTokens(int index) {
        copyOnWrite();
        instance.removeTokens(index);
        return this;
      }

      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.GenericTokenOuterClass.GenericToken> getGenericTokensList() {
        return java.util.Collections.unmodifiableList(
            instance.getGenericTokensList());
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      @java.lang.Override
      public int getGenericTokensCount() {
        return instance.getGenericTokensCount();
      }/**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.GenericTokenOuterClass.GenericToken getGenericTokens(int index) {
        return instance.getGenericTokens(index);
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder setGenericTokens(
          int index, de.garnerix.truffles.GenericTokenOuterClass.GenericToken value) {
        copyOnWrite();
        instance.setGenericTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder setGenericTokens(
          int index, de.garnerix.truffles.GenericTokenOuterClass.GenericToken.Builder builderForValue) {
        copyOnWrite();
        instance.setGenericTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder addGenericTokens(de.garnerix.truffles.GenericTokenOuterClass.GenericToken value) {
        copyOnWrite();
        instance.addGenericTokens(value);
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder addGenericTokens(
          int index, de.garnerix.truffles.GenericTokenOuterClass.GenericToken value) {
        copyOnWrite();
        instance.addGenericTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder addGenericTokens(
          de.garnerix.truffles.GenericTokenOuterClass.GenericToken.Builder builderForValue) {
        copyOnWrite();
        instance.addGenericTokens(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder addGenericTokens(
          int index, de.garnerix.truffles.GenericTokenOuterClass.GenericToken.Builder builderForValue) {
        copyOnWrite();
        instance.addGenericTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder addAllGenericTokens(
          java.lang.Iterable<? extends de.garnerix.truffles.GenericTokenOuterClass.GenericToken> values) {
        copyOnWrite();
        instance.addAllGenericTokens(values);
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder clearGenericTokens() {
        copyOnWrite();
        instance.clearGenericTokens();
        return this;
      }
      /**
       * <code>repeated .GenericToken genericTokens = 6;</code>
       */
      public Builder removeGenericTokens(int index) {
        copyOnWrite();
        instance.removeGenericTokens(index);
        return this;
      }

      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getMetaTokensList() {
        return java.util.Collections.unmodifiableList(
            instance.getMetaTokensList());
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      @java.lang.Override
      public int getMetaTokensCount() {
        return instance.getMetaTokensCount();
      }/**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokens(int index) {
        return instance.getMetaTokens(index);
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder setMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.setMetaTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder setMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder addMetaTokens(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addMetaTokens(value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder addMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addMetaTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder addMetaTokens(
          de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaTokens(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder addMetaTokens(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder addAllMetaTokens(
          java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
        copyOnWrite();
        instance.addAllMetaTokens(values);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder clearMetaTokens() {
        copyOnWrite();
        instance.clearMetaTokens();
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokens = 7;</code>
       */
      public Builder removeMetaTokens(int index) {
        copyOnWrite();
        instance.removeMetaTokens(index);
        return this;
      }

      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.CoordinateOuterClass.Coordinate> getCoordinatesList() {
        return java.util.Collections.unmodifiableList(
            instance.getCoordinatesList());
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      @java.lang.Override
      public int getCoordinatesCount() {
        return instance.getCoordinatesCount();
      }/**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.CoordinateOuterClass.Coordinate getCoordinates(int index) {
        return instance.getCoordinates(index);
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder setCoordinates(
          int index, de.garnerix.truffles.CoordinateOuterClass.Coordinate value) {
        copyOnWrite();
        instance.setCoordinates(index, value);
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder setCoordinates(
          int index, de.garnerix.truffles.CoordinateOuterClass.Coordinate.Builder builderForValue) {
        copyOnWrite();
        instance.setCoordinates(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder addCoordinates(de.garnerix.truffles.CoordinateOuterClass.Coordinate value) {
        copyOnWrite();
        instance.addCoordinates(value);
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder addCoordinates(
          int index, de.garnerix.truffles.CoordinateOuterClass.Coordinate value) {
        copyOnWrite();
        instance.addCoordinates(index, value);
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder addCoordinates(
          de.garnerix.truffles.CoordinateOuterClass.Coordinate.Builder builderForValue) {
        copyOnWrite();
        instance.addCoordinates(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder addCoordinates(
          int index, de.garnerix.truffles.CoordinateOuterClass.Coordinate.Builder builderForValue) {
        copyOnWrite();
        instance.addCoordinates(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder addAllCoordinates(
          java.lang.Iterable<? extends de.garnerix.truffles.CoordinateOuterClass.Coordinate> values) {
        copyOnWrite();
        instance.addAllCoordinates(values);
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder clearCoordinates() {
        copyOnWrite();
        instance.clearCoordinates();
        return this;
      }
      /**
       * <code>repeated .Coordinate coordinates = 8;</code>
       */
      public Builder removeCoordinates(int index) {
        copyOnWrite();
        instance.removeCoordinates(index);
        return this;
      }

      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @return A list containing the paymentMethods.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> getPaymentMethodsList() {
        return instance.getPaymentMethodsList();
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @return The count of paymentMethods.
       */
      @java.lang.Override
      public int getPaymentMethodsCount() {
        return instance.getPaymentMethodsCount();
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param index The index of the element to return.
       * @return The paymentMethods at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod getPaymentMethods(int index) {
        return instance.getPaymentMethods(index);
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param index The index to set the value at.
       * @param value The paymentMethods to set.
       * @return This builder for chaining.
       */
      public Builder setPaymentMethods(
          int index, de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod value) {
        copyOnWrite();
        instance.setPaymentMethods(index, value);
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param value The paymentMethods to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentMethods(de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod value) {
        copyOnWrite();
        instance.addPaymentMethods(value);
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param values The paymentMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAllPaymentMethods(
          java.lang.Iterable<? extends de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> values) {
        copyOnWrite();
        instance.addAllPaymentMethods(values);  return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearPaymentMethods() {
        copyOnWrite();
        instance.clearPaymentMethods();
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @return A list containing the enum numeric values on the wire for paymentMethods.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getPaymentMethodsValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getPaymentMethodsValueList());
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of paymentMethods at the given index.
       */
      @java.lang.Override
      public int getPaymentMethodsValue(int index) {
        return instance.getPaymentMethodsValue(index);
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for paymentMethods to set.
       * @return This builder for chaining.
       */
      public Builder setPaymentMethodsValue(
          int index, int value) {
        copyOnWrite();
        instance.setPaymentMethodsValue(index, value);
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param value The enum numeric value on the wire for paymentMethods to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentMethodsValue(int value) {
        copyOnWrite();
        instance.addPaymentMethodsValue(value);
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 9;</code>
       * @param values The enum numeric values on the wire for paymentMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAllPaymentMethodsValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllPaymentMethodsValue(values);
        return this;
      }

      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @return A list containing the paymentSystems.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> getPaymentSystemsList() {
        return instance.getPaymentSystemsList();
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @return The count of paymentSystems.
       */
      @java.lang.Override
      public int getPaymentSystemsCount() {
        return instance.getPaymentSystemsCount();
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param index The index of the element to return.
       * @return The paymentSystems at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem getPaymentSystems(int index) {
        return instance.getPaymentSystems(index);
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param index The index to set the value at.
       * @param value The paymentSystems to set.
       * @return This builder for chaining.
       */
      public Builder setPaymentSystems(
          int index, de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem value) {
        copyOnWrite();
        instance.setPaymentSystems(index, value);
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param value The paymentSystems to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentSystems(de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem value) {
        copyOnWrite();
        instance.addPaymentSystems(value);
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param values The paymentSystems to add.
       * @return This builder for chaining.
       */
      public Builder addAllPaymentSystems(
          java.lang.Iterable<? extends de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> values) {
        copyOnWrite();
        instance.addAllPaymentSystems(values);  return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearPaymentSystems() {
        copyOnWrite();
        instance.clearPaymentSystems();
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @return A list containing the enum numeric values on the wire for paymentSystems.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getPaymentSystemsValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getPaymentSystemsValueList());
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of paymentSystems at the given index.
       */
      @java.lang.Override
      public int getPaymentSystemsValue(int index) {
        return instance.getPaymentSystemsValue(index);
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for paymentSystems to set.
       * @return This builder for chaining.
       */
      public Builder setPaymentSystemsValue(
          int index, int value) {
        copyOnWrite();
        instance.setPaymentSystemsValue(index, value);
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param value The enum numeric value on the wire for paymentSystems to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentSystemsValue(int value) {
        copyOnWrite();
        instance.addPaymentSystemsValue(value);
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 10;</code>
       * @param values The enum numeric values on the wire for paymentSystems to add.
       * @return This builder for chaining.
       */
      public Builder addAllPaymentSystemsValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllPaymentSystemsValue(values);
        return this;
      }

      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @return A list containing the plugTypes.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.PlugTypeOuterClass.PlugType> getPlugTypesList() {
        return instance.getPlugTypesList();
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @return The count of plugTypes.
       */
      @java.lang.Override
      public int getPlugTypesCount() {
        return instance.getPlugTypesCount();
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param index The index of the element to return.
       * @return The plugTypes at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.PlugTypeOuterClass.PlugType getPlugTypes(int index) {
        return instance.getPlugTypes(index);
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param index The index to set the value at.
       * @param value The plugTypes to set.
       * @return This builder for chaining.
       */
      public Builder setPlugTypes(
          int index, de.garnerix.truffles.PlugTypeOuterClass.PlugType value) {
        copyOnWrite();
        instance.setPlugTypes(index, value);
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param value The plugTypes to add.
       * @return This builder for chaining.
       */
      public Builder addPlugTypes(de.garnerix.truffles.PlugTypeOuterClass.PlugType value) {
        copyOnWrite();
        instance.addPlugTypes(value);
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param values The plugTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllPlugTypes(
          java.lang.Iterable<? extends de.garnerix.truffles.PlugTypeOuterClass.PlugType> values) {
        copyOnWrite();
        instance.addAllPlugTypes(values);  return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlugTypes() {
        copyOnWrite();
        instance.clearPlugTypes();
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @return A list containing the enum numeric values on the wire for plugTypes.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getPlugTypesValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getPlugTypesValueList());
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of plugTypes at the given index.
       */
      @java.lang.Override
      public int getPlugTypesValue(int index) {
        return instance.getPlugTypesValue(index);
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for plugTypes to set.
       * @return This builder for chaining.
       */
      public Builder setPlugTypesValue(
          int index, int value) {
        copyOnWrite();
        instance.setPlugTypesValue(index, value);
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param value The enum numeric value on the wire for plugTypes to add.
       * @return This builder for chaining.
       */
      public Builder addPlugTypesValue(int value) {
        copyOnWrite();
        instance.addPlugTypesValue(value);
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 11;</code>
       * @param values The enum numeric values on the wire for plugTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllPlugTypesValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllPlugTypesValue(values);
        return this;
      }

      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @return A list containing the authMethods.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> getAuthMethodsList() {
        return instance.getAuthMethodsList();
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @return The count of authMethods.
       */
      @java.lang.Override
      public int getAuthMethodsCount() {
        return instance.getAuthMethodsCount();
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param index The index of the element to return.
       * @return The authMethods at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.AuthMethodOuterClass.AuthMethod getAuthMethods(int index) {
        return instance.getAuthMethods(index);
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param index The index to set the value at.
       * @param value The authMethods to set.
       * @return This builder for chaining.
       */
      public Builder setAuthMethods(
          int index, de.garnerix.truffles.AuthMethodOuterClass.AuthMethod value) {
        copyOnWrite();
        instance.setAuthMethods(index, value);
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param value The authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAuthMethods(de.garnerix.truffles.AuthMethodOuterClass.AuthMethod value) {
        copyOnWrite();
        instance.addAuthMethods(value);
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param values The authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAllAuthMethods(
          java.lang.Iterable<? extends de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> values) {
        copyOnWrite();
        instance.addAllAuthMethods(values);  return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthMethods() {
        copyOnWrite();
        instance.clearAuthMethods();
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @return A list containing the enum numeric values on the wire for authMethods.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getAuthMethodsValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getAuthMethodsValueList());
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of authMethods at the given index.
       */
      @java.lang.Override
      public int getAuthMethodsValue(int index) {
        return instance.getAuthMethodsValue(index);
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for authMethods to set.
       * @return This builder for chaining.
       */
      public Builder setAuthMethodsValue(
          int index, int value) {
        copyOnWrite();
        instance.setAuthMethodsValue(index, value);
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param value The enum numeric value on the wire for authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAuthMethodsValue(int value) {
        copyOnWrite();
        instance.addAuthMethodsValue(value);
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 12;</code>
       * @param values The enum numeric values on the wire for authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAllAuthMethodsValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllAuthMethodsValue(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SearchResult)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.SearchResultOuterClass.SearchResult();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "entryType_",
              "resultCounter_",
              "source_",
              "entryFlags_",
              "tokens_",
              de.garnerix.truffles.TokenOuterClass.Token.class,
              "genericTokens_",
              de.garnerix.truffles.GenericTokenOuterClass.GenericToken.class,
              "metaTokens_",
              de.garnerix.truffles.MetaTokenOuterClass.MetaToken.class,
              "coordinates_",
              de.garnerix.truffles.CoordinateOuterClass.Coordinate.class,
              "paymentMethods_",
              "paymentSystems_",
              "plugTypes_",
              "authMethods_",
            };
            java.lang.String info =
                "\u0000\f\u0000\u0000\u0001\f\f\u0000\t\u0000\u0001\f\u0002\u0004\u0003\f\u0004,\u0005" +
                "\u001b\u0006\u001b\u0007\u001b\b\u001b\t,\n,\u000b,\f,";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.SearchResultOuterClass.SearchResult> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.SearchResultOuterClass.SearchResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.SearchResultOuterClass.SearchResult>(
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


    // @@protoc_insertion_point(class_scope:SearchResult)
    private static final de.garnerix.truffles.SearchResultOuterClass.SearchResult DEFAULT_INSTANCE;
    static {
      SearchResult defaultInstance = new SearchResult();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SearchResult.class, defaultInstance);
    }

    public static de.garnerix.truffles.SearchResultOuterClass.SearchResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchResult> PARSER;

    public static com.google.protobuf.Parser<SearchResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
