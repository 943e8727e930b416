/*
 * Points every DispatchersProvider context at one test dispatcher, or back to the platform
 * dispatchers; the provider's getters read the swapped field on each access, so only contexts
 * fetched afterwards see the change.
 */
package technology.veltenor.cat.coroutines.extensions

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

fun DispatchersProvider.setTestDispatchers(dispatcher: CoroutineDispatcher) {

    // Each of the four contexts pairs the same dispatcher with a handler that prints the stack
    // trace of uncaught exceptions.
    dispatchers = object : DispatchersProvider.Dispatchers {
        override val main: CoroutineContext =
            dispatcher + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        override val default: CoroutineContext =
            dispatcher + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        override val io: CoroutineContext =
            dispatcher + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        override val unconfined: CoroutineContext =
            dispatcher + CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
    }
}

fun DispatchersProvider.resetDispatchers() {
    dispatchers = DispatchersProvider.DefaultDispatchers()
}
