/*
 * Renders the popup that asks the user to confirm deactivating a service card and shows how that
 * deactivation is going. DeactivateServiceCardPopup puts DeactivateServiceCardPopupContent inside
 * a UiBlockScreen and forwards every argument to it: the three click callbacks, the current
 * DeactivationOperationState and an optional CarKeyKitError. Two private helpers build pieces of
 * the popup: an error indicator whose text depends on the error type, and a success block with a
 * heading and a close button. The preview functions render the popup once per operation state with
 * default strings, images and collections, no-op callbacks and no error.
 */
package technology.veltenor.cat.carkeykitui.servicecard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.veltenor.cat.core.compose.VeltenorThemeForPreviews
import technology.veltenor.cat.rcc.common.ui.UiBlockScreen
import technology.veltenor.cat.ui.blocks.api.blocks.DataStatusIndicator
import technology.veltenor.cat.ui.blocks.api.blocks.ParagraphHeading
import technology.veltenor.cat.ui.blocks.api.blocks.SingleActionHighEmphasis
import technology.veltenor.cat.ui.blocks.helpers.HorizontalAlignment
import technology.veltenor.cat.ui.blocks.helpers.Status
import technology.veltenor.cat.ui.blocks.models.ACTButtonAppearance
import technology.veltenor.cat.ui.blocks.models.State

/**
 * Previews the NotStarted state with no error; it passes the same values as the NotStarted preview
 * below, only in a different argument order.
 */
@Preview(showBackground = true)
@Composable
fun DeactivatePreconditionParamNullPreview() {
    VeltenorThemeForPreviews {
        DeactivateServiceCardPopup(
            serviceCardStrings = DefaultServiceCardStrings(),
            serviceCardImages = DefaultServiceCardImages(),
            serviceCardCollections = DefaultServiceCardCollections(),
            onConfirmDeactivationButtonClicked = { },
            onKeepItActiveButtonClicked = { },
            onCloseButtonClicked = { },
            deactivationOperationState = DeactivationOperationState.NotStarted,
            e = null
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupNotStartedPreview() {
    VeltenorThemeForPreviews {
        DeactivateServiceCardPopup(
            deactivationOperationState = DeactivationOperationState.NotStarted,
            serviceCardStrings = DefaultServiceCardStrings(),
            serviceCardImages = DefaultServiceCardImages(),
            serviceCardCollections = DefaultServiceCardCollections(),
            onConfirmDeactivationButtonClicked = { },
            onKeepItActiveButtonClicked = { },
            onCloseButtonClicked = { },
            e = null

        )
    }
}


/**
 * Previews the Running state, with no error.
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupRunningPreview() {
    VeltenorThemeForPreviews {
        DeactivateServiceCardPopup(
            deactivationOperationState = DeactivationOperationState.Running,
            serviceCardStrings = DefaultServiceCardStrings(),
            serviceCardImages = DefaultServiceCardImages(),
            serviceCardCollections = DefaultServiceCardCollections(),
            onConfirmDeactivationButtonClicked = { },
            onKeepItActiveButtonClicked = { },
            onCloseButtonClicked = { },
            e = null

        )
    }
}

/**
 * Previews the Success state; no error is passed, since e only feeds the failure text.
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupSuccessPreview() {
    VeltenorThemeForPreviews {
        DeactivateServiceCardPopup(
            deactivationOperationState = DeactivationOperationState.Success,
            serviceCardStrings = DefaultServiceCardStrings(),
            serviceCardImages = DefaultServiceCardImages(),
            serviceCardCollections = DefaultServiceCardCollections(),
            onConfirmDeactivationButtonClicked = { },
            onKeepItActiveButtonClicked = { },
            onCloseButtonClicked = { },
            e = null

        )
    }
}

/**
 * Shows Failure with e = null; CarKeyKitErrorMessage would give a null error the generic failure
 * message, not the HTTP one.
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupFailurePreview() {
    VeltenorThemeForPreviews {
        DeactivateServiceCardPopup(
            deactivationOperationState = DeactivationOperationState.Failure,
            serviceCardStrings = DefaultServiceCardStrings(),
            serviceCardImages = DefaultServiceCardImages(),
            serviceCardCollections = DefaultServiceCardCollections(),
            onConfirmDeactivationButtonClicked = { },
            onKeepItActiveButtonClicked = { },
            onCloseButtonClicked = { },
            e = null
        )
    }
}

/**
 * The caller supplies the operation state, the error and the callbacks, and must call this again
 * with new values as the deactivation moves on. This function adds only the screen container and
 * hands the arguments on unchanged.
 */
@Composable
fun DeactivateServiceCardPopup(
    serviceCardStrings: ServiceCardStrings,
    serviceCardImages: ServiceCardImages,
    serviceCardCollections: ServiceCardCollections,
    onConfirmDeactivationButtonClicked: () -> Unit,
    onKeepItActiveButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    deactivationOperationState: DeactivationOperationState,
    e: CarKeyKitError?
) {

    // Horizontal padding is set to zero, so any side spacing has to come from the content blocks
    // themselves.
    UiBlockScreen(horizontalPadding = 0.dp) {
        DeactivateServiceCardPopupContent(
            onConfirmDeactivationButtonClicked = onConfirmDeactivationButtonClicked,
            onKeepItActiveButtonClicked = onKeepItActiveButtonClicked,
            onCloseButtonClicked = onCloseButtonClicked,
            e = e,
            serviceCardCollections = serviceCardCollections,
            serviceCardImages = serviceCardImages,
            serviceCardStrings = serviceCardStrings,
            deactivationOperationState = deactivationOperationState
        )
    }
}

/**
 * Shows a full-width negative status with the attention icon. Only CarKeyKitError.HttpRequestError
 * selects the HTTP-specific message. Every other subtype, and a null e, gets the generic failure
 * message.
 */
@Composable
private fun CarKeyKitErrorMessage(
    e: CarKeyKitError?,
    strings: ServiceCardStrings,
    images: ServiceCardImages
) {
    DataStatusIndicator(
        modifier = Modifier.fillMaxWidth(),
        state = State.CurrentStatus(
            status = Status.Negative(
                text = if (e is CarKeyKitError.HttpRequestError) {
                    strings.deactivateServiceCardFailedWithHttpRequestError()
                } else {
                    strings.deactivateServiceCardFailedWithGenericError()
                },
                icon = images.attentionIcon()
            )
        ),
        false
    )
}

/**
 * Shows the success heading, then one enabled high-emphasis button labelled with the close prompt.
 * onClick goes straight to the button, so closing the modal is left to the caller.
 */
@Composable
private fun Success(strings: ServiceCardStrings, onClick: () -> Unit) {
    ParagraphHeading(
        strings.deactivateServiceCardSuccess(),
        horizontalAlignment = HorizontalAlignment.Leading,
        enabled = true
    )
    // Spacing above and below keeps the button apart from the heading and from whatever follows
    // it.
    SingleActionHighEmphasis(
        appearance = ACTButtonAppearance(
            title = strings.closeDeactivateServiceCardModalAfterSuccessPrompt(),
            isEnabled = true
        ),
        hasTopSpacing = true,
        hasBottomSpacing = true,
        onClick = onClick
    )
}
