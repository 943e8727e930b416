package veltenor.charging.evrovex.common.presentation.consent.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A document to display to the user for them to read as part of the subscription.
 */
@Serializable
@Parcelize
data class SubscriptionConsentDocument(
    val textId: String,
    val versionDetailsId: String,
    val content: List<ConsentDocumentContent>
) : Parcelable
