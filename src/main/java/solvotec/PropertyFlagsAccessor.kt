/*
 * Exposes a KmProperty's flags integer as a mutable property reference, casting the untyped
 * receiver on each get and set.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmProperty

object PropertyFlagsAccessor : MutablePropertyReference1Impl(
    KmProperty::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmProperty).flags

    /**
     * toInt narrows the incoming Number, so a Double 5.5 is stored as 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmProperty).flags = (value as Number).toInt()
    }
}
