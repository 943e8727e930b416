/*
 * Exposes the flags integer of a KmClass through Kotlin's mutable property reference API. The
 * file-level suppression lets this code reach that internal member from outside its module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmClass

/** Mutable property reference to the internal flags of a [KmClass]. */
class KmClassFlagsRef(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any {
        return Integer.valueOf((receiver as KmClass).flags);
    }

    /**
     * Any Number is accepted and narrowed with toInt, so a Long of 4294967297 is stored as 1.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmClass).flags = (value as Number).toInt();
    }

    companion object {
        @JvmField
        val INSTANCE = KmClassFlagsRef(KmClass::class.java, "flags", "getFlags\$kotlin_metadata()I", 0);
    }
}
