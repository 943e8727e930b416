/*
 * Gives untyped read and write access to a KmFunction's internal flags integer, shaped as a
 * property reference that callers can pass around.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmFunction

/** Mutable property reference to the internal flags of a [KmFunction]. */
class KmFunctionFlagsRef(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    /**
     * The cast fails at runtime when the receiver is null or not a KmFunction, and the value is
     * boxed because the reference is untyped.
     */
    override operator fun get(receiver: Any?): Any {
        return Integer.valueOf((receiver as KmFunction).flags);
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmFunction).flags = (value as Number).toInt();
    }

    companion object {
        @JvmField
        val INSTANCE = KmFunctionFlagsRef(KmFunction::class.java, "flags", "getFlags\$kotlin_metadata()I", 0);
    }
}
