package veltenor.charging.evrovex.common.presentation

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Listens to subscriptions to a [MutableSharedFlow]
 *
 * Returns a Job that will terminate when the containing scope is terminated.
 *
 * @param active will be run when a subscriber count transitions from 0 to 1
 * @param inactive will be run when a subscriber count transitions from 1 to 0
 * @return a Job that terminates when the containing scope is terminated
 */
suspend fun <T> MutableSharedFlow<T>.onSubscriptionEvents(
    active: () -> Unit,
    inactive: () -> Unit = {}
) = coroutineScope {
    // coroutineScope waits for this child. subscriptionCount never completes, so the call suspends
    // until the caller is cancelled.
    this.launch {
        // Going from 1 to 2 subscribers emits nothing new. Only changes between zero and a
        // positive count trigger a callback.
        subscriptionCount.map { it > 0 }
            .distinctUntilChanged()
            .collectLatest { hasSubscribers ->
                if (hasSubscribers) {
                    active()
                } else {
                    inactive()
                }
            }
    }
}
