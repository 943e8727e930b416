/*
 * Wraps a PoiDataProviderFilterRequest builder in a Kotlin DSL. Each property reads and writes
 * straight through to the builder, and the builder only becomes an immutable message when _build
 * is called.
 */
package de.garnerix.poidata.provider.genproto.v1

/**
 * Kotlin DSL for building [PoiDataProviderFilterRequest] messages.
 */
public object PoiDataProviderFilterRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest.Builder
  ) {
    /**
     * _create is the only way to get a Dsl, since the constructor is private. PublishedApi lets
     * the public inline builder functions call it.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest = _builder.build()

    /**
     * Reading poi when it is unset returns the builder's default message rather than null, so
     * check hasPoi to tell the two apart.
     */
    public var poi: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest
      @JvmName("getPoi")
      get() = _builder.getPoi()
      @JvmName("setPoi")
      set(value) {
        _builder.setPoi(value)
      }
    public fun clearPoi() {
      _builder.clearPoi()
    }
    /**
     * @return Whether the poi field is set.
     */
    public fun hasPoi(): kotlin.Boolean {
      return _builder.hasPoi()
    }

    public var filter: kotlin.String
      @JvmName("getFilter")
      get() = _builder.getFilter()
      @JvmName("setFilter")
      set(value) {
        _builder.setFilter(value)
      }
    public fun clearFilter() {
      _builder.clearFilter()
    }
    /**
     * @return Whether the filter field is set.
     */
    public fun hasFilter(): kotlin.Boolean {
      return _builder.hasFilter()
    }

    /**
     * Reports which member of the request oneof is set in the builder. clearRequest resets that
     * choice.
     */
    public val requestCase: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterRequest.RequestCase
      @JvmName("getRequestCase")
      get() = _builder.getRequestCase()

    public fun clearRequest() {
      _builder.clearRequest()
    }
  }
}
