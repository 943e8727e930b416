/*
 * Reads and writes the flags integer of a KmClass through a mutable property reference, casting
 * the untyped receiver before each access.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmClass

object ClassFlagsAccessor : MutablePropertyReference1Impl(
    KmClass::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmClass).flags

    /**
     * Any Number is narrowed by toInt, so a Double 3.9 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmClass).flags = (value as Number).toInt()
    }
}
