/*
 * Reads and writes a KmEffectExpression's flags integer through a mutable property reference,
 * casting the untyped receiver on every call.
 */
package solvotec

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.km.KmEffectExpression

object EffectExpressionFlagsProperty : MutablePropertyReference1Impl(
    KmEffectExpression::class.java,
    "flags",
    "getFlags\$kotlin_metadata()I",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as KmEffectExpression).flags

    /**
     * Only Number values pass the cast; toInt then narrows them, so 4.8 is stored as 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmEffectExpression).flags = (value as Number).toInt()
    }
}
