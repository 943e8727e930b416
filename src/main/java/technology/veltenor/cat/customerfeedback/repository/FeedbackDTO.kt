/*
 * Carries one feedback submission as serializable data, with a nested device description and a
 * list of attached files.
 */
package technology.veltenor.cat.customerfeedback.repository

import kotlinx.serialization.Serializable

/**
 * The nullable contact and vin fields have no default values, so every constructor call must pass
 * them, even as null.
 */
@Serializable
internal data class FeedbackDTO(
    val description: String,
    val device: DeviceDTO,
    val market: String,
    val productCategory: String,
    val requestType: String,
    val preferredContactChannel: String,
    val preferredContactChannelPhoneNumber: String?,
    val preferredContactChannelEmail: String?,
    val vin: String?,
    val attachments: List<FileAttachmentDTO>
)
