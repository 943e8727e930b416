package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializesearchResult")
public inline fun searchResult(block: de.garnerix.truffles.SearchResultKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResultOuterClass.SearchResult =
  de.garnerix.truffles.SearchResultKt.Dsl._create(de.garnerix.truffles.SearchResultOuterClass.SearchResult.newBuilder()).apply { block() }._build()
/**
 * This Dsl exposes no fields, so searchResult { } cannot set anything and always yields a message
 * with no fields set.
 */
public object SearchResultKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchResultOuterClass.SearchResult.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchResultOuterClass.SearchResult.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchResultOuterClass.SearchResult = _builder.build()
  }
}
/**
 * With no settable fields, the result always equals the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.SearchResultOuterClass.SearchResult.copy(block: de.garnerix.truffles.SearchResultKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.SearchResultOuterClass.SearchResult =
  de.garnerix.truffles.SearchResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
