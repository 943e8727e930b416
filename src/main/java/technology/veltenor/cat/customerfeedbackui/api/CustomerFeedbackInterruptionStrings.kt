/*
 * Declares the texts for the modal shown when the feedback flow is interrupted, each supplied
 * lazily as a function.
 */
package technology.veltenor.cat.customerfeedbackui.api

import androidx.compose.ui.text.AnnotatedString

interface CustomerFeedbackInterruptionStrings {

    val flowInterruptionModalTitle: () -> AnnotatedString

    val flowInterruptionModalSubtitle: () -> AnnotatedString

    val cancelButtonLabel: () -> String

    val closeButtonLabel: () -> String
}
