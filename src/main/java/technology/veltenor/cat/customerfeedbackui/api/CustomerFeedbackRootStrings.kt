/*
 * Declares the texts of the main feedback screen, covering image selection, the affected-device
 * menu, the description field and its mandatory error.
 */
package technology.veltenor.cat.customerfeedbackui.api

import androidx.compose.ui.text.AnnotatedString

interface CustomerFeedbackRootStrings {

    val rootScreenTitle: () -> AnnotatedString

    /**
     * Unlike the other members, this is a plain String rather than a function.
     */
    val rootScreenNavigationTitle: String

    val imageSelectionDescription: () -> String

    val imageSelectionTitle: () -> String

    val imageSelectionButtonLabel: () -> String

    val affectedDeviceMenuLabel: () -> AnnotatedString

    val nonVehicleRelatedMenuItem: () -> String

    val descriptionFieldLabel: () -> String

    val descriptionMandatoryError: () -> String

    val nextButtonLabel: () -> String

    val imageCompressionProgressLabel: () -> String
}
