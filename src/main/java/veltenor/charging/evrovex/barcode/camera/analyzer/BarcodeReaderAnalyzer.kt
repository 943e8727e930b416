/*
 * Passes CameraX analysis frames to an MLKitBarcodeReader and reports the raw values of each
 * successful detection through onResult. buildAnalyzer creates the ImageAnalysis use case and
 * registers this object on the main executor, so analyze runs on the main thread. Each frame is
 * closed once: by the reader's completion callback, or at once when it has no image. Detection
 * failures are not reported to the caller.
 */
package veltenor.charging.evrovex.barcode.camera.analyzer

import android.content.Context
import android.util.Size

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat

import veltenor.charging.evrovex.barcode.barcode.BarcodeType

import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeReaderAnalyzer(
    private val reader: MLKitBarcodeReader,
    private val barcodeType: BarcodeType,
    val onResult: (List<String>) -> Unit,
) : ImageAnalysis.Analyzer {

    private var results: List<String> = emptyList()

    val type: BarcodeType
        get() {
            return barcodeType
        }

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        // A frame with no underlying Image is closed at once. With the keep-only-latest strategy,
        // a frame left open would stop further frames from arriving.
        if (mediaImage != null) {
            val imageRotation = image.imageInfo.rotationDegrees
            reader.detect(
                type = barcodeType,
                image = mediaImage,
                rotation = imageRotation,
                onSuccess = this::onSuccess,
                onError = this::onError,
                onComplete = image::close,
            )
        } else {
            image.close()
        }
    }

    fun buildAnalyzer(context: Context): ImageAnalysis {
        val analyzer = ImageAnalysis.Builder()
            .setTargetResolution(Size(RESOLUTION_WIDTH, RESOLUTION_HEIGHT))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analyzer.setAnalyzer(
            ContextCompat.getMainExecutor(context),
            this
        )
        return analyzer
    }

    private fun onSuccess(barcodes: List<Barcode>) {
        // Barcodes with no raw value are dropped. A frame with no barcodes still sends an empty
        // list to onResult.
        this.results = barcodes.mapNotNull {
            it.rawValue
        }
        onResult(results)
    }

    private fun onError(exception: Exception) {
    }

    private companion object {
        const val RESOLUTION_WIDTH = 1280
        const val RESOLUTION_HEIGHT = 720
    }
}
