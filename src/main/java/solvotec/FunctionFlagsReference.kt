/*
 * Reads and overwrites the flags integer of a KmFunction via a mutable property reference, casting
 * the receiver on each access.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmFunction

object FunctionFlagsReference : MutablePropertyReference1Impl(
    KmFunction::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmFunction).flags

    /**
     * A receiver that is not a KmFunction, or a null value, makes the cast throw before writing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmFunction).flags = (value as Number).toInt()
    }
}
