/*
 * Loads tariffs for an upgrade or follow-up subscription and keeps the response's documents,
 * payment option and follow-up start date for the tariff the user picks later. As in the
 * new-subscription flow, goToTariffDetails depends on getTariffs having succeeded first.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeInitResponse
import veltenor.charging.evrovex.kitten.subscription.models.Tariff

class SubscriptionUpgradeTariffSelectionUseCases(
    private val initSubscriptionUpgradeOrFollowUpUseCase: suspend (String?) -> Result<SubscriptionUpgradeInitResponse>,
    private val goToTariffDetailsUseCase: (TariffUpgradeFollowUpSelectionResult) -> Unit,
    private val vin: String?
) : TariffSelectionUseCases {

    private lateinit var documents: List<SubscriptionConsentDocument>
    /**
     * Unlike the new-subscription flow, the payment option is a non-null lateinit field, so it has
     * no default until a load succeeds.
     */
    private lateinit var paymentOption: StoredPaymentOption
    private lateinit var formattedFollowUpStartDate: String

    override suspend fun getTariffs(): Result<List<Tariff>> {
        return initSubscriptionUpgradeOrFollowUpUseCase.invoke(vin).mapCatching {
            documents = it.documents
            paymentOption = it.paymentOption
            formattedFollowUpStartDate = it.formattedFollowUpStartDate
            it.tariffs
        }
    }

    override fun goToTariffDetails(tariff: Tariff) {
        // The stored documents are passed as bravoVio. The result object is built first and then
        // handed to the navigation callback through also.
        TariffUpgradeFollowUpSelectionResult(
            tariff = tariff,
            bravoVio = documents,
            paymentOption = paymentOption,
            formattedFollowUpStartDate = formattedFollowUpStartDate
        ).also { goToTariffDetailsUseCase(it) }
    }
}
