/*
 * Gives genericToken and copy their receiver: key, value and tokenNamespace are plain strings,
 * each read and written directly on one private GenericToken builder that _build turns into the
 * message.
 */
package de.garnerix.truffles

public object GenericTokenKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.GenericTokenOuterClass.GenericToken.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.GenericTokenOuterClass.GenericToken.Builder): Dsl = Dsl(builder)
    }

    /**
     * Snapshots the builder once the caller's block has finished.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.GenericTokenOuterClass.GenericToken = _builder.build()

    /**
     * <code>string key;</code>
     */
    public var key: kotlin.String
      @JvmName("getKey")
      get() = _builder.getKey()
      @JvmName("setKey")
      set(value) {
        _builder.setKey(value)
      }
    /**
     * <code>string key;</code>
     */
    public fun clearKey() {
      _builder.clearKey()
    }

    /**
     * <code>string value;</code>
     */
    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // Here value is the setter's parameter, which shadows the property of the same name.
        _builder.setValue(value)
      }
    /**
     * <code>string value;</code>
     */
    public fun clearValue() {
      _builder.clearValue()
    }

    /**
     * <code>string tokenNamespace;</code>
     */
    public var tokenNamespace: kotlin.String
      @JvmName("getTokenNamespace")
      get() = _builder.getTokenNamespace()
      @JvmName("setTokenNamespace")
      set(value) {
        _builder.setTokenNamespace(value)
      }
    /**
     * <code>string tokenNamespace;</code>
     */
    public fun clearTokenNamespace() {
      // Resets tokenNamespace to the empty string; key and value stay as set.
      _builder.clearTokenNamespace()
    }
  }
}
