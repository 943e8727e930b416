/*
 * Draws a popup that asks the user to confirm deactivating a service card and then reports the
 * outcome. The public entry point holds no state: the caller passes the current
 * DeactivationOperationState, the last error and three callbacks, and the buttons only call those
 * callbacks, so every state change happens outside. ServiceCardScreen picks the page from the
 * state, showing either the form (with CarKeyKitErrorMessage when an error is present) or the
 * Success page. The previews render the popup in each state using the demo strings, images and
 * collections.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s04
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s48
import com.daldazo.ui.vwdHeadFamily
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollectionsDemo
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStringsDemo
import technology.veltenor.cat.carkeykitui.vw.ui.InfoItems
import technology.veltenor.cat.rcc.common.ui.UIScreen
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.veltenor.cat.carkeykitui.vw.ui.DataStatusIndicator
import technology.veltenor.cat.carkeykitui.vw.ui.StatusType
import technology.veltenor.cat.rcc.common.ui.util.PopupPreview

/**
 * Public entry point. It renames its parameters for ServiceCardScreen and adds nothing else, so
 * any new parameter has to be passed through here as well.
 */
@Suppress("DEPRECATION")
@Composable
fun DeactivateServiceCardPopup(
    serviceCardStrings: ServiceCardStrings,
    serviceCardImages: ServiceCardImages,
    serviceCardCollections: ServiceCardCollections,
    onConfirmDeactivationButtonClicked: () -> Unit,
    onKeepItActiveButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    deactivationOperationState: DeactivationOperationState,
    e: CarKeyKitError?,
) {

    // The page is wrapped in VwdTheme, and the VwdTheme.typography and VwdTheme.semColors values
    // read further down are taken inside it.
    VwdTheme {
        ServiceCardScreen(
            serviceString = serviceCardStrings,
            state = deactivationOperationState,
            error = e,
            serviceCardImages = serviceCardImages,
            closePopUp = onCloseButtonClicked,
            serviceCardCollections = serviceCardCollections,
            onConfirmButtonClicked = onConfirmDeactivationButtonClicked,
            onCancelButtonClicked = onKeepItActiveButtonClicked
        )
    }
}

/**
 * The popup's page: its header, then either the deactivation form (what deactivating means, the
 * last error if any, the confirm button and the keep-it-active button) or, once the deactivation
 * has gone through, the success text with its close button. While the deactivation runs the
 * confirm button shows its loading state and neither button can be pressed.
 */
@Composable
private fun ServiceCardScreen(
    serviceString: ServiceCardStrings,
    state: DeactivationOperationState,
    error: CarKeyKitError?,
    serviceCardImages: ServiceCardImages,
    closePopUp: () -> Unit,
    serviceCardCollections: ServiceCardCollections,
    onConfirmButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
) {
    // Zero horizontal padding on the screen, so each child adds its own s20 inset, while the
    // button columns can still fill the full width.
    UIScreen(horizontalPadding = 0.dp) {
        Spacer(modifier = Modifier.height(s20))
        Text(
            modifier = Modifier.padding(horizontal = s20).padding(bottom = s24),
            text = serviceString.deactivateServiceCardHeader(),
            fontFamily = vwdHeadFamily,
            style = VwdTheme.typography.vwdHead32Light,
            textAlign = TextAlign.Start
        )
        // Both Success and Succeeded lead to the success page, and the error is ignored there.
        // Every other state, including NotStarted, Running and Failed, shows the form.
        when (state) {
            DeactivationOperationState.Success,
            DeactivationOperationState.Succeeded -> Success(serviceString, closePopUp)

            else -> {
                // With Failed, running is false, so both buttons are enabled again and the user
                // can retry the deactivation or back out. Only Running locks them.
                val running = state == DeactivationOperationState.Running
                Column {
                    // The info list comes from serviceCardCollections.textItems() and uses the
                    // same s20 inset as the header so the two line up.
                    InfoItems(
                        modifier = Modifier.padding(horizontal = s20),
                        items = serviceCardCollections.textItems()
                    )
                    Spacer(modifier = Modifier.height(s32))
                }
                Column(modifier = Modifier.padding(horizontal = s20)) {
                    Text(
                        text = serviceString.description().text,
                        textAlign = TextAlign.Start,
                        style = VwdTheme.typography.vwdLabel16Regular,
                    )
                    Spacer(modifier = Modifier.height(s24))
                }
                // The message appears only when an error is passed. A Failed state with a null
                // error, as in DeactivatePreconditionParamNullPreview, shows the plain form with
                // no message.
                if (error != null) {
                    CarKeyKitErrorMessage(error, serviceString, serviceCardImages)
                    Spacer(modifier = Modifier.height(s16))
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The confirm button is the only one given a loading flag, so while running it
                    // shows the loading state and the cancel button is simply disabled.
                    ButtonPrimary(
                        text = serviceString.actionButtonTitle1(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = s20)
                            .height(s48),
                        enabled = !running,
                        loading = running,
                        onClick = onConfirmButtonClicked
                    )
                    // This Spacer has no size of its own, so its bottom padding of s16 becomes the
                    // gap between the two buttons.
                    Spacer(modifier = Modifier.padding(bottom = s16))
                    // Colours are set for both the enabled and disabled cases, so while running
                    // the cancel text changes from accentPrimary to disabledOnSubduedEmphasis.
                    TextButton(
                        onClick = onCancelButtonClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = s20)
                            .padding(bottom = 13.dp)
                            .height(s32),
                        enabled = !running,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = VwdTheme.semColors.accentPrimary,
                            disabledContentColor = VwdTheme.semColors.disabledOnSubduedEmphasis
                        ),
                        contentPadding = PaddingValues(s20, s04)
                    ) {
                        Text(text = serviceString.cancelButtonTitle())
                    }
                }
            }
        }
    }
}

