/*
 * Dispatches each accepted value on the integer d, casting the captured target e and the value to
 * the types that branch expects. Variant 0 recomputes per-edge rotations, 1 forwards window
 * layouts to a channel, and 2 reports an error and then initialises WorkManager. Variants 3 to 6
 * update recorder, spec, media-store or descriptor state, 7 recycles or releases surfaces, 8
 * notifies a listener, and any other value completes a future. A target or value of the wrong type
 * fails with a ClassCastException.
 */
package androidx.camera.core.processing

import android.content.ContentValues
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.util.OutConfig
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoSpec
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import androidx.work.WorkManager
import com.daldazo.lorvenia.LorveNiaApplication
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import app.salesforce.r0_2

/** Consumer whose behaviour is selected by [d]; [e] is the captured target of each variant. */
class q_2(target: Any?, variant: Int) : Consumer<Any?> {
    /**
     * Picks the branch in accept; fixed at construction, so each instance always runs the same
     * branch.
     */
    @JvmField
    val d: Int = variant

    @JvmField
    val e: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (d) {
            0 -> {
                // Keys are OutConfig and values SurfaceEdge, so each edge gets a rotation relative
                // to its own output.
                val map = e as Map<*, *>
                val info = value as SurfaceRequest.TransformationInfo
                for (entry in map.entries) {
                    // Example: an info rotation of 90 minus a config rotation of 270 gives -180;
                    // mirroring negates it to 180 before within360 normalises it.
                    var rotation = info.rotationDegrees - (entry.key as OutConfig).rotationDegrees
                    if ((entry.key as OutConfig).isMirroring) {
                        rotation = -rotation
                    }
                    val within360 = TransformUtils.within360(rotation)
                    (entry.value as SurfaceEdge).updateTransformation(within360, -1)
                }
            }
            1 -> {
                val channel: SendChannel<WindowLayoutInfo> = e as Channel<WindowLayoutInfo>
                val info = value as WindowLayoutInfo
                // The trySend result is ignored, so a full or closed channel silently drops this
                // layout instead of suspending.
                channel.trySend(info)
            }
            2 -> {
                val application = e as LorveNiaApplication
                val error = value as Throwable
                application.workManagerExceptionHandler.value.handleException(error)
                // Runs only if the handler returns normally; an exception thrown by the handler
                // skips initialisation.
                WorkManager.initialize(application, application.workManagerConfiguration)
            }
            3 -> (e as Recorder).M = value as Uri?
            4 -> {
                // The spec builder is changed in place; nothing is returned.
                val selector = e as QualitySelector
                (value as VideoSpec.Builder).setQualitySelector(selector)
            }
            5 -> {
                val options = e as MediaStoreOutputOptions
                val uri = value as Uri
                // Uri.EMPTY has no media-store row to update; for other URIs, clearing is_pending
                // makes the entry visible to other apps.
                if (uri != Uri.EMPTY) {
                    val values = ContentValues()
                    values.put("is_pending", 0)
                    options.contentResolver.update(uri, values, null, null)
                }
            }
            6 -> {
                val descriptor = e as ParcelFileDescriptor
                try {
                    // An IOException from close is logged and not rethrown.
                    descriptor.close()
                } catch (ioException: IOException) {
                    Logger.e("Recorder", "Failed to close dup'd ParcelFileDescriptor", ioException)
                }
            }
            7 -> {
                val session = e as r0_2
                val result = value as SurfaceRequest.Result
                Logger.d("VideoEncoderSession", "Surface can be closed: " + result.surface.hashCode())
                val surface = result.surface
                // Identity check: only the session's own surface e is detached, m is set to d and
                // a() runs; any other surface is released directly.
                if (surface === session.e) {
                    session.e = null
                    session.m.set(session.d)
                    session.a()
                } else {
                    surface.release()
                }
            }
            8 -> {
                val listener = e as e_2?
                Logger.d("SurfaceViewImpl", "Safe to release surface.")
                // A null listener skips the notification.
                listener?.a()
            }
            else -> {
                (e as CallbackToFutureAdapter.Completer<SurfaceRequest.Result?>)
                    .set(value as SurfaceRequest.Result?)
            }
        }
    }
}
