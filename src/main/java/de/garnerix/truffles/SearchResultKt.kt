/*
 * Builds SearchResult protobuf messages through a Kotlin receiver-lambda DSL. searchResult starts
 * from an empty builder and copy starts from an existing message's toBuilder(); each wraps that
 * builder in a Dsl, runs the caller's block on it, then calls build(). The Dsl holds its builder,
 * and every property, clear function and list extension writes straight through to it, so
 * statements in the block take effect in the order they run. Single-valued fields are var
 * properties with clear functions. Each repeated field is a read-only DslList whose add, addAll,
 * +=, index-set and clear extensions are told apart by a proxy marker type.
 */
package de.garnerix.truffles

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Entry point for new messages: _create wraps a fresh builder, apply runs block with the Dsl as
 * receiver, and _build returns the built message. Because the function is inline, its body is
 * copied into each caller, which is why _create and _build are PublishedApi. The leading hyphen in
 * the JVM name cannot be written in Java source, so Java callers reach the message through
 * SearchResult.newBuilder() instead. Example: searchResult { resultCounter = 3 } yields a message
 * whose resultCounter is 3 while every other field keeps its builder default.
 */
@kotlin.jvm.JvmName("-initializesearchResult")
public inline fun searchResult(block: de.garnerix.truffles.SearchResultKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResultOuterClass.SearchResult =
  de.garnerix.truffles.SearchResultKt.Dsl._create(de.garnerix.truffles.SearchResultOuterClass.SearchResult.newBuilder()).apply { block() }._build()

/**
 * Serves only as a namespace for Dsl and has no state of its own; all state lives in each Dsl's
 * builder.
 */
object SearchResultKt {
  /**
   * DSL wrapper around a [SearchResultOuterClass.SearchResult.Builder].
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchResultOuterClass.SearchResult.Builder
  ) {
    /**
     * The private constructor leaves _create as the only way to obtain a Dsl. The builder passed
     * in is stored as is, not copied, so every edit made through the Dsl lands on that same
     * builder object.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchResultOuterClass.SearchResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the same builder the block has been editing, so everything set before this call
     * is in the result. JvmSynthetic hides _create and _build from Java, while PublishedApi lets
     * the public inline functions in this file reference these internal members.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchResultOuterClass.SearchResult = _builder.build()

    /**
     * Typed view of the entry type field. The same stored number is also exposed as
     * entryTypeValue, so assigning either one changes what the other returns.
     */
    var entryType: de.garnerix.truffles.EntryTypeOuterClass.EntryType
      @JvmName("getEntryType")
      get() = _builder.getEntryType()
      @JvmName("setEntryType")
      set(value) {
        _builder.setEntryType(value)
      }
    /**
     * Resets the field to its default, and because entryTypeValue reads the same stored number,
     * this also resets that view; entryTypeValue has no clear function of its own.
     */
    fun clearEntryType() {
      _builder.clearEntryType()
    }

    /**
     * Raw integer form of entryType, backed by the same field. Setting entryType to a constant and
     * then reading here gives that constant's number, and writing a number here changes what
     * entryType returns.
     */
    var entryTypeValue: kotlin.Int
      @JvmName("getEntryTypeValue")
      get() = _builder.getEntryTypeValue()
      @JvmName("setEntryTypeValue")
      set(value) {
        _builder.setEntryTypeValue(value)
      }

    /**
     * Indicates how many items of this entry
     * have been found
     */
    var resultCounter: kotlin.Int
      @JvmName("getResultCounter")
      get() = _builder.getResultCounter()
      @JvmName("setResultCounter")
      set(value) {
        _builder.setResultCounter(value)
      }
    /**
     * Nothing in this Dsl checks the range of resultCounter; any Int assigned above is handed
     * straight to the builder, and this call puts the field back to its default.
     */
    fun clearResultCounter() {
      _builder.clearResultCounter()
    }

    /**
     * Typed view of the source field, sharing its stored number with sourceValue just as entryType
     * does with entryTypeValue.
     */
    var source: de.garnerix.truffles.SourceOuterClass.Source
      @JvmName("getSource")
      get() = _builder.getSource()
      @JvmName("setSource")
      set(value) {
        _builder.setSource(value)
      }
    /**
     * Clearing resets both source and sourceValue, since they are two views of one field.
     */
    fun clearSource() {
      _builder.clearSource()
    }

    /**
     * Raw integer counterpart of source; a write here is what source reads back as a constant.
     */
    var sourceValue: kotlin.Int
      @JvmName("getSourceValue")
      get() = _builder.getSourceValue()
      @JvmName("setSourceValue")
      set(value) {
        _builder.setSourceValue(value)
      }

     /**
      * Never instantiated, because the constructor is private and nothing calls it. It exists only
      * as the second type argument of DslList, so that the add, set and clear extensions below
      * bind to entryFlags and not to another repeated field.
      */
     class EntryFlagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Each read wraps the builder's current entryFlags list in a new DslList. The wrapper is
     * read-only, so all changes go through the extensions below, which use the receiver only to
     * pick the overload and act on _builder.
     */
    val entryFlags: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEntryFlagsList()
      )
    /**
     * @param value The entryFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEntryFlags")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.add(value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      /**
       * Appends one element at the end of the builder's list.
       */
      _builder.addEntryFlags(value)
    }
    /**
     * @param value The entryFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEntryFlags")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.plusAssign(value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      // The single-element += forwards to add. Example: with two flags already present, entryFlags
      // += f places f at index 2.
      add(value)
    }
    /**
     * @param values The entryFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEntryFlags")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>) {
      // Appends every element of values in iteration order; an empty iterable leaves the list
      // unchanged.
      _builder.addAllEntryFlags(values)
    }
    /**
     * @param values The entryFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEntryFlags")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>) {
      // The compiler picks this overload when the right-hand side is an Iterable, because a
      // collection is not an EntryFlag. For example, entryFlags += listOf(a, b) adds two elements
      // through addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The entryFlags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEntryFlags")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      // Replaces an element at an existing index and never appends. With two elements the valid
      // indices are 0 and 1, so growing the list must go through add.
      _builder.setEntryFlags(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEntryFlags")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.clear() {
      // DslList itself is read-only and has no clear, so entryFlags.clear() inside the block
      // resolves to this extension and empties the builder's list.
      _builder.clearEntryFlags()
    }


     /**
      * Marker type for tokens, with the same role as EntryFlagsProxy; it keeps the token
      * extensions from matching any other list.
      */
     class TokensProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * A fresh read-only wrapper over the builder's tokens is made on each access; writes go
     * through the extensions that follow.
     */
    val tokens: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, TokensProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTokensList()
      )
    /**
     * @param value The tokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, TokensProxy>.add(value: de.garnerix.truffles.TokenOuterClass.Token) {
      _builder.addTokens(value)
    }
    /**
     * @param value The tokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTokens")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, TokensProxy>.plusAssign(value: de.garnerix.truffles.TokenOuterClass.Token) {
      add(value)
    }
    /**
     * @param values The tokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, TokensProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Token>) {
      // Example: if tokens holds one element, tokens.addAll(listOf(x, y)) leaves three, with x at
      // index 1 and y at index 2.
      _builder.addAllTokens(values)
    }
    /**
     * @param values The tokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTokens")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, TokensProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Token>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tokens to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTokens")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, TokensProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.TokenOuterClass.Token) {
      // tokens[i] = t maps to this operator and needs an index already present in the list.
      _builder.setTokens(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, TokensProxy>.clear() {
      _builder.clearTokens()
    }


     /**
      * Marker type so that add, +=, set and clear on genericTokens resolve to the genericTokens
      * builder methods.
      */
     class GenericTokensProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Read-only snapshot wrapper over the builder's genericTokens; re-read the property after
     * changes to see the current list.
     */
    val genericTokens: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken, GenericTokensProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getGenericTokensList()
      )
    /**
     * @param value The genericTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addGenericTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken, GenericTokensProxy>.add(value: de.garnerix.truffles.GenericTokenOuterClass.GenericToken) {
      _builder.addGenericTokens(value)
    }
    /**
     * @param value The genericTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignGenericTokens")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken, GenericTokensProxy>.plusAssign(value: de.garnerix.truffles.GenericTokenOuterClass.GenericToken) {
      add(value)
    }
    /**
     * @param values The genericTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllGenericTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken, GenericTokensProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.GenericTokenOuterClass.GenericToken>) {
      _builder.addAllGenericTokens(values)
    }
    /**
     * @param values The genericTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllGenericTokens")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken, GenericTokensProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.GenericTokenOuterClass.GenericToken>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The genericTokens to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setGenericTokens")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken, GenericTokensProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.GenericTokenOuterClass.GenericToken) {
      // Replaces the element at index, which must already exist; the length of the list is
      // unchanged.
      _builder.setGenericTokens(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearGenericTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.GenericTokenOuterClass.GenericToken, GenericTokensProxy>.clear() {
      _builder.clearGenericTokens()
    }


     /**
      * Marker type for metaTokens, never created; it only steers overload resolution.
      */
     class MetaTokensProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Wraps the builder's metaTokens list on each read; mutation happens only through the
     * extensions below.
     */
    val metaTokens: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMetaTokensList()
      )
    /**
     * @param value The metaTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMetaTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.add(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      _builder.addMetaTokens(value)
    }
    /**
     * @param value The metaTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMetaTokens")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.plusAssign(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      add(value)
    }
    /**
     * @param values The metaTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMetaTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      _builder.addAllMetaTokens(values)
    }
    /**
     * @param values The metaTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMetaTokens")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      // metaTokens += list forwards to addAll, so elements are appended in the order the iterable
      // yields them.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The metaTokens to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMetaTokens")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      _builder.setMetaTokens(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMetaTokens")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.clear() {
      _builder.clearMetaTokens()
    }


     /**
      * Marker type for coordinates; its private constructor means no value of it can exist.
      */
     class CoordinatesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * New read-only wrapper over the builder's coordinates on every access.
     */
    val coordinates: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.CoordinateOuterClass.Coordinate, CoordinatesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCoordinatesList()
      )
    /**
     * @param value The coordinates to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCoordinates")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.CoordinateOuterClass.Coordinate, CoordinatesProxy>.add(value: de.garnerix.truffles.CoordinateOuterClass.Coordinate) {
      _builder.addCoordinates(value)
    }
    /**
     * @param value The coordinates to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCoordinates")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.CoordinateOuterClass.Coordinate, CoordinatesProxy>.plusAssign(value: de.garnerix.truffles.CoordinateOuterClass.Coordinate) {
      add(value)
    }
    /**
     * @param values The coordinates to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCoordinates")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.CoordinateOuterClass.Coordinate, CoordinatesProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.CoordinateOuterClass.Coordinate>) {
      _builder.addAllCoordinates(values)
    }
    /**
     * @param values The coordinates to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCoordinates")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.CoordinateOuterClass.Coordinate, CoordinatesProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.CoordinateOuterClass.Coordinate>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The coordinates to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCoordinates")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.CoordinateOuterClass.Coordinate, CoordinatesProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.CoordinateOuterClass.Coordinate) {
      // Overwrites one coordinate in place. Example: with three coordinates, coordinates[1] = c
      // replaces the middle one and the size stays 3.
      _builder.setCoordinates(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCoordinates")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.CoordinateOuterClass.Coordinate, CoordinatesProxy>.clear() {
      _builder.clearCoordinates()
    }


     /**
      * Marker type tying the paymentMethods extensions to this field alone.
      */
     class PaymentMethodsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Read-only wrapper over the builder's paymentMethods, rebuilt on each read.
     */
    val paymentMethods: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPaymentMethodsList()
      )
    /**
     * @param value The paymentMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPaymentMethods")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.add(value: de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod) {
      _builder.addPaymentMethods(value)
    }
    /**
     * @param value The paymentMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPaymentMethods")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.plusAssign(value: de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod) {
      add(value)
    }
    /**
     * @param values The paymentMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPaymentMethods")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod>) {
      _builder.addAllPaymentMethods(values)
    }
    /**
     * @param values The paymentMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPaymentMethods")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The paymentMethods to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPaymentMethods")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod) {
      _builder.setPaymentMethods(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPaymentMethods")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.clear() {
      // Removes every payment method, leaving an empty list for later add or += calls.
      _builder.clearPaymentMethods()
    }


     /**
      * Marker type tying the paymentSystems extensions to this field.
      */
     class PaymentSystemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Each read wraps the builder's current paymentSystems list.
     */
    val paymentSystems: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPaymentSystemsList()
      )
    /**
     * @param value The paymentSystems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPaymentSystems")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.add(value: de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem) {
      _builder.addPaymentSystems(value)
    }
    /**
     * @param value The paymentSystems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPaymentSystems")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.plusAssign(value: de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem) {
      add(value)
    }
    /**
     * @param values The paymentSystems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPaymentSystems")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem>) {
      // Appends all given payment systems after any existing ones; it does not replace them.
      _builder.addAllPaymentSystems(values)
    }
    /**
     * @param values The paymentSystems to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPaymentSystems")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The paymentSystems to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPaymentSystems")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem) {
      _builder.setPaymentSystems(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPaymentSystems")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.clear() {
      _builder.clearPaymentSystems()
    }


     /**
      * Marker type for plugTypes, used only as a type argument.
      */
     class PlugTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Read-only view wrapper over the builder's plugTypes list.
     */
    val plugTypes: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPlugTypesList()
      )
    /**
     * @param value The plugTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPlugTypes")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.add(value: de.garnerix.truffles.PlugTypeOuterClass.PlugType) {
      _builder.addPlugTypes(value)
    }
    /**
     * @param value The plugTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPlugTypes")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.plusAssign(value: de.garnerix.truffles.PlugTypeOuterClass.PlugType) {
      add(value)
    }
    /**
     * @param values The plugTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPlugTypes")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.PlugTypeOuterClass.PlugType>) {
      _builder.addAllPlugTypes(values)
    }
    /**
     * @param values The plugTypes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPlugTypes")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.PlugTypeOuterClass.PlugType>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The plugTypes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPlugTypes")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.PlugTypeOuterClass.PlugType) {
      // Needs an existing index; plugTypes[size] = p does not extend the list.
      _builder.setPlugTypes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPlugTypes")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.clear() {
      _builder.clearPlugTypes()
    }


     /**
      * Marker type for authMethods; it separates these extensions from those of the other eight
      * lists.
      */
     class AuthMethodsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * Each read wraps the builder's current authMethods list.
     */
    val authMethods: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAuthMethodsList()
      )
    /**
     * @param value The authMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAuthMethods")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.add(value: de.garnerix.truffles.AuthMethodOuterClass.AuthMethod) {
      _builder.addAuthMethods(value)
    }
    /**
     * @param value The authMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAuthMethods")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.plusAssign(value: de.garnerix.truffles.AuthMethodOuterClass.AuthMethod) {
      add(value)
    }
    /**
     * @param values The authMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAuthMethods")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod>) {
      _builder.addAllAuthMethods(values)
    }
    /**
     * @param values The authMethods to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAuthMethods")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The authMethods to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAuthMethods")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.AuthMethodOuterClass.AuthMethod) {
      _builder.setAuthMethods(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAuthMethods")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.clear() {
      // Empties authMethods; together with += it replaces the whole list, for example clear()
      // followed by authMethods += listOf(m).
      _builder.clearAuthMethods()
    }

  }
}
/**
 * Starts from toBuilder(), a builder pre-filled with this message's fields, so the block changes
 * only what it touches and the receiver message itself stays unchanged. Repeated fields start with
 * their existing elements, so tokens += t inside copy appends after them; call clear() on the list
 * first to replace it.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.SearchResultOuterClass.SearchResult.copy(block: de.garnerix.truffles.SearchResultKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResultOuterClass.SearchResult =
  de.garnerix.truffles.SearchResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
