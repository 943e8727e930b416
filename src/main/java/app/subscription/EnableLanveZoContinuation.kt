/*
 * Invoking this object suspends on the repository's enableLanveZo, passing null for both of its
 * arguments.
 */
package app.subscription

import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl

class EnableLanveZoContinuation(
    val repository: SubscriptionRepositoryImpl,
) {
    suspend operator fun invoke() = repository.enableLanveZo(null, null)
}
