package app.lanrevan

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Selector picked by [kind]: 0 consumes a Long and returns [Unit],
 * 1 returns a [CaptureCandidate]'s depth, any other value the height
 * of its viewport bounds.
 */
class LanreVanMapper(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    /**
     * The casts are unchecked, so a value of the wrong type for kind throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as Number).toLong()
            Unit
        }
        1 -> (p1 as CaptureCandidate).depth
        else -> (p1 as CaptureCandidate).viewportBounds.height
    }

    /**
     * The instances hold no mutable state, so one per kind serves every call.
     */
    companion object {
        @JvmField
        val consumeLong: LanreVanMapper = LanreVanMapper(1, kind = 0)

        @JvmField
        val selectDepth: LanreVanMapper = LanreVanMapper(1, kind = 1)

        @JvmField
        val selectHeight: LanreVanMapper = LanreVanMapper(1, kind = 2)
    }
}
