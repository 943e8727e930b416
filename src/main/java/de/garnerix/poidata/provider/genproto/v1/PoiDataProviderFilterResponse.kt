/*
 * Kotlin DSL over a PoiDataProviderFilterResponse builder with string fields id and provider and
 * an enum status. Every property forwards to the builder, which is built once the block is done.
 */
package de.garnerix.poidata.provider.genproto.v1

/**
 * Kotlin DSL for building [PoiDataProviderFilterResponse] messages.
 */
public object PoiDataProviderFilterResponseKt {
  /**
   * The opt-in lets this class use protobuf APIs marked for generated code only.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.poidata.provider.genproto.v1.PoiDataProviderFilterResponse = _builder.build()

    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    public var provider: kotlin.String
      @JvmName("getProvider")
      get() = _builder.getProvider()
      @JvmName("setProvider")
      set(value) {
        _builder.setProvider(value)
      }
    public fun clearProvider() {
      _builder.clearProvider()
    }

    /**
     * Reads the enum view of status. A number the enum does not know comes back as UNRECOGNIZED,
     * while statusValue exposes the raw number.
     */
    public var status: de.garnerix.poidata.provider.genproto.v1.PoiFilterStatus
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    public fun clearStatus() {
      _builder.clearStatus()
    }
    /**
     * Raw enum number of the status field.
     */
    public var statusValue: kotlin.Int
      /**
       * Setting the raw number keeps values the enum does not define, so they survive build and
       * copy.
       */
      @JvmName("getStatusValue")
      get() = _builder.getStatusValue()
      @JvmName("setStatusValue")
      set(value) {
        _builder.setStatusValue(value)
      }
  }
}
