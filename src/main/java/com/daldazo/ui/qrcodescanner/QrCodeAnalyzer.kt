/*
 * Turns each camera frame passed to analyze into an ML Kit input image, runs the barcode scanner
 * on it and passes the detected barcodes to onQrCodesDetected. The scanner is set to accept all
 * barcode formats and is built once, on first use, then reused for every later frame.
 */
package com.daldazo.ui.qrcodescanner

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/** Barcode scanning from a live camera preview */
class QrCodeAnalyzer(
    internal val onQrCodesDetected: (barcode: List<Barcode>) -> Unit, // Passing data to the caller when succeeded
) : ImageAnalysis.Analyzer {

    /**
     * Lazy, so the scanner client is created on the first frame rather than when the analyzer is
     * constructed, and then shared by all frames this analyzer sees.
     */
    private val barcodeScanner = lazy {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
            .build()
        BarcodeScanning.getClient(options) // Create barcode scanner
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // A proxy without a media image goes to the elvis branch and is closed at once, since no
        // task listener exists to close it.
        imageProxy.image?.let {
            // The frame's rotation is passed along so the scanner reads the image upright.
            val image = InputImage.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees)
            barcodeScanner.value.process(image)
                .addOnSuccessListener(onQrCodesDetected::invoke)
                .addOnCompleteListener { imageProxy.close() } // Close the image so the next frame can be delivered
                .addOnFailureListener { e -> Log.e("QrCodeAnalyzer", "Barcode scanning failed", e) }
        } ?: imageProxy.close()
    }
}
