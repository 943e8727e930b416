/*
 * Builds a subscription completion request from the captured form data and tariff id, sends it
 * through the bridge, refreshes the subscription repository callback, and returns the bridge's
 * response. gotoSuccess only runs the injected success navigation.
 */
package app.subscription.confirmation

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorMapper
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUseCases
import veltenor.charging.evrovex.sdk.headless.internal.callbacks.RefreshSubscriptionRepositoryCallback

internal class MibeNorUseCasesImpl(
    private val goToTariffSuccess: () -> Unit,
    private val subscriptionData: FormData,
    private val tariffId: String?,
    private val bridge: SubscriptionBffBridge,
    private val callback: RefreshSubscriptionRepositoryCallback,
) : MibeNorUseCases {
    // The result type follows the bridge's completeSubscription result.
    override suspend fun complete(action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?) = run {
        // A null tariffId is passed to the mapper unchanged.
        val request = MibeNorMapper.mapForRequest(subscriptionData, tariffId)
        val response = bridge.completeSubscription(request)
        // Refresh runs only after completeSubscription returns, so an exception from the bridge
        // skips it.
        callback.refresh()
        response
    }

    override fun gotoSuccess() = goToTariffSuccess()
}
