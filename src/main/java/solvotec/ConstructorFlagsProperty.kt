/*
 * Gives read and write access to a KmConstructor's flags integer as a mutable property reference
 * over untyped receivers.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmConstructor

object ConstructorFlagsProperty : MutablePropertyReference1Impl(
    KmConstructor::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmConstructor).flags

    /**
     * The value is narrowed with toInt, so a Long 7 stores 7 and a Double 2.5 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmConstructor).flags = (value as Number).toInt()
    }
}
