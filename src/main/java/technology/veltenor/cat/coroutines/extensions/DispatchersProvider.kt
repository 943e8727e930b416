package technology.veltenor.cat.coroutines.extensions

import kotlin.coroutines.CoroutineContext

/**
 * To ensure correct application behaviour in tests, do not reference the static dispatchers directly.
 * Instead, use the coroutine contexts exposed via this interface.
 *
 * @see resetDispatchers
 * @see setTestDispatchers
 */
object DispatchersProvider {

    /**
     * Replaced by setTestDispatchers and resetDispatchers. The getters below read it on every
     * access, so a context kept by a caller misses later swaps.
     */
    internal var dispatchers: Dispatchers = DefaultDispatchers()

    interface Dispatchers {
        val main: CoroutineContext
        val io: CoroutineContext
        val default: CoroutineContext
        val unconfined: CoroutineContext
    }

    val main
        get() = dispatchers.main
    val IO
        get() = dispatchers.io
    val default
        get() = dispatchers.default
    val unconfined
        get() = dispatchers.unconfined

    /**
     * Each parameter defaults to the matching kotlinx.coroutines dispatcher, so any one can be
     * overridden alone.
     */
    class DefaultDispatchers(
        override val main: CoroutineContext = kotlinx.coroutines.Dispatchers.Main,
        override val default: CoroutineContext = kotlinx.coroutines.Dispatchers.Default,
        override val io: CoroutineContext = kotlinx.coroutines.Dispatchers.IO,
        override val unconfined: CoroutineContext = kotlinx.coroutines.Dispatchers.Unconfined,
    ) : Dispatchers
}
