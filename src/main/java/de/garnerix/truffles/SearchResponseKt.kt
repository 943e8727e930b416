/*
 * Provides the Kotlin DSL for SearchResponse. searchResponse and copy create a Dsl over an empty
 * or pre-filled builder, run the block and return builder.build(). The Dsl keeps only that builder
 * and forwards every read, write, clear and has call to it. Three message fields each get a
 * property plus clear and has methods, while typeCase and clearType expose the oneof named type.
 * Top-level OrNull properties turn an unset field into null on both messages and builders.
 */
package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializesearchResponse")
public inline fun searchResponse(block: de.garnerix.truffles.SearchResponseKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResponseOuterClass.SearchResponse =
  de.garnerix.truffles.SearchResponseKt.Dsl._create(de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.newBuilder()).apply { block() }._build()

public object SearchResponseKt {

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchResponseOuterClass.SearchResponse = _builder.build()

    /**
     * Message field with presence: read while unset, it gives the default SearchResult. Callers
     * that must tell unset apart use hasSearchResult or searchResultOrNull.
     */
    public var searchResult: de.garnerix.truffles.SearchResultOuterClass.SearchResult
      @JvmName("getSearchResult")
      get() = _builder.getSearchResult()
      @JvmName("setSearchResult")
      set(value) {
        _builder.setSearchResult(value)
      }
    public fun clearSearchResult() {
      _builder.clearSearchResult()
    }
    /**
     * @return Whether the searchResult field is set.
     */
    public fun hasSearchResult(): kotlin.Boolean {
      return _builder.hasSearchResult()
    }

    public var conflictMatch: de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch
      @JvmName("getConflictMatch")
      get() = _builder.getConflictMatch()
      @JvmName("setConflictMatch")
      set(value) {
        _builder.setConflictMatch(value)
      }
    public fun clearConflictMatch() {
      _builder.clearConflictMatch()
    }
    /**
     * @return Whether the conflictMatch field is set.
     */
    public fun hasConflictMatch(): kotlin.Boolean {
      return _builder.hasConflictMatch()
    }

    public var suggestion: de.garnerix.truffles.SuggestionOuterClass.Suggestion
      @JvmName("getSuggestion")
      get() = _builder.getSuggestion()
      @JvmName("setSuggestion")
      set(value) {
        _builder.setSuggestion(value)
      }
    public fun clearSuggestion() {
      _builder.clearSuggestion()
    }
    /**
     * @return Whether the suggestion field is set.
     */
    public fun hasSuggestion(): kotlin.Boolean {
      return _builder.hasSuggestion()
    }

    /**
     * Read-only; reports which member of the type oneof the builder currently holds, or the
     * not-set case after clearType.
     */
    public val typeCase: de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.TypeCase
      @JvmName("getTypeCase")
      get() = _builder.getTypeCase()

    /**
     * Clears whichever member of the type oneof is set, so typeCase then reports the not-set case.
     */
    public fun clearType() {
      _builder.clearType()
    }
  }
}
/**
 * The source message stays as is: block edits a builder made by toBuilder(), so only the returned
 * message carries the changes.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.copy(block: de.garnerix.truffles.SearchResponseKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResponseOuterClass.SearchResponse =
  de.garnerix.truffles.SearchResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Returns null unless hasSearchResult() is true, instead of the default instance that
 * getSearchResult() would give.
 */
public val de.garnerix.truffles.SearchResponseOuterClass.SearchResponseOrBuilder.searchResultOrNull: de.garnerix.truffles.SearchResultOuterClass.SearchResult?
  get() = if (hasSearchResult()) getSearchResult() else null

public val de.garnerix.truffles.SearchResponseOuterClass.SearchResponseOrBuilder.suggestionOrNull: de.garnerix.truffles.SuggestionOuterClass.Suggestion?
  get() = if (hasSuggestion()) getSuggestion() else null

public val de.garnerix.truffles.SearchResponseOuterClass.SearchResponseOrBuilder.conflictMatchOrNull: de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch?
  get() = if (hasConflictMatch()) getConflictMatch() else null
