/*
 * Builds MetaTokenOuterClass.MetaToken messages from a Kotlin block: metaToken begins with an
 * empty builder and copy begins with this message's fields. Both run the block on a Dsl that
 * forwards each property to that builder, then build.
 */
package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializemetaToken")
inline fun metaToken(block: MetaTokenKt.Dsl.() -> Unit): MetaTokenOuterClass.MetaToken =
  MetaTokenKt.Dsl._create(MetaTokenOuterClass.MetaToken.newBuilder()).apply { block() }._build()
object MetaTokenKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: MetaTokenOuterClass.MetaToken.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: MetaTokenOuterClass.MetaToken.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): MetaTokenOuterClass.MetaToken = _builder.build()

    var type: MetaTokenOuterClass.MetaToken.Type
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * Reads and writes the same field as type, but as its raw number. This lets a number outside
     * the Type constants be stored, and protobuf then reports type as UNRECOGNIZED.
     */
    var typeValue: kotlin.Int
      @JvmName("getTypeValue")
      get() = _builder.getTypeValue()
      @JvmName("setTypeValue")
      set(value) {
        _builder.setTypeValue(value)
      }
    /**
     * Clears the single underlying field, so both type and typeValue return to their defaults.
     */
    fun clearType() {
      _builder.clearType()
    }

    var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    fun clearValue() {
      _builder.clearValue()
    }
  }
}

public inline fun MetaTokenOuterClass.MetaToken.copy(block: MetaTokenKt.Dsl.() -> Unit): MetaTokenOuterClass.MetaToken =
  MetaTokenKt.Dsl._create(this.toBuilder()).apply { block() }._build()
