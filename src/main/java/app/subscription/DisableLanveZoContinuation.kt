/*
 * Invoking this object suspends on the repository's disableLanveZo, always passing null as its
 * argument.
 */
package app.subscription

import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl

class DisableLanveZoContinuation(
    val repository: SubscriptionRepositoryImpl,
) {
    suspend operator fun invoke() = repository.disableLanveZo(null)
}
