package technology.veltenor.cat.customerfeedbackui.start

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import technology.veltenor.cat.core.annotations.CatInternalApi
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRootStrings
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.screenprovider.ScreenProvider

/**
 * Basic implementation that wires the `CustomerFeedbackRootScreenViewModel` to the `ScreenProvider`'s
 * `CustomerFeedbackRootScreen` function.
 *
 * @param screenProvider provider with various screen composables. See documentation of `ScreenProvider` for more information.
 * @param strings list of used strings. See documentation of `CustomerFeedbackRootStrings` for more information.
 * @param selectedProductCategory display name of selected product
 * @param interruptStrings list of used strings. See documentation of `CustomerFeedbackInterruptionStrings` for more information.
 * @param requestTypeConfig configuration that decides which request types are shown and if an item is recommended
 * @param currentVin currently active VIN
 * @param affectedDevices list of affected devices (if provided entries are shown)
 * @param showError show the SDK error page
 * @param leaveCustomerFeedback navigate to a defined page
 * @param openContactDetails open contact details
 */
@Composable
@CatInternalApi
internal fun CustomerFeedbackRootScreen(
    screenProvider: ScreenProvider,
    strings: CustomerFeedbackRootStrings,
    selectedProductCategory: String,
    interruptStrings: CustomerFeedbackInterruptionStrings,
    requestTypeConfig: RequestTypeConfig?,
    currentVin: String?,
    affectedDevices: List<InternalAffectedDevice>,
    showError: (CustomerFeedbackError) -> Unit,
    leaveCustomerFeedback: () -> Unit,
    openContactDetails: (RootScreenFeedback) -> Unit
) {

    // The initializer runs only when no CustomerFeedbackRootScreenViewModel exists yet for this
    // owner, so later changes to these parameters do not reach an existing ViewModel.
    val rootScreenViewModel = viewModel<CustomerFeedbackRootScreenViewModel>(
        initializer = {
            CustomerFeedbackRootScreenViewModel(
                requestTypeConfig,
                affectedDevices,
                currentVin,
                selectedProductCategory,
                createSavedStateHandle(),
                DESCRIPTION_MAX_LENGTH
            )
        }
    )

    val rootScreenStateFlow = rootScreenViewModel.state.collectAsStateWithLifecycle()

    // Plain remember, so the flag is not kept across configuration changes; both the back press
    // and the screen's own interrupt request set it.
    val interruptionDialogTriggered = remember { mutableStateOf(false) }

    // Keyed on the error, so showError fires once per distinct error value rather than on every
    // recomposition; an equal error repeated without a change in between does not fire again.
    LaunchedEffect(rootScreenStateFlow.value.customerFeedbackError) {
        // The effect also restarts when the error goes back to null, which must not call
        // showError.
        if (rootScreenStateFlow.value.customerFeedbackError != null) {
            showError(rootScreenStateFlow.value.customerFeedbackError!!)
        }
    }

    // Intercepts system back so leaving goes through the interruption dialog instead of popping
    // the screen directly.
    BackHandler(
        onBack = {
            interruptionDialogTriggered.value = true
        }
    )

    screenProvider.CustomerFeedbackRootScreen(
        strings = strings,
        requestTypeConfig = requestTypeConfig,
        affectedDevices = affectedDevices,
        screenState = rootScreenStateFlow.value,
        onDescriptionChanged = rootScreenViewModel::updateDescription,
        onVinChanged = rootScreenViewModel::updateSelectedAffectedDevice,
        onProductCategoryChanged = rootScreenViewModel::updateSelectedRequestType,
        onFeedbackRequested = rootScreenViewModel::submitFeedback,
        // A null feedback failed validation: the form shows its errors and stays.
        onFeedbackSubmitted = { feedback -> feedback?.let(openContactDetails) },
        // The screens pick the images themselves and hand them on through onImagesSelected.
        onAddImagesClick = {},
        onImagesSelected = rootScreenViewModel::addImages,
        onImageRemoved = rootScreenViewModel::removeImage,
        interruptionPopUp = {
            // While asked for, the popup shows; back or dismiss hide it, confirm hides it and
            // leaves the feedback.
            if (interruptionDialogTriggered.value) {
                BackHandler { interruptionDialogTriggered.value = false }
                screenProvider.CustomerFeedbackInterruptPopup(
                    strings = interruptStrings,
                    onConfirm = {
                        interruptionDialogTriggered.value = false
                        leaveCustomerFeedback()
                    },
                    onDismiss = { interruptionDialogTriggered.value = false },
                )
            }
        },
        onError = showError,
        maxImageCount = DESCRIPTION_MAX_LENGTH
    )
}

/** Longest description the feedback takes. */
internal const val DESCRIPTION_MAX_LENGTH = 32000
