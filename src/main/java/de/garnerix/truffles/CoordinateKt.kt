/*
 * Builds Coordinate messages with a Kotlin receiver block, either from scratch through coordinate
 * or from an existing message through copy. Each Dsl property writes straight through to one
 * wrapped builder, and the message exists only after _build runs once the block has finished.
 */
package de.garnerix.truffles

/**
 * The dash in the JVM name hides this inline entry point from Java callers.
 */
@kotlin.jvm.JvmName("-initializecoordinate")
public inline fun coordinate(block: de.garnerix.truffles.CoordinateKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.CoordinateOuterClass.Coordinate =
  de.garnerix.truffles.CoordinateKt.Dsl._create(de.garnerix.truffles.CoordinateOuterClass.Coordinate.newBuilder()).apply { block() }._build()
/**
 * Kotlin DSL for building `de.garnerix.truffles.Coordinate` messages.
 */
public object CoordinateKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.CoordinateOuterClass.Coordinate.Builder
  ) {
    public companion object {
      /**
       * Published internal access lets the inline coordinate and copy functions construct a Dsl
       * while its constructor stays private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.CoordinateOuterClass.Coordinate.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.CoordinateOuterClass.Coordinate = _builder.build()

    /**
     * The name field.
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * Clears the name field.
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * The lat field.
     */
    public var lat: kotlin.Float
      @JvmName("getLat")
      get() = _builder.getLat()
      @JvmName("setLat")
      set(value) {
        _builder.setLat(value)
      }
    /**
     * Clears the lat field.
     */
    public fun clearLat() {
      // There is no hasLat, so a cleared lat and a lat set to 0.0 read back the same value.
      _builder.clearLat()
    }

    /**
     * The lon field.
     */
    public var lon: kotlin.Float
      @JvmName("getLon")
      get() = _builder.getLon()
      @JvmName("setLon")
      set(value) {
        _builder.setLon(value)
      }
    /**
     * Clears the lon field.
     */
    public fun clearLon() {
      // Like lat, an unset lon cannot be told apart from 0.0.
      _builder.clearLon()
    }

    /**
     * The type field.
     */
    public var type: de.garnerix.truffles.CoordinateOuterClass.Coordinate.Type
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * Clears the type field.
     */
    public fun clearType() {
      _builder.clearType()
    }
    /**
     * The raw enum value of the type field.
     */
    public var typeValue: kotlin.Int
      /**
       * Type and typeValue share one stored number, so setting either changes what the other
       * returns.
       */
      @JvmName("getTypeValue")
      get() = _builder.getTypeValue()
      @JvmName("setTypeValue")
      set(value) {
        _builder.setTypeValue(value)
      }
  }
}
/**
 * The new message starts from a copy of every field of the receiver, and only the fields assigned
 * in the block differ.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.CoordinateOuterClass.Coordinate.copy(block: de.garnerix.truffles.CoordinateKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.CoordinateOuterClass.Coordinate =
  de.garnerix.truffles.CoordinateKt.Dsl._create(this.toBuilder()).apply { block() }._build()
