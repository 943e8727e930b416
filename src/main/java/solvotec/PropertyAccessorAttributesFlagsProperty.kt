/*
 * Reads and writes the flags integer of a KmPropertyAccessorAttributes through a mutable property
 * reference; get returns it boxed and set accepts any Number.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmPropertyAccessorAttributes

object PropertyAccessorAttributesFlagsProperty : MutablePropertyReference1Impl(
    KmPropertyAccessorAttributes::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmPropertyAccessorAttributes).flags

    /**
     * A receiver of another type or a null value fails its cast before flags is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmPropertyAccessorAttributes).flags = (value as Number).toInt()
    }
}
