/*
 * Holds the prefilled contact details, market and device data for a feedback session, and can be
 * serialized with both kotlinx.serialization and Java serialization.
 */
package technology.veltenor.cat.customerfeedbackui.api

import kotlinx.serialization.Serializable
import technology.veltenor.cat.customerfeedback.model.Device

@Serializable
data class FeedbackInformation(
    val prefilledPhoneNumber: String?,
    val prefilledEmail: String?,
    val market: String,
    val device: Device,
) : java.io.Serializable {

    /**
     * Builds the Device from the bundle id and app version, so callers need not create it
     * themselves.
     */
    constructor(
        prefilledPhoneNumber: String?,
        prefilledEmail: String?,
        market: String,
        appBundleId: String,
        appVersion: String,
    ) : this(
        prefilledPhoneNumber = prefilledPhoneNumber,
        prefilledEmail = prefilledEmail,
        market = market,
        device = Device(
            appBundleId = appBundleId,
            appVersion = appVersion,
        )
    )
}
