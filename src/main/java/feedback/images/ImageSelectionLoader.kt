/*
 * Adds user-picked images to the feedback screen state, compressing each new one first. URIs
 * already in selectedImages are skipped and recorded as an ImageAlreadySelected error. The rest
 * are compressed one at a time while isCompressingUri names the current one. The results and the
 * last error seen are merged into the state in one final update, which also clears
 * isCompressingUri.
 */
package feedback.images

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError
import technology.veltenor.cat.customerfeedbackui.start.CompressedImage
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenViewModel
import technology.veltenor.cat.customerfeedbackui.start.ImageCompressor

internal suspend fun ImageSelectionLoader(
    viewModel: CustomerFeedbackRootScreenViewModel,
    selectedUris: List<Uri>,
    context: Context,
) {
    var lastError: CustomerFeedbackError? = null
    // Check if any of the new URIs are already selected
    val duplicateUri = selectedUris.filter { newUri ->
        viewModel.state.value.selectedImages.any { it.originalUri == newUri }
    }
    val uniqueUris = selectedUris.filterNot { duplicateUri.contains(it) }
    // Only one error is kept, so any number of duplicates give one ImageAlreadySelected, and a
    // later compression failure replaces it.
    duplicateUri.forEach { _ ->
        lastError = CustomerFeedbackError.ImageAlreadySelected()
    }
    val deferred = arrayListOf<CompressedImage>()
    uniqueUris.forEach { uri ->
        viewModel.mutableState.update {
            it.copy(
                isCompressingUri = uri
            )
        }
        delay(42L)

        // A failed compression adds no image; the failure's cause is cast to CustomerFeedbackError
        // and becomes the error shown.
        ImageCompressor.compressImage(context, uri).onSuccess { file ->
            deferred.add(
                CompressedImage(
                    originalUri = uri,
                    compressedUri = Uri.fromFile(file),
                    originalFileSize = ImageCompressor.getFileSize(context, uri),
                    compressedFileSize = file.length(),
                )
            )
        }.onFailure { throwable ->
            lastError = throwable.cause as CustomerFeedbackError
        }
    }

    viewModel.mutableState.update {
        it.copy(
            selectedImages = (it.selectedImages + deferred).distinct(),
            isCompressingUri = null,
            customerFeedbackError = lastError
        )
    }
}
