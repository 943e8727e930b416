/*
 * Handles one ML Kit result for a camera frame and reports the first valid VIN to the analyzer. A
 * kind of 0 reads barcodes, and any other kind reads recognized text. The analyzer's
 * dimensionsReady flag is shared state: once it is set, later results skip detection.
 */
package app.callbacks2

import android.net.Uri

import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.text.Text
import com.daldazo.ui.vehicle.newvehicle.VinScanAnalyzer

import formatting.MessageFormatter

import timber.log.Timber

class VinScanResultHandler(
    private val analyzer: VinScanAnalyzer,
    private val imageProxy: ImageProxy,
    private val kind: Int
) :
    Function1<Any?, Unit> {
    override operator fun invoke(ignored: Any?) {

        fun logMlkitResult(barcodes: MutableList<Barcode>) {
            Timber.i(
                MessageFormatter.format(
                    barcodes.size,
                    "Found ",
                    " barcodes"
                )
            )
            // Logs one count line per barcode format.
            barcodes.groupBy {
                it.format
            }.forEach { (format, listOfBarcodes) ->
                Timber.i("${listOfBarcodes.size.toString().padStart(1)} of type $format")
            }
        }

        fun initByBarcode() {
            if (analyzer.dimensionsReady) return
            // Only the first barcode counts: its raw value is parsed as a URI and its vin query
            // parameter is taken, so a value ending in ?vin=X yields X.
            val barcode = (ignored as List<Barcode>).firstOrNull() ?: return
            val rawValue = barcode.rawValue ?: return
            val url = Uri.parse(rawValue)
            val vin = url.getQueryParameter("vin") ?: return
            val validVin = analyzer.vinValidator.validate(vin)
            // Any missing piece or a null from the validator returns without touching the
            // analyzer.
            if (validVin == null) return
            // The flag is set before the callback so that later frames do not report a VIN again.
            analyzer.dimensionsReady = true
            analyzer.vinDetected.invoke(validVin)
            analyzer.onAnalyzeFinished()
        }

        fun initByText() {
            if (analyzer.dimensionsReady) return
            // With a recognition rect set, only blocks whose bounding box lies wholly inside it
            // are kept, and blocks with no box are dropped.
            val textBlocks =
                if (analyzer.imageVinRecognitionRect == null) (ignored as Text).textBlocks
                else (ignored as Text).textBlocks.filter {
                    it.boundingBox?.let { box -> analyzer.imageVinRecognitionRect!!.contains(box) } ?: false
                }
            val validVins = textBlocks.mapNotNull { textBlock ->
                analyzer.vinValidator.validate(textBlock.text)
            }
            // Every kept block is validated, and the first valid one in block order wins.
            val firstValidVin = validVins.firstOrNull() ?: return
            analyzer.dimensionsReady = true
            analyzer.vinDetected.invoke(firstValidVin)
            analyzer.onAnalyzeFinished()
        }

        // kind 0 handles barcode scan results, any other kind handles recognized text
        when (kind) {
            0 -> {
                val barcodes = ignored as MutableList<Barcode>
                logMlkitResult(barcodes)
                initByBarcode()
                // The frame is closed on both branches, even after an early return, so the camera
                // can deliver the next image.
                imageProxy.close()
            }
            else -> {
                initByText()
                imageProxy.close()
            }
        }
    }
}
