/*
 * Lets callers read and overwrite a KmType's internal flags integer through a property reference,
 * without direct access to the member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmType

/** Mutable property reference to the internal flags of a [KmType]. */
class KmTypeFlagsRef(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any {
        // Receivers of any other type make the cast throw, and the flags integer is boxed to
        // satisfy the Any return type.
        return Integer.valueOf((receiver as KmType).flags);
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmType).flags = (value as Number).toInt();
    }

    companion object {
        @JvmField
        val INSTANCE = KmTypeFlagsRef(KmType::class.java, "flags", "getFlags\$kotlin_metadata()I", 0);
    }
}
