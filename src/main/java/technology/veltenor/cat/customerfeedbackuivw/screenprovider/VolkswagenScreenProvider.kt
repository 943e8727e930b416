package technology.veltenor.cat.customerfeedbackuivw.screenprovider

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.Composable

import androidx.compose.runtime.LaunchedEffect

import technology.cariad.cat.customerfeedbackui.api.Country
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackContactDetailsStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRequestSentStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRootStrings
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider
import technology.veltenor.cat.customerfeedbackui.start.CompressedImage
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.ContactDetailsScreenVW
import technology.veltenor.cat.customerfeedbackuivw.interrupt.InterruptPopupVW
import technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVW

/**
 * A singleton with no fields, so one shared instance can serve every caller of ScreenProvider
 * without carrying state between flows.
 */
object VolkswagenScreenProvider : ScreenProvider {
    @Composable
    override fun CustomerFeedbackContactDetailsScreen(
        strings: CustomerFeedbackContactDetailsStrings,
        interruptStrings: CustomerFeedbackInterruptionStrings,
        resources: CustomerFeedbackResources,
        state: CustomerFeedbackContactDetailsScreenState,
        sendFeedback: () -> Unit,
        onDataProtectionExpandedStateChange: (Boolean) -> Unit,
        onPreferredContactChannelChanged: (String) -> Unit,
        onPhoneChanged: (Country, String) -> Unit,
        onEmailChanged: (String) -> Unit,
        openConfirmationDialog: () -> Unit,
        navigateBack: () -> Unit,
        initCountryListWithDefault: (Context, String) -> Pair<Country, List<Country>>,
        interruptionScreen: @Composable () -> Unit
    ) {
        // The data-protection expanded-state callback is passed under the name onStateChange; the
        // other callbacks keep their names.
        ContactDetailsScreenVW(
            state = state,
            sendFeedback = sendFeedback,
            navigateBack = navigateBack,
            initCountryListWithDefault = initCountryListWithDefault,
            onStateChange = onDataProtectionExpandedStateChange,
            onPreferredContactChannelChanged = onPreferredContactChannelChanged,
            onPhoneChanged = onPhoneChanged,
            onEmailChanged = onEmailChanged,
            interruptionScreen = interruptionScreen
        )
    }

    @Composable
    override fun CustomerFeedbackInterruptPopup(
        strings: CustomerFeedbackInterruptionStrings,
        onFeedbackInterruptionClose: () -> Unit,
        onFeedbackInterruptionCancel: () -> Unit
    ) {
        // Both callbacks pass through unchanged, so InterruptPopupVW alone decides which dialog
        // action triggers close and which triggers cancel.
        InterruptPopupVW(
            onFeedbackInterruptionClose = onFeedbackInterruptionClose,
            onFeedbackInterruptionCancel = onFeedbackInterruptionCancel
        )
    }

    @Composable
    override fun CustomerFeedbackRequestSentScreen(
        strings: CustomerFeedbackRequestSentStrings,
        resources: CustomerFeedbackResources,
        onFeedbackSentFinished: () -> Unit
    ) {
        // Keyed on Unit, the effect runs once each time this screen enters composition, so
        // recomposition never calls onFeedbackSentFinished again; nothing is drawn, so the screen
        // finishes as soon as it appears.
        LaunchedEffect(Unit) {
            onFeedbackSentFinished()
        }
    }

    @Composable
    override fun CustomerFeedbackRootScreen(
        strings: CustomerFeedbackRootStrings,
        config: RequestTypeConfig?,
        affectedDevices: List<InternalAffectedDevice>,
        state: CustomerFeedbackRootScreenState,
        onRequestTypeConfigChange: (String) -> Unit,
        onAffectedDeviceChange: (String) -> Unit,
        onDescriptionChange: (String) -> Unit,
        submitFeedback: () -> RootScreenFeedback,
        openContactDetails: (RootScreenFeedback) -> Unit,
        showInterruptionScreen: () -> Unit,
        addImages: (Context, List<Uri>) -> Unit,
        removeImage: (CompressedImage) -> Unit,
        interruptionScreen: @Composable () -> Unit,
        showError: (CustomerFeedbackError) -> Unit,
        maxImageCount: Int
    ) {
        // The non-null assertion makes a config a precondition: showing this screen while config
        // is null throws NullPointerException during composition.
        RootScreenVW(
            state = state,
            config = config!!,
            affectedDevices = affectedDevices,
            onRequestTypeConfigChange = onRequestTypeConfigChange,
            onAffectedDeviceChange = onAffectedDeviceChange,
            onDescriptionChange = onDescriptionChange,
            submitFeedback = submitFeedback,
            openContactDetails = openContactDetails,
            showInterruptionScreen = showInterruptionScreen,
            interruptionScreen = interruptionScreen,
            maxImageCount = maxImageCount
        )
    }
}
