package app.lottie.functions

import com.airbnb.lottie.value.LottieFrameInfo
import kotlin.jvm.internal.Lambda

/**
 * Single-argument function whose behaviour is selected by [variant]; [value] is the
 * captured operand shared by every variant.
 */
class MultiCaseFunction1(
    @JvmField val value: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            // Variants 0 and 1 only check p1's type, failing on a cast otherwise, then return
            // value unchanged.
            0 -> {
                (p1 as Number).toInt()
                value
            }
            1 -> {
                p1 as LottieFrameInfo<*>
                value
            }
            // Variant 2 returns a Boolean; other variants remove value's first occurrence.
            2 -> p1 == value
            else -> (p1 as ArrayList<Any?>).remove(value)
        }
}
