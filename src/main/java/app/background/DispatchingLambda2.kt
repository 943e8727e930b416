package app.background

/**
 * The captureless frame callbacks of DispatchingCoroutine 1 and 2 (kinds 7 and 8): the text input
 * adapters wait for one frame with withFrameMillis before collecting the stylus handwriting
 * trigger; the callback itself has nothing to do.
 */
class DispatchingLambda2(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeMillis: Long) = Unit
}
