/*
 * Reads and writes the internal flags integer of a KmPropertyAccessorAttributes through a mutable
 * property reference, so getter and setter attributes can be handled like any other reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmPropertyAccessorAttributes

/** Mutable property reference to the internal flags of a [KmPropertyAccessorAttributes]. */
class KmPropertyAccessorFlagsRef(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any {
        return Integer.valueOf((receiver as KmPropertyAccessorAttributes).flags);
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmPropertyAccessorAttributes).flags = (value as Number).toInt();
    }

    companion object {
        /**
         * The signature names the getter with the module suffix that Kotlin adds to internal
         * members on the JVM, and the trailing 0 is passed unchanged to the base reference.
         */
        @JvmField
        val INSTANCE = KmPropertyAccessorFlagsRef(KmPropertyAccessorAttributes::class.java, "flags", "getFlags\$kotlin_metadata()I", 0);
    }
}
