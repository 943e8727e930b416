/*
 * Turns an image URI into a JPEG file in the app cache that fits size and dimension limits. It
 * first reads only the image bounds and derives a sample size that shrinks each side to at most
 * about maxDimension. It decodes with ImageDecoder on API 28 and later, and with BitmapFactory
 * before that. The bitmap is then re-encoded at falling JPEG quality until it fits or quality runs
 * out, and the bytes go to a uniquely named cache file. Read and write IOExceptions come back as
 * Result.failure holding CustomerFeedbackError values.
 */
package technology.veltenor.cat.customerfeedbackui.start

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.math.max
import technology.veltenor.cat.customerfeedback.helper.getFileName
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackError

internal object ImageCompressor {

    /**
     * Only the sample size is applied; the header listener signature forces the extra parameters.
     */
    private fun applySampleSize(
        sampleSize: Int,
        decoder: ImageDecoder,
        @Suppress("UNUSED_PARAMETER") info: ImageDecoder.ImageInfo,
        @Suppress("UNUSED_PARAMETER") source: ImageDecoder.Source
    ) {
        decoder.setTargetSampleSize(sampleSize)
    }

    fun compressImage(
        context: Context,
        imageUri: Uri,
        maxSizeInMB: Double = 1.0,
        maxDimension: Int = 2048,
        qualitySteps: Int = 5
    ): Result<File> {
        // A random name stands in when no file name can be resolved, so the output path always has
        // a base name.
        val originalFileName = imageUri.getFileName(
            context = context,
        ) ?: "${UUID.randomUUID()}.jpg"

        // With the default 1.0 MB this is 1048576 bytes.
        val maxSizeInBytes = (maxSizeInMB * 1024 * 1024).toInt()

        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        val boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }

        try {
            context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, boundsOptions)
            }
        } catch (exception: IOException) {
            // Unreadable bounds leave the sample size at its minimum
        }

        val bitmap: Bitmap = try {
            val decodedBitmap: Bitmap? = if (Build.VERSION.SDK_INT >= 28) {
                val source = ImageDecoder.createSource(
                    context.contentResolver,
                    imageUri
                )

                // Ceiling division of each side by the allowed dimension
                val sampleSizeFull = max(
                    (boundsOptions.outWidth + maxDimension - 1) / maxDimension,
                    (boundsOptions.outHeight + maxDimension - 1) / maxDimension
                ).coerceAtLeast(1)

                ImageDecoder.decodeBitmap(source) { decoder, info, src ->
                    applySampleSize(sampleSizeFull, decoder, info, src)
                }
            } else {
                val targetSize = maxDimension
                // E.g. a 5000x3000 image with maxDimension 2048 gives max(3, 2) = 3.
                // coerceAtLeast(1) keeps the value at one when the bounds are zero or unknown.
                val sampleSizeOld = max(
                    (boundsOptions.outWidth + targetSize - 1) / targetSize,
                    (boundsOptions.outHeight + targetSize - 1) / targetSize
                ).coerceAtLeast(1)
                // BitmapFactory works with power-of-two sample sizes
                var pow2 = 1
                // Rounds up to the next power of two, so 3 becomes 4 and the result never exceeds
                // the limit because of rounding down.
                while (pow2 < sampleSizeOld) {
                    pow2 *= 2
                }
                context.contentResolver.openInputStream(imageUri).use { inputStream ->
                    BitmapFactory.decodeStream(
                        inputStream,
                        null,
                        BitmapFactory.Options().apply {
                            inSampleSize = pow2
                        }
                    )
                }
            }
            // A null bitmap leaves the whole function early through this return, not just the try
            // expression.
            decodedBitmap ?: return Result.failure(
                CustomerFeedbackError.ReadBitmapError(
                    reason = "Failed to read $imageUri"
                )
            )
        } catch (exception: IOException) {
            return Result.failure(
                CustomerFeedbackError.ReadBitmapError(
                    reason = "Failed to read $imageUri",
                    cause = exception
                )
            )
        }

        var quality = 100
        var compressedData: ByteArray

        // Quality goes 100, 95, ..., 5, so there are at most 20 passes. The last bytes are kept
        // even if they are still over the limit.
        do {
            ByteArrayOutputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                compressedData = outputStream.toByteArray()
            }
            quality -= qualitySteps
        } while (compressedData.size > maxSizeInBytes && quality > 0)

        // The pixels are no longer needed once compressedData holds the encoded bytes.
        bitmap.recycle()

        // Drops directories and the last extension, so "photo.png" becomes "photo".
        val baseName = File(originalFileName).name.substringBeforeLast('.')
        // A random part in the path keeps each output distinct even when file names repeat.
        val file = File(context.cacheDir, "${baseName}_${UUID.randomUUID()}_compressed.jpg")

        return try {
            FileOutputStream(file).use { output ->
                output.write(compressedData)
            }
            Result.success(file)
        } catch (exception: IOException) {
            Result.failure(
                CustomerFeedbackError.WriteError(
                    reason = "Failed to write file $baseName${"_compressed.jpg"}",
                    cause = exception
                )
            )
        }
    }

    /**
     * Returns 0 when no descriptor can be opened for the URI.
     */
    internal fun getFileSize(context: Context, uri: Uri): Long {
        context.contentResolver.openFileDescriptor(uri, "r")?.use {
            return it.statSize
        }
        return 0
    }
}
