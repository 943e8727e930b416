package technology.veltenor.cat.customerfeedbackui.start

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError

/**
 * The state of the `CustomerFeedbackRootScreen`.
 *
 * @param selectedImages selected images
 * @param selectedRequestType selected request type
 * @param selectedAffectedDevice selected affected device
 * @param description description text
 * @param isCompressingUri Uri of image that is under compression
 * @param showSelectedRequestTypeError boolean that indicates if there is an error with `selectedRequestType`
 * @param showSelectedProductCategoryError boolean that indicates if there is an error with the selected product category
 * @param showDescriptionError boolean that indicates if there is an error with `description`
 * @param customerFeedbackError error of form submission
 */
@Parcelize
data class CustomerFeedbackRootScreenState(
    val selectedImages: List<CompressedImage> = listOf(),
    val selectedRequestType: String = "",
    val selectedAffectedDevice: String = "",
    val description: String = "",
    @IgnoredOnParcel
    val isCompressingUri: Uri? = null,
    val showSelectedProductCategoryError: Boolean = false,
    val showSelectedRequestTypeError: Boolean = false,
    val showDescriptionError: Boolean = false,
    @IgnoredOnParcel
    val customerFeedbackError: CustomerFeedbackError? = null
) : Parcelable
