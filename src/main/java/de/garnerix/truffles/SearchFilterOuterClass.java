// Protocol buffer (lite) classes of SearchFilter.proto, generated with protoc 3.21 from a schema written after the
// fields and constants the tree's callers and DSL files use; field and enum numbers are chosen (the tree has none).

package de.garnerix.truffles;

public final class SearchFilterOuterClass {
  private SearchFilterOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SearchFilterOrBuilder extends
      // @@protoc_insertion_point(interface_extends:SearchFilter)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @return A list containing the paymentMethods.
     */
    java.util.List<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> getPaymentMethodsList();
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @return The count of paymentMethods.
     */
    int getPaymentMethodsCount();
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @param index The index of the element to return.
     * @return The paymentMethods at the given index.
     */
    de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod getPaymentMethods(int index);
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @return A list containing the enum numeric values on the wire for paymentMethods.
     */
    java.util.List<java.lang.Integer>
    getPaymentMethodsValueList();
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of paymentMethods at the given index.
     */
    int getPaymentMethodsValue(int index);

    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @return A list containing the plugTypes.
     */
    java.util.List<de.garnerix.truffles.PlugTypeOuterClass.PlugType> getPlugTypesList();
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @return The count of plugTypes.
     */
    int getPlugTypesCount();
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @param index The index of the element to return.
     * @return The plugTypes at the given index.
     */
    de.garnerix.truffles.PlugTypeOuterClass.PlugType getPlugTypes(int index);
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @return A list containing the enum numeric values on the wire for plugTypes.
     */
    java.util.List<java.lang.Integer>
    getPlugTypesValueList();
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of plugTypes at the given index.
     */
    int getPlugTypesValue(int index);

    /**
     * <code>int32 minChargingPowerWatt = 3;</code>
     * @return The minChargingPowerWatt.
     */
    int getMinChargingPowerWatt();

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
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @return A list containing the excludedEntryFlagMask.
     */
    java.util.List<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> getExcludedEntryFlagMaskList();
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @return The count of excludedEntryFlagMask.
     */
    int getExcludedEntryFlagMaskCount();
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param index The index of the element to return.
     * @return The excludedEntryFlagMask at the given index.
     */
    de.garnerix.truffles.EntryFlagOuterClass.EntryFlag getExcludedEntryFlagMask(int index);
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @return A list containing the enum numeric values on the wire for excludedEntryFlagMask.
     */
    java.util.List<java.lang.Integer>
    getExcludedEntryFlagMaskValueList();
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of excludedEntryFlagMask at the given index.
     */
    int getExcludedEntryFlagMaskValue(int index);

    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @return A list containing the authMethods.
     */
    java.util.List<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> getAuthMethodsList();
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @return The count of authMethods.
     */
    int getAuthMethodsCount();
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @param index The index of the element to return.
     * @return The authMethods at the given index.
     */
    de.garnerix.truffles.AuthMethodOuterClass.AuthMethod getAuthMethods(int index);
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @return A list containing the enum numeric values on the wire for authMethods.
     */
    java.util.List<java.lang.Integer>
    getAuthMethodsValueList();
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of authMethods at the given index.
     */
    int getAuthMethodsValue(int index);

    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @return A list containing the paymentSystems.
     */
    java.util.List<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> getPaymentSystemsList();
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @return The count of paymentSystems.
     */
    int getPaymentSystemsCount();
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @param index The index of the element to return.
     * @return The paymentSystems at the given index.
     */
    de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem getPaymentSystems(int index);
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @return A list containing the enum numeric values on the wire for paymentSystems.
     */
    java.util.List<java.lang.Integer>
    getPaymentSystemsValueList();
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of paymentSystems at the given index.
     */
    int getPaymentSystemsValue(int index);

    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @return A list containing the entryTypeFilter.
     */
    java.util.List<de.garnerix.truffles.EntryTypeOuterClass.EntryType> getEntryTypeFilterList();
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @return The count of entryTypeFilter.
     */
    int getEntryTypeFilterCount();
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param index The index of the element to return.
     * @return The entryTypeFilter at the given index.
     */
    de.garnerix.truffles.EntryTypeOuterClass.EntryType getEntryTypeFilter(int index);
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @return A list containing the enum numeric values on the wire for entryTypeFilter.
     */
    java.util.List<java.lang.Integer>
    getEntryTypeFilterValueList();
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of entryTypeFilter at the given index.
     */
    int getEntryTypeFilterValue(int index);

    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @return A list containing the excludedEntryTypeFilter.
     */
    java.util.List<de.garnerix.truffles.EntryTypeOuterClass.EntryType> getExcludedEntryTypeFilterList();
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @return The count of excludedEntryTypeFilter.
     */
    int getExcludedEntryTypeFilterCount();
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param index The index of the element to return.
     * @return The excludedEntryTypeFilter at the given index.
     */
    de.garnerix.truffles.EntryTypeOuterClass.EntryType getExcludedEntryTypeFilter(int index);
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @return A list containing the enum numeric values on the wire for excludedEntryTypeFilter.
     */
    java.util.List<java.lang.Integer>
    getExcludedEntryTypeFilterValueList();
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of excludedEntryTypeFilter at the given index.
     */
    int getExcludedEntryTypeFilterValue(int index);

    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    java.util.List<de.garnerix.truffles.TokenOuterClass.Token> 
        getRequiredTokensList();
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    de.garnerix.truffles.TokenOuterClass.Token getRequiredTokens(int index);
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    int getRequiredTokensCount();

    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    java.util.List<de.garnerix.truffles.TokenOuterClass.Token> 
        getExcludedTokenBasedFiltersList();
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    de.garnerix.truffles.TokenOuterClass.Token getExcludedTokenBasedFilters(int index);
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    int getExcludedTokenBasedFiltersCount();

    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> 
        getExcludedMetaTokenBasedFiltersList();
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    de.garnerix.truffles.MetaTokenOuterClass.MetaToken getExcludedMetaTokenBasedFilters(int index);
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    int getExcludedMetaTokenBasedFiltersCount();

    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> 
        getMetaTokenBasedFiltersList();
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokenBasedFilters(int index);
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    int getMetaTokenBasedFiltersCount();

    /**
     * <code>int32 tokenBasedFiltersOperator = 14;</code>
     * @return The tokenBasedFiltersOperator.
     */
    int getTokenBasedFiltersOperator();

    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @return A list containing the matchInTokens.
     */
    java.util.List<java.lang.Integer> getMatchInTokensList();
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @return The count of matchInTokens.
     */
    int getMatchInTokensCount();
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @param index The index of the element to return.
     * @return The matchInTokens at the given index.
     */
    int getMatchInTokens(int index);

    /**
     * <code>bool fullResultsForFirstNeedleOnly = 16;</code>
     * @return The fullResultsForFirstNeedleOnly.
     */
    boolean getFullResultsForFirstNeedleOnly();

