package com.daldazo.ui.qrcodescanner

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/** Manages camera logic like instantiating camera provider and starting the camera in a lifecycle. */
object CameraHandler {

    /**
     * Binds a preview and an image analysis to lifecycleOwner on the back camera. The provider
     * arrives asynchronously, so binding happens in a listener that runs on the main thread.
     */
    fun startCameraPreview(
        lifecycleOwner: LifecycleOwner,
        previewCamera: PreviewView,
        analyzer: ImageAnalysis.Analyzer,
    ) {
        val context = previewCamera.context

        // Create instance of the ProcessCameraProvider
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(context)

        // Listener for waiting camera provider and binding the preview, the image capture and
        // image analysis to the lifecycle of the activity, and give the camera control to
        // the provider
        cameraProviderFuture.addListener(
            {
                // Get the camera provider
                val cameraProvider = cameraProviderFuture.get()
                // Preview settings
                val preview =
                    Preview.Builder()
                        .build()
                        .also { it.setSurfaceProvider(previewCamera.surfaceProvider) }
                // Image analysis settings
                val imageAnalyzer =
                    ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build().apply {
                        // The analyzer runs on the main thread. With KEEP_ONLY_LATEST, frames that
                        // arrive while one is still open are dropped, so the analyzer must close
                        // every ImageProxy or no further frames arrive.
                        setAnalyzer(ContextCompat.getMainExecutor(context), analyzer)
                    }
                // Select back camera as default
                val cameraSelector =
                    CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

                // unbindAll runs first so repeated calls replace earlier use cases instead of
                // adding to them. A binding failure, such as no matching back camera, is only
                // logged and leaves the preview blank.
                try {
                    // Unbind all use cases before rebinding them
                    cameraProvider.unbindAll()
                    // A variable number of use-cases can be passed here
                    // (camera provides access to CameraControl & CameraInfo)
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        preview,
                        imageAnalyzer,
                    )
                } catch (e: Exception) {
                    Log.e("CameraHandler", "Use case binding failed", e)
                }
            },
            ContextCompat.getMainExecutor(context),
        )
    }
}
