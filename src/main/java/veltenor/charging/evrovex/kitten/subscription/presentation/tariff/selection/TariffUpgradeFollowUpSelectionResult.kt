/*
 * Parcelable result passed to the navigation callback when a tariff is chosen for an upgrade or
 * follow-up. It carries the tariff, the bravoVio consent documents, the stored payment option and
 * a follow-up start date that has already been formatted as a string.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection

import android.os.Parcelable
import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffUpgradeFollowUpSelectionResult(
    val tariff: Tariff,
    val bravoVio: List<SubscriptionConsentDocument>,
    val paymentOption: StoredPaymentOption,
    val formattedFollowUpStartDate: String
) : Parcelable
