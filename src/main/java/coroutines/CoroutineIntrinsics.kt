package coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The suspend marker as the static getter that the hand-written continuations call
 * (CoroutineIntrinsics.getCOROUTINE_SUSPENDED()).
 */
object CoroutineIntrinsics {
    @JvmStatic
    fun getCOROUTINE_SUSPENDED(): Any = COROUTINE_SUSPENDED
}
