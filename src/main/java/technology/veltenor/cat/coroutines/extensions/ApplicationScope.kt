package technology.veltenor.cat.coroutines.extensions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Provides a [CoroutineScope] for observers to be attached to.
 *
 * If your class is not managed within a coroutine scope and you need to launch some coroutine based
 * work within a class, please launch any coroutine work within this scope instead.
 */
object ApplicationScope : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = scopeContext

    /**
     * Read once when this object is first used, so later dispatcher swaps don't reach it.
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scopeContext: CoroutineContext = DispatchersProvider.default + SupervisorJob()
}
