/*
 * Gives dopiResponse and copy their receiver. Every property and method forwards to one private
 * DopiResponse builder, so assignments inside a block shape the message _build returns. id and
 * provider are plain strings, while error and json have has methods and sit beside resultCase and
 * clearResult, which report and reset the builder's result case.
 */
package de.garnerix.truffles

public object DopiResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.DopiResponseOuterClass.DopiResponse.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.DopiResponseOuterClass.DopiResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.DopiResponseOuterClass.DopiResponse = _builder.build()

    /**
     * <code>string id;</code>
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * <code>string id;</code>
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * <code>string provider;</code>
     */
    public var provider: kotlin.String
      @JvmName("getProvider")
      get() = _builder.getProvider()
      @JvmName("setProvider")
      set(value) {
        _builder.setProvider(value)
      }
    /**
     * <code>string provider;</code>
     */
    public fun clearProvider() {
      _builder.clearProvider()
    }

    /**
     * <code>string error;</code>
     */
    public var error: kotlin.String
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        _builder.setError(value)
      }
    /**
     * <code>string error;</code>
     */
    public fun clearError() {
      _builder.clearError()
    }
    /**
     * <code>string error;</code>
     * @return Whether the error field is set.
     */
    public fun hasError(): kotlin.Boolean {
      // Tells an error that was set apart from the empty string the getter returns when it is not
      // set.
      return _builder.hasError()
    }

    /**
     * <code>string json;</code>
     */
    public var json: kotlin.String
      @JvmName("getJson")
      get() = _builder.getJson()
      @JvmName("setJson")
      set(value) {
        _builder.setJson(value)
      }
    /**
     * <code>string json;</code>
     */
    public fun clearJson() {
      _builder.clearJson()
    }
    /**
     * <code>string json;</code>
     * @return Whether the json field is set.
     */
    public fun hasJson(): kotlin.Boolean {
      // Same check for json: false means getJson yields only the empty default.
      return _builder.hasJson()
    }
    public val resultCase: de.garnerix.truffles.DopiResponseOuterClass.DopiResponse.ResultCase
      /**
       * Read live from the builder, so it follows each set or clear made earlier in the block.
       */
      @JvmName("getResultCase")
      get() = _builder.getResultCase()

    public fun clearResult() {
      // Resets the whole result case at once, whichever member it holds.
      _builder.clearResult()
    }
  }
}
