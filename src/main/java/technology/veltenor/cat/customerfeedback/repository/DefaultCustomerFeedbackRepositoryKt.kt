@file:JvmName("DefaultCustomerFeedbackRepositoryKt")

package technology.veltenor.cat.customerfeedback.repository

import android.content.Context
import technology.veltenor.cat.customerfeedback.formatPhoneNumber
import technology.veltenor.cat.customerfeedback.helper.getFileContentAsBase64
import technology.veltenor.cat.customerfeedback.helper.getFileName
import technology.veltenor.cat.customerfeedback.isValidEmail
import technology.veltenor.cat.customerfeedback.isValidPhoneNumber
import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.veltenor.cat.customerfeedback.model.PreferredContactChannel
import java.io.FileNotFoundException
import java.util.UUID

/**
 * Thrown when an attachment URI cannot be opened; the whole conversion fails rather than skipping
 * that file.
 */
@Throws(FileNotFoundException::class)
fun Feedback.toDTO(context: Context): FeedbackDTO {
    return FeedbackDTO(
        description = description,
        deviceData = device.let { device ->
            DeviceDTO(
                appBundleId = device.appBundleId,
                appVersion = device.appVersion,
                manufacturer = device.manufacturer,
                model = device.model,
                os = device.os,
                osVersion = device.osVersion
            )
        },
        countryCode = market.countryCode,
        productCategory = productCategory,
        feedbackRequestType = feedbackRequestType.rawValue,
        preferredContactChannel = when (preferredContactChannel) {
            is PreferredContactChannel.Email -> "Email"
            is PreferredContactChannel.Phone -> "Phone"
        },
        phoneNumber = (preferredContactChannel as? PreferredContactChannel.Phone)?.value
            ?.let { formatPhoneNumber(it) },
        emailAddress = (preferredContactChannel as? PreferredContactChannel.Email)?.value,
        vin = vin,
        fileAttachments = attachments.map { attachmentUri ->
            val filename =
                getFileName(
                    contentUri = attachmentUri,
                    context = context
                ) ?: "${UUID.randomUUID()}.jpg"
            // Attachments whose content comes back null are dropped by filterNotNull, so the DTO
            // may carry fewer files than attachments.
            getFileContentAsBase64(
                contentUri = attachmentUri,
                context = context
            )?.let { base64 ->
                FileAttachmentDTO(
                    base64EncodedContent = base64,
                    filename = filename
                )
            }
        }.filterNotNull()
    )
}

fun Feedback.checkPreferredContactChannel(): SendFeedbackError? {
    when (preferredContactChannel) {
        is PreferredContactChannel.Phone -> {
            // A null value yields null, and null == false is false, so a missing number passes;
            // only a present, invalid one fails.
            if (
                preferredContactChannel.value ?.let { isValidPhoneNumber(it) } == false
            ) {
                return SendFeedbackError.PhoneNumberInvalid()
            }
        }

        is PreferredContactChannel.Email -> {
            // As with phone, a null address passes and only a present, invalid one returns
            // EmailInvalid.
            if (
                preferredContactChannel.value ?.let { isValidEmail(it) } == false
            ) {
                return SendFeedbackError.EmailInvalid()
            }
        }
    }
    // Null means the preferred contact channel is acceptable.
    return null
}
