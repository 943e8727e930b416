/*
 * Holds the Feedback extensions the repository relies on. One validates the preferred contact
 * channel; the other converts Feedback into the FeedbackDTO sent over the wire. Conversion reads
 * attachment URIs through the Android Context, so it can throw FileNotFoundException, which the
 * repository's catch reports as an Unknown error.
 */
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
import technology.cariad.cat.customerfeedback.repository.SendFeedbackError
import java.util.UUID

/**
 * Fields map one to one. The channel is sent as the literal "Email" or "Phone", and only the
 * matching contact field is filled, because the failed cast leaves the other null.
 */
@Throws(FileNotFoundException::class)
internal fun Feedback.toDTO(context: Context): FeedbackDTO {
    return FeedbackDTO(
        description = description,
        device = device.let { device ->
            DeviceDTO(
                appBundleId = device.appBundleId,
                appVersion = device.appVersion,
                smartphoneManufacturer = device.manufacturer,
                smartphoneModel = device.model,
                smartphoneOperatingSystem = device.os,
                smartphoneOperatingSystemVersion = device.osVersion
            )
        },
        market = market.countryCode,
        productCategory = productCategory.rawValue,
        requestType = feedbackRequestType.name,
        preferredContactChannel = when (preferredContactChannel) {
            is PreferredContactChannel.Email -> "Email"
            is PreferredContactChannel.Phone -> "Phone"
        },
        preferredContactChannelPhoneNumber = (preferredContactChannel as? PreferredContactChannel.Phone)?.value
            ?.let { it.formatPhoneNumber() },
        preferredContactChannelEmail = (preferredContactChannel as? PreferredContactChannel.Email)?.value,
        vin = vin,
        attachments = attachments.map { attachmentUri ->
            val filename =
                attachmentUri.getFileName(
                    context = context
                ) ?: "${UUID.randomUUID()}.jpg"
            // Attachments whose content comes back null are dropped by filterNotNull rather than
            // failing the send. A missing file name falls back to a random UUID with a .jpg
            // suffix.
            attachmentUri.getFileContentAsBase64(
                context = context
            )?.let { base64 ->
                FileAttachmentDTO(
                    content = base64,
                    fileName = filename
                )
            }
        }.filterNotNull()
    )
}

/**
 * A null channel value passes, because the safe call yields null, which is not equal to false;
 * only a present but invalid value fails.
 */
fun Feedback.checkPreferredContactChannel(): SendFeedbackError? {
    when (preferredContactChannel) {
        is PreferredContactChannel.Phone -> {
            if (
                preferredContactChannel.value ?.let { it.isValidPhoneNumber() } == false
            ) {
                return SendFeedbackError.PhoneNumberInvalid()
            }
        }

        is PreferredContactChannel.Email -> {
            if (
                preferredContactChannel.value ?.let { it.isValidEmail() } == false
            ) {
                return SendFeedbackError.EmailInvalid()
            }
        }
    }
    // Null means the channel passed validation, letting sendFeedback go on to the request.
    return null
}
