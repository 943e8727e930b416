/*
 * Runs ML Kit barcode detection on a camera Image. It wraps the Image and its rotation in an
 * InputImage, builds one scanner on first use and reuses it, and forwards the task's success,
 * failure and completion to the caller's callbacks.
 */
package veltenor.charging.evrovex.barcode.camera.analyzer

import android.media.Image

import veltenor.charging.evrovex.barcode.barcode.BarcodeType

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class MLKitBarcodeReader {

    private var scanner: BarcodeScanner? = null

    fun detect(
        type: BarcodeType,
        image: Image,
        rotation: Int,
        onSuccess: (List<Barcode>) -> Unit,
        onError: (e: Exception) -> Unit,
        onComplete: () -> Unit,
    ) {

        val inputImage = InputImage.fromMediaImage(
            image,
            rotation
        )

        // The scanner is built only on the first call, using that call's type. Later calls reuse
        // it, even if they pass a type with other formats.
        val liveScanner = scanner ?: let {
            BarcodeScannerOptions.Builder()
                .apply {
                    // The format flags are ORed into one mask. For example, codes 1 and 16 give
                    // 17, and an empty list gives 0.
                    setBarcodeFormats(type.codes.fold(0) { acc, code -> acc or code })
                }.build()
                .let { BarcodeScanning.getClient(it) }
                .also {
                    scanner = it
                }
        }

        // The complete listener runs after either success or failure, so onComplete is called once
        // per frame.
        liveScanner.process(inputImage)
            .addOnSuccessListener(onSuccess::invoke)
            .addOnFailureListener(onError::invoke)
            .addOnCompleteListener { onComplete() }
    }
}
