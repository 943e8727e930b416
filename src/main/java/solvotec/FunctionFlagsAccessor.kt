/*
 * Exposes the flags integer of a KmFunction as a mutable property reference, casting each untyped
 * receiver to KmFunction first.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmFunction

object FunctionFlagsAccessor : MutablePropertyReference1Impl(
    KmFunction::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmFunction).flags

    /**
     * A value that is not a Number fails the cast, and fractional numbers are truncated by toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmFunction).flags = (value as Number).toInt()
    }
}
