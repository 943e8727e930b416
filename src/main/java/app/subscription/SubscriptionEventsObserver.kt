/*
 * Invoking this object hands the repository's state to onSubscriptionEvents, together with a
 * RepositoryScopeCallback built from the repository, the caller's scope and the selector 2. It
 * suspends for the length of that call.
 */
package app.subscription

import callbacks.RepositoryScopeCallback
import veltenor.charging.evrovex.common.presentation.onSubscriptionEvents
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl

import kotlinx.coroutines.CoroutineScope

class SubscriptionEventsObserver(
    val repository: SubscriptionRepositoryImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onSubscriptionEvents(
            repository.state,
            RepositoryScopeCallback(repository, scope, 2),
        )
    }
}
