/*
 * Bundles the root screen's feedback input into one parcelable value.
 */
package technology.veltenor.cat.customerfeedbackui.start

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import technology.veltenor.cat.customerfeedback.model.FeedbackRequestType
import technology.veltenor.cat.customerfeedback.model.ProductCategory

/**
 * Parcelize writes the parceling code, so each field type must be parcelable; vin and requestType
 * may be null.
 */
@Parcelize
data class RootScreenFeedback(
    val vin: String?,
    val description: String,
    val productCategory: ProductCategory,
    val requestType: FeedbackRequestType?,
    val selectedImages: List<CompressedImage>,
) : Parcelable
