/*
 * Builds TokenOuterClass.Highlight messages through a Kotlin block: highlight starts from an empty
 * builder and copy starts from a message's current fields. Both wrap the builder in Dsl, run the
 * block against it, then call build. Dsl keeps that one builder for the block's whole run, so each
 * offset or length read or write goes straight to it.
 */
package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializehighlight")
inline fun highlight(block: HighlightKt.Dsl.() -> Unit): TokenOuterClass.Highlight =
  HighlightKt.Dsl._create(TokenOuterClass.Highlight.newBuilder()).apply { block() }._build()
object HighlightKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: TokenOuterClass.Highlight.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: TokenOuterClass.Highlight.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): TokenOuterClass.Highlight = _builder.build()

    var offset: kotlin.Int
      @JvmName("getOffset")
      get() = _builder.getOffset()
      @JvmName("setOffset")
      set(value) {
        _builder.setOffset(value)
      }
    fun clearOffset() {
      _builder.clearOffset()
    }

    var length: kotlin.Int
      @JvmName("getLength")
      get() = _builder.getLength()
      @JvmName("setLength")
      set(value) {
        _builder.setLength(value)
      }
    fun clearLength() {
      _builder.clearLength()
    }
  }
}

/**
 * Fields the block leaves alone keep this message's values, because the builder comes from
 * toBuilder. The receiver itself stays as it was.
 */
public inline fun TokenOuterClass.Highlight.copy(block: HighlightKt.Dsl.() -> Unit): TokenOuterClass.Highlight =
  HighlightKt.Dsl._create(this.toBuilder()).apply { block() }._build()
