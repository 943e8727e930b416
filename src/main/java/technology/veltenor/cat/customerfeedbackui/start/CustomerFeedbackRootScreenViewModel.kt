/*
 * Holds and saves the form state of the feedback root screen: the chosen affected device, the
 * request type, the description and the compressed images. Every change goes through
 * mutableState.update. A collector started in init copies each new state into the
 * SavedStateHandle, so the form can be restored when the ViewModel is recreated. The field setters
 * edit one field each, and can only clear an error flag, never raise one. submitFeedback checks
 * the current state, sets both error flags and returns a RootScreenFeedback only when the input is
 * valid.
 */
package technology.veltenor.cat.customerfeedbackui.start

import android.content.Context
import android.net.Uri
import technology.veltenor.cat.customerfeedback.model.ProductCategory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig

internal class CustomerFeedbackRootScreenViewModel(
    private val requestTypeConfig: RequestTypeConfig?,
    private val affectedDevices: List<InternalAffectedDevice>,
    private val currentVin: String?,
    private val selectedProductCategory: String,
    private val savedStateHandle: SavedStateHandle,
    private val descriptionMaxLength: Int
) : ViewModel() {
    /**
     * Single source of truth for the screen; anything written here is also written to
     * savedStateHandle by the collector set up in init.
     */
    internal val mutableState: MutableStateFlow<CustomerFeedbackRootScreenState>

    val state: StateFlow<CustomerFeedbackRootScreenState>

    init {
        // A saved state wins over a fresh one. Otherwise the device whose vin equals currentVin is
        // chosen, then a device with a null vin, then an empty string; e.g. with currentVin null,
        // the null-vin device matches the first search.
        val uiState: CustomerFeedbackRootScreenState = savedStateHandle[KEY_FEEDBACK_ROOT_UI_STATE]
            ?: CustomerFeedbackRootScreenState(
                selectedAffectedDevice = affectedDevices.find { device -> device.vin == currentVin }?.presentationName
                    ?: affectedDevices.find { device -> device.vin == null }?.presentationName.orEmpty()
            )

        mutableState = MutableStateFlow(value = uiState)
        val stateFlow = mutableState.asStateFlow()
        // StateFlow conflates, so fast updates may skip intermediate values in between, but the
        // latest state is always the one saved.
        stateFlow
            .onEach { state -> savedStateHandle[KEY_FEEDBACK_ROOT_UI_STATE] = state }
            .launchIn(scope = viewModelScope)
        state = stateFlow
    }

    /**
     * Images are compressed one after another inside the coroutine. URIs whose compression fails
     * are dropped by mapNotNull without any error shown. All successful ones are appended in a
     * single update once the whole list is done.
     */
    internal fun addImages(context: Context, uris: List<Uri>) {
        viewModelScope.launch {
            val compressedImages = uris.mapNotNull { uri ->
                ImageCompressor.compressImage(context = context, imageUri = uri).getOrNull()
                    ?.let { file -> CompressedImage(originalUri = uri, compressedUri = Uri.fromFile(file), originalFileSize = ImageCompressor.getFileSize(context, uri), compressedFileSize = file.length()) }
            }
            // update applies the change to the current value, so images removed while compression
            // was running stay removed.
            mutableState.update { state ->
                state.copy(
                    selectedImages = state.selectedImages + compressedImages
                )
            }
        }
    }

    /**
     * filter drops every element equal to image, so equal duplicates go together.
     */
    internal fun removeImage(image: CompressedImage) {
        mutableState.update { state ->
            state.copy(
                selectedImages = state.selectedImages.filter { it != image }
            )
        }
    }

    /**
     * Returns null when validation fails; in both cases it also refreshes the error flags shown on
     * screen.
     */
    internal fun submitFeedback(): RootScreenFeedback? {
        return with(mutableState.value) {
            // The selected label is matched against the label each pair's second() produces, and
            // the matching pair's first becomes the request type.
            val requestType = requestTypeConfig?.requestTypes
                ?.find { pair -> pair.second() == this.selectedRequestType }
                ?.first

            val vin = affectedDevices.find { device ->
                device.presentationName == this.selectedAffectedDevice
            }?.vin

            // Without a config, no request type is required and the feedback carries a null one.
            val isRequestTypeValid = requestTypeConfig == null || requestType != null
            // With descriptionMaxLength 500, a 501-character description is rejected even though
            // it is not blank.
            val isDescriptionValid = description.isNotBlank() && description.length <= descriptionMaxLength

            val rootScreenFeedback = if (isRequestTypeValid && isDescriptionValid) {
                RootScreenFeedback(
                    vin = vin,
                    description = description,
                    productCategory = ProductCategory(selectedProductCategory),
                    requestType = requestType,
                    selectedImages = selectedImages
                )
            } else null

            val nonNullRootScreenFeedback = rootScreenFeedback?.let { rootScreenFeedback }

            // Flags are rewritten on every submit, so a valid submit clears errors left by an
            // earlier failed one.
            mutableState.update { state ->
                state.copy(
                    showSelectedRequestTypeError = !isRequestTypeValid,
                    showDescriptionError = description.isBlank()
                )
            }

            nonNullRootScreenFeedback
        }
    }

    /**
     * The stored text is always trimmed, so "  hi " is kept as "hi". The description error stays
     * on only while the trimmed text is blank.
     */
    internal fun updateDescription(description: String) {
        val trimmedDescription = description.trim()

        mutableState.update { state ->
            state.copy(
                description = trimmedDescription,
                showDescriptionError = state.showDescriptionError && trimmedDescription.isBlank()
            )
        }
    }

    internal fun updateSelectedAffectedDevice(
        selectedAffectedDevice: String
    ) {
        mutableState.update { state ->
            state.copy(
                selectedAffectedDevice = selectedAffectedDevice
            )
        }
    }

    /**
     * As with the description, this can switch the request-type error off but never on.
     */
    internal fun updateSelectedRequestType(selectedRequestType: String) {
        mutableState.update { state ->
            state.copy(
                selectedRequestType = selectedRequestType,
                showSelectedRequestTypeError = state.showSelectedRequestTypeError && selectedRequestType.isBlank()
            )
        }
    }
}
