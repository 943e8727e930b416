/*
 * Wraps an image-capture callback and forwards each event to the delegate held in a. Once a is set
 * to null, as f0_2 does on a throwable, every event except a successful capture is dropped without
 * effect.
 */
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

class t_2(
    delegate: ImageCapture.OnImageCapturedCallback,
) : ImageCapture.OnImageCapturedCallback() {
    /**
     * An atomic reference, so a thread that clears the delegate and the threads delivering
     * callbacks share one up-to-date value.
     */
    @JvmField
    val a = AtomicReference<ImageCapture.OnImageCapturedCallback?>(delegate)

    override fun onCaptureProcessProgressed(progress: Int) {
        a.get()?.onCaptureProcessProgressed(progress)
    }

    override fun onCaptureStarted() {
        a.get()?.onCaptureStarted()
    }

    // Without a delegate the image is closed here so it is not leaked.
    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        a.get()?.onCaptureSuccess(imageProxy) ?: imageProxy.close()
    }

    override fun onError(exception: ImageCaptureException) {
        a.get()?.onError(exception)
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
        a.get()?.onPostviewBitmapAvailable(bitmap)
    }
}
