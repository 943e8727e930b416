/*
 * Wraps a PoiDataProviderStreamResponse.Builder in a DSL object for stream messages that carry an
 * id, a provider and a result. A message is made by passing a builder to _create, running the
 * caller's block on the DSL, then calling _build. Every property and clear call acts in place on
 * that one builder.
 */
package de.garnerix.poidata.provider.genproto.v1

/**
 * Kotlin DSL for building [PoiDataProviderStreamResponse] messages.
 */
object PoiDataProviderStreamResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: PoiDataProviderStreamResponse.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: PoiDataProviderStreamResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): PoiDataProviderStreamResponse = _builder.build()

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    var provider: kotlin.String
      @JvmName("getProvider")
      get() = _builder.getProvider()
      @JvmName("setProvider")
      set(value) {
        _builder.setProvider(value)
      }
    fun clearProvider() {
      _builder.clearProvider()
    }

     var response: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderResponse
      @JvmName("getResponse")
      get() = _builder.getResponse()
      @JvmName("setResponse")
      set(value) {
        _builder.setResponse(value)
      }
    fun clearResponse() {
      _builder.clearResponse()
    }
    /**
     * @return Whether the response field is set.
     */
    fun hasResponse(): kotlin.Boolean {
      return _builder.hasResponse()
    }

     /**
      * error and response together make up the result, and resultCase reports which one is held.
      * hasError is how to tell a set error from an empty default.
      */
     var error: kotlin.String
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    fun clearError() {
      _builder.clearError()
    }
    /**
     * @return Whether the error field is set.
     */
    fun hasError(): kotlin.Boolean {
      return _builder.hasError()
    }
    /**
     * Tells which member of result is present, response or error, so readers can branch without
     * calling both has methods.
     */
    val resultCase: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderStreamResponse.ResultCase
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    /**
     * Clears whichever member of result is set, without the caller first checking resultCase.
     */
    fun clearResult() {
      _builder.clearResult()
    }
  }
}