    /**
     * <code>.Source source = 17;</code>
     * @return The enum numeric value on the wire for source.
     */
    int getSourceValue();
    /**
     * <code>.Source source = 17;</code>
     * @return The source.
     */
    de.garnerix.truffles.SourceOuterClass.Source getSource();
  }
  /**
   * Protobuf type {@code SearchFilter}
   */
  public  static final class SearchFilter extends
      com.google.protobuf.GeneratedMessageLite<
          SearchFilter, SearchFilter.Builder> implements
      // @@protoc_insertion_point(message_implements:SearchFilter)
      SearchFilterOrBuilder {
    private SearchFilter() {
      paymentMethods_ = emptyIntList();
      plugTypes_ = emptyIntList();
      entryFlags_ = emptyIntList();
      excludedEntryFlagMask_ = emptyIntList();
      authMethods_ = emptyIntList();
      paymentSystems_ = emptyIntList();
      entryTypeFilter_ = emptyIntList();
      excludedEntryTypeFilter_ = emptyIntList();
      requiredTokens_ = emptyProtobufList();
      excludedTokenBasedFilters_ = emptyProtobufList();
      excludedMetaTokenBasedFilters_ = emptyProtobufList();
      metaTokenBasedFilters_ = emptyProtobufList();
      matchInTokens_ = emptyIntList();
    }
    public static final int PAYMENTMETHODS_FIELD_NUMBER = 1;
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
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @return A list containing the paymentMethods.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> getPaymentMethodsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod>(paymentMethods_, paymentMethods_converter_);
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @return The count of paymentMethods.
     */
    @java.lang.Override
    public int getPaymentMethodsCount() {
      return paymentMethods_.size();
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @param index The index of the element to return.
     * @return The paymentMethods at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod getPaymentMethods(int index) {
      de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod result = de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod.forNumber(paymentMethods_.getInt(index));
      return result == null ? de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @return A list containing the enum numeric values on the wire for paymentMethods.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getPaymentMethodsValueList() {
      return paymentMethods_;
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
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
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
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
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @param value The paymentMethods to add.
     */
    private void addPaymentMethods(de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod value) {
      value.getClass();
  ensurePaymentMethodsIsMutable();
      paymentMethods_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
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
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     */
    private void clearPaymentMethods() {
      paymentMethods_ = emptyIntList();
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @param value The enum numeric value on the wire for paymentMethods to set.
     */
    private void setPaymentMethodsValue(
        int index, int value) {
      ensurePaymentMethodsIsMutable();
      paymentMethods_.setInt(index, value);
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @param value The enum numeric value on the wire for paymentMethods to add.
     */
    private void addPaymentMethodsValue(int value) {
      ensurePaymentMethodsIsMutable();
      paymentMethods_.addInt(value);
    }
    /**
     * <code>repeated .PaymentMethod paymentMethods = 1;</code>
     * @param values The enum numeric values on the wire for paymentMethods to add.
     */
    private void addAllPaymentMethodsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensurePaymentMethodsIsMutable();
      for (int value : values) {
        paymentMethods_.addInt(value);
      }
    }

    public static final int PLUGTYPES_FIELD_NUMBER = 2;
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
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @return A list containing the plugTypes.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.PlugTypeOuterClass.PlugType> getPlugTypesList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.PlugTypeOuterClass.PlugType>(plugTypes_, plugTypes_converter_);
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @return The count of plugTypes.
     */
    @java.lang.Override
    public int getPlugTypesCount() {
      return plugTypes_.size();
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @param index The index of the element to return.
     * @return The plugTypes at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.PlugTypeOuterClass.PlugType getPlugTypes(int index) {
      de.garnerix.truffles.PlugTypeOuterClass.PlugType result = de.garnerix.truffles.PlugTypeOuterClass.PlugType.forNumber(plugTypes_.getInt(index));
      return result == null ? de.garnerix.truffles.PlugTypeOuterClass.PlugType.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @return A list containing the enum numeric values on the wire for plugTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getPlugTypesValueList() {
      return plugTypes_;
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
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
     * <code>repeated .PlugType plugTypes = 2;</code>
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
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @param value The plugTypes to add.
     */
    private void addPlugTypes(de.garnerix.truffles.PlugTypeOuterClass.PlugType value) {
      value.getClass();
  ensurePlugTypesIsMutable();
      plugTypes_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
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
     * <code>repeated .PlugType plugTypes = 2;</code>
     */
    private void clearPlugTypes() {
      plugTypes_ = emptyIntList();
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @param value The enum numeric value on the wire for plugTypes to set.
     */
    private void setPlugTypesValue(
        int index, int value) {
      ensurePlugTypesIsMutable();
      plugTypes_.setInt(index, value);
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @param value The enum numeric value on the wire for plugTypes to add.
     */
    private void addPlugTypesValue(int value) {
      ensurePlugTypesIsMutable();
      plugTypes_.addInt(value);
    }
    /**
     * <code>repeated .PlugType plugTypes = 2;</code>
     * @param values The enum numeric values on the wire for plugTypes to add.
     */
    private void addAllPlugTypesValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensurePlugTypesIsMutable();
      for (int value : values) {
        plugTypes_.addInt(value);
      }
    }

    public static final int MINCHARGINGPOWERWATT_FIELD_NUMBER = 3;
    private int minChargingPowerWatt_;
    /**
     * <code>int32 minChargingPowerWatt = 3;</code>
     * @return The minChargingPowerWatt.
     */
    @java.lang.Override
    public int getMinChargingPowerWatt() {
      return minChargingPowerWatt_;
    }
    /**
     * <code>int32 minChargingPowerWatt = 3;</code>
     * @param value The minChargingPowerWatt to set.
     */
    private void setMinChargingPowerWatt(int value) {
      
      minChargingPowerWatt_ = value;
    }
    /**
     * <code>int32 minChargingPowerWatt = 3;</code>
     */
    private void clearMinChargingPowerWatt() {
      
      minChargingPowerWatt_ = 0;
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

    public static final int EXCLUDEDENTRYFLAGMASK_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList excludedEntryFlagMask_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> excludedEntryFlagMask_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>() {
              @java.lang.Override
              public de.garnerix.truffles.EntryFlagOuterClass.EntryFlag convert(java.lang.Integer from) {
                de.garnerix.truffles.EntryFlagOuterClass.EntryFlag result = de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.forNumber(from);
                return result == null ? de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @return A list containing the excludedEntryFlagMask.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> getExcludedEntryFlagMaskList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>(excludedEntryFlagMask_, excludedEntryFlagMask_converter_);
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @return The count of excludedEntryFlagMask.
     */
    @java.lang.Override
    public int getExcludedEntryFlagMaskCount() {
      return excludedEntryFlagMask_.size();
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param index The index of the element to return.
     * @return The excludedEntryFlagMask at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.EntryFlagOuterClass.EntryFlag getExcludedEntryFlagMask(int index) {
      de.garnerix.truffles.EntryFlagOuterClass.EntryFlag result = de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.forNumber(excludedEntryFlagMask_.getInt(index));
      return result == null ? de.garnerix.truffles.EntryFlagOuterClass.EntryFlag.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @return A list containing the enum numeric values on the wire for excludedEntryFlagMask.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getExcludedEntryFlagMaskValueList() {
      return excludedEntryFlagMask_;
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of excludedEntryFlagMask at the given index.
     */
    @java.lang.Override
    public int getExcludedEntryFlagMaskValue(int index) {
      return excludedEntryFlagMask_.getInt(index);
    }
    private int excludedEntryFlagMaskMemoizedSerializedSize;
    private void ensureExcludedEntryFlagMaskIsMutable() {
      com.google.protobuf.Internal.IntList tmp = excludedEntryFlagMask_;
      if (!tmp.isModifiable()) {
        excludedEntryFlagMask_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param index The index to set the value at.
     * @param value The excludedEntryFlagMask to set.
     */
    private void setExcludedEntryFlagMask(
        int index, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
      value.getClass();
  ensureExcludedEntryFlagMaskIsMutable();
      excludedEntryFlagMask_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param value The excludedEntryFlagMask to add.
     */
    private void addExcludedEntryFlagMask(de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
      value.getClass();
  ensureExcludedEntryFlagMaskIsMutable();
      excludedEntryFlagMask_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param values The excludedEntryFlagMask to add.
     */
    private void addAllExcludedEntryFlagMask(
        java.lang.Iterable<? extends de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> values) {
      ensureExcludedEntryFlagMaskIsMutable();
      for (de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value : values) {
        excludedEntryFlagMask_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     */
    private void clearExcludedEntryFlagMask() {
      excludedEntryFlagMask_ = emptyIntList();
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param value The enum numeric value on the wire for excludedEntryFlagMask to set.
     */
    private void setExcludedEntryFlagMaskValue(
        int index, int value) {
      ensureExcludedEntryFlagMaskIsMutable();
      excludedEntryFlagMask_.setInt(index, value);
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param value The enum numeric value on the wire for excludedEntryFlagMask to add.
     */
    private void addExcludedEntryFlagMaskValue(int value) {
      ensureExcludedEntryFlagMaskIsMutable();
      excludedEntryFlagMask_.addInt(value);
    }
    /**
     * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
     * @param values The enum numeric values on the wire for excludedEntryFlagMask to add.
     */
    private void addAllExcludedEntryFlagMaskValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureExcludedEntryFlagMaskIsMutable();
      for (int value : values) {
        excludedEntryFlagMask_.addInt(value);
      }
    }

    public static final int AUTHMETHODS_FIELD_NUMBER = 6;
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
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @return A list containing the authMethods.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> getAuthMethodsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.AuthMethodOuterClass.AuthMethod>(authMethods_, authMethods_converter_);
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @return The count of authMethods.
     */
    @java.lang.Override
    public int getAuthMethodsCount() {
      return authMethods_.size();
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @param index The index of the element to return.
     * @return The authMethods at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.AuthMethodOuterClass.AuthMethod getAuthMethods(int index) {
      de.garnerix.truffles.AuthMethodOuterClass.AuthMethod result = de.garnerix.truffles.AuthMethodOuterClass.AuthMethod.forNumber(authMethods_.getInt(index));
      return result == null ? de.garnerix.truffles.AuthMethodOuterClass.AuthMethod.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @return A list containing the enum numeric values on the wire for authMethods.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getAuthMethodsValueList() {
      return authMethods_;
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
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
     * <code>repeated .AuthMethod authMethods = 6;</code>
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
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @param value The authMethods to add.
     */
    private void addAuthMethods(de.garnerix.truffles.AuthMethodOuterClass.AuthMethod value) {
      value.getClass();
  ensureAuthMethodsIsMutable();
      authMethods_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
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
     * <code>repeated .AuthMethod authMethods = 6;</code>
     */
    private void clearAuthMethods() {
      authMethods_ = emptyIntList();
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @param value The enum numeric value on the wire for authMethods to set.
     */
    private void setAuthMethodsValue(
        int index, int value) {
      ensureAuthMethodsIsMutable();
      authMethods_.setInt(index, value);
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @param value The enum numeric value on the wire for authMethods to add.
     */
    private void addAuthMethodsValue(int value) {
      ensureAuthMethodsIsMutable();
      authMethods_.addInt(value);
    }
    /**
     * <code>repeated .AuthMethod authMethods = 6;</code>
     * @param values The enum numeric values on the wire for authMethods to add.
     */
    private void addAllAuthMethodsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureAuthMethodsIsMutable();
      for (int value : values) {
        authMethods_.addInt(value);
      }
    }

    public static final int PAYMENTSYSTEMS_FIELD_NUMBER = 7;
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
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @return A list containing the paymentSystems.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> getPaymentSystemsList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem>(paymentSystems_, paymentSystems_converter_);
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @return The count of paymentSystems.
     */
    @java.lang.Override
    public int getPaymentSystemsCount() {
      return paymentSystems_.size();
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @param index The index of the element to return.
     * @return The paymentSystems at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem getPaymentSystems(int index) {
      de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem result = de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem.forNumber(paymentSystems_.getInt(index));
      return result == null ? de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @return A list containing the enum numeric values on the wire for paymentSystems.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getPaymentSystemsValueList() {
      return paymentSystems_;
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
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
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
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
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @param value The paymentSystems to add.
     */
    private void addPaymentSystems(de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem value) {
      value.getClass();
  ensurePaymentSystemsIsMutable();
      paymentSystems_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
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
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     */
    private void clearPaymentSystems() {
      paymentSystems_ = emptyIntList();
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @param value The enum numeric value on the wire for paymentSystems to set.
     */
    private void setPaymentSystemsValue(
        int index, int value) {
      ensurePaymentSystemsIsMutable();
      paymentSystems_.setInt(index, value);
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @param value The enum numeric value on the wire for paymentSystems to add.
     */
    private void addPaymentSystemsValue(int value) {
      ensurePaymentSystemsIsMutable();
      paymentSystems_.addInt(value);
    }
    /**
     * <code>repeated .PaymentSystem paymentSystems = 7;</code>
     * @param values The enum numeric values on the wire for paymentSystems to add.
     */
    private void addAllPaymentSystemsValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensurePaymentSystemsIsMutable();
      for (int value : values) {
        paymentSystems_.addInt(value);
      }
    }

    public static final int ENTRYTYPEFILTER_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.IntList entryTypeFilter_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.EntryTypeOuterClass.EntryType> entryTypeFilter_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.EntryTypeOuterClass.EntryType>() {
              @java.lang.Override
              public de.garnerix.truffles.EntryTypeOuterClass.EntryType convert(java.lang.Integer from) {
                de.garnerix.truffles.EntryTypeOuterClass.EntryType result = de.garnerix.truffles.EntryTypeOuterClass.EntryType.forNumber(from);
                return result == null ? de.garnerix.truffles.EntryTypeOuterClass.EntryType.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @return A list containing the entryTypeFilter.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.EntryTypeOuterClass.EntryType> getEntryTypeFilterList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.EntryTypeOuterClass.EntryType>(entryTypeFilter_, entryTypeFilter_converter_);
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @return The count of entryTypeFilter.
     */
    @java.lang.Override
    public int getEntryTypeFilterCount() {
      return entryTypeFilter_.size();
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param index The index of the element to return.
     * @return The entryTypeFilter at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.EntryTypeOuterClass.EntryType getEntryTypeFilter(int index) {
      de.garnerix.truffles.EntryTypeOuterClass.EntryType result = de.garnerix.truffles.EntryTypeOuterClass.EntryType.forNumber(entryTypeFilter_.getInt(index));
      return result == null ? de.garnerix.truffles.EntryTypeOuterClass.EntryType.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @return A list containing the enum numeric values on the wire for entryTypeFilter.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getEntryTypeFilterValueList() {
      return entryTypeFilter_;
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of entryTypeFilter at the given index.
     */
    @java.lang.Override
    public int getEntryTypeFilterValue(int index) {
      return entryTypeFilter_.getInt(index);
    }
    private int entryTypeFilterMemoizedSerializedSize;
    private void ensureEntryTypeFilterIsMutable() {
      com.google.protobuf.Internal.IntList tmp = entryTypeFilter_;
      if (!tmp.isModifiable()) {
        entryTypeFilter_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param index The index to set the value at.
     * @param value The entryTypeFilter to set.
     */
    private void setEntryTypeFilter(
        int index, de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
      value.getClass();
  ensureEntryTypeFilterIsMutable();
      entryTypeFilter_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param value The entryTypeFilter to add.
     */
    private void addEntryTypeFilter(de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
      value.getClass();
  ensureEntryTypeFilterIsMutable();
      entryTypeFilter_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param values The entryTypeFilter to add.
     */
    private void addAllEntryTypeFilter(
        java.lang.Iterable<? extends de.garnerix.truffles.EntryTypeOuterClass.EntryType> values) {
      ensureEntryTypeFilterIsMutable();
      for (de.garnerix.truffles.EntryTypeOuterClass.EntryType value : values) {
        entryTypeFilter_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     */
    private void clearEntryTypeFilter() {
      entryTypeFilter_ = emptyIntList();
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param value The enum numeric value on the wire for entryTypeFilter to set.
     */
    private void setEntryTypeFilterValue(
        int index, int value) {
      ensureEntryTypeFilterIsMutable();
      entryTypeFilter_.setInt(index, value);
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param value The enum numeric value on the wire for entryTypeFilter to add.
     */
    private void addEntryTypeFilterValue(int value) {
      ensureEntryTypeFilterIsMutable();
      entryTypeFilter_.addInt(value);
    }
    /**
     * <code>repeated .EntryType entryTypeFilter = 8;</code>
     * @param values The enum numeric values on the wire for entryTypeFilter to add.
     */
    private void addAllEntryTypeFilterValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureEntryTypeFilterIsMutable();
      for (int value : values) {
        entryTypeFilter_.addInt(value);
      }
    }

    public static final int EXCLUDEDENTRYTYPEFILTER_FIELD_NUMBER = 9;
    private com.google.protobuf.Internal.IntList excludedEntryTypeFilter_;
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, de.garnerix.truffles.EntryTypeOuterClass.EntryType> excludedEntryTypeFilter_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, de.garnerix.truffles.EntryTypeOuterClass.EntryType>() {
              @java.lang.Override
              public de.garnerix.truffles.EntryTypeOuterClass.EntryType convert(java.lang.Integer from) {
                de.garnerix.truffles.EntryTypeOuterClass.EntryType result = de.garnerix.truffles.EntryTypeOuterClass.EntryType.forNumber(from);
                return result == null ? de.garnerix.truffles.EntryTypeOuterClass.EntryType.UNRECOGNIZED : result;
              }
            };
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @return A list containing the excludedEntryTypeFilter.
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.EntryTypeOuterClass.EntryType> getExcludedEntryTypeFilterList() {
      return new com.google.protobuf.Internal.ListAdapter<
          java.lang.Integer, de.garnerix.truffles.EntryTypeOuterClass.EntryType>(excludedEntryTypeFilter_, excludedEntryTypeFilter_converter_);
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @return The count of excludedEntryTypeFilter.
     */
    @java.lang.Override
    public int getExcludedEntryTypeFilterCount() {
      return excludedEntryTypeFilter_.size();
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param index The index of the element to return.
     * @return The excludedEntryTypeFilter at the given index.
     */
    @java.lang.Override
    public de.garnerix.truffles.EntryTypeOuterClass.EntryType getExcludedEntryTypeFilter(int index) {
      de.garnerix.truffles.EntryTypeOuterClass.EntryType result = de.garnerix.truffles.EntryTypeOuterClass.EntryType.forNumber(excludedEntryTypeFilter_.getInt(index));
      return result == null ? de.garnerix.truffles.EntryTypeOuterClass.EntryType.UNRECOGNIZED : result;
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @return A list containing the enum numeric values on the wire for excludedEntryTypeFilter.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getExcludedEntryTypeFilterValueList() {
      return excludedEntryTypeFilter_;
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of excludedEntryTypeFilter at the given index.
     */
    @java.lang.Override
    public int getExcludedEntryTypeFilterValue(int index) {
      return excludedEntryTypeFilter_.getInt(index);
    }
    private int excludedEntryTypeFilterMemoizedSerializedSize;
    private void ensureExcludedEntryTypeFilterIsMutable() {
      com.google.protobuf.Internal.IntList tmp = excludedEntryTypeFilter_;
      if (!tmp.isModifiable()) {
        excludedEntryTypeFilter_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param index The index to set the value at.
     * @param value The excludedEntryTypeFilter to set.
     */
    private void setExcludedEntryTypeFilter(
        int index, de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
      value.getClass();
  ensureExcludedEntryTypeFilterIsMutable();
      excludedEntryTypeFilter_.setInt(index, value.getNumber());
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param value The excludedEntryTypeFilter to add.
     */
    private void addExcludedEntryTypeFilter(de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
      value.getClass();
  ensureExcludedEntryTypeFilterIsMutable();
      excludedEntryTypeFilter_.addInt(value.getNumber());
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param values The excludedEntryTypeFilter to add.
     */
    private void addAllExcludedEntryTypeFilter(
        java.lang.Iterable<? extends de.garnerix.truffles.EntryTypeOuterClass.EntryType> values) {
      ensureExcludedEntryTypeFilterIsMutable();
      for (de.garnerix.truffles.EntryTypeOuterClass.EntryType value : values) {
        excludedEntryTypeFilter_.addInt(value.getNumber());
      }
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     */
    private void clearExcludedEntryTypeFilter() {
      excludedEntryTypeFilter_ = emptyIntList();
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param value The enum numeric value on the wire for excludedEntryTypeFilter to set.
     */
    private void setExcludedEntryTypeFilterValue(
        int index, int value) {
      ensureExcludedEntryTypeFilterIsMutable();
      excludedEntryTypeFilter_.setInt(index, value);
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param value The enum numeric value on the wire for excludedEntryTypeFilter to add.
     */
    private void addExcludedEntryTypeFilterValue(int value) {
      ensureExcludedEntryTypeFilterIsMutable();
      excludedEntryTypeFilter_.addInt(value);
    }
    /**
     * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
     * @param values The enum numeric values on the wire for excludedEntryTypeFilter to add.
     */
    private void addAllExcludedEntryTypeFilterValue(
        java.lang.Iterable<java.lang.Integer> values) {
      ensureExcludedEntryTypeFilterIsMutable();
      for (int value : values) {
        excludedEntryTypeFilter_.addInt(value);
      }
    }

    public static final int REQUIREDTOKENS_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Token> requiredTokens_;
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.TokenOuterClass.Token> getRequiredTokensList() {
      return requiredTokens_;
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.TokenOuterClass.TokenOrBuilder> 
        getRequiredTokensOrBuilderList() {
      return requiredTokens_;
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    @java.lang.Override
    public int getRequiredTokensCount() {
      return requiredTokens_.size();
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.TokenOuterClass.Token getRequiredTokens(int index) {
      return requiredTokens_.get(index);
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    public de.garnerix.truffles.TokenOuterClass.TokenOrBuilder getRequiredTokensOrBuilder(
        int index) {
      return requiredTokens_.get(index);
    }
    private void ensureRequiredTokensIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Token> tmp = requiredTokens_;
      if (!tmp.isModifiable()) {
        requiredTokens_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    private void setRequiredTokens(
        int index, de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureRequiredTokensIsMutable();
      requiredTokens_.set(index, value);
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    private void addRequiredTokens(de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureRequiredTokensIsMutable();
      requiredTokens_.add(value);
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    private void addRequiredTokens(
        int index, de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureRequiredTokensIsMutable();
      requiredTokens_.add(index, value);
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    private void addAllRequiredTokens(
        java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Token> values) {
      ensureRequiredTokensIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, requiredTokens_);
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    private void clearRequiredTokens() {
      requiredTokens_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Token requiredTokens = 10;</code>
     */
    private void removeRequiredTokens(int index) {
      ensureRequiredTokensIsMutable();
      requiredTokens_.remove(index);
    }

    public static final int EXCLUDEDTOKENBASEDFILTERS_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Token> excludedTokenBasedFilters_;
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.TokenOuterClass.Token> getExcludedTokenBasedFiltersList() {
      return excludedTokenBasedFilters_;
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.TokenOuterClass.TokenOrBuilder> 
        getExcludedTokenBasedFiltersOrBuilderList() {
      return excludedTokenBasedFilters_;
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    @java.lang.Override
    public int getExcludedTokenBasedFiltersCount() {
      return excludedTokenBasedFilters_.size();
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.TokenOuterClass.Token getExcludedTokenBasedFilters(int index) {
      return excludedTokenBasedFilters_.get(index);
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    public de.garnerix.truffles.TokenOuterClass.TokenOrBuilder getExcludedTokenBasedFiltersOrBuilder(
        int index) {
      return excludedTokenBasedFilters_.get(index);
    }
    private void ensureExcludedTokenBasedFiltersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.TokenOuterClass.Token> tmp = excludedTokenBasedFilters_;
      if (!tmp.isModifiable()) {
        excludedTokenBasedFilters_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    private void setExcludedTokenBasedFilters(
        int index, de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureExcludedTokenBasedFiltersIsMutable();
      excludedTokenBasedFilters_.set(index, value);
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    private void addExcludedTokenBasedFilters(de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureExcludedTokenBasedFiltersIsMutable();
      excludedTokenBasedFilters_.add(value);
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    private void addExcludedTokenBasedFilters(
        int index, de.garnerix.truffles.TokenOuterClass.Token value) {
      value.getClass();
  ensureExcludedTokenBasedFiltersIsMutable();
      excludedTokenBasedFilters_.add(index, value);
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    private void addAllExcludedTokenBasedFilters(
        java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Token> values) {
      ensureExcludedTokenBasedFiltersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, excludedTokenBasedFilters_);
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    private void clearExcludedTokenBasedFilters() {
      excludedTokenBasedFilters_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
     */
    private void removeExcludedTokenBasedFilters(int index) {
      ensureExcludedTokenBasedFiltersIsMutable();
      excludedTokenBasedFilters_.remove(index);
    }

    public static final int EXCLUDEDMETATOKENBASEDFILTERS_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> excludedMetaTokenBasedFilters_;
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getExcludedMetaTokenBasedFiltersList() {
      return excludedMetaTokenBasedFilters_;
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaTokenOrBuilder> 
        getExcludedMetaTokenBasedFiltersOrBuilderList() {
      return excludedMetaTokenBasedFilters_;
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    @java.lang.Override
    public int getExcludedMetaTokenBasedFiltersCount() {
      return excludedMetaTokenBasedFilters_.size();
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getExcludedMetaTokenBasedFilters(int index) {
      return excludedMetaTokenBasedFilters_.get(index);
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    public de.garnerix.truffles.MetaTokenOuterClass.MetaTokenOrBuilder getExcludedMetaTokenBasedFiltersOrBuilder(
        int index) {
      return excludedMetaTokenBasedFilters_.get(index);
    }
    private void ensureExcludedMetaTokenBasedFiltersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> tmp = excludedMetaTokenBasedFilters_;
      if (!tmp.isModifiable()) {
        excludedMetaTokenBasedFilters_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    private void setExcludedMetaTokenBasedFilters(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureExcludedMetaTokenBasedFiltersIsMutable();
      excludedMetaTokenBasedFilters_.set(index, value);
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    private void addExcludedMetaTokenBasedFilters(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureExcludedMetaTokenBasedFiltersIsMutable();
      excludedMetaTokenBasedFilters_.add(value);
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    private void addExcludedMetaTokenBasedFilters(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureExcludedMetaTokenBasedFiltersIsMutable();
      excludedMetaTokenBasedFilters_.add(index, value);
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    private void addAllExcludedMetaTokenBasedFilters(
        java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
      ensureExcludedMetaTokenBasedFiltersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, excludedMetaTokenBasedFilters_);
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    private void clearExcludedMetaTokenBasedFilters() {
      excludedMetaTokenBasedFilters_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
     */
    private void removeExcludedMetaTokenBasedFilters(int index) {
      ensureExcludedMetaTokenBasedFiltersIsMutable();
      excludedMetaTokenBasedFilters_.remove(index);
    }

    public static final int METATOKENBASEDFILTERS_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> metaTokenBasedFilters_;
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    @java.lang.Override
    public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getMetaTokenBasedFiltersList() {
      return metaTokenBasedFilters_;
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    public java.util.List<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaTokenOrBuilder> 
        getMetaTokenBasedFiltersOrBuilderList() {
      return metaTokenBasedFilters_;
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    @java.lang.Override
    public int getMetaTokenBasedFiltersCount() {
      return metaTokenBasedFilters_.size();
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    @java.lang.Override
    public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokenBasedFilters(int index) {
      return metaTokenBasedFilters_.get(index);
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    public de.garnerix.truffles.MetaTokenOuterClass.MetaTokenOrBuilder getMetaTokenBasedFiltersOrBuilder(
        int index) {
      return metaTokenBasedFilters_.get(index);
    }
    private void ensureMetaTokenBasedFiltersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> tmp = metaTokenBasedFilters_;
      if (!tmp.isModifiable()) {
        metaTokenBasedFilters_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    private void setMetaTokenBasedFilters(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokenBasedFiltersIsMutable();
      metaTokenBasedFilters_.set(index, value);
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    private void addMetaTokenBasedFilters(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokenBasedFiltersIsMutable();
      metaTokenBasedFilters_.add(value);
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    private void addMetaTokenBasedFilters(
        int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
      value.getClass();
  ensureMetaTokenBasedFiltersIsMutable();
      metaTokenBasedFilters_.add(index, value);
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    private void addAllMetaTokenBasedFilters(
        java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
      ensureMetaTokenBasedFiltersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, metaTokenBasedFilters_);
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    private void clearMetaTokenBasedFilters() {
      metaTokenBasedFilters_ = emptyProtobufList();
    }
    /**
     * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
     */
    private void removeMetaTokenBasedFilters(int index) {
      ensureMetaTokenBasedFiltersIsMutable();
      metaTokenBasedFilters_.remove(index);
    }

    public static final int TOKENBASEDFILTERSOPERATOR_FIELD_NUMBER = 14;
    private int tokenBasedFiltersOperator_;
    /**
     * <code>int32 tokenBasedFiltersOperator = 14;</code>
     * @return The tokenBasedFiltersOperator.
     */
    @java.lang.Override
    public int getTokenBasedFiltersOperator() {
      return tokenBasedFiltersOperator_;
    }
    /**
     * <code>int32 tokenBasedFiltersOperator = 14;</code>
     * @param value The tokenBasedFiltersOperator to set.
     */
    private void setTokenBasedFiltersOperator(int value) {
      
      tokenBasedFiltersOperator_ = value;
    }
    /**
     * <code>int32 tokenBasedFiltersOperator = 14;</code>
     */
    private void clearTokenBasedFiltersOperator() {
      
      tokenBasedFiltersOperator_ = 0;
    }

    public static final int MATCHINTOKENS_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.IntList matchInTokens_;
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @return A list containing the matchInTokens.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getMatchInTokensList() {
      return matchInTokens_;
    }
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @return The count of matchInTokens.
     */
    @java.lang.Override
    public int getMatchInTokensCount() {
      return matchInTokens_.size();
    }
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @param index The index of the element to return.
     * @return The matchInTokens at the given index.
     */
    @java.lang.Override
    public int getMatchInTokens(int index) {
      return matchInTokens_.getInt(index);
    }
    private int matchInTokensMemoizedSerializedSize = -1;
    private void ensureMatchInTokensIsMutable() {
      com.google.protobuf.Internal.IntList tmp = matchInTokens_;
      if (!tmp.isModifiable()) {
        matchInTokens_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @param index The index to set the value at.
     * @param value The matchInTokens to set.
     */
    private void setMatchInTokens(
        int index, int value) {
      ensureMatchInTokensIsMutable();
      matchInTokens_.setInt(index, value);
    }
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @param value The matchInTokens to add.
     */
    private void addMatchInTokens(int value) {
      ensureMatchInTokensIsMutable();
      matchInTokens_.addInt(value);
    }
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     * @param values The matchInTokens to add.
     */
    private void addAllMatchInTokens(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureMatchInTokensIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, matchInTokens_);
    }
    /**
     * <code>repeated int32 matchInTokens = 15;</code>
     */
    private void clearMatchInTokens() {
      matchInTokens_ = emptyIntList();
    }

    public static final int FULLRESULTSFORFIRSTNEEDLEONLY_FIELD_NUMBER = 16;
    private boolean fullResultsForFirstNeedleOnly_;
    /**
     * <code>bool fullResultsForFirstNeedleOnly = 16;</code>
     * @return The fullResultsForFirstNeedleOnly.
     */
    @java.lang.Override
    public boolean getFullResultsForFirstNeedleOnly() {
      return fullResultsForFirstNeedleOnly_;
    }
    /**
     * <code>bool fullResultsForFirstNeedleOnly = 16;</code>
     * @param value The fullResultsForFirstNeedleOnly to set.
     */
    private void setFullResultsForFirstNeedleOnly(boolean value) {
      
      fullResultsForFirstNeedleOnly_ = value;
    }
    /**
     * <code>bool fullResultsForFirstNeedleOnly = 16;</code>
     */
    private void clearFullResultsForFirstNeedleOnly() {
      
      fullResultsForFirstNeedleOnly_ = false;
    }

    public static final int SOURCE_FIELD_NUMBER = 17;
    private int source_;
    /**
     * <code>.Source source = 17;</code>
     * @return The enum numeric value on the wire for source.
     */
    @java.lang.Override
    public int getSourceValue() {
      return source_;
    }
    /**
     * <code>.Source source = 17;</code>
     * @return The source.
     */
    @java.lang.Override
    public de.garnerix.truffles.SourceOuterClass.Source getSource() {
      de.garnerix.truffles.SourceOuterClass.Source result = de.garnerix.truffles.SourceOuterClass.Source.forNumber(source_);
      return result == null ? de.garnerix.truffles.SourceOuterClass.Source.UNRECOGNIZED : result;
    }
    /**
     * <code>.Source source = 17;</code>
     * @param value The enum numeric value on the wire for source to set.
     */
    private void setSourceValue(int value) {
        source_ = value;
    }
    /**
     * <code>.Source source = 17;</code>
     * @param value The source to set.
     */
    private void setSource(de.garnerix.truffles.SourceOuterClass.Source value) {
      source_ = value.getNumber();
      
    }
    /**
     * <code>.Source source = 17;</code>
     */
    private void clearSource() {
      
      source_ = 0;
    }

    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(de.garnerix.truffles.SearchFilterOuterClass.SearchFilter prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SearchFilter}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, Builder> implements
        // @@protoc_insertion_point(builder_implements:SearchFilter)
        de.garnerix.truffles.SearchFilterOuterClass.SearchFilterOrBuilder {
      // Construct using de.garnerix.truffles.SearchFilterOuterClass.SearchFilter.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @return A list containing the paymentMethods.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> getPaymentMethodsList() {
        return instance.getPaymentMethodsList();
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @return The count of paymentMethods.
       */
      @java.lang.Override
      public int getPaymentMethodsCount() {
        return instance.getPaymentMethodsCount();
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @param index The index of the element to return.
       * @return The paymentMethods at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod getPaymentMethods(int index) {
        return instance.getPaymentMethods(index);
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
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
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @param value The paymentMethods to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentMethods(de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod value) {
        copyOnWrite();
        instance.addPaymentMethods(value);
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @param values The paymentMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAllPaymentMethods(
          java.lang.Iterable<? extends de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod> values) {
        copyOnWrite();
        instance.addAllPaymentMethods(values);  return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPaymentMethods() {
        copyOnWrite();
        instance.clearPaymentMethods();
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @return A list containing the enum numeric values on the wire for paymentMethods.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getPaymentMethodsValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getPaymentMethodsValueList());
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of paymentMethods at the given index.
       */
      @java.lang.Override
      public int getPaymentMethodsValue(int index) {
        return instance.getPaymentMethodsValue(index);
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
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
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
       * @param value The enum numeric value on the wire for paymentMethods to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentMethodsValue(int value) {
        copyOnWrite();
        instance.addPaymentMethodsValue(value);
        return this;
      }
      /**
       * <code>repeated .PaymentMethod paymentMethods = 1;</code>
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
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @return A list containing the plugTypes.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.PlugTypeOuterClass.PlugType> getPlugTypesList() {
        return instance.getPlugTypesList();
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @return The count of plugTypes.
       */
      @java.lang.Override
      public int getPlugTypesCount() {
        return instance.getPlugTypesCount();
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @param index The index of the element to return.
       * @return The plugTypes at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.PlugTypeOuterClass.PlugType getPlugTypes(int index) {
        return instance.getPlugTypes(index);
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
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
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @param value The plugTypes to add.
       * @return This builder for chaining.
       */
      public Builder addPlugTypes(de.garnerix.truffles.PlugTypeOuterClass.PlugType value) {
        copyOnWrite();
        instance.addPlugTypes(value);
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @param values The plugTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllPlugTypes(
          java.lang.Iterable<? extends de.garnerix.truffles.PlugTypeOuterClass.PlugType> values) {
        copyOnWrite();
        instance.addAllPlugTypes(values);  return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlugTypes() {
        copyOnWrite();
        instance.clearPlugTypes();
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @return A list containing the enum numeric values on the wire for plugTypes.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getPlugTypesValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getPlugTypesValueList());
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of plugTypes at the given index.
       */
      @java.lang.Override
      public int getPlugTypesValue(int index) {
        return instance.getPlugTypesValue(index);
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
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
       * <code>repeated .PlugType plugTypes = 2;</code>
       * @param value The enum numeric value on the wire for plugTypes to add.
       * @return This builder for chaining.
       */
      public Builder addPlugTypesValue(int value) {
        copyOnWrite();
        instance.addPlugTypesValue(value);
        return this;
      }
      /**
       * <code>repeated .PlugType plugTypes = 2;</code>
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
       * <code>int32 minChargingPowerWatt = 3;</code>
       * @return The minChargingPowerWatt.
       */
      @java.lang.Override
      public int getMinChargingPowerWatt() {
        return instance.getMinChargingPowerWatt();
      }
      /**
       * <code>int32 minChargingPowerWatt = 3;</code>
       * @param value The minChargingPowerWatt to set.
       * @return This builder for chaining.
       */
      public Builder setMinChargingPowerWatt(int value) {
        copyOnWrite();
        instance.setMinChargingPowerWatt(value);
        return this;
      }
      /**
       * <code>int32 minChargingPowerWatt = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinChargingPowerWatt() {
        copyOnWrite();
        instance.clearMinChargingPowerWatt();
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
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @return A list containing the excludedEntryFlagMask.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> getExcludedEntryFlagMaskList() {
        return instance.getExcludedEntryFlagMaskList();
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @return The count of excludedEntryFlagMask.
       */
      @java.lang.Override
      public int getExcludedEntryFlagMaskCount() {
        return instance.getExcludedEntryFlagMaskCount();
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param index The index of the element to return.
       * @return The excludedEntryFlagMask at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.EntryFlagOuterClass.EntryFlag getExcludedEntryFlagMask(int index) {
        return instance.getExcludedEntryFlagMask(index);
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param index The index to set the value at.
       * @param value The excludedEntryFlagMask to set.
       * @return This builder for chaining.
       */
      public Builder setExcludedEntryFlagMask(
          int index, de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
        copyOnWrite();
        instance.setExcludedEntryFlagMask(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param value The excludedEntryFlagMask to add.
       * @return This builder for chaining.
       */
      public Builder addExcludedEntryFlagMask(de.garnerix.truffles.EntryFlagOuterClass.EntryFlag value) {
        copyOnWrite();
        instance.addExcludedEntryFlagMask(value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param values The excludedEntryFlagMask to add.
       * @return This builder for chaining.
       */
      public Builder addAllExcludedEntryFlagMask(
          java.lang.Iterable<? extends de.garnerix.truffles.EntryFlagOuterClass.EntryFlag> values) {
        copyOnWrite();
        instance.addAllExcludedEntryFlagMask(values);  return this;
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearExcludedEntryFlagMask() {
        copyOnWrite();
        instance.clearExcludedEntryFlagMask();
        return this;
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @return A list containing the enum numeric values on the wire for excludedEntryFlagMask.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getExcludedEntryFlagMaskValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getExcludedEntryFlagMaskValueList());
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of excludedEntryFlagMask at the given index.
       */
      @java.lang.Override
      public int getExcludedEntryFlagMaskValue(int index) {
        return instance.getExcludedEntryFlagMaskValue(index);
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for excludedEntryFlagMask to set.
       * @return This builder for chaining.
       */
      public Builder setExcludedEntryFlagMaskValue(
          int index, int value) {
        copyOnWrite();
        instance.setExcludedEntryFlagMaskValue(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param value The enum numeric value on the wire for excludedEntryFlagMask to add.
       * @return This builder for chaining.
       */
      public Builder addExcludedEntryFlagMaskValue(int value) {
        copyOnWrite();
        instance.addExcludedEntryFlagMaskValue(value);
        return this;
      }
      /**
       * <code>repeated .EntryFlag excludedEntryFlagMask = 5;</code>
       * @param values The enum numeric values on the wire for excludedEntryFlagMask to add.
       * @return This builder for chaining.
       */
      public Builder addAllExcludedEntryFlagMaskValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllExcludedEntryFlagMaskValue(values);
        return this;
      }

      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @return A list containing the authMethods.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> getAuthMethodsList() {
        return instance.getAuthMethodsList();
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @return The count of authMethods.
       */
      @java.lang.Override
      public int getAuthMethodsCount() {
        return instance.getAuthMethodsCount();
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @param index The index of the element to return.
       * @return The authMethods at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.AuthMethodOuterClass.AuthMethod getAuthMethods(int index) {
        return instance.getAuthMethods(index);
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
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
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @param value The authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAuthMethods(de.garnerix.truffles.AuthMethodOuterClass.AuthMethod value) {
        copyOnWrite();
        instance.addAuthMethods(value);
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @param values The authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAllAuthMethods(
          java.lang.Iterable<? extends de.garnerix.truffles.AuthMethodOuterClass.AuthMethod> values) {
        copyOnWrite();
        instance.addAllAuthMethods(values);  return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAuthMethods() {
        copyOnWrite();
        instance.clearAuthMethods();
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @return A list containing the enum numeric values on the wire for authMethods.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getAuthMethodsValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getAuthMethodsValueList());
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of authMethods at the given index.
       */
      @java.lang.Override
      public int getAuthMethodsValue(int index) {
        return instance.getAuthMethodsValue(index);
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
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
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @param value The enum numeric value on the wire for authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAuthMethodsValue(int value) {
        copyOnWrite();
        instance.addAuthMethodsValue(value);
        return this;
      }
      /**
       * <code>repeated .AuthMethod authMethods = 6;</code>
       * @param values The enum numeric values on the wire for authMethods to add.
       * @return This builder for chaining.
       */
      public Builder addAllAuthMethodsValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllAuthMethodsValue(values);
        return this;
      }

      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @return A list containing the paymentSystems.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> getPaymentSystemsList() {
        return instance.getPaymentSystemsList();
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @return The count of paymentSystems.
       */
      @java.lang.Override
      public int getPaymentSystemsCount() {
        return instance.getPaymentSystemsCount();
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @param index The index of the element to return.
       * @return The paymentSystems at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem getPaymentSystems(int index) {
        return instance.getPaymentSystems(index);
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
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
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @param value The paymentSystems to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentSystems(de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem value) {
        copyOnWrite();
        instance.addPaymentSystems(value);
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @param values The paymentSystems to add.
       * @return This builder for chaining.
       */
      public Builder addAllPaymentSystems(
          java.lang.Iterable<? extends de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem> values) {
        copyOnWrite();
        instance.addAllPaymentSystems(values);  return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearPaymentSystems() {
        copyOnWrite();
        instance.clearPaymentSystems();
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @return A list containing the enum numeric values on the wire for paymentSystems.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getPaymentSystemsValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getPaymentSystemsValueList());
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of paymentSystems at the given index.
       */
      @java.lang.Override
      public int getPaymentSystemsValue(int index) {
        return instance.getPaymentSystemsValue(index);
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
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
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
       * @param value The enum numeric value on the wire for paymentSystems to add.
       * @return This builder for chaining.
       */
      public Builder addPaymentSystemsValue(int value) {
        copyOnWrite();
        instance.addPaymentSystemsValue(value);
        return this;
      }
      /**
       * <code>repeated .PaymentSystem paymentSystems = 7;</code>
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
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @return A list containing the entryTypeFilter.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.EntryTypeOuterClass.EntryType> getEntryTypeFilterList() {
        return instance.getEntryTypeFilterList();
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @return The count of entryTypeFilter.
       */
      @java.lang.Override
      public int getEntryTypeFilterCount() {
        return instance.getEntryTypeFilterCount();
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param index The index of the element to return.
       * @return The entryTypeFilter at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.EntryTypeOuterClass.EntryType getEntryTypeFilter(int index) {
        return instance.getEntryTypeFilter(index);
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param index The index to set the value at.
       * @param value The entryTypeFilter to set.
       * @return This builder for chaining.
       */
      public Builder setEntryTypeFilter(
          int index, de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
        copyOnWrite();
        instance.setEntryTypeFilter(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param value The entryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addEntryTypeFilter(de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
        copyOnWrite();
        instance.addEntryTypeFilter(value);
        return this;
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param values The entryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addAllEntryTypeFilter(
          java.lang.Iterable<? extends de.garnerix.truffles.EntryTypeOuterClass.EntryType> values) {
        copyOnWrite();
        instance.addAllEntryTypeFilter(values);  return this;
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearEntryTypeFilter() {
        copyOnWrite();
        instance.clearEntryTypeFilter();
        return this;
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @return A list containing the enum numeric values on the wire for entryTypeFilter.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getEntryTypeFilterValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getEntryTypeFilterValueList());
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of entryTypeFilter at the given index.
       */
      @java.lang.Override
      public int getEntryTypeFilterValue(int index) {
        return instance.getEntryTypeFilterValue(index);
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for entryTypeFilter to set.
       * @return This builder for chaining.
       */
      public Builder setEntryTypeFilterValue(
          int index, int value) {
        copyOnWrite();
        instance.setEntryTypeFilterValue(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param value The enum numeric value on the wire for entryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addEntryTypeFilterValue(int value) {
        copyOnWrite();
        instance.addEntryTypeFilterValue(value);
        return this;
      }
      /**
       * <code>repeated .EntryType entryTypeFilter = 8;</code>
       * @param values The enum numeric values on the wire for entryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addAllEntryTypeFilterValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllEntryTypeFilterValue(values);
        return this;
      }

      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @return A list containing the excludedEntryTypeFilter.
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.EntryTypeOuterClass.EntryType> getExcludedEntryTypeFilterList() {
        return instance.getExcludedEntryTypeFilterList();
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @return The count of excludedEntryTypeFilter.
       */
      @java.lang.Override
      public int getExcludedEntryTypeFilterCount() {
        return instance.getExcludedEntryTypeFilterCount();
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param index The index of the element to return.
       * @return The excludedEntryTypeFilter at the given index.
       */
      @java.lang.Override
      public de.garnerix.truffles.EntryTypeOuterClass.EntryType getExcludedEntryTypeFilter(int index) {
        return instance.getExcludedEntryTypeFilter(index);
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param index The index to set the value at.
       * @param value The excludedEntryTypeFilter to set.
       * @return This builder for chaining.
       */
      public Builder setExcludedEntryTypeFilter(
          int index, de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
        copyOnWrite();
        instance.setExcludedEntryTypeFilter(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param value The excludedEntryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addExcludedEntryTypeFilter(de.garnerix.truffles.EntryTypeOuterClass.EntryType value) {
        copyOnWrite();
        instance.addExcludedEntryTypeFilter(value);
        return this;
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param values The excludedEntryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addAllExcludedEntryTypeFilter(
          java.lang.Iterable<? extends de.garnerix.truffles.EntryTypeOuterClass.EntryType> values) {
        copyOnWrite();
        instance.addAllExcludedEntryTypeFilter(values);  return this;
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearExcludedEntryTypeFilter() {
        copyOnWrite();
        instance.clearExcludedEntryTypeFilter();
        return this;
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @return A list containing the enum numeric values on the wire for excludedEntryTypeFilter.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
      getExcludedEntryTypeFilterValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getExcludedEntryTypeFilterValueList());
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param index The index of the value to return.
       * @return The enum numeric value on the wire of excludedEntryTypeFilter at the given index.
       */
      @java.lang.Override
      public int getExcludedEntryTypeFilterValue(int index) {
        return instance.getExcludedEntryTypeFilterValue(index);
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param index The index to set the value at.
       * @param value The enum numeric value on the wire for excludedEntryTypeFilter to set.
       * @return This builder for chaining.
       */
      public Builder setExcludedEntryTypeFilterValue(
          int index, int value) {
        copyOnWrite();
        instance.setExcludedEntryTypeFilterValue(index, value);
        return this;
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param value The enum numeric value on the wire for excludedEntryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addExcludedEntryTypeFilterValue(int value) {
        copyOnWrite();
        instance.addExcludedEntryTypeFilterValue(value);
        return this;
      }
      /**
       * <code>repeated .EntryType excludedEntryTypeFilter = 9;</code>
       * @param values The enum numeric values on the wire for excludedEntryTypeFilter to add.
       * @return This builder for chaining.
       */
      public Builder addAllExcludedEntryTypeFilterValue(
          java.lang.Iterable<java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllExcludedEntryTypeFilterValue(values);
        return this;
      }

      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.TokenOuterClass.Token> getRequiredTokensList() {
        return java.util.Collections.unmodifiableList(
            instance.getRequiredTokensList());
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      @java.lang.Override
      public int getRequiredTokensCount() {
        return instance.getRequiredTokensCount();
      }/**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.TokenOuterClass.Token getRequiredTokens(int index) {
        return instance.getRequiredTokens(index);
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder setRequiredTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.setRequiredTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder setRequiredTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.setRequiredTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder addRequiredTokens(de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.addRequiredTokens(value);
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder addRequiredTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.addRequiredTokens(index, value);
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder addRequiredTokens(
          de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.addRequiredTokens(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder addRequiredTokens(
          int index, de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.addRequiredTokens(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder addAllRequiredTokens(
          java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Token> values) {
        copyOnWrite();
        instance.addAllRequiredTokens(values);
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder clearRequiredTokens() {
        copyOnWrite();
        instance.clearRequiredTokens();
        return this;
      }
      /**
       * <code>repeated .Token requiredTokens = 10;</code>
       */
      public Builder removeRequiredTokens(int index) {
        copyOnWrite();
        instance.removeRequiredTokens(index);
        return this;
      }

      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.TokenOuterClass.Token> getExcludedTokenBasedFiltersList() {
        return java.util.Collections.unmodifiableList(
            instance.getExcludedTokenBasedFiltersList());
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      @java.lang.Override
      public int getExcludedTokenBasedFiltersCount() {
        return instance.getExcludedTokenBasedFiltersCount();
      }/**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.TokenOuterClass.Token getExcludedTokenBasedFilters(int index) {
        return instance.getExcludedTokenBasedFilters(index);
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder setExcludedTokenBasedFilters(
          int index, de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.setExcludedTokenBasedFilters(index, value);
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder setExcludedTokenBasedFilters(
          int index, de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.setExcludedTokenBasedFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder addExcludedTokenBasedFilters(de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.addExcludedTokenBasedFilters(value);
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder addExcludedTokenBasedFilters(
          int index, de.garnerix.truffles.TokenOuterClass.Token value) {
        copyOnWrite();
        instance.addExcludedTokenBasedFilters(index, value);
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder addExcludedTokenBasedFilters(
          de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.addExcludedTokenBasedFilters(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder addExcludedTokenBasedFilters(
          int index, de.garnerix.truffles.TokenOuterClass.Token.Builder builderForValue) {
        copyOnWrite();
        instance.addExcludedTokenBasedFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder addAllExcludedTokenBasedFilters(
          java.lang.Iterable<? extends de.garnerix.truffles.TokenOuterClass.Token> values) {
        copyOnWrite();
        instance.addAllExcludedTokenBasedFilters(values);
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder clearExcludedTokenBasedFilters() {
        copyOnWrite();
        instance.clearExcludedTokenBasedFilters();
        return this;
      }
      /**
       * <code>repeated .Token excludedTokenBasedFilters = 11;</code>
       */
      public Builder removeExcludedTokenBasedFilters(int index) {
        copyOnWrite();
        instance.removeExcludedTokenBasedFilters(index);
        return this;
      }

      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getExcludedMetaTokenBasedFiltersList() {
        return java.util.Collections.unmodifiableList(
            instance.getExcludedMetaTokenBasedFiltersList());
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      @java.lang.Override
      public int getExcludedMetaTokenBasedFiltersCount() {
        return instance.getExcludedMetaTokenBasedFiltersCount();
      }/**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getExcludedMetaTokenBasedFilters(int index) {
        return instance.getExcludedMetaTokenBasedFilters(index);
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder setExcludedMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.setExcludedMetaTokenBasedFilters(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder setExcludedMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.setExcludedMetaTokenBasedFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder addExcludedMetaTokenBasedFilters(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addExcludedMetaTokenBasedFilters(value);
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder addExcludedMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addExcludedMetaTokenBasedFilters(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder addExcludedMetaTokenBasedFilters(
          de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addExcludedMetaTokenBasedFilters(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder addExcludedMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addExcludedMetaTokenBasedFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder addAllExcludedMetaTokenBasedFilters(
          java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
        copyOnWrite();
        instance.addAllExcludedMetaTokenBasedFilters(values);
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder clearExcludedMetaTokenBasedFilters() {
        copyOnWrite();
        instance.clearExcludedMetaTokenBasedFilters();
        return this;
      }
      /**
       * <code>repeated .MetaToken excludedMetaTokenBasedFilters = 12;</code>
       */
      public Builder removeExcludedMetaTokenBasedFilters(int index) {
        copyOnWrite();
        instance.removeExcludedMetaTokenBasedFilters(index);
        return this;
      }

      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      @java.lang.Override
      public java.util.List<de.garnerix.truffles.MetaTokenOuterClass.MetaToken> getMetaTokenBasedFiltersList() {
        return java.util.Collections.unmodifiableList(
            instance.getMetaTokenBasedFiltersList());
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      @java.lang.Override
      public int getMetaTokenBasedFiltersCount() {
        return instance.getMetaTokenBasedFiltersCount();
      }/**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      @java.lang.Override
      public de.garnerix.truffles.MetaTokenOuterClass.MetaToken getMetaTokenBasedFilters(int index) {
        return instance.getMetaTokenBasedFilters(index);
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder setMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.setMetaTokenBasedFilters(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder setMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.setMetaTokenBasedFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder addMetaTokenBasedFilters(de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addMetaTokenBasedFilters(value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder addMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken value) {
        copyOnWrite();
        instance.addMetaTokenBasedFilters(index, value);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder addMetaTokenBasedFilters(
          de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaTokenBasedFilters(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder addMetaTokenBasedFilters(
          int index, de.garnerix.truffles.MetaTokenOuterClass.MetaToken.Builder builderForValue) {
        copyOnWrite();
        instance.addMetaTokenBasedFilters(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder addAllMetaTokenBasedFilters(
          java.lang.Iterable<? extends de.garnerix.truffles.MetaTokenOuterClass.MetaToken> values) {
        copyOnWrite();
        instance.addAllMetaTokenBasedFilters(values);
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder clearMetaTokenBasedFilters() {
        copyOnWrite();
        instance.clearMetaTokenBasedFilters();
        return this;
      }
      /**
       * <code>repeated .MetaToken metaTokenBasedFilters = 13;</code>
       */
      public Builder removeMetaTokenBasedFilters(int index) {
        copyOnWrite();
        instance.removeMetaTokenBasedFilters(index);
        return this;
      }

      /**
       * <code>int32 tokenBasedFiltersOperator = 14;</code>
       * @return The tokenBasedFiltersOperator.
       */
      @java.lang.Override
      public int getTokenBasedFiltersOperator() {
        return instance.getTokenBasedFiltersOperator();
      }
      /**
       * <code>int32 tokenBasedFiltersOperator = 14;</code>
       * @param value The tokenBasedFiltersOperator to set.
       * @return This builder for chaining.
       */
      public Builder setTokenBasedFiltersOperator(int value) {
        copyOnWrite();
        instance.setTokenBasedFiltersOperator(value);
        return this;
      }
      /**
       * <code>int32 tokenBasedFiltersOperator = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearTokenBasedFiltersOperator() {
        copyOnWrite();
        instance.clearTokenBasedFiltersOperator();
        return this;
      }

      /**
       * <code>repeated int32 matchInTokens = 15;</code>
       * @return A list containing the matchInTokens.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getMatchInTokensList() {
        return java.util.Collections.unmodifiableList(
            instance.getMatchInTokensList());
      }
      /**
       * <code>repeated int32 matchInTokens = 15;</code>
       * @return The count of matchInTokens.
       */
      @java.lang.Override
      public int getMatchInTokensCount() {
        return instance.getMatchInTokensCount();
      }
      /**
       * <code>repeated int32 matchInTokens = 15;</code>
       * @param index The index of the element to return.
       * @return The matchInTokens at the given index.
       */
      @java.lang.Override
      public int getMatchInTokens(int index) {
        return instance.getMatchInTokens(index);
      }
      /**
       * <code>repeated int32 matchInTokens = 15;</code>
       * @param value The matchInTokens to set.
       * @return This builder for chaining.
       */
      public Builder setMatchInTokens(
          int index, int value) {
        copyOnWrite();
        instance.setMatchInTokens(index, value);
        return this;
      }
      /**
       * <code>repeated int32 matchInTokens = 15;</code>
       * @param value The matchInTokens to add.
       * @return This builder for chaining.
       */
      public Builder addMatchInTokens(int value) {
        copyOnWrite();
        instance.addMatchInTokens(value);
        return this;
      }
      /**
       * <code>repeated int32 matchInTokens = 15;</code>
       * @param values The matchInTokens to add.
       * @return This builder for chaining.
       */
      public Builder addAllMatchInTokens(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllMatchInTokens(values);
        return this;
      }
      /**
       * <code>repeated int32 matchInTokens = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearMatchInTokens() {
        copyOnWrite();
        instance.clearMatchInTokens();
        return this;
      }

      /**
       * <code>bool fullResultsForFirstNeedleOnly = 16;</code>
       * @return The fullResultsForFirstNeedleOnly.
       */
      @java.lang.Override
      public boolean getFullResultsForFirstNeedleOnly() {
        return instance.getFullResultsForFirstNeedleOnly();
      }
      /**
       * <code>bool fullResultsForFirstNeedleOnly = 16;</code>
       * @param value The fullResultsForFirstNeedleOnly to set.
       * @return This builder for chaining.
       */
      public Builder setFullResultsForFirstNeedleOnly(boolean value) {
        copyOnWrite();
        instance.setFullResultsForFirstNeedleOnly(value);
        return this;
      }
      /**
       * <code>bool fullResultsForFirstNeedleOnly = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearFullResultsForFirstNeedleOnly() {
        copyOnWrite();
        instance.clearFullResultsForFirstNeedleOnly();
        return this;
      }

      /**
       * <code>.Source source = 17;</code>
       * @return The enum numeric value on the wire for source.
       */
      @java.lang.Override
      public int getSourceValue() {
        return instance.getSourceValue();
      }
      /**
       * <code>.Source source = 17;</code>
       * @param value The source to set.
       * @return This builder for chaining.
       */
      public Builder setSourceValue(int value) {
        copyOnWrite();
        instance.setSourceValue(value);
        return this;
      }
      /**
       * <code>.Source source = 17;</code>
       * @return The source.
       */
      @java.lang.Override
      public de.garnerix.truffles.SourceOuterClass.Source getSource() {
        return instance.getSource();
      }
      /**
       * <code>.Source source = 17;</code>
       * @param value The enum numeric value on the wire for source to set.
       * @return This builder for chaining.
       */
      public Builder setSource(de.garnerix.truffles.SourceOuterClass.Source value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      /**
       * <code>.Source source = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SearchFilter)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new de.garnerix.truffles.SearchFilterOuterClass.SearchFilter();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "paymentMethods_",
              "plugTypes_",
              "minChargingPowerWatt_",
              "entryFlags_",
              "excludedEntryFlagMask_",
              "authMethods_",
              "paymentSystems_",
              "entryTypeFilter_",
              "excludedEntryTypeFilter_",
              "requiredTokens_",
              de.garnerix.truffles.TokenOuterClass.Token.class,
              "excludedTokenBasedFilters_",
              de.garnerix.truffles.TokenOuterClass.Token.class,
              "excludedMetaTokenBasedFilters_",
              de.garnerix.truffles.MetaTokenOuterClass.MetaToken.class,
              "metaTokenBasedFilters_",
              de.garnerix.truffles.MetaTokenOuterClass.MetaToken.class,
              "tokenBasedFiltersOperator_",
              "matchInTokens_",
              "fullResultsForFirstNeedleOnly_",
              "source_",
            };
            java.lang.String info =
                "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\r\u0000\u0001,\u0002,\u0003\u0004" +
                "\u0004,\u0005,\u0006,\u0007,\b,\t,\n\u001b\u000b\u001b\f\u001b\r\u001b\u000e\u0004" +
                "\u000f\'\u0010\u0007\u0011\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter> parser = PARSER;
          if (parser == null) {
            synchronized (de.garnerix.truffles.SearchFilterOuterClass.SearchFilter.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter>(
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


    // @@protoc_insertion_point(class_scope:SearchFilter)
    private static final de.garnerix.truffles.SearchFilterOuterClass.SearchFilter DEFAULT_INSTANCE;
    static {
      SearchFilter defaultInstance = new SearchFilter();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SearchFilter.class, defaultInstance);
    }

    public static de.garnerix.truffles.SearchFilterOuterClass.SearchFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SearchFilter> PARSER;

    public static com.google.protobuf.Parser<SearchFilter> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
