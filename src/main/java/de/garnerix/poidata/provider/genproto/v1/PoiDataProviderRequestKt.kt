/*
 * Builds PoiDataProviderRequest messages through a Kotlin DSL. The Dsl class wraps a protobuf
 * builder as its only state: each property getter or setter reads or writes the matching builder
 * field, and each clear method resets one field. A caller gets a Dsl from _create with a builder,
 * sets fields on it, then calls _build to produce the immutable message.
 */
package de.garnerix.poidata.provider.genproto.v1

public object PoiDataProviderRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory; the Dsl keeps the
       * given builder, so later writes change that same builder.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new message from the builder's current fields, so a later setter call
     * does not alter a message already returned.
     */
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.poidata.provider.genproto.v1.PoiDataProviderRequest = _builder.build()

    /**
     * ```
     *    DetailLevelの指定
     * ```
     */
    public var detail: de.garnerix.poidata.provider.genproto.v1.DetailLevel
      @JvmName("getDetail")
      get() = _builder.getDetail()
      @JvmName("setDetail")
      set(value) {
        _builder.setDetail(value)
      }

    /**
     * ```
     *    DetailLevelの指定
     * ```
     */
    public var detailValue: kotlin.Int
      /**
       * detailValue works on the same field as detail, as the enum's number, so a value with no
       * DetailLevel constant can still be set here.
       */
      @JvmName("getDetailValue")
      get() = _builder.getDetailValue()
      @JvmName("setDetailValue")
      set(value) {
        _builder.setDetailValue(value)
      }
    /**
     * ```
     *    DetailLevelの指定
     * ```
     */
    public fun clearDetail() {
      // Resets the shared field, so detail and detailValue both go back to the default.
      _builder.clearDetail()
    }

    /**
     * ```
     * プロバイダーの指定
     * ```
     */
    public var provider: kotlin.String
      @JvmName("getProvider")
      get() = _builder.getProvider()
      @JvmName("setProvider")
      set(value) {
        _builder.setProvider(value)
      }
    /**
     * ```
     * プロバイダーの指定
     * ```
     */
    public fun clearProvider() {
      _builder.clearProvider()
    }

    /**
     * ```
     * OEMの指定
     * ```
     */
    public var oem: kotlin.String
      @JvmName("getOem")
      get() = _builder.getOem()
      @JvmName("setOem")
      set(value) {
        _builder.setOem(value)
      }
    /**
     * ```
     * OEMの指定
     * ```
     */
    public fun clearOem() {
      _builder.clearOem()
    }

    /**
     * ```
     * 指定されたIDのPOIを取得する
     * ```
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * ```
     * 指定されたIDのPOIを取得する
     * ```
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * ```
     * 言語設定を指定する
     * ```
     */
    public var language: kotlin.String
      @JvmName("getLanguage")
      get() = _builder.getLanguage()
      @JvmName("setLanguage")
      set(value) {
        _builder.setLanguage(value)
      }
    /**
     * ```
     * 言語設定を指定する
     * ```
     */
    public fun clearLanguage() {
      _builder.clearLanguage()
    }
  }
}
