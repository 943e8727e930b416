package app.subscription.confirmation

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest

/**
 * Suspending reference to MibeNorUseCasesImpl.complete, bound to the receiver passed
 * in.
 */
internal class CompleteRequestReference(private val receiver: MibeNorUseCasesImpl) {
    suspend operator fun invoke(action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?) =
        receiver.complete(action)
}
