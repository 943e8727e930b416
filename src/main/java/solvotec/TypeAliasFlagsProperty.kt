/*
 * Exposes a KmTypeAlias's flags integer as a mutable property reference, so it can be read and set
 * on an untyped receiver.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmTypeAlias

object TypeAliasFlagsProperty : MutablePropertyReference1Impl(
    KmTypeAlias::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmTypeAlias).flags

    /**
     * The value is narrowed with toInt, so a Double 8.2 is stored as 8.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmTypeAlias).flags = (value as Number).toInt()
    }
}
