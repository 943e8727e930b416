/*
 * Lets generic code read and overwrite the flags integer of a KmProperty through a mutable
 * property reference over untyped receivers.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmProperty

object PropertyFlagsProperty : MutablePropertyReference1Impl(
    KmProperty::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmProperty).flags

    /**
     * A null or non-numeric value fails the Number cast, so nothing is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmProperty).flags = (value as Number).toInt()
    }
}
