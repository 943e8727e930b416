/*
 * Parcelable record of an image's original and compressed URIs and file sizes, with compressedUri
 * nullable.
 */
package technology.veltenor.cat.customerfeedbackui.start

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompressedImage(
    val originalUri: Uri,
    val compressedUri: Uri?,
    val originalFileSize: Long,
    val compressedFileSize: Long,
) : Parcelable
