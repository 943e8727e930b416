/*
 * Declares the texts for the confirmation screen after feedback is sent, each produced on demand
 * through a function.
 */
package technology.veltenor.cat.customerfeedbackui.api

import androidx.compose.ui.text.AnnotatedString

interface CustomerFeedbackRequestSentStrings {

    val feedbackSentNavigationTitle: () -> String

    val feedbackSentTitle: () -> AnnotatedString

    val feedbackSentSubtitle: () -> AnnotatedString

    val feedbackSentButtonLabel: () -> String
}
