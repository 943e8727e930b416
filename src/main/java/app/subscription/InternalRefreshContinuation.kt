/*
 * Invoking this object suspends on the repository's internalRefresh and returns whatever that call
 * returns.
 */
package app.subscription

import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl

class InternalRefreshContinuation(val repository: SubscriptionRepositoryImpl) {
    suspend operator fun invoke() = repository.internalRefresh()
}
