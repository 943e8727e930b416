/*
 * Wraps a SearchQuery.Builder in a Kotlin DSL, so a search query can be put together with property
 * assignments and list operators inside a lambda. Every property getter and setter, and every
 * clear and has call, forwards straight to the one private builder. That builder is the only
 * state; the Dsl stores nothing else. Calls run in the order _create, then any mutations, then
 * _build, which returns the immutable message from builder.build(). Repeated fields appear as
 * DslList wrappers over the builder's lists, and their add, set and clear extensions write back
 * through the same builder, tied to each field by a proxy type.
 */
package de.garnerix.truffles

public object SearchQueryKt {

  /**
   * The private constructor means instances come only from _create, so each Dsl is bound to
   * exactly the builder its caller supplies. ProtoDslMarker stops code in a nested DSL lambda from
   * silently calling members of this outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.Builder
  ) {
    /**
     * _create is PublishedApi internal so the public inline searchQuery and copy can call it after
     * inlining in other modules. It takes the builder as given: searchQuery passes an empty one,
     * copy a pre-filled one.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the shared builder's current state; calling it again, or mutating through this
     * Dsl afterwards, still works on that same builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchQueryOuterClass.SearchQuery = _builder.build()

    /**
     * Message field with presence: when unset, the builder's getter returns the default Coordinate
     * instance rather than null. Use hasPosition or positionOrNull to tell an unset field from an
     * empty one.
     */
    public var position: de.garnerix.truffles.CoordinateOuterClass.Coordinate
      @JvmName("getPosition")
      get() = _builder.getPosition()
      @JvmName("setPosition")
      set(value) {
        _builder.setPosition(value)
      }
    /**
     * Clearing removes presence, so afterwards hasPosition returns false and positionOrNull
     * returns null.
     */
    public fun clearPosition() {
      _builder.clearPosition()
    }
    /**
     * @return Whether the position field is set.
     */
    public fun hasPosition(): kotlin.Boolean {
      return _builder.hasPosition()
    }

    /**
     * Declared as an extension on Dsl inside Dsl, so it needs a Dsl receiver in scope. It
     * delegates to the SearchQueryOrBuilder extension of the same name, e.g. a fresh searchQuery {
     * } yields null, and after position = c it yields c.
     */
    public val SearchQueryKt.Dsl.positionOrNull: de.garnerix.truffles.CoordinateOuterClass.Coordinate?
      get() = _builder.positionOrNull

    /**
     * Same presence rules as position: an unset environment reads as the default instance, so
     * check hasEnvironment or environmentOrNull.
     */
    public var environment: de.garnerix.truffles.SearchQueryOuterClass.Environment
      @JvmName("getEnvironment")
      get() = _builder.getEnvironment()
      @JvmName("setEnvironment")
      set(value) {
        _builder.setEnvironment(value)
      }
    public fun clearEnvironment() {
      _builder.clearEnvironment()
    }
    /**
     * @return Whether the environment field is set.
     */
    public fun hasEnvironment(): kotlin.Boolean {
      return _builder.hasEnvironment()
    }

    /**
     * Null unless hasEnvironment() is true on the builder; resolved through the
     * SearchQueryOrBuilder extension of the same name.
     */
    public val SearchQueryKt.Dsl.environmentOrNull: de.garnerix.truffles.SearchQueryOuterClass.Environment?
      get() = _builder.environmentOrNull

    /**
     * Plain Int with no has method, so an unset count and an explicit 0 read the same. The setter
     * forwards any Int, negatives included, with no range check.
     */
    public var count: kotlin.Int
      @JvmName("getCount")
      get() = _builder.getCount()
      @JvmName("setCount")
      set(value) {
        _builder.setCount(value)
      }
    /**
     * Resets count to the proto default 0, the same value a never-set count reads as.
     */
    public fun clearCount() {
      _builder.clearCount()
    }

    /**
     * Boolean without presence: clearing it and setting it to false leave the same observable
     * value.
     */
    public var categoryFullMatch: kotlin.Boolean
      @JvmName("getCategoryFullMatch")
      get() = _builder.getCategoryFullMatch()
      @JvmName("setCategoryFullMatch")
      set(value) {
        _builder.setCategoryFullMatch(value)
      }
    public fun clearCategoryFullMatch() {
      _builder.clearCategoryFullMatch()
    }

