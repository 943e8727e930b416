/*
 * Gives mutable property reference access to the flags integer of a KmPropertyAccessorAttributes,
 * casting each untyped receiver to that type before reading or writing.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmPropertyAccessorAttributes

object PropertyAccessorAttributesFlagsAccessor : MutablePropertyReference1Impl(
    KmPropertyAccessorAttributes::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmPropertyAccessorAttributes).flags

    /**
     * The value must be a Number; toInt narrows it, so 1.9 is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmPropertyAccessorAttributes).flags = (value as Number).toInt()
    }
}