/**
 * Initial form with no error: both buttons are enabled and no error message is shown.
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupNotStartedPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardStringsDemo,
            serviceCardCollections = ServiceCardCollectionsDemo,
            serviceCardImages = ServiceCardImagesDemo,
            deactivationOperationState = DeactivationOperationState.NotStarted,
            e = null,
            onCloseButtonClicked = {},
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {}
        )
    }
}

/**
 * Failed with a null error: the form is shown again without any error indicator.
 */
@Preview(showBackground = true)
@Composable
fun DeactivatePreconditionParamNullPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardStringsDemo,
            serviceCardCollections = ServiceCardCollectionsDemo,
            serviceCardImages = ServiceCardImagesDemo,
            deactivationOperationState = DeactivationOperationState.Failed,
            e = null,
            onCloseButtonClicked = {},
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {}
        )
    }
}

/**
 * Failed with an HttpRequestError: the form shows the HTTP-specific failure text, not the error's
 * own message "failed".
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupFailurePreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardStringsDemo,
            serviceCardCollections = ServiceCardCollectionsDemo,
            serviceCardImages = ServiceCardImagesDemo,
            deactivationOperationState = DeactivationOperationState.Failed,
            e = CarKeyKitError.HttpRequestError(message = "failed"),
            onCloseButtonClicked = {},
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {}
        )
    }
}

/**
 * Running: the confirm button shows its loading state and both buttons are disabled.
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupRunningPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardStringsDemo,
            serviceCardImages = ServiceCardImagesDemo,
            serviceCardCollections = ServiceCardCollectionsDemo,
            deactivationOperationState = DeactivationOperationState.Running,
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {},
            onCloseButtonClicked = {},
            e = null
        )
    }
}

/**
 * Succeeded: the form is replaced by the success text and its close button.
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupSuccessPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardStringsDemo,
            serviceCardCollections = ServiceCardCollectionsDemo,
            serviceCardImages = ServiceCardImagesDemo,
            deactivationOperationState = DeactivationOperationState.Succeeded,
            e = null,
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {},
            onCloseButtonClicked = {}
        )
    }
}

/**
 * Chooses the text by error type alone. A CarKeyKitError.HttpRequestError gets
 * deactivateServiceCardFailedWithHttpRequestError, and every other subtype gets the generic text.
 * The error's own message is never shown. The text is displayed as a Danger status indicator,
 * inset by s20 to match the form.
 */
@Composable
fun CarKeyKitErrorMessage(
    e: CarKeyKitError, serviceCardStrings: ServiceCardStrings, serviceCardImages: ServiceCardImages
) {
    val message = if (e is CarKeyKitError.HttpRequestError) {
        serviceCardStrings.deactivateServiceCardFailedWithHttpRequestError()
    } else {
        serviceCardStrings.deactivateServiceCardFailedWithGenericError()
    }
    DataStatusIndicator(
        modifier = Modifier.padding(horizontal = s20),
        statusType = StatusType.Danger,
        null,
        text = AnnotatedString(message)
    )

}

/**
 * Places two Columns directly in the caller's layout, which is the UIScreen content in
 * ServiceCardScreen, rather than wrapping them in one container: first the success text, then the
 * close button. The button sets no enabled or loading flag, and in ServiceCardScreen it is given
 * closePopUp.
 */
@Composable
fun Success(serviceCardStrings: ServiceCardStrings, onButtonClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = serviceCardStrings.deactivateServiceCardSuccess().text,
            style = VwdTheme.typography.vwdLabel16Regular,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(s24))
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ButtonPrimary(
            text = serviceCardStrings.closeDeactivateServiceCardModalAfterSuccessPrompt(),
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = s20)
        )
        // The bottom padding of s32 on this size-less Spacer leaves space under the close button,
        // like the 13.dp bottom padding under the cancel button on the form.
        Spacer(modifier = Modifier.padding(bottom = s32))
    }
}
