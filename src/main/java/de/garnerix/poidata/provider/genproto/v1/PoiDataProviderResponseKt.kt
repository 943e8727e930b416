/*
 * Wraps a PoiDataProviderResponse.Builder in a DSL object. A message is made by passing a builder
 * to _create, running the caller's block on the DSL, then calling _build. The DSL keeps no state
 * apart from that builder, and every setter and clear call changes the builder in place.
 */
package de.garnerix.poidata.provider.genproto.v1

/**
 * Kotlin DSL for building [PoiDataProviderResponse] messages.
 */
object PoiDataProviderResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: PoiDataProviderResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: PoiDataProviderResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): PoiDataProviderResponse = _builder.build()

    var json: kotlin.String
      @JvmName("getJson")
      get() = _builder.getJson()
      @JvmName("setJson")
      set(value) {
        _builder.setJson(value)
      }
    fun clearJson() {
      _builder.clearJson()
    }

     var expiresAt: com.google.protobuf.Timestamp
      @JvmName("getExpiresAt")
      get() = _builder.getExpiresAt()
      @JvmName("setExpiresAt")
      set(value) {
        _builder.setExpiresAt(value)
      }
    fun clearExpiresAt() {
      _builder.clearExpiresAt()
    }
    /**
     * @return Whether the expiresAt field is set.
     */
    fun hasExpiresAt(): kotlin.Boolean {
      return _builder.hasExpiresAt()
    }
    /**
     * Delegates to the OrBuilder extension, so it yields null when hasExpiresAt is false instead
     * of the default Timestamp returned by the expiresAt getter.
     */
    val PoiDataProviderResponseKt.Dsl.expiresAtOrNull: com.google.protobuf.Timestamp?
      get() = this._builder.expiresAtOrNull
  }
}
