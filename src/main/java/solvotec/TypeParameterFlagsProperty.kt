/*
 * Gives read and write access to the flags integer of a KmTypeParameter through a mutable property
 * reference, casting the untyped receiver first.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmTypeParameter

object TypeParameterFlagsProperty : MutablePropertyReference1Impl(
    KmTypeParameter::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmTypeParameter).flags

    /**
     * A null or non-numeric value fails the cast, and toInt truncates fractions, so 2.9 becomes 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmTypeParameter).flags = (value as Number).toInt()
    }
}
