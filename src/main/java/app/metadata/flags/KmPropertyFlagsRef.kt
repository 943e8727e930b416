/*
 * Turns a KmProperty's internal flags integer into a mutable property reference whose get and set
 * work on untyped values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmProperty

/** Mutable property reference to the internal flags of a [KmProperty]. */
class KmPropertyFlagsRef(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any {
        return Integer.valueOf((receiver as KmProperty).flags);
    }

    /**
     * The value must be a Number; a Double such as 3.9 is truncated by toInt and stored as 3.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmProperty).flags = (value as Number).toInt();
    }

    companion object {
        @JvmField
        val INSTANCE = KmPropertyFlagsRef(KmProperty::class.java, "flags", "getFlags\$kotlin_metadata()I", 0);
    }
}
