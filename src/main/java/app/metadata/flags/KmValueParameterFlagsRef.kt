/*
 * Presents the internal flags integer of a KmValueParameter as a mutable property reference, with
 * untyped get and set that cast both the receiver and the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmValueParameter

/** Mutable property reference to the internal flags of a [KmValueParameter]. */
class KmValueParameterFlagsRef(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any {
        return Integer.valueOf((receiver as KmValueParameter).flags);
    }

    /**
     * Any Number is narrowed with toInt before storing, so a Long of 4294967297 becomes 1 and a
     * Double of 2.7 becomes 2.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmValueParameter).flags = (value as Number).toInt();
    }

    companion object {
        @JvmField
        val INSTANCE = KmValueParameterFlagsRef(KmValueParameter::class.java, "flags", "getFlags\$kotlin_metadata()I", 0);
    }
}
