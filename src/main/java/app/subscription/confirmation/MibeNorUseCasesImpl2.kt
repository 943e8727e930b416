/*
 * Completes a tariff upgrade or follow-up for one contract, then opens the success screen with the
 * outcome. complete builds a request from the form data, contract id and action, sends it through
 * the bridge and triggers a repository refresh. It then keeps the returned subscription and the
 * chosen activation option in two lateinit fields. gotoSuccess hands both fields to the navigation
 * callback, so it needs an earlier complete that succeeded, or reading the subscription field
 * throws.
 */
package app.subscription.confirmation

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.network.SubscriptionBffBridge
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorMapper
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUseCases
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.TariffUpgradeFollowUpSuccessResult
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.sdk.headless.internal.callbacks.RefreshSubscriptionRepositoryCallback

class MibeNorUseCasesImpl2(
    private val goToTariffUpgradeFollowUpSuccess: (TariffUpgradeFollowUpSuccessResult) -> Unit,
    private val subscriptionData: FormData,
    private val contractId: String?,
    private val bridge: SubscriptionBffBridge,
    private val callback: RefreshSubscriptionRepositoryCallback
) : MibeNorUseCases {

    private lateinit var updatedSubscription: SubscriptionOverviewResponse
    private lateinit var selectedTariffActivationOption: TariffActivationOption

    override suspend fun complete(action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action?): Result<Unit> {
        // action must not be null: a null action throws here, before any request is sent.
        val completeRequest =
            MibeNorMapper.mapForUpgradeRequest(subscriptionData, contractId, action!!)
        val response = bridge.completeSubscriptionUpgradeOrFollowUp(completeRequest)
        selectedTariffActivationOption =
            when (action) {
                // UPGRADE maps to the UPGRADE option, and every other action becomes FOLLOW_UP.
                // The option is stored even when the request then fails.
                SubscriptionUpgradeOrFollowUpCompleteRequest.Action.UPGRADE -> TariffActivationOption.UPGRADE
                else -> TariffActivationOption.FOLLOW_UP
            }
                // Runs after the request whether it succeeded or failed, so the repository is
                // refreshed in both cases.
                callback.refresh()
        return if (response.isSuccess) {
                updatedSubscription = response.getOrThrow()
            Result.success(Unit)
        } else {
            // A failed Result always carries its exception, so the non-null assertion passes that
            // exception on as the failure.
            Result.failure(response.exceptionOrNull()!!)
        }
    }

    override fun gotoSuccess() {
        goToTariffUpgradeFollowUpSuccess.invoke(
            TariffUpgradeFollowUpSuccessResult(
                updatedSubscription,
                selectedTariffActivationOption
            )
        )
    }
}
