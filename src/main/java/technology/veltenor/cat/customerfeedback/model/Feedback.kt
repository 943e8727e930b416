/*
 * Holds one feedback submission as a kotlinx-serializable value; vin defaults to null and
 * attachments default to an empty list.
 */
package technology.veltenor.cat.customerfeedback.model

import android.net.Uri
import kotlinx.serialization.Serializable
import technology.veltenor.cat.customerfeedback.helper.UriListSerializer

/**
 * Android Uri has no built-in kotlinx serializer, so attachments use the custom UriListSerializer.
 */
@Serializable
data class Feedback(
    val productCategory: ProductCategory,
    val feedbackRequestType: FeedbackRequestType,
    val preferredContactChannel: PreferredContactChannel,
    val vin: String? = null,
    val market: Market,
    val description: String,
    val device: Device,
    @Serializable(with = UriListSerializer::class)
    val attachments: List<Uri> = emptyList(),
)
