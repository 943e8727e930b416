/*
 * Gives dopiRequest and copy their receiver. Dsl wraps one private DopiRequest builder and every
 * member forwards to it, so whatever a block does ends up in the message _build returns. The
 * repeated request field is read as a DslList tagged with RequestProxy, and the add, addAll, set
 * and clear extensions on that list type write through to the builder. Each extension has its own
 * JvmName so that the erased DslList signatures of different fields don't clash on the JVM.
 */
package de.garnerix.truffles

public object DopiRequestKt {
  /**
   * ProtoDslMarker stops a nested DSL block from reaching this Dsl's members through an implicit
   * outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.DopiRequestOuterClass.DopiRequest.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline initializers call this internal factory once they are
       * inlined elsewhere.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.DopiRequestOuterClass.DopiRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.DopiRequestOuterClass.DopiRequest = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RequestProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * <code>repeated .SingleDopiRequest request;</code>
     */
     public val request: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, RequestProxy>
      /**
       * Each read wraps the builder's current list in a new read-only DslList; changes go through
       * the extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRequestList()
      )
    /**
     * <code>repeated .SingleDopiRequest request;</code>
     * @param value The request to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRequest")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, RequestProxy>.add(value: de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest) {
      // Appends at the end: two adds on an empty list give size 2, with the first value at index
      // 0.
      _builder.addRequest(value)
    }
    /**
     * <code>repeated .SingleDopiRequest request;</code>
     * @param value The request to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRequest")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, RequestProxy>.plusAssign(value: de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest) {
      add(value)
    }
    /**
     * <code>repeated .SingleDopiRequest request;</code>
     * @param values The request to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRequest")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, RequestProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest>) {
      _builder.addAllRequest(values)
    }
    /**
     * <code>repeated .SingleDopiRequest request;</code>
     * @param values The request to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRequest")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, RequestProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest>) {
      // This overload is chosen for Iterable arguments, so request += listOf(a, b) appends a, then
      // b, as two entries.
      addAll(values)
    }
    /**
     * <code>repeated .SingleDopiRequest request;</code>
     * @param index The index to set the value at.
     * @param value The request to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRequest")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, RequestProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest) {
      // Replaces an existing entry, so index must be within 0 until the current size; appending
      // needs add.
      _builder.setRequest(index, value)
    }
    /**
     * <code>repeated .SingleDopiRequest request;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRequest")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.DopiRequestOuterClass.SingleDopiRequest, RequestProxy>.clear() {
      // Empties the entire list on the builder; the receiver only selects this field.
      _builder.clearRequest()
    }
  }
}
