/*
 * Holds the request-type menu label, the mandatory-selection error text, and each feedback request
 * type with its label provider.
 */
package technology.veltenor.cat.customerfeedbackui.api

import androidx.compose.ui.text.AnnotatedString
import technology.veltenor.cat.customerfeedback.model.FeedbackRequestType

data class RequestTypeConfig(
    val requestTypeMenuLabel: () -> AnnotatedString,
    val requestTypeMandatoryError: () -> AnnotatedString,
    val requestTypes: List<Pair<FeedbackRequestType, () -> String>>,
)
