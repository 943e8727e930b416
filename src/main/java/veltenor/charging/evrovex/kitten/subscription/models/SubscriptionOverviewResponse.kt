/*
 * Carries the active subscription, whether an upgrade or follow-up is offered, and the follow-up
 * subscription if one exists.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The null default makes followUpSubscription optional when decoding.
 */
@Serializable
@Parcelize
data class SubscriptionOverviewResponse(
    val activeSubscription: ActiveSubscription,
    val isUpgradeOrFollowUpAvailable: Boolean,
    val followUpSubscription: FollowUpSubscription? = null,
) : Parcelable
