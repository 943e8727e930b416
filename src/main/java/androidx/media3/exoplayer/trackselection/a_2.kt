/*
 * Adapts four untyped constructor values to one of four callback interfaces: module readiness, a
 * fragment result that shows or hides a map, building track infos for a track group, and opening a
 * camera capture session. Each override casts the four values to the types its own callback needs
 * and then calls into that code. An instance is therefore usable only through the callback whose
 * types it was built with; any other callback fails with ClassCastException on the first cast.
 */
package androidx.media3.exoplayer.trackselection

import android.graphics.Point
import android.os.Bundle
import androidx.camera.camera2.internal.compat.CameraDeviceCompat
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat
import androidx.camera.camera2.internal.p_2
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import com.google.android.gms.maps.SupportMapFragment
import com.google.common.collect.ImmutableList
import com.salesforce.marketingcloud.sfmcsdk.modules.Config
import com.salesforce.marketingcloud.sfmcsdk.modules.Module
import com.salesforce.marketingcloud.sfmcsdk.modules.`Module$initModule$1`
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.CyreTroMapFragment
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersMapBinding
import kotlin.Lazy

/**
 * The four values mean something different for each callback, so their order and types must match
 * the callback that will be invoked.
 */
class a_2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : ModuleReadyListener, FragmentResultListener, DefaultTrackSelector.TrackInfo.Factory<j_2>,
    CallbackToFutureAdapter.Resolver<Void> {

    /**
     * Passes all four values and mi straight through to `Module$initModule$1`.a with no logic of
     * its own; its result is this callback's result.
     */
    override fun ready(mi: ModuleInterface) = `Module$initModule$1`.a(first as `Module$initModule$1`, second as Module, third as Config, fourth as ModuleReadyListener, mi)

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val fragment = first as CyreTroMapFragment
        val mapFragment = second as SupportMapFragment
        val binding = third as FragmentServicePartnersMapBinding
        val sharedViewModel = fourth as Lazy<*>

        // A bundle without this key yields false, so a result with no consent flag passes visible
        // = false.
        val visible = bundle.getBoolean("RESULT_BUNDLE_CONSENTED")
        // The Lazy view model is read only here, when the result arrives, so its first access can
        // happen inside this callback.
        fragment.updateMapVisibility(mapFragment, visible, sharedViewModel.value as ChangeCyreTroViewModel, binding)
    }

    /**
     * Builds the track infos for [group]; when a viewport is known, the smallest format that still
     * fills at least 98% of it caps which tracks are marked as within the max video size.
     */
    override fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): List<j_2> {
        val parameters = first as DefaultTrackSelector.Parameters
        val mappedTrackInfo = second as String
        val rendererSupport = third as IntArray
        val maxVideoSizeSearchResolution = fourth as Point?

        val comparator = DefaultTrackSelector.k
        val trackGroupInfos = ImmutableList.builder<j_2>()

        val rendererSupportLevel = rendererSupport[rendererIndex]

        // The explicit point overrides both viewport axes, and a null point falls back to the
        // parameters' viewport.
        val viewportWidth = maxVideoSizeSearchResolution?.x ?: parameters.viewportWidth
        val viewportHeight = maxVideoSizeSearchResolution?.y ?: parameters.viewportHeight
        val orientationMayChange = parameters.viewportOrientationMayChange
        var maxVideoPixelsToRetainForViewport = Int.MAX_VALUE
        // Int.MAX_VALUE on either axis means there is no viewport, so the cap stays at
        // Int.MAX_VALUE and every track is marked within size.
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            for (i in 0 until group.length) {
                val format = group.getFormat(i)
                if (format.width > 0 && format.height > 0) {
                    val maxVideoSizeInViewport = TrackSelectionUtil.getMaxVideoSizeInViewport(
                        orientationMayChange, viewportWidth, viewportHeight, format.width, format.height
                    )
                    val maxVideoSize = format.width * format.height
                    // A format counts only if it nearly fills its fitted viewport size, with each
                    // 98% bound truncated. For example, if the size returned is 1280x720, the
                    // bounds are 1254x705. Both 1920x1080 and 1280x720 pass, and the smaller pixel
                    // count, 921600, becomes the cap.
                    if (format.width >= (maxVideoSizeInViewport.x * 0.98f).toInt()
                        && format.height >= (maxVideoSizeInViewport.y * 0.98f).toInt()
                        && maxVideoSize < maxVideoPixelsToRetainForViewport) {
                        maxVideoPixelsToRetainForViewport = maxVideoSize
                    }
                }
            }
        }
        for (i in 0 until group.length) {
            val pixelCount = group.getFormat(i).pixelCount
            // With a cap set, formats of unknown pixel count (NO_VALUE) are marked outside the
            // limit. With no cap, every format is marked inside.
            val isWithinMaxVideoSize = maxVideoPixelsToRetainForViewport == Int.MAX_VALUE || (pixelCount != Format.NO_VALUE && pixelCount <= maxVideoPixelsToRetainForViewport)
            trackGroupInfos.add(
                j_2(
                    rendererIndex, group, i, parameters, formatSupport[i], mappedTrackInfo, rendererSupportLevel,
                    isWithinMaxVideoSize
                )
            )
        }
        // One entry per format, in the group's index order, built with the shared renderer support
        // level.
        return trackGroupInfos.build()
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val session = first as p_2
        val deferrableSurfaces = second as List<androidx.camera.core.impl.DeferrableSurface>
        val cameraDeviceCompat = third as CameraDeviceCompat
        val sessionConfigCompat = fourth as SessionConfigurationCompat

        // The surfaces' use counts are raised and the list stored in k before the completer is
        // recorded and the session is created, all while holding session.a.
        return synchronized(session.a) {
            synchronized(session.a) {
                session.i()
                DeferrableSurfaces.incrementAll(deferrableSurfaces)
                session.k = deferrableSurfaces
            }

            // This throws IllegalStateException if a completer is already set, so a second open on
            // the same session fails before another capture session is requested.
            Preconditions.checkState(session.i == null, "The openCaptureSessionCompleter can only set once!")
            session.i = completer

            cameraDeviceCompat.createCaptureSession(sessionConfigCompat)

            // CallbackToFutureAdapter uses this returned value only as a debug tag for the future.
            return "openCaptureSession[session=$session]"
        }
    }
}
