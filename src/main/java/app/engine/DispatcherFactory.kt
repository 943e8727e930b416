/*
 * Lazily yields, per case index, an engine's dispatcher or a supervised, named coroutine context
 * built on that engine.
 */
package app.engine

import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.util.SilentSupervisor
import io.ktor.utils.io.ioDispatcher
import kotlinx.coroutines.CoroutineName

class DispatcherFactory(
    val base: HttpClientEngineBase,
    val caseIndex: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        // A dispatcher set in the config wins; otherwise ioDispatcher() is used.
        0 -> base.config.dispatcher ?: ioDispatcher()
        else -> SilentSupervisor()
            .plus(base.dispatcher)
            .plus(CoroutineName("${base.d}-context"))
    }
}
