/*
 * Loads tariffs for a new subscription and keeps the rest of the init response, so a tariff picked
 * later can be forwarded with that data. getTariffs must succeed before goToTariffDetails runs,
 * because goToTariffDetails reads the lateinit fields that the load fills in. A failed load leaves
 * those fields as they were.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionInitResponse
import veltenor.charging.evrovex.kitten.subscription.models.Tariff

class NewSubscriptionTariffSelectionUseCases(
    private val vin: String?,
    private val initSubscriptionUseCase: suspend (String?) -> Result<SubscriptionInitResponse>,
    private val goToTariffDetailsUseCase: (TariffSelectionResult) -> Unit
) : TariffSelectionUseCases {

    private lateinit var bravoVio: List<SubscriptionConsentDocument>
    private var requiresTaxNumber: Boolean = false
    private lateinit var availableShippingCountries: List<Country>
    private lateinit var userLegalCountry: Country
    private var storedPaymentOption: StoredPaymentOption? = null

    override suspend fun getTariffs(): Result<List<Tariff>> {
        return initSubscriptionUseCase.invoke(vin)
            .mapCatching {
                bravoVio = it.documents
                requiresTaxNumber = it.requiresTaxNumber
                availableShippingCountries = it.availableShippingCountries
                userLegalCountry = it.userLegalCountry
                storedPaymentOption = it.storedPaymentOption
                it.tariffs
            }
    }

    /**
     * Reading an unset lateinit field here throws UninitializedPropertyAccessException, so this
     * call must follow a successful getTariffs. Each later load overwrites the stored values.
     */
    override fun goToTariffDetails(tariff: Tariff) {
        val tariffSelectionResult = TariffSelectionResult(
            tariff = tariff,
            bravoVio = bravoVio,
            requiresTaxNumber = requiresTaxNumber,
            availableShippingCountries = availableShippingCountries,
            userLegalCountry = userLegalCountry,
            storedPaymentOption = storedPaymentOption
        )
        goToTariffDetailsUseCase(tariffSelectionResult)
    }
}
