/*
 * Names one consent document version by id, for both serialization and Android parcel passing.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SubscriptionConsent(
    val versionDetailsId: String
) : Parcelable
