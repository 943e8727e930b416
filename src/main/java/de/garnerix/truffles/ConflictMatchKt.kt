/*
 * Builds ConflictMatch messages through a Kotlin receiver block: conflictMatch starts from an
 * empty builder and copy starts from an existing message's toBuilder(). Both wrap that builder in
 * a Dsl, run the caller's block against it, then call _build. Every Dsl property and function
 * forwards straight to the one wrapped builder, which is the only state, so assignments made in
 * the block take effect in call order.
 */
package de.garnerix.truffles

/**
 * The JVM name begins with a dash, which is not a legal Java identifier, so Java callers cannot
 * call this inline function by name.
 */
@kotlin.jvm.JvmName("-initializeconflictMatch")
public inline fun conflictMatch(block: de.garnerix.truffles.ConflictMatchKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch =
  de.garnerix.truffles.ConflictMatchKt.Dsl._create(de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.newBuilder()).apply { block() }._build()
/**
 * Kotlin DSL for building `de.garnerix.truffles.ConflictMatch` messages.
 */
public object ConflictMatchKt {
  // The DSL marker stops a nested builder block from implicitly reaching this outer Dsl's members,
  // so a bare assignment always targets the innermost message.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.Builder
  ) {
    public companion object {
      /**
       * This is internal but published, so the public inline functions conflictMatch and copy can
       * call it from inlined code while the constructor stays private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once, after the caller's block has run, so the message reflects every assignment made
     * in that block.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch = _builder.build()

    /**
     * The token field.
     */
    public var token: de.garnerix.truffles.TokenOuterClass.Token
      /**
       * The explicit JVM names keep the Java-visible accessor names matching the builder's getter
       * and setter.
       */
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    /**
     * Clears the token field.
     */
    public fun clearToken() {
      // After clearing, hasToken returns false and the getter falls back to the default Token
      // instance.
      _builder.clearToken()
    }
    /**
     * @returns Whether the token field is set.
     */
    public fun hasToken(): kotlin.Boolean {
      // This is the only way to tell an unset token from one explicitly set to an empty Token,
      // because the getter returns a value in both cases.
      return _builder.hasToken()
    }
    /**
     * The token field, or null if it is not set.
     */
    public val de.garnerix.truffles.ConflictMatchKt.Dsl.tokenOrNull: de.garnerix.truffles.TokenOuterClass.Token?
      get() = _builder.tokenOrNull
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class MetaTokensProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * The repeated meta_tokens field.
     */
     public val metaTokens: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>
      /**
       * Each read wraps the builder's current list, so changes must go through the add, set and
       * clear extensions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMetaTokensList()
      )
    /**
     * @param value The metaTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMetaTokens")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.add(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      _builder.addMetaTokens(value)
    }
    /**
     * @param values The metaTokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMetaTokens")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      _builder.addAllMetaTokens(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The metaTokens to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMetaTokens")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      // The index must already exist, from 0 up to the current size minus one; this replaces an
      // element and never appends one.
      _builder.setMetaTokens(index, value)
    }
    /**
     * @param value The meta_tokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMetaTokens")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.plusAssign(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      // Delegating to add makes metaTokens += t and metaTokens.add(t) behave identically.
      add(value)
    }
    /**
     * @param values The meta_tokens to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMetaTokens")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      addAll(values)
    }
    /**
     * Clears the meta_tokens field.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMetaTokens")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokensProxy>.clear() {
      // This empties the builder's list, so later reads of metaTokens see no elements.
      _builder.clearMetaTokens()
    }
    /**
     * The type field.
     */
    public var type: de.garnerix.truffles.ConflictTypeOuterClass.ConflictType
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        // Only named enum constants belong here; a number outside the enum has to be stored
        // through typeValue instead.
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
       * Reading this returns the stored number even when type cannot map it to a named constant.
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
 * The receiver message is left unchanged; the edits in the block apply only to the builder taken
 * from it and to the new message it returns.
 */
@kotlin.jvm.JvmSynthetic
public inline fun de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch.copy(block: de.garnerix.truffles.ConflictMatchKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatch =
  de.garnerix.truffles.ConflictMatchKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Works on both messages and builders, and returns null where getToken would return the default
 * instance.
 */
public val de.garnerix.truffles.ConflictMatchOuterClass.ConflictMatchOrBuilder.tokenOrNull: de.garnerix.truffles.TokenOuterClass.Token?
  get() = if (hasToken()) getToken() else null