    /**
     * The setter stores the enum's number. Passing UNRECOGNIZED throws IllegalArgumentException in
     * protobuf Java because that constant has no number, so values outside ConflictType must go
     * through setConflictTypeValue.
     */
    public var conflictType: de.garnerix.truffles.ConflictTypeOuterClass.ConflictType
      @JvmName("getConflictType")
      get() = _builder.getConflictType()
      @JvmName("setConflictType")
      set(value) {
        _builder.setConflictType(value)
      }
    public fun clearConflictType() {
      _builder.clearConflictType()
    }

    /**
     * @return The enum numeric value on the wire for conflictType.
     */
    @JvmName("getConflictTypeValue")
    public fun getConflictTypeValue(): kotlin.Int {
      // The raw number may be one that ConflictType does not define; it is still returned
      // unchanged here, while the conflictType getter reports UNRECOGNIZED.
      return _builder.getConflictTypeValue()
    }
    /**
     * @param value The enum numeric value on the wire for conflictType to set.
     */
    @JvmName("setConflictTypeValue")
    public fun setConflictTypeValue(value: kotlin.Int) {
      // Accepts any Int without checking it against ConflictType, e.g. 999 is stored as is and
      // reads back as 999 from getConflictTypeValue.
      _builder.setConflictTypeValue(value)
    }

    /**
     * Stored verbatim with no parsing or format check. The non-null Kotlin type keeps null from
     * reaching the builder.
     */
    public var simplifiedRoute: kotlin.String
      @JvmName("getSimplifiedRoute")
      get() = _builder.getSimplifiedRoute()
      @JvmName("setSimplifiedRoute")
      set(value) {
        _builder.setSimplifiedRoute(value)
      }
    public fun clearSimplifiedRoute() {
      _builder.clearSimplifiedRoute()
    }

    /**
     * No presence and no bounds check: the Int is forwarded unchanged, and after
     * clearMaxDistanceMeters it reads as 0, like a value that was never set.
     */
    public var maxDistanceMeters: kotlin.Int
      @JvmName("getMaxDistanceMeters")
      get() = _builder.getMaxDistanceMeters()
      @JvmName("setMaxDistanceMeters")
      set(value) {
        _builder.setMaxDistanceMeters(value)
      }
    public fun clearMaxDistanceMeters() {
      _builder.clearMaxDistanceMeters()
    }

    /**
     * Kept as an opaque string; nothing in this DSL parses it or checks that it holds valid JSON.
     */
    public var withinAreaJSON: kotlin.String
      @JvmName("getWithinAreaJSON")
      get() = _builder.getWithinAreaJSON()
      @JvmName("setWithinAreaJSON")
      set(value) {
        _builder.setWithinAreaJSON(value)
      }
    public fun clearWithinAreaJSON() {
      _builder.clearWithinAreaJSON()
    }

    /**
     * Same enum rules as conflictType: UNRECOGNIZED cannot be set through this property, and
     * numbers outside MatchingMode go through setMatchingModeValue.
     */
    public var matchingMode: de.garnerix.truffles.SearchQueryOuterClass.SearchQuery.MatchingMode
      @JvmName("getMatchingMode")
      get() = _builder.getMatchingMode()
      @JvmName("setMatchingMode")
      set(value) {
        _builder.setMatchingMode(value)
      }
    public fun clearMatchingMode() {
      _builder.clearMatchingMode()
    }

    /**
     * @return The enum numeric value on the wire for matchingMode.
     */
    @JvmName("getMatchingModeValue")
    public fun getMatchingModeValue(): kotlin.Int {
      return _builder.getMatchingModeValue()
    }
    /**
     * @param value The enum numeric value on the wire for matchingMode to set.
     */
    @JvmName("setMatchingModeValue")
    public fun setMatchingModeValue(value: kotlin.Int) {
      _builder.setMatchingModeValue(value)
    }

