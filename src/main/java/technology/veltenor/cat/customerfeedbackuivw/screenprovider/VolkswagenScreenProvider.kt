/*
 * Adapts the ScreenProvider contract to this module's composables by forwarding each screen call
 * with its parameters renamed to the target screen's names. No screen keeps state here: state
 * objects come in from the caller and every user action goes back out through the caller's
 * callbacks. The caller therefore decides navigation between the root screen, contact details, the
 * interruption popup and the request-sent screen. The request-sent screen draws nothing and only
 * reports completion, and the root screen needs a non-null request-type config.
 */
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
 * A singleton object with no fields, so the same instance can be handed to any caller and no value
 * survives from one screen call to the next.
 */
object VolkswagenScreenProvider : ScreenProvider {
    /**
     * Passes state and callbacks through by reference, so edits to phone, email or contact channel
     * reach the caller's handlers directly; interruptionScreen is handed on unchanged as a
     * composable slot, letting the caller choose what interrupting the flow shows.
     */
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
        onEmailChanged: (String?) -> Unit,
        openConfirmationDialog: () -> Unit,
        navigateBack: () -> Unit,
        initCountryListWithDefault: (Context, String) -> Pair<Country, List<Country>>,
        interruptionScreen: @Composable () -> Unit
    ) {
        // The callbacks keep their names; a country search without an ISO code searches with an
        // empty one.
        ContactDetailsScreenVW(
            state = state,
            sendFeedback = sendFeedback,
            navigateBack = navigateBack,
            initCountryListWithDefault = { context, isoCountryCode -> initCountryListWithDefault(context, isoCountryCode.orEmpty()) },
            onDataProtectionExpandedStateChange = onDataProtectionExpandedStateChange,
            onPreferredContactChannelChanged = onPreferredContactChannelChanged,
            onPhoneChanged = onPhoneChanged,
            onEmailChanged = onEmailChanged,
            interruptionScreen = interruptionScreen
        )
    }

    /**
     * Hands both callbacks to InterruptPopupVW without wrapping them, so the caller's handlers
     * alone decide what each of the popup's two actions does.
     */
    @Composable
    override fun CustomerFeedbackInterruptPopup(
        strings: CustomerFeedbackInterruptionStrings,
        onFeedbackInterruptionClose: () -> Unit,
        onFeedbackInterruptionCancel: () -> Unit
    ) {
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
        // LaunchedEffect keyed on Unit starts its block once when this screen enters composition
        // and never restarts it on recomposition, since the key never changes;
        // onFeedbackSentFinished therefore runs once per appearance, right after the first
        // composition, with nothing drawn. If the screen leaves and re-enters composition, the
        // effect starts again and the callback runs again.
        LaunchedEffect(Unit) {
            onFeedbackSentFinished()
        }
    }

    /**
     * submitFeedback and openContactDetails form a pair: onFeedbackRequested produces a
     * RootScreenFeedback or null, and onFeedbackSubmitted accepts the same nullable type, so the
     * types allow a null result to be handed on to the caller. Each dropdown and text change goes
     * straight to the caller's handler.
     */
    @Composable
    override fun CustomerFeedbackRootScreen(
        strings: CustomerFeedbackRootStrings,
        requestTypeConfig: RequestTypeConfig?,
        affectedDevices: List<InternalAffectedDevice>,
        screenState: CustomerFeedbackRootScreenState,
        onDescriptionChanged: (String) -> Unit,
        onVinChanged: (String) -> Unit,
        onProductCategoryChanged: (String) -> Unit,
        onFeedbackRequested: () -> RootScreenFeedback?,
        onFeedbackSubmitted: (RootScreenFeedback?) -> Unit,
        onAddImagesClick: () -> Unit,
        onImagesSelected: (Context, List<Uri>) -> Unit,
        onImageRemoved: (CompressedImage) -> Unit,
        interruptionPopUp: @Composable () -> Unit,
        onError: (CustomerFeedbackError) -> Unit,
        maxImageCount: Int
    ) {
        // The non-null assertion makes a config a precondition: showing this screen while config
        // is null throws NullPointerException during composition. The request-type dropdown
        // reports through onProductCategoryChanged, the affected-device dropdown (a device stands
        // for its VIN) through onVinChanged. This screen picks no images; back is left to the
        // caller's back handler, which opens the interruption popup. maxImageCount is the limit
        // the caller gives this screen's text (32000 characters from the root screen).
        RootScreenVW(
            state = screenState,
            requestTypeDropdownConfig = requestTypeConfig!!,
            affectedDeviceDropDownList = affectedDevices,
            onRequestTypeConfigChange = onProductCategoryChanged,
            onAffectedDeviceChange = onVinChanged,
            onDescriptionChange = onDescriptionChanged,
            submitFeedback = onFeedbackRequested,
            openContactDetails = onFeedbackSubmitted,
            showInterruptionScreen = null,
            interruptionScreen = interruptionPopUp,
            maxDescriptionLength = maxImageCount
        )
    }
}
