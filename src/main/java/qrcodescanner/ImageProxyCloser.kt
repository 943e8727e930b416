/*
 * Closes the wrapped camera ImageProxy when a Play Services task completes or fails, releasing the
 * frame whatever the analysis outcome.
 */
package qrcodescanner

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class ImageProxyCloser(private val proxy: ImageProxy) : OnCompleteListener<Any>,
    OnFailureListener {
    override fun onComplete(it: Task<Any>) = proxy.close()
    override fun onFailure(it: Exception) = proxy.close()
}