     /**
      * Each read wraps the builder's current list in a new DslList. That list is read-only;
      * changes go through the extension functions below, which the SearchFiltersProxy type
      * argument binds to this field alone.
      */
     public val searchFilters: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, SearchQueryKt.Dsl.SearchFiltersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSearchFiltersList()
      )
    /**
     * @param value The searchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addSearchFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, SearchQueryKt.Dsl.SearchFiltersProxy>.add(value: de.garnerix.truffles.SearchFilterOuterClass.SearchFilter) {
      // Appends to the end of the builder's repeated field. The DslList receiver only selects this
      // overload; its own contents are not touched.
      _builder.addSearchFilters(value)
    }
    /**
     * @param value The searchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignSearchFilters")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, SearchQueryKt.Dsl.SearchFiltersProxy>.plusAssign(value: de.garnerix.truffles.SearchFilterOuterClass.SearchFilter) {
      // A single-element += routes through add, so both forms append in the same way.
      add(value)
    }
    /**
     * @param values The searchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllSearchFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, SearchQueryKt.Dsl.SearchFiltersProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter>) {
      // Appends every element in iteration order; an empty Iterable adds nothing.
      _builder.addAllSearchFilters(values)
    }
    /**
     * @param values The searchFilters to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllSearchFilters")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, SearchQueryKt.Dsl.SearchFiltersProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The searchFilters to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setSearchFilters")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, SearchQueryKt.Dsl.SearchFiltersProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.SearchFilterOuterClass.SearchFilter) {
      // Replaces the element at index in place and cannot grow the list, e.g. with two filters
      // set(2, f) throws IndexOutOfBoundsException.
      _builder.setSearchFilters(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearSearchFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchFilterOuterClass.SearchFilter, SearchQueryKt.Dsl.SearchFiltersProxy>.clear() {
      // Removes all filters at once; this DSL offers no removal of single elements.
      _builder.clearSearchFilters()
    }


     /**
      * Second repeated message field, built like searchFilters but typed with SourcesProxy, so its
      * add, set and clear overloads cannot be applied to the filter list.
      */
     public val sources: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource, SearchQueryKt.Dsl.SourcesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSourcesList()
      )
    /**
     * @param value The sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addSources")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource, SearchQueryKt.Dsl.SourcesProxy>.add(value: de.garnerix.truffles.SearchQueryOuterClass.SearchSource) {
      _builder.addSources(value)
    }
    /**
     * @param value The sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignSources")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource, SearchQueryKt.Dsl.SourcesProxy>.plusAssign(value: de.garnerix.truffles.SearchQueryOuterClass.SearchSource) {
      add(value)
    }
    /**
     * @param values The sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllSources")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource, SearchQueryKt.Dsl.SourcesProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.SearchQueryOuterClass.SearchSource>) {
      _builder.addAllSources(values)
    }
    /**
     * @param values The sources to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllSources")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource, SearchQueryKt.Dsl.SourcesProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.SearchQueryOuterClass.SearchSource>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The sources to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setSources")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource, SearchQueryKt.Dsl.SourcesProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.SearchQueryOuterClass.SearchSource) {
      // The index must lie within 0 until sources.size, since set only replaces an existing entry.
      _builder.setSources(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearSources")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.SearchQueryOuterClass.SearchSource, SearchQueryKt.Dsl.SourcesProxy>.clear() {
      _builder.clearSources()
    }


    /**
     * Another opaque string passed to the builder unchanged; like withinAreaJSON, it is not parsed
     * here.
     */
    public var dopiFilterJSON: kotlin.String
      @JvmName("getDopiFilterJSON")
      get() = _builder.getDopiFilterJSON()
      @JvmName("setDopiFilterJSON")
      set(value) {
        _builder.setDopiFilterJSON(value)
      }
    public fun clearDopiFilterJSON() {
      _builder.clearDopiFilterJSON()
    }

    /**
     * Repeated string field exposed the same way. Strings are appended as given, so duplicates
     * stay as separate entries.
     */
    public val searchQueries: com.google.protobuf.kotlin.DslList<kotlin.String, SearchQueryKt.Dsl.SearchQueriesProxy>
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSearchQueriesList()
      )
    /**
     * @param value The searchQueries to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addSearchQueries")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SearchQueryKt.Dsl.SearchQueriesProxy>.add(value: kotlin.String) {
        _builder.addSearchQueries(value)
    }
    /**
     * @param value The searchQueries to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignSearchQueries")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SearchQueryKt.Dsl.SearchQueriesProxy>.plusAssign(value: kotlin.String) {
        add(value)
    }
    /**
     * @param values The searchQueries to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllSearchQueries")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SearchQueryKt.Dsl.SearchQueriesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        _builder.addAllSearchQueries(values)
    }
    /**
     * @param values The searchQueries to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllSearchQueries")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SearchQueryKt.Dsl.SearchQueriesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The searchQueries to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setSearchQueries")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, SearchQueryKt.Dsl.SearchQueriesProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // Overwrites one entry; the index must be below the current number of queries.
        _builder.setSearchQueries(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setSearchQueries")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, SearchQueryKt.Dsl.SearchQueriesProxy>.clear() {
        _builder.clearSearchQueries()
    }

    /**
     * The proxy classes have private constructors and no members, so they are never instantiated.
     * They exist only as the second type argument of DslList, keeping the three sets of list
     * extensions apart.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class SearchFiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class SearchQueriesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class SourcesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
