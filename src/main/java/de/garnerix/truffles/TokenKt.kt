/*
 * Lets Kotlin code build and modify a Token protobuf message with a receiver lambda instead of
 * calling its builder directly. initializeToken creates a fresh Token builder, wraps it in a Dsl,
 * runs the caller's block against it and returns the built message. Every Dsl property and
 * function forwards to the one wrapped builder, so each assignment inside the block changes the
 * state that the final build reads. The highlights list is exposed as a DslList tagged with
 * HighlightsProxy, and the mutating extension functions below apply only to that tagged list type.
 */
@file:JvmName("TokenKtKt")
@file:JvmMultifileClass

package de.garnerix.truffles

import com.google.protobuf.kotlin.DslProxy

/**
 * Builds a [TokenOuterClass.Token] through the Kotlin DSL.
 */
@kotlin.jvm.JvmName("-initializetoken")
inline fun initializeToken(block: de.garnerix.truffles.TokenKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.TokenOuterClass.Token =
  de.garnerix.truffles.TokenKt.Dsl._create(de.garnerix.truffles.TokenOuterClass.Token.newBuilder()).apply { block() }._build()
object TokenKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: de.garnerix.truffles.TokenOuterClass.Token.Builder
  ) {
    /**
     * _create is internal but marked PublishedApi, so the public inline functions initializeToken
     * and copy can call it from the caller's code.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.TokenOuterClass.Token.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds an immutable Token from whatever the wrapped builder holds once the DSL block has
     * finished.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.TokenOuterClass.Token = _builder.build()

    var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        _builder.setValue(value)
      }
    /**
     * Resets value in the builder to its default.
     */
    fun clearValue() {
      _builder.clearValue()
    }

    var type: de.garnerix.truffles.TokenOuterClass.Token.TokenType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    fun clearType() {
      _builder.clearType()
    }
    /**
     * The numeric form of type, which reads and writes the enum field's raw number through the
     * builder.
     */
    var typeValue: kotlin.Int
      @JvmName("getTypeValue")
      get() = _builder.getTypeValue()
      @JvmName("setTypeValue")
      set(value) {
        _builder.setTypeValue(value)
      }

    /**
     * Marker type for the highlights list.
     */
    class HighlightsProxy private constructor() : DslProxy()

     /**
      * Each read wraps the builder's current highlights list. Changes go through the extension
      * functions below, which call the builder rather than the list.
      */
     val highlights: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Highlight, HighlightsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHighlightsList()
      )
    /**
     * @param value The highlights to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHighlights")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Highlight, HighlightsProxy>.add(value: de.garnerix.truffles.TokenOuterClass.Highlight) {
      _builder.addHighlights(value)
    }
    /**
     * @param value The highlights to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHighlights")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Highlight, HighlightsProxy>.plusAssign(value: de.garnerix.truffles.TokenOuterClass.Highlight) {
      // Lets highlights += item append one element through add.
      add(value)
    }
    /**
     * @param values The highlights to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHighlights")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Highlight, HighlightsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Highlight>) {
      _builder.addAllHighlights(values)
    }
    /**
     * @param values The highlights to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHighlights")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Highlight, HighlightsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Highlight>) {
      // Lets highlights += collection append every element through addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The highlights to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHighlights")
    operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Highlight, HighlightsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.TokenOuterClass.Highlight) {
      // Replaces the element at index in the builder's list, so index must point at an existing
      // element.
      _builder.setHighlights(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHighlights")
    fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Highlight, HighlightsProxy>.clear() {
      // Removes all highlights from the builder.
      _builder.clearHighlights()
    }

  }
}
