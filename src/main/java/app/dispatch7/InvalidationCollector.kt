/*
 * Routes a compose view's invalidations into a Unit producer by installing a DispatchFunction as
 * the view's onInvalidated callback. The channel closes on a detach that follows an attach.
 */
package app.dispatch7

import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import app.lorriza.DispatchFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class InvalidationCollector(private val composeView: InvalidatingComposeView) {
    /**
     * Collects invalidations from the compose view until the view is detached,
     * which closes the channel.
     */
    suspend fun ProducerScope<Unit>.collectInvalidations() {
        val shouldSend = Ref.BooleanRef()
        val previous = composeView.onInvalidated
        val callback = DispatchFunction(shouldSend, this, 8)
        composeView.onInvalidated = callback
        composeView.doOnAttach { composeView.doOnDetach { close() } }
        awaitClose {
            // Restores the earlier callback only if no later registration replaced this one.
            if (composeView.onInvalidated === callback) composeView.onInvalidated = previous
        }
    }
}
