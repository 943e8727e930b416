/*
 * Wraps the flags integer of a KmConstructor as a mutable property reference. get boxes the
 * current value, and set narrows any Number to Int before storing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.metadata.flags

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmConstructor

/** Mutable property reference to the internal flags of a [KmConstructor]. */
class KmConstructorFlagsRef(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any {
        return Integer.valueOf((receiver as KmConstructor).flags);
    }

    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as KmConstructor).flags = (value as Number).toInt();
    }

    companion object {
        /**
         * JvmField turns INSTANCE into a static field on the outer class, so Java callers read it
         * directly without a getter.
         */
        @JvmField
        val INSTANCE = KmConstructorFlagsRef(KmConstructor::class.java, "flags", "getFlags\$kotlin_metadata()I", 0);
    }
}
