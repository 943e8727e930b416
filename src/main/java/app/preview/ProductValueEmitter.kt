package app.preview

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Passes a fixed value to [callback]: the product label for mode 0, otherwise zero. */
class ProductValueEmitter(
    private val mode: Int,
    private val callback: (Any) -> Unit,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Every mode but 0, negative ones included, emits the Int 0, and nothing suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = when (mode) {
        0 -> callback("Loyalty Product")
        1 -> callback(0)
        else -> callback(0)
    }
}
