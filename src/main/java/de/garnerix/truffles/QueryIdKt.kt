/*
 * Builds SearchOuterClass.QueryId messages with a Kotlin block: queryId starts from a fresh
 * builder and copy from this message's builder. The Dsl's id property reads and writes that
 * builder until build runs.
 */
package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializequeryId")
inline fun queryId(block: QueryIdKt.Dsl.() -> Unit): SearchOuterClass.QueryId =
  QueryIdKt.Dsl._create(SearchOuterClass.QueryId.newBuilder()).apply { block() }._build()
object QueryIdKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: SearchOuterClass.QueryId.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SearchOuterClass.QueryId.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SearchOuterClass.QueryId = _builder.build()

    var id: kotlin.Int
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }
  }
}

/**
 * Leaves the original message unchanged, and if the block never sets id, the copy keeps the
 * existing id.
 */
public inline fun SearchOuterClass.QueryId.copy(block: QueryIdKt.Dsl.() -> Unit): SearchOuterClass.QueryId =
  QueryIdKt.Dsl._create(this.toBuilder()).apply { block() }._build()
