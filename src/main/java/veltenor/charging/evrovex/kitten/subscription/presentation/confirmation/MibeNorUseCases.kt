/*
 * Declares two operations: navigating to the success screen, and completing the subscription with
 * an optional action that returns a Result.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest

interface MibeNorUseCases {

    fun gotoSuccess()

    suspend fun complete(action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?): Result<Unit>
}
