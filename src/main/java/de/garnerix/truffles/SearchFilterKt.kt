/*
 * Wraps a protobuf SearchFilter.Builder in a Kotlin DSL so a search filter can be filled in with
 * property assignments and list operators, then frozen into a message. Control runs in a fixed
 * order: _create wraps a builder, the caller's block writes through the Dsl's properties and list
 * extension functions, and _build calls build() on that same builder. The Dsl keeps no state of
 * its own, since every read and write goes straight to the one builder it holds. Repeated fields
 * show as DslList values tagged with a per-field proxy type, so that same-named extension
 * functions like add and clear resolve to the right builder method.
 */
package de.garnerix.truffles

/**
 * A namespace object holding the Dsl class; it has no fields and nothing to initialise.
 */
public object SearchFilterKt {
  /**
   * Holds one builder and forwards every call to it, so the Dsl is only as valid as that builder.
   * The private constructor means the sole way to get an instance is _create. The ProtoDslMarker
   * annotation is a Kotlin DslMarker, so inside nested DSL blocks the members of an outer Dsl
   * cannot be called through an implicit receiver. The OptIn is needed because DslList and
   * DslProxy are marked as restricted library API.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: de.garnerix.truffles.SearchFilterOuterClass.SearchFilter.Builder
  ) {
    /**
     * Gives the only path to construct a Dsl, because the constructor is private.
     */
    public companion object {
      /**
       * Marked PublishedApi so a public inline function may call it although it is internal. It
       * stores the very builder object passed in, so every later write lands on the caller's
       * builder, not on a separate one.
       */
      @kotlin.PublishedApi
      internal fun _create(builder: de.garnerix.truffles.SearchFilterOuterClass.SearchFilter.Builder): Dsl = Dsl(builder)
    }

