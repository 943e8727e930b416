/*
 * Carries a finished tariff upgrade's updated subscription and chosen activation option as one
 * Parcelable value.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import android.os.Parcelable

import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must be one it can write.
 */
@Parcelize
data class TariffUpgradeFollowUpSuccessResult(
    val updatedSubscription: SubscriptionOverviewResponse,
    val selectedTariffActivationOption: TariffActivationOption,
) : Parcelable
