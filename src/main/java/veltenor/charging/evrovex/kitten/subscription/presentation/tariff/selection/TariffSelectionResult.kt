package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import android.os.Parcelable
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import kotlinx.parcelize.Parcelize

// Summarizes everything from tariff selection for the following screens
@Parcelize
data class TariffSelectionResult(
    val tariff: Tariff,
    val bravoVio: List<SubscriptionConsentDocument>,
    val requiresTaxNumber: Boolean,
    val availableShippingCountries: List<Country>,
    val userLegalCountry: Country,
    val storedPaymentOption: StoredPaymentOption?,
) : Parcelable