    /**
     * Ends the build order: call it after all writes. The returned SearchFilter is what the
     * builder held at that moment. The Dsl still wraps the builder afterwards, so writes made
     * after _build change the builder only and do not reach the message already returned.
     */
    @kotlin.PublishedApi
    internal fun _build(): de.garnerix.truffles.SearchFilterOuterClass.SearchFilter = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PaymentMethodsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read creates a fresh DslList around whatever list the builder returns at that moment.
      * Writes never go through the wrapper's own list but through the extension functions below,
      * which call the builder. After a write, read the property again instead of keeping an older
      * wrapper.
      */
     public val paymentMethods: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPaymentMethodsList()
      )

    /**
     * The JvmName is needed because every repeated field has an add extension taking a DslList.
     * Once generics are erased on the JVM, the entryFlags and excludedEntryFlagMask versions would
     * have the same signature, so without distinct names the declarations clash. JvmSynthetic
     * keeps these Kotlin-only helpers out of the Java API.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPaymentMethods")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.add(value: de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod) {
      // Appends at the end, so items keep insertion order. Example: add(a) then add(b) on an empty
      // list gives [a, b], with a at index 0.
      _builder.addPaymentMethods(value)
    }
    /**
     * Makes paymentMethods += value act exactly like add. It is inline only to keep the call
     * cheap; there is no lambda to inline, so the warning that inlining gains nothing is
     * suppressed.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPaymentMethods")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.plusAssign(value: de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod) {
      add(value)
    }
    /**
     * Appends every element of values in iteration order after the current ones. Example: [a] plus
     * listOf(x, y) gives [a, x, y]. An empty iterable leaves the list unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPaymentMethods")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod>) {
      _builder.addAllPaymentMethods(values)
    }
    /**
     * This overload takes an Iterable, so paymentMethods += listOf(x, y) appends both items, while
     * += x with a single element picks the overload above.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPaymentMethods")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod>) {
      addAll(values)
    }
    /**
     * Replaces the element at index and does not insert. The index must lie in 0 until size: on
     * [a, b], set(1, c) gives [a, c], but set(2, c) throws IndexOutOfBoundsException from the
     * builder's list, since no slot 2 exists yet.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPaymentMethods")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod) {
      _builder.setPaymentMethods(index, value)
    }
    /**
     * Empties only this field; every other field on the builder is left as it was. After clearing,
     * size is 0, so any set call fails until add puts items back.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPaymentMethods")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentMethodOuterClass.PaymentMethod, PaymentMethodsProxy>.clear() {
      _builder.clearPaymentMethods()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PlugTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The PlugTypesProxy type parameter is what lets plugTypes.add(...) pick the addPlugTypes
      * helper and not the one for another field. Its element type PlugType is used by no other
      * field here, but the proxy keeps the same pattern as the rest.
      */
     public val plugTypes: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPlugTypesList()
      )

    /**
     * Appends one value to the end of plugTypes, the same way addPaymentMethods does for its
     * field.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPlugTypes")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.add(value: de.garnerix.truffles.PlugTypeOuterClass.PlugType) {
      _builder.addPlugTypes(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPlugTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.plusAssign(value: de.garnerix.truffles.PlugTypeOuterClass.PlugType) {
      add(value)
    }
    /**
     * Appends values in iteration order; a value already in the list is added again, because
     * repeated fields allow duplicates and nothing here checks for them.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPlugTypes")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.PlugTypeOuterClass.PlugType>) {
      _builder.addAllPlugTypes(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPlugTypes")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.PlugTypeOuterClass.PlugType>) {
      addAll(values)
    }
    /**
     * Same index rule as the other set helpers: 0 until current size, or an
     * IndexOutOfBoundsException is thrown.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPlugTypes")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.PlugTypeOuterClass.PlugType) {
      _builder.setPlugTypes(index, value)
    }
    /**
     * Removes every plug type; the other repeated fields keep their contents.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPlugTypes")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PlugTypeOuterClass.PlugType, PlugTypesProxy>.clear() {
      _builder.clearPlugTypes()
    }

    /**
     * Reads and writes a plain Int on the builder with no range check here, so negative values are
     * accepted and stored as given. An unset field reads as the type default 0. Example: assign
     * 11000, and a read returns 11000.
     */
    public var minChargingPowerWatt: kotlin.Int
      @JvmName("getMinChargingPowerWatt")
      get() = _builder.getMinChargingPowerWatt()
      @JvmName("setMinChargingPowerWatt")
      set(value) {
        _builder.setMinChargingPowerWatt(value)
      }
    /**
     * Resets the field to its default, so a later read returns 0. Example: after
     * minChargingPowerWatt = 11000, calling clearMinChargingPowerWatt() makes it read 0.
     */
    public fun clearMinChargingPowerWatt() {
      _builder.clearMinChargingPowerWatt()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class EntryFlagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Shares the element type EntryFlag with excludedEntryFlagMask. Only the different proxy type
      * parameter (EntryFlagsProxy against ExcludedEntryFlagMaskProxy) decides which builder field
      * an add or clear call reaches, so passing a value of the wrong DslList type does not
      * compile.
      */
     public val entryFlags: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEntryFlagsList()
      )
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEntryFlags")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.add(value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      /**
       * Writes only to the entryFlags field; the same flag value added to excludedEntryFlagMask is
       * stored in a separate list.
       */
      _builder.addEntryFlags(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEntryFlags")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.plusAssign(value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      add(value)
    }
    /**
     * Appends all values in order. Example: on [f1], addAll(listOf(f2, f3)) gives [f1, f2, f3].
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEntryFlags")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>) {
      _builder.addAllEntryFlags(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEntryFlags")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>) {
      addAll(values)
    }
    /**
     * Overwrites one position within 0 until size; growing the list needs add or addAll.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEntryFlags")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      _builder.setEntryFlags(index, value)
    }
    /**
     * Empties entryFlags alone; excludedEntryFlagMask keeps its items even though it holds the
     * same element type.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEntryFlags")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, EntryFlagsProxy>.clear() {
      _builder.clearEntryFlags()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ExcludedEntryFlagMaskProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * A second list of EntryFlag kept apart from entryFlags by its own proxy type. The two lists
      * are independent: nothing here stops one flag from being in both.
      */
     public val excludedEntryFlagMask: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, ExcludedEntryFlagMaskProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getExcludedEntryFlagMaskList()
      )
    /**
     * Without this JvmName, this function and addEntryFlags would have the same erased JVM
     * signature (DslList, EntryFlag), and the class would fail with a platform declaration clash.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addExcludedEntryFlagMask")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, ExcludedEntryFlagMaskProxy>.add(value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      _builder.addExcludedEntryFlagMask(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignExcludedEntryFlagMask")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, ExcludedEntryFlagMaskProxy>.plusAssign(value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      add(value)
    }
    /**
     * Appends the given flags in iteration order; the list entryFlags is not touched.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllExcludedEntryFlagMask")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, ExcludedEntryFlagMaskProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>) {
      _builder.addAllExcludedEntryFlagMask(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllExcludedEntryFlagMask")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, ExcludedEntryFlagMaskProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag>) {
      addAll(values)
    }
    /**
     * Replaces the flag at index, which must be below the current size of this list, not of
     * entryFlags.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setExcludedEntryFlagMask")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, ExcludedEntryFlagMaskProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.EntryFlagOuterClass.EntryFlag) {
      _builder.setExcludedEntryFlagMask(index, value)
    }
    /**
     * Empties only excludedEntryFlagMask.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearExcludedEntryFlagMask")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryFlagOuterClass.EntryFlag, ExcludedEntryFlagMaskProxy>.clear() {
      _builder.clearExcludedEntryFlagMask()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AuthMethodsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * A repeated AuthMethod field. Reads wrap the builder's current list, and writes go through
      * the helpers below.
      */
     public val authMethods: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAuthMethodsList()
      )

    /**
     * Appends one auth method at the end.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAuthMethods")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.add(value: de.garnerix.truffles.AuthMethodOuterClass.AuthMethod) {
      _builder.addAuthMethods(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAuthMethods")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.plusAssign(value: de.garnerix.truffles.AuthMethodOuterClass.AuthMethod) {
      add(value)
    }
    /**
     * Appends every value in order. Example: on an empty list, addAll(listOf(m1, m2)) gives [m1,
     * m2], with m2 at index 1.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAuthMethods")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod>) {
      _builder.addAllAuthMethods(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAuthMethods")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod>) {
      addAll(values)
    }
    /**
     * Same bounds rule as the other set helpers: an index equal to size or above throws
     * IndexOutOfBoundsException.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAuthMethods")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.AuthMethodOuterClass.AuthMethod) {
      _builder.setAuthMethods(index, value)
    }
    /**
     * Removes every auth method and leaves the other fields as they were.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAuthMethods")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.AuthMethodOuterClass.AuthMethod, AuthMethodsProxy>.clear() {
      _builder.clearAuthMethods()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PaymentSystemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * A repeated PaymentSystem field, separate from paymentMethods because the element type and
      * proxy differ.
      */
     public val paymentSystems: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPaymentSystemsList()
      )

    /**
     * Appends one payment system. The paymentMethods list has its own add, chosen by the
     * receiver's proxy type.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPaymentSystems")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.add(value: de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem) {
      _builder.addPaymentSystems(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPaymentSystems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.plusAssign(value: de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem) {
      add(value)
    }
    /**
     * Appends in iteration order; an empty iterable changes nothing.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPaymentSystems")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem>) {
      _builder.addAllPaymentSystems(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPaymentSystems")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem>) {
      addAll(values)
    }
    /**
     * Overwrites index within 0 until size. Example: on [s1, s2, s3], set(0, s4) gives [s4, s2,
     * s3].
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPaymentSystems")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem) {
      _builder.setPaymentSystems(index, value)
    }
    /**
     * Empties paymentSystems only.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPaymentSystems")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.PaymentSystemOuterClass.PaymentSystem, PaymentSystemsProxy>.clear() {
      _builder.clearPaymentSystems()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class EntryTypeFilterProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Has the same EntryType element type as excludedEntryTypeFilter. The EntryTypeFilterProxy
      * parameter keeps the two apart when extension calls are resolved.
      */
     public val entryTypeFilter: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, EntryTypeFilterProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEntryTypeFilterList()
      )

    /**
     * Appends to entryTypeFilter; the same value may also appear in excludedEntryTypeFilter, since
     * neither helper looks at the other list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEntryTypeFilter")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, EntryTypeFilterProxy>.add(value: de.garnerix.truffles.EntryTypeOuterClass.EntryType) {
      _builder.addEntryTypeFilter(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEntryTypeFilter")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, EntryTypeFilterProxy>.plusAssign(value: de.garnerix.truffles.EntryTypeOuterClass.EntryType) {
      add(value)
    }
    /**
     * Appends each value in order after the existing ones.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEntryTypeFilter")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, EntryTypeFilterProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryTypeOuterClass.EntryType>) {
      _builder.addAllEntryTypeFilter(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEntryTypeFilter")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, EntryTypeFilterProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryTypeOuterClass.EntryType>) {
      addAll(values)
    }
    /**
     * Replaces the element at index; the index must already exist.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEntryTypeFilter")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, EntryTypeFilterProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.EntryTypeOuterClass.EntryType) {
      _builder.setEntryTypeFilter(index, value)
    }
    /**
     * Empties only entryTypeFilter; excludedEntryTypeFilter is kept.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEntryTypeFilter")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, EntryTypeFilterProxy>.clear() {
      _builder.clearEntryTypeFilter()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ExcludedEntryTypeFilterProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The counterpart list of EntryType values, stored in its own builder field and reached only
      * through receivers tagged ExcludedEntryTypeFilterProxy.
      */
     public val excludedEntryTypeFilter: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, ExcludedEntryTypeFilterProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getExcludedEntryTypeFilterList()
      )

    /**
     * Its JvmName differs from addEntryTypeFilter, because both would otherwise erase to the same
     * JVM signature.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addExcludedEntryTypeFilter")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, ExcludedEntryTypeFilterProxy>.add(value: de.garnerix.truffles.EntryTypeOuterClass.EntryType) {
      _builder.addExcludedEntryTypeFilter(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignExcludedEntryTypeFilter")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, ExcludedEntryTypeFilterProxy>.plusAssign(value: de.garnerix.truffles.EntryTypeOuterClass.EntryType) {
      add(value)
    }
    /**
     * Appends in iteration order to this list only.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllExcludedEntryTypeFilter")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, ExcludedEntryTypeFilterProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryTypeOuterClass.EntryType>) {
      _builder.addAllExcludedEntryTypeFilter(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllExcludedEntryTypeFilter")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, ExcludedEntryTypeFilterProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.EntryTypeOuterClass.EntryType>) {
      addAll(values)
    }
    /**
     * Overwrites one existing position in excludedEntryTypeFilter.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setExcludedEntryTypeFilter")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, ExcludedEntryTypeFilterProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.EntryTypeOuterClass.EntryType) {
      _builder.setExcludedEntryTypeFilter(index, value)
    }
    /**
     * Empties excludedEntryTypeFilter alone.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearExcludedEntryTypeFilter")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.EntryTypeOuterClass.EntryType, ExcludedEntryTypeFilterProxy>.clear() {
      _builder.clearExcludedEntryTypeFilter()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RequiredTokensProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Shares the Token element type with excludedTokenBasedFilters; the proxy type routes each
      * call to the right builder field.
      */
     public val requiredTokens: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, RequiredTokensProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRequiredTokensList()
      )

    /**
     * Appends one token to the end of requiredTokens.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRequiredTokens")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, RequiredTokensProxy>.add(value: de.garnerix.truffles.TokenOuterClass.Token) {
      _builder.addRequiredTokens(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRequiredTokens")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, RequiredTokensProxy>.plusAssign(value: de.garnerix.truffles.TokenOuterClass.Token) {
      add(value)
    }
    /**
     * Appends values in order. Example: [t1] plus listOf(t2) gives [t1, t2]. Duplicates are kept.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRequiredTokens")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, RequiredTokensProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Token>) {
      _builder.addAllRequiredTokens(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRequiredTokens")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, RequiredTokensProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Token>) {
      addAll(values)
    }
    /**
     * Replaces the token at index; the index must be below the current size.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRequiredTokens")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, RequiredTokensProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.TokenOuterClass.Token) {
      _builder.setRequiredTokens(index, value)
    }
    /**
     * Removes all tokens from requiredTokens; the other token lists are left as they are.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRequiredTokens")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, RequiredTokensProxy>.clear() {
      _builder.clearRequiredTokens()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ExcludedTokenBasedFiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * A second Token list held apart from requiredTokens by its proxy type; the two are stored
      * and cleared separately.
      */
     public val excludedTokenBasedFilters: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, ExcludedTokenBasedFiltersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getExcludedTokenBasedFiltersList()
      )

    /**
     * Appends to excludedTokenBasedFilters; requiredTokens is not checked or changed.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addExcludedTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, ExcludedTokenBasedFiltersProxy>.add(value: de.garnerix.truffles.TokenOuterClass.Token) {
      _builder.addExcludedTokenBasedFilters(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignExcludedTokenBasedFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, ExcludedTokenBasedFiltersProxy>.plusAssign(value: de.garnerix.truffles.TokenOuterClass.Token) {
      add(value)
    }
    /**
     * Appends each value in iteration order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllExcludedTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, ExcludedTokenBasedFiltersProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Token>) {
      _builder.addAllExcludedTokenBasedFilters(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllExcludedTokenBasedFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, ExcludedTokenBasedFiltersProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.TokenOuterClass.Token>) {
      addAll(values)
    }
    /**
     * Overwrites one existing index in this list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setExcludedTokenBasedFilters")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, ExcludedTokenBasedFiltersProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.TokenOuterClass.Token) {
      _builder.setExcludedTokenBasedFilters(index, value)
    }
    /**
     * Empties only excludedTokenBasedFilters.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearExcludedTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.TokenOuterClass.Token, ExcludedTokenBasedFiltersProxy>.clear() {
      _builder.clearExcludedTokenBasedFilters()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ExcludedMetaTokenBasedFiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * One of two MetaToken lists; this one pairs with metaTokenBasedFilters, and the proxy type
      * keeps their extension calls apart.
      */
     public val excludedMetaTokenBasedFilters: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, ExcludedMetaTokenBasedFiltersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getExcludedMetaTokenBasedFiltersList()
      )

    /**
     * Appends one MetaToken at the end of the excluded list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addExcludedMetaTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, ExcludedMetaTokenBasedFiltersProxy>.add(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      _builder.addExcludedMetaTokenBasedFilters(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignExcludedMetaTokenBasedFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, ExcludedMetaTokenBasedFiltersProxy>.plusAssign(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      add(value)
    }
    /**
     * Appends values in order; an empty iterable leaves the list as it is.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllExcludedMetaTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, ExcludedMetaTokenBasedFiltersProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      _builder.addAllExcludedMetaTokenBasedFilters(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllExcludedMetaTokenBasedFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, ExcludedMetaTokenBasedFiltersProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      addAll(values)
    }
    /**
     * Replaces the element at index, which must lie in 0 until size.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setExcludedMetaTokenBasedFilters")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, ExcludedMetaTokenBasedFiltersProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      _builder.setExcludedMetaTokenBasedFilters(index, value)
    }
    /**
     * Empties excludedMetaTokenBasedFilters only.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearExcludedMetaTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, ExcludedMetaTokenBasedFiltersProxy>.clear() {
      _builder.clearExcludedMetaTokenBasedFilters()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class MetaTokenBasedFiltersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * The other MetaToken list, reached through receivers tagged MetaTokenBasedFiltersProxy.
      */
     public val metaTokenBasedFilters: com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokenBasedFiltersProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMetaTokenBasedFiltersList()
      )

    /**
     * Appends to metaTokenBasedFilters; its JvmName keeps it apart from
     * addExcludedMetaTokenBasedFilters after erasure.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMetaTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokenBasedFiltersProxy>.add(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      _builder.addMetaTokenBasedFilters(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMetaTokenBasedFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokenBasedFiltersProxy>.plusAssign(value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      add(value)
    }
    /**
     * Appends each value in iteration order.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMetaTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokenBasedFiltersProxy>.addAll(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      _builder.addAllMetaTokenBasedFilters(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMetaTokenBasedFilters")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokenBasedFiltersProxy>.plusAssign(values: kotlin.collections.Iterable<de.garnerix.truffles.MetaTokenOuterClass.MetaToken>) {
      addAll(values)
    }
    /**
     * Overwrites one existing position; out-of-range indices throw.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMetaTokenBasedFilters")
    public operator fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokenBasedFiltersProxy>.set(index: kotlin.Int, value: de.garnerix.truffles.MetaTokenOuterClass.MetaToken) {
      _builder.setMetaTokenBasedFilters(index, value)
    }
    /**
     * Empties metaTokenBasedFilters and leaves the excluded list as it is.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMetaTokenBasedFilters")
    public fun com.google.protobuf.kotlin.DslList<de.garnerix.truffles.MetaTokenOuterClass.MetaToken, MetaTokenBasedFiltersProxy>.clear() {
      _builder.clearMetaTokenBasedFilters()
    }

    /**
     * A raw Int passed straight to the builder, with no validation or mapping here, so any Int,
     * including negative values, is stored as given. It reads as 0 when unset.
     */
    public var tokenBasedFiltersOperator: kotlin.Int
      @JvmName("getTokenBasedFiltersOperator")
      get() = _builder.getTokenBasedFiltersOperator()
      @JvmName("setTokenBasedFiltersOperator")
      set(value) {
        _builder.setTokenBasedFiltersOperator(value)
      }
    /**
     * Resets the operator to its default, so a later read returns 0.
     */
    public fun clearTokenBasedFiltersOperator() {
      _builder.clearTokenBasedFiltersOperator()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class MatchInTokensProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * A repeated Int field. Values are boxed as Kotlin Int in the DslList, and reads wrap the
      * builder's current list of numbers.
      */
     public val matchInTokens: com.google.protobuf.kotlin.DslList<kotlin.Int, MatchInTokensProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMatchInTokensList()
      )
    /**
     * Appends one number. Example: on [1], add(4) gives [1, 4].
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMatchInTokens")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, MatchInTokensProxy>.add(value: kotlin.Int) {
      _builder.addMatchInTokens(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMatchInTokens")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, MatchInTokensProxy>.plusAssign(value: kotlin.Int) {
      add(value)
    }
    /**
     * Appends the numbers in order. Example: on [1], addAll(listOf(3, 5)) gives [1, 3, 5].
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMatchInTokens")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, MatchInTokensProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllMatchInTokens(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMatchInTokens")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, MatchInTokensProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * Replaces the number at index. Example: on [1, 3, 5], set(1, 7) gives [1, 7, 5], while set(3,
     * 7) throws.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMatchInTokens")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, MatchInTokensProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      _builder.setMatchInTokens(index, value)
    }
    /**
     * Empties matchInTokens; its size becomes 0.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMatchInTokens")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, MatchInTokensProxy>.clear() {
      _builder.clearMatchInTokens()
    }

    /**
     * A plain Boolean on the builder; it reads false until set to true.
     */
    public var fullResultsForFirstNeedleOnly: kotlin.Boolean
      @JvmName("getFullResultsForFirstNeedleOnly")
      get() = _builder.getFullResultsForFirstNeedleOnly()
      @JvmName("setFullResultsForFirstNeedleOnly")
      set(value) {
        _builder.setFullResultsForFirstNeedleOnly(value)
      }
    /**
     * Resets the flag to false.
     */
    public fun clearFullResultsForFirstNeedleOnly() {
      _builder.clearFullResultsForFirstNeedleOnly()
    }

    /**
     * Reads and writes the typed value of the source field through the builder's getSource and
     * setSource.
     */
    public var source: de.garnerix.truffles.SourceOuterClass.Source
      @JvmName("getSource")
      get() = _builder.getSource()
      @JvmName("setSource")
      set(value) {
        _builder.setSource(value)
      }
    /**
     * Resets source to its default value through the builder.
     */
    public fun clearSource() {
      _builder.clearSource()
    }
    /**
     * A second accessor for source that reads and writes it as a raw Int through getSourceValue
     * and setSourceValue, not as the typed value. The setter passes the number on with no check
     * here.
     */
    public var sourceValue: kotlin.Int
      @JvmName("getSourceValue")
      get() = _builder.getSourceValue()
      @JvmName("setSourceValue")
      set(value) {
        _builder.setSourceValue(value)
      }
  }
}
