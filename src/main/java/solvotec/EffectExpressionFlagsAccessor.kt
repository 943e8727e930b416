/*
 * Wraps the flags integer of a KmEffectExpression in a mutable property reference; get returns it
 * boxed and set unboxes any Number.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmEffectExpression

object EffectExpressionFlagsAccessor : MutablePropertyReference1Impl(
    KmEffectExpression::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmEffectExpression).flags

    /**
     * A receiver of another type, or a null value, fails its cast before the write happens.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmEffectExpression).flags = (value as Number).toInt()
    }
}
