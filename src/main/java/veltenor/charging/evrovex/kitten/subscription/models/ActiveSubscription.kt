/*
 * Holds a user's active subscription as data that kotlinx.serialization can encode and that
 * Android can pass between components as a Parcelable.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The default of null lets data without isCancellingAutoRenewalEnabled still decode, while every
 * other field is required.
 */
@Serializable
@Parcelize
data class ActiveSubscription(
    val tariff: Tariff,
    val remainingTime: RemainingTime,
    val isUpgradeAvailable: Boolean,
    val cancelSubscriptionUrl: String,
    val isCancellingAutoRenewalEnabled: Boolean? = null,
) : Parcelable
