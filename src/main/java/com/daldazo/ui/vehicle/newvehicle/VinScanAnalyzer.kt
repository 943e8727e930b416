/*
 * Reads VINs from camera frames by running ML Kit barcode scanning and Latin text recognition on
 * each frame, passing any value the validator accepts to vinDetected. The first frame's size and
 * the rotation reported by RotationListener feed mapScanRectToImage, which turns the on-screen
 * scan area into image coordinates. Text recognition only keeps text inside that area. Each frame
 * is closed once both ML Kit tasks finish, and onAnalyzeFinished stops the listener and closes the
 * clients.
 */
package com.daldazo.ui.vehicle.newvehicle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.math.roundToInt

internal class VinScanAnalyzer(
    private val vinValidator: VinValidator,
    context: Context,
    private val rootRect: Rect,
    private val vinScanRect: Rect,
    private val vinDetected: (vin: String) -> Unit,
) : ImageAnalysis.Analyzer {

    private var imageWidth: Int? = null
    private var imageHeight: Int? = null
    /**
     * Stays null until both the image size and a rotation of 0, 90, 180 or 270 are known; while it
     * is null, no recognized text passes the filter.
     */
    private var mappedScanRect: Rect? = null
    private var rotationDegrees: Int? = null
    private val textRecognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val barcodeScanner: Lazy<BarcodeScanner> = lazy { BarcodeScanning.getClient() }
    /**
     * Enabled at construction, so rotation updates can arrive before the first frame.
     */
    private val rotationListener = RotationListener(context, ::updateRotation).apply { enable() }

    internal fun updateRotation(rotation: Int?) {
        rotationDegrees = rotation
        // Remapping here keeps the scan area in step with the rotation; it does nothing until the
        // image size is known.
        mapScanRectToImage()
    }

    // Maps the on-screen scan area into image coordinates for the current rotation
    private fun mapScanRectToImage() {
        val image_Height = imageHeight ?: return
        val image_Width = imageWidth ?: return

        // A null or any other rotation value matches no branch and leaves the previous mapping in
        // place.
        when (rotationDegrees) {
            0, 180 -> {
                // x and y are swapped between screen and image here
                val scaleDown = rootRect.height().toFloat() / image_Width.toFloat()
                val scaleRight = rootRect.width().toFloat()/ image_Height.toFloat()

                val top = vinScanRect.top/scaleDown
                val bottom = vinScanRect.bottom/scaleDown
                val left = vinScanRect.left/scaleRight
                val right = vinScanRect.right/scaleRight

                // Rect takes left, top, right, bottom, so the mapped top and bottom values become
                // the horizontal edges here.
                mappedScanRect = Rect(top.roundToInt(), left.roundToInt(), bottom.roundToInt(), right.roundToInt())

            }

            90, 270 -> {
                val scaleDown = rootRect.height().toFloat() / image_Width.toFloat()
                val scaleRight = rootRect.width().toFloat()/ image_Height.toFloat()

                val left = vinScanRect.left/scaleRight
                val right = vinScanRect.right/scaleRight
                val top = vinScanRect.top/scaleDown
                val bottom = vinScanRect.bottom/scaleDown

                mappedScanRect = Rect(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())
            }
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // A rotation from the listener takes precedence; the frame's own rotation is used only
            // until the listener has reported one.
            val image = InputImage.fromMediaImage(mediaImage, rotationDegrees ?: imageProxy.imageInfo.rotationDegrees)

            // Only the first frame's size is recorded, so later frames are mapped with those
            // dimensions.
            if (imageWidth == null && imageHeight == null) {
                imageWidth = image.width
                imageHeight = image.height
                mapScanRectToImage()
            }

            val barcodeTask = barcodeScanner.value.process(image)
                .addOnSuccessListener { barcodes ->
                    analyzeBarcodesSuccess(barcodes, imageProxy)
                }
                .addOnFailureListener { }

            val textTask = textRecognizer.process(image)
                .addOnSuccessListener { text -> analyzeTextSuccess(text, imageProxy) }
                .addOnFailureListener { }

            // The frame stays open while either task may still read it; ImageAnalysis delivers the
            // next frame only after it is closed.
            Tasks.whenAllComplete(barcodeTask, textTask).addOnCompleteListener { imageProxy.close() }
        } else {
            imageProxy.close()
        }
    }

    private fun analyzeBarcodesSuccess(barcodes: List<Barcode>, imageProxy: ImageProxy) {
        // Only the first barcode with a non-null vinScan result is used, and vinDetected fires
        // only if the validator returns a value.
        val barcode = barcodes
            .firstOrNull { it.vinScan() != null }
            ?: return

        vinValidator.validate(barcode.vinScan() ?: "")?.let { vinDetected(it) }
    }

    private fun analyzeTextSuccess(text: Text, imageProxy: ImageProxy) {
        val match = text.textBlocks
            .filter {
                // Keeps blocks whose bounding box lies fully inside the mapped area; blocks
                // without a box are dropped, and so is every block before a mapping exists.
                mappedScanRect?.contains(it.boundingBox ?: return@filter false) ?: false
            }.flatMap {
                // Lines and elements are joined without separators, so a VIN split across them is
                // rejoined before uppercasing and the removal of characters matched by
                // nonVinCharRegex.
                it.lines
            }.takeIf { it.isNotEmpty() }
            ?.joinToString("") { it.elements.joinToString("") { element -> element.text } }
            ?.uppercase()
            ?.replace(nonVinCharRegex, "")
            ?.findVin(vinValidator::validate)

        if (match != null) {
            vinDetected(match)
        }
    }

    fun onAnalyzeFinished() {
        rotationListener.disable()
        textRecognizer.close()
        // Checking isInitialized avoids creating a barcode client just to close it.
        if (barcodeScanner.isInitialized()) barcodeScanner.value.close()
    }
}
