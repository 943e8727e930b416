package technology.veltenor.cat.carkeykitui.vw.screenprovider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import technology.veltenor.cat.carkeykit.common.CarKeyKitError
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings
import technology.veltenor.cat.carkeykitui.servicecard.DeactivationOperationState
import technology.veltenor.cat.carkeykitui.vw.ui.DataStatusIndicator
import technology.veltenor.cat.carkeykitui.vw.ui.StatusType
import technology.veltenor.cat.rcc.common.ui.util.PopupPreview

/**
 * This silences deprecation warnings raised by calls in this function's body.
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

    VwdTheme {
        // The popup's callbacks map onto the screen's generic names: confirm deactivation becomes
        // onConfirmButtonClicked, and keep it active becomes onCancelButtonClicked.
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
 * Each preview pins one DeactivationOperationState, so every popup variant can be viewed without
 * driving a real deactivation.
 */
@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupNotStartedPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardDefaultProvider.strings(),
            serviceCardCollections = createSampleCollections(),
            serviceCardImages = ServiceCardDefaultProvider.images(),
            deactivationOperationState = DeactivationOperationState.NotStarted,
            e = null,
            onCloseButtonClicked = {},
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {}
        )
    }
}

/**
 * Failed with e = null shows the failure state when no error object is available. It is the
 * counterpart to the preview below, which supplies one.
 */
@Preview(showBackground = true)
@Composable
fun DeactivatePreconditionParamNullPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardDefaultProvider.strings(),
            serviceCardCollections = createSampleCollections(),
            serviceCardImages = ServiceCardDefaultProvider.images(),
            deactivationOperationState = DeactivationOperationState.Failed,
            e = null,
            onCloseButtonClicked = {},
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupFailurePreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardDefaultProvider.strings(),
            serviceCardCollections = createSampleCollections(),
            serviceCardImages = ServiceCardDefaultProvider.images(),
            deactivationOperationState = DeactivationOperationState.Failed,
            e = CarKeyKitError.HttpRequestError(message = "failed"),
            onCloseButtonClicked = {},
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupRunningPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardDefaultProvider.strings(),
            serviceCardImages = ServiceCardDefaultProvider.images(),
            serviceCardCollections = createSampleCollections(),
            deactivationOperationState = DeactivationOperationState.Running,
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {},
            onCloseButtonClicked = {},
            e = null
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DeactivateServiceCardPopupSuccessPreview() {
    PopupPreview {
        DeactivateServiceCardPopup(
            serviceCardStrings = ServiceCardDefaultProvider.strings(),
            serviceCardCollections = createSampleCollections(),
            serviceCardImages = ServiceCardDefaultProvider.images(),
            deactivationOperationState = DeactivationOperationState.Succeeded,
            e = null,
            onConfirmDeactivationButtonClicked = {},
            onKeepItActiveButtonClicked = {},
            onCloseButtonClicked = {}
        )
    }
}

@Composable
fun CarKeyKitErrorMessage(
    e: CarKeyKitError, serviceCardStrings: ServiceCardStrings, serviceCardImages: ServiceCardImages
) {
    // Only HttpRequestError gets its own message. Every other CarKeyKitError subtype falls through
    // to the generic deactivation failure text.
    val message = if (e is CarKeyKitError.HttpRequestError) {
        serviceCardStrings.deactivateServiceCardFailedWithHttpRequestError()
    } else {
        serviceCardStrings.deactivateServiceCardFailedWithGenericError()
    }
    // The bare null binds by position to the third parameter. Named arguments before it must stay
    // in their declared order, or this call stops compiling.
    DataStatusIndicator(
        modifier = Modifier.padding(horizontal = s20),
        statusType = StatusType.Danger,
        null,
        text = AnnotatedString(message)
    )

}

@Composable
fun Success(serviceCardStrings: ServiceCardStrings, onButtonClick: () -> Unit) {
    // Success emits two sibling Columns with no shared parent, so how they stack depends on the
    // caller's layout.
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
        // Bottom padding on an empty Spacer gives it a height of s32 below the button.
        Spacer(modifier = Modifier.padding(bottom = s32))
    }
}
