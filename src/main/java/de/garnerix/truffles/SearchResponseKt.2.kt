package de.garnerix.truffles

/**
 * Builds a new SearchResponse by running block against an empty builder. The dash in the JVM name
 * keeps the function out of reach of Java callers.
 */
@kotlin.jvm.JvmName("-initializesearchResponse")
public inline fun searchResponse(block: de.garnerix.truffles.SearchResponseKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResponseOuterClass.SearchResponse =
  de.garnerix.truffles.SearchResponseKt.Dsl._create(de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.newBuilder()).apply { block() }._build()
public object SearchResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.Builder
  ) {
    /**
     * _create and _build are PublishedApi because public inline functions call them from the
     * caller's code. Without that annotation those call sites would not compile.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchResponseOuterClass.SearchResponse = _builder.build()

     /**
      * Reading an unset message field returns its default instance, never null. Use
      * searchResultOrNull to tell unset from set.
      */
     public var searchResult: de.garnerix.truffles.SearchResultOuterClass.SearchResult
      @kotlin.jvm.JvmName("getSearchResult")
      get() = _builder.getSearchResult()
      @kotlin.jvm.JvmName("setSearchResult")
      set(value) {
        _builder.setSearchResult(value)
      }
    @kotlin.jvm.JvmSynthetic
    public fun clearSearchResult() {
      _builder.clearSearchResult()
    }
     public var suggestion: de.garnerix.truffles.SuggestionOuterClass.Suggestion
      @kotlin.jvm.JvmName("getSuggestion")
      get() = _builder.getSuggestion()
      @kotlin.jvm.JvmName("setSuggestion")
      set(value) {
        _builder.setSuggestion(value)
      }
    @kotlin.jvm.JvmSynthetic
    public fun clearSuggestion() {
      _builder.clearSuggestion()
    }
     public var conflictMatch: de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch
      @kotlin.jvm.JvmName("getConflictMatch")
      get() = _builder.getConflictMatch()
      @kotlin.jvm.JvmName("setConflictMatch")
      set(value) {
        _builder.setConflictMatch(value)
      }
    @kotlin.jvm.JvmSynthetic
    public fun clearConflictMatch() {
      _builder.clearConflictMatch()
    }

  }
}
/**
 * Starts from a builder holding this message's fields. The receiver is left unchanged, and only
 * the fields touched in block differ.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.SearchResponseOuterClass.SearchResponse.copy(block: de.garnerix.truffles.SearchResponseKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResponseOuterClass.SearchResponse =
  de.garnerix.truffles.SearchResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null only while the field is unset. A default instance that was explicitly assigned still counts
 * as present.
 */
public val de.garnerix.truffles.SearchResponseOuterClass.SearchResponseOrBuilder.searchResultOrNull: de.garnerix.truffles.SearchResultOuterClass.SearchResult?
  get() = if (hasSearchResult()) getSearchResult() else null

public val de.garnerix.truffles.SearchResponseOuterClass.SearchResponseOrBuilder.suggestionOrNull: de.garnerix.truffles.SuggestionOuterClass.Suggestion?
  get() = if (hasSuggestion()) getSuggestion() else null

public val de.garnerix.truffles.SearchResponseOuterClass.SearchResponseOrBuilder.conflictMatchOrNull: de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch?
  get() = if (hasConflictMatch()) getConflictMatch() else null
