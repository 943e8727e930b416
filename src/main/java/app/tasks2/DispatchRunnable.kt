/*
 * Runs one of many unrelated actions on a single target object, with caseId choosing the branch in
 * run(). The constructor stores the target untyped, and each branch casts it to the type it
 * expects, so a mismatched pairing fails with a ClassCastException only when run() is called. Any
 * caseId not matched by 0 to 28 treats the target as a LottieTask. Several branches copy shared
 * state while holding a lock and then act on the copy after releasing it. Some branches keep a
 * flag or state check so that a later run does nothing.
 */
package app.tasks2

import android.os.Trace
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.camera.video.internal.compat.quirk.DeviceQuirks
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.customview.widget.ViewDragHelper
import androidx.media3.exoplayer.drm.b
import androidx.media3.exoplayer.drm.d_2
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.snowplowanalytics.core.emitter.Emitter
import com.snowplowanalytics.core.tracker.Logger
import com.daldazo.lorvenia.resources.views.slidingtoggle.SlidingToggleButton
import mediaparser.PreparedListener
import io.grpc.internal.l7_2
import io.grpc.internal.t_2
import io.grpc.internal.y5_2
import app.dispatch4.MetadataHolder
import app.salesforce.RetryState
import app.salesforce.SurfaceHolder
import targets.PendingAttachRunnable
import contentcapture.ContentCaptureEvent
import contentcapture.SemanticsEventType
import callbacks.CompleterAction
import markers.CrashMarkerFile
import services.ServiceBinder
import dropdown.DropdownController
import dropdown.ViewUpdater
import lifecycle.LifecycleKey
import lifecycle.LifecycleRegistry
import metadata.MetadataMap
import okio.Source
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable
import java.io.InputStream
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class DispatchRunnable(val target: Any, val caseId: Int)
    : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                // Clears settlingPosted before anything else. While the drag helper still reports
                // motion, settling continues toward targetState; otherwise, when behavior.k is 2,
                // behavior.a is called with targetState directly.
                target as EntryScreenLambda
                target.settlingPosted = false
                val behavior = target.behavior as SideSheetBehavior<*>
                val viewDragHelper: ViewDragHelper? = behavior.m
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    target.continueSettling(target.targetState)
                } else if (behavior.k == 2) {
                    behavior.a(target.targetState)
                }
            }
             1  -> {
                    target as d_2
                    // f works as a done flag. The first run releases through e, removes this
                    // object from g.m and sets f, so later runs return at once. A null e skips
                    // only the release step.
                    if (target.f) return
                    target.e?.release(target.d)
                    target.g.m.remove(target)
                    target.f = true
            }
            2 ->{
                target as b
                target.release(null)
                }
            3 ->  (target as PreparedListener).onPrepared()
            4 ->  {
                target as SlidingToggleButton
                target.setSelected(true)
            }
            5 ->
                   {
                target as t_2
                // Cancels e only when it exists and is still pending, then drops the reference in
                // d in either case.
                if (target.e != null && target.e.isPending()) target.e.cancel()
                target.d = null
             }
            6 -> (target as y5_2).requestConnection()
            // Builds a PendingAttachRunnable from target.b with case 14 and schedules it on b.b,
            // so that work is deferred rather than run here.
            7 ->  (target as l7_2).b.b.schedule(PendingAttachRunnable(target.b, 14))
            8 -> {
                target as DualSurfaceProcessor
                // i is set before a() is called, so a() already sees it as true.
                target.i = true
                target.a()
            }

            9 -> {
                target as DualSurfaceProcessorNode
                // Returns when d is null; otherwise closes every SurfaceEdge among d's values.
                if (target.d == null) return
                (target.d.values as Collection<SurfaceEdge>).forEach {
                    it.close()
                }
            }


            10  -> {
                target as ServiceBinder
                // Calling this before binding, or twice, throws. bound is cleared before
                // unbindService, so the flag is already false even if that call throws.
                if (!target.bound) throw IllegalStateException("bindService must be called before unbind")
                target.bound = false
                target.context.unbindService(target)
            }

        11 -> {
                target as ViewUpdater
                target.setChecked(true)
            }
            12 ->{
                target as DropdownController
                // Reads isPopupShowing once and uses that single value for both the checked state
                // and popupShowing, so the two cannot disagree.
                val isShowing = target.autoCompleteTextView.isPopupShowing
                target.setChecked(isShowing)
                target.popupShowing = isShowing
            }
            13 -> (target as TextInputLayout).g.requestLayout()

            14 -> {
                // Failable.run executes the runnable and rethrows any Throwable it raises as an
                // unchecked exception, so failures escape run().
                Failable.run(target as FailableRunnable<Throwable>)
            }

            15 ->  {
                target as LifecycleCameraProviderImpl
                // unbindAll runs first, outside the registry lock. The lock is then held for the
                // whole sweep, so each containsKey check and its unregisterCamera call happen
                // under the same hold.
                target.unbindAll()
                val lifecycleRegistry = target.e as LifecycleRegistry
                val filteredIds = target.i as MutableSet<LifecycleKey>?

                synchronized(lifecycleRegistry.lock) {

                    // When i is non-null, only its keys are visited; otherwise every key of
                    // cameraMap is visited. Keys absent from cameraMap are skipped. For example, i
                    // = {A, C} with cameraMap holding A and B unregisters only A.
                    val iterator =
                        if (filteredIds != null)
                            filteredIds.iterator()
                        else
                            lifecycleRegistry.cameraMap.keys.iterator()

                    while (iterator.hasNext()) {
                        val id = iterator.next()

                        if (!lifecycleRegistry.cameraMap.containsKey(id)) continue
                        lifecycleRegistry.unregisterCamera(lifecycleRegistry.cameraMap[id] as LifecycleCamera)
                    }
                }
            }

            16 -> {
                target as UserMetadata
                var userId: String? = null
                var changed : Boolean = false
                // Reads userId and clears the mark of g in one locked step, so a marked change is
                // picked up by one run only. j is called after the lock is released, using the
                // copied userId. If g is unmarked, nothing is sent.
                synchronized(target.g) {
                    if (target.g.isMarked) {
                        userId = target.userId
                        target.g.set(userId, false)
                        changed = true
                    }
                }
                if (changed) {
                    target.a.j(target.c, userId)
                }
            }
            17 -> {
                target as MetadataHolder
                (target.queuedWrite as AtomicReference<Any?>).set(null)

                var attributes: Map<*, *>? = null
                // Takes the target's lock and then the map's own lock. It copies metadata into an
                // unmodifiable snapshot and clears the mark, so h works on a copy outside both
                // locks and later edits to the map do not reach it. If the reference is unmarked,
                // attributes stays null and nothing is sent.
                synchronized(target) {
                    val mapReference = target.mapReference as AtomicMarkableReference<MetadataMap>
                    if (mapReference.isMarked) {
                        val metadataMap = mapReference.reference
                        synchronized(metadataMap) {
                            attributes =
                                Collections.unmodifiableMap(HashMap(metadataMap.metadata))
                        }
                        mapReference.set(mapReference.reference, false)
                    }
                }
                if (attributes != null) {
                    val userMetadata = target.userMetadata as UserMetadata
                    userMetadata.a.h(userMetadata.c, attributes, target.isInternal)
                }
            }
        18 -> {
                target as Emitter
                val d = target.d
                // compareAndSet lets a run proceed only while d is false. Any exception resets d,
                // so a later run can try again, and the error is logged rather than thrown. A run
                // that succeeds leaves d set.
                if (d.compareAndSet(false, true))
                    try {
                        // Old events are pruned with F and G before emitting over the current
                        // network connection.
                        target.n.removeOldEvents(
                            target.F,
                            target.G
                        )
                        target.a(target.getNetworkConnection())
                    } catch (e: Throwable) {
                        d.set(false)
                        Logger.e(target.b, "Received error during emission process: %s", e)
                    }
            }


            19 -> {
                val encoder = target as Encoder
                androidx.camera.core.Logger.d(
                    "Recorder",
                    "The source didn't become non-streaming before timeout. Waited 1000ms"
                )
                // signalSourceStopped is sent only when the device quirk is present and the
                // encoder is an EncoderImpl; otherwise only the log line is written.
                if (DeviceQuirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java) != null
                    && encoder is EncoderImpl
                ) {
                    encoder.signalSourceStopped()
                }
            }
            20 -> {
                target as CrashMarkerFile
                val retryState = target.retryState as RetryState
                // Stops once retryState is finished. Otherwise it logs the attempt number and adds
                // a CompleterAction (case 5) as a listener on recorder.r(), run on recorder.e.
                if (retryState.finished) return
                androidx.camera.core.Logger.d(
                    "Recorder",
                    "Retry setupVideo #" + retryState.attempt
                )
                val surface = retryState.surfaceRequest as SurfaceRequest
                val durationSource = retryState.timebase as Timebase
                val recorder = retryState.recorder as Recorder
                recorder.r().addListener(
                    CompleterAction(
                        retryState,
                        surface,
                        5
                        , durationSource
                    ), recorder.e
                )
            }
            21 -> {
                target as VideoCapture
                target.notifyReset()
            }

            22 -> {
                target as SurfaceHolder
                target.surfaceReference.set(null)
             }

            23 -> {
                target as AndroidContentCaptureManager
                // Everything below, including resetting q, is skipped when isEnabled is false.
                val semanticsNodeCapturechanged = target.isEnabled
                val view = target.d as AndroidComposeView
                if (semanticsNodeCapturechanged) {
                    // detect removed nodes
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        // Layout is brought up to date before the node maps are compared.
                        view.measureAndLayout()

                        // Each id in o that is missing from currentSemanticsNodes gets a
                        // VIEW_DISAPPEAR event carrying n, and k is signalled. trySend does not
                        // suspend, so a full channel loses that signal instead of blocking.
                        target.o.forEach { id, _ ->
                            if (target.currentSemanticsNodes.containsKey(id).not()) {
                                target.g.add(
                                    ContentCaptureEvent(
                                        id,
                                        target.n,
                                        SemanticsEventType.VIEW_DISAPPEAR,
                                        null,
                                    )
                                )
                                target.k.trySend(Unit)
                            }
                        }

                        // This inner section is closed by its own finally, which keeps each
                        // beginSection paired with one endSection even when d throws.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            view.semanticsOwner.unmergedRootSemanticsNode.let { root ->
                                target.d(root, target.p)
                            }
                        } finally {
                            Trace.endSection()
                        }
                        // After the appear pass, a receives currentSemanticsNodes, h runs, and q
                        // is reset. All of this stays inside the outer trace section.
                        target.a(target.currentSemanticsNodes)
                        target.h()

                        target.q = false
                    } finally {
                        Trace.endSection()
                    }
                }
             }
            24 -> (target as AdsMediaSource).b()

            // Cases 25 to 27 close the target through Utils.closeQuietly, each casting it to the
            // type it names.
            25 -> Utils.closeQuietly(target as JsonReader)
            26 -> Utils.closeQuietly(target as Source)
            27 -> Utils.closeQuietly(target as InputStream)

            28 -> {
                target as LottieDrawable
                val m = target.T

                val l = target.u
                // Nothing happens when u is null. Otherwise setProgress is called while holding T,
                // T is released in finally, and an interrupt during acquire is swallowed.
                if (l != null)
                    try {
                        m.acquire()

                        l.setProgress(target.e.animatedValueAbsolute)
                    } catch (ignored: InterruptedException) {
                    } finally {
                        m.release()
                    }
            }

             else -> {
                 // Every caseId not matched above ends here, so the target must be a LottieTask
                 // for those values.
                 target as LottieTask<*>
                 target.a()
            }
        }
    }
}
