/*
 * Gives environment and copy their receiver: seven string properties, each read and written
 * straight through one private Environment builder, so the block's assignments are what _build
 * returns. Each property has a clear method but no has check, so code reading this Dsl cannot tell
 * an unset field from one set to an empty string.
 */
package de.garnerix.truffles

public object EnvironmentKt {
  /**
   * ProtoDslMarker keeps nested DSL blocks from silently writing to this Environment through an
   * outer implicit receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchQueryOuterClass.Environment.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline environment and copy functions call this internal
       * factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchQueryOuterClass.Environment.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder's state at that moment into an Environment; later builder changes don't
     * alter it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchQueryOuterClass.Environment = _builder.build()

    /**
     * <code>string dealer;</code>
     */
    public var dealer: kotlin.String
      @JvmName("getDealer")
      get() = _builder.getDealer()
      @JvmName("setDealer")
      set(value) {
        // Kotlin's non-null String type keeps null from reaching the builder's setter.
        _builder.setDealer(value)
      }
    /**
     * <code>string dealer;</code>
     */
    public fun clearDealer() {
      // Puts dealer back to the empty string, the same value a field that was never set reads as.
      _builder.clearDealer()
    }

    /**
     * <code>string region;</code>
     */
    public var region: kotlin.String
      @JvmName("getRegion")
      get() = _builder.getRegion()
      @JvmName("setRegion")
      set(value) {
        _builder.setRegion(value)
      }
    /**
     * <code>string region;</code>
     */
    public fun clearRegion() {
      _builder.clearRegion()
    }

    /**
     * <code>string regionView;</code>
     */
    public var regionView: kotlin.String
      /**
       * regionView is stored separately from region; setting one leaves the other as it was.
       */
      @JvmName("getRegionView")
      get() = _builder.getRegionView()
      @JvmName("setRegionView")
      set(value) {
        _builder.setRegionView(value)
      }
    /**
     * <code>string regionView;</code>
     */
    public fun clearRegionView() {
      _builder.clearRegionView()
    }

    /**
     * <code>string oem;</code>
     */
    public var oem: kotlin.String
      @JvmName("getOem")
      get() = _builder.getOem()
      @JvmName("setOem")
      set(value) {
        _builder.setOem(value)
      }
    /**
     * <code>string oem;</code>
     */
    public fun clearOem() {
      _builder.clearOem()
    }

    /**
     * <code>string language;</code>
     */
    public var language: kotlin.String
      @JvmName("getLanguage")
      get() = _builder.getLanguage()
      @JvmName("setLanguage")
      set(value) {
        _builder.setLanguage(value)
      }
    /**
     * <code>string language;</code>
     */
    public fun clearLanguage() {
      _builder.clearLanguage()
    }

    /**
     * <code>string countryCoding;</code>
     */
    public var countryCoding: kotlin.String
      @JvmName("getCountryCoding")
      get() = _builder.getCountryCoding()
      @JvmName("setCountryCoding")
      set(value) {
        _builder.setCountryCoding(value)
      }
    /**
     * <code>string countryCoding;</code>
     */
    public fun clearCountryCoding() {
      _builder.clearCountryCoding()
    }

    /**
     * <code>string engineType;</code>
     */
    public var engineType: kotlin.String
      @JvmName("getEngineType")
      get() = _builder.getEngineType()
      @JvmName("setEngineType")
      set(value) {
        _builder.setEngineType(value)
      }
    /**
     * <code>string engineType;</code>
     */
    public fun clearEngineType() {
      _builder.clearEngineType()
    }
  }
}
