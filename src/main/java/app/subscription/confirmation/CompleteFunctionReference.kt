/*
 * Exposes MibeNorUseCasesImpl2.complete as a callable suspend object that passes the action on
 * unchanged.
 */
package app.subscription.confirmation

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest

class CompleteFunctionReference(private val receiver: MibeNorUseCasesImpl2) {
    suspend operator fun invoke(action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?) =
        receiver.complete(action)
}
