package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A follow-up subscription.
 *
 * @property formattedStartDateTime The formatted start date and time.
 * @property tariff The tariff to apply from the start date.
 * @property customerCarePhone The phone number of the provider's customer care team.
 * @property customerCareEmail The email address of the provider's customer care team.
 */
@Parcelize
@Serializable
data class FollowUpSubscription(
    val formattedStartDateTime: String,
    val tariff: Tariff,
    val customerCarePhone: String? = null,
    val customerCareEmail: String? = null,
) : Parcelable
