/*
 * Shows a full-screen camera preview in Compose and passes its frames to a barcode analyzer.
 * CameraView creates a PreviewView and gives its surface provider to the Preview held in state.
 * Once the camera provider is ready, the effect binds that Preview and an ImageAnalysis running
 * the analyzer to the lifecycle owner. It unbinds everything when the effect is disposed.
 */
package veltenor.charging.evrovex.barcode.camera.view

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import veltenor.charging.evrovex.barcode.camera.analyzer.BarcodeReaderAnalyzer

@Composable
fun CameraPreview(
    analyzer: BarcodeReaderAnalyzer,
    selector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    state: MutableState<Preview> = rememberPreviewBuilder(),
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    CameraView(
        modifier = Modifier.fillMaxSize(),
        onPreviewViewCreated = { previewView ->
            state.value.setSurfaceProvider(previewView.surfaceProvider)
        },
    )

    // Keyed on lifecycleOwner and state, so a new owner or a new state object disposes the old
    // binding and binds again.
    DisposableEffect(lifecycleOwner, state) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // The listener runs on the main thread only after the provider future completes, so the
        // get() inside it returns without waiting.
        cameraProviderFuture.addListener({
            val executor = ContextCompat.getMainExecutor(context)
            val cameraProvider = cameraProviderFuture.get()

            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy and keeps
            // only the newest one.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .apply { setAnalyzer(executor, analyzer) }

            // Clears use cases left bound by an earlier run, so binding this Preview again does
            // not clash with them.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                lifecycleOwner,
                selector,
                state.value,
                imageAnalysis,
            )
        }, ContextCompat.getMainExecutor(context))

        onDispose {
            // Here get() blocks until the provider is ready if disposal comes first.
            cameraProviderFuture.get().unbindAll()
        }
    }
}

@Composable
private fun CameraView(
    modifier: Modifier,
    scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
    onPreviewViewCreated: (PreviewView) -> Unit,
) {
    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                this.scaleType = scaleType
                onPreviewViewCreated(this)
            }
        },
        modifier = modifier,
    )
}

/**
 * remember keeps one Preview across recompositions, so the surface provider and the binding refer
 * to the same object.
 */
@Composable
private fun rememberPreviewBuilder(): MutableState<Preview> =
    remember { mutableStateOf(Preview.Builder().build()) }
