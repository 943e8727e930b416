/*
 * Declares the typed navigation route into the Volkswagen feedback flow.
 */
package technology.veltenor.cat.customerfeedbackuivw

import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.Serializable
import technology.veltenor.cat.customerfeedbackui.api.FeedbackInformation

/**
 * The prefilled information travels inside the route, so its type must be serializable.
 */
@Serializable
data class CustomerFeedbackNavRootVolkswagen(
    val prefilledInformation: FeedbackInformation
) : Destination
