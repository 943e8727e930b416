/*
 * Serves as one reusable no-argument callback whose behavior is chosen by kind. invoke casts the
 * stored receiver to the type that kind expects and runs one small action on it, such as reading a
 * property, updating node state, running WorkManager work in a transaction or building a draw
 * cache. The creator must pair receiver and kind correctly, since a wrong pairing fails with
 * ClassCastException at call time. Branches that only change state end in Unit, so every kind
 * yields a value.
 */
package app.compose.dispatch

import android.content.Context
import android.os.Trace
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultCallerLauncher
import androidx.compose.ui.draw.BlockDropShadowNode
import androidx.compose.ui.draw.BlockInnerShadowNode
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.AndroidTextToolbar
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.platform.z0_2
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.input.InputMethodManagerImpl
import androidx.compose.ui.window.PopupLayout
import androidx.constraintlayout.compose.carousel.CarouselSwipeableState
import androidx.datastore.core.okio.OkioStorage
import androidx.glance.session.InteractiveFrameClock
import androidx.glance.session.SessionWorker
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import app.drawcache.CacheNode
import app.drawcache.GraphicsLayerCache
import app.layout4.RectOverlayNode
import app.util2.CompositionHolder
import app.util2.VisibilityTracker
import co.touchlab.stately.collections.ConcurrentMutableList
import co.touchlab.stately.collections.ConcurrentMutableListIterator
import com.airbnb.lottie.compose.LottieAnimationState
import io.grpc.ClientCall
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import navigation.search.remote.TaskRunner
import okio.Path
import org.jetbrains.kotlinx.multik.ndarray.data.MultiIndexProgression
import org.jetbrains.kotlinx.multik.ndarray.data.downTo

/**
 * Receiver and kind are fixed at construction. Kinds 0 to 28 each have their own branch, and any
 * other value falls to the last branch, which expects an InputMethodManagerImpl.
 */
internal class ComposeCallbackLambda(private val _this: Any?, private val kind:Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> (_this as NestedScrollDispatcher).scope
            1 -> (_this as NestedScrollNode).b()
            2 -> (_this as AndroidPlatformTextInputSession).f.cancel()
            3 -> {
                (_this as AndroidTextToolbar).b = null
                Unit
            }
            4 -> (_this as z0_2).b.value as PlatformTextInputInterceptor?
            5 -> (_this as WindowInfo).isWindowFocused
            6 -> { val g = _this as PopupLayout
                // True only when a parent layout is known and attached and the content size is
                // known; an attached parent with a null content size still gives false.
                g.parentLayoutCoordinates?.takeIf { it.isAttached } != null && g.popupContentSize != null
            }
            7 -> (_this as ClientCall<*, *>).isReady
            8 -> {
                val holder = _this as CompositionHolder
                // Deactivates the composition only while the content state is false; a null
                // composition makes this a no-op.
                if (!holder.contentState.value) {
                    holder.composition?.deactivate()
                }
                Unit
            }
            9 -> {
                val tracker = _this as VisibilityTracker
                val bounds: RelativeLayoutBounds? = tracker.boundsHolder?.bounds
                // Acts only when the bounds change, so repeated calls with the same bounds, both
                // null included, do nothing. lastBounds is updated even when relativeBounds is
                // null and no visibility check runs.
                if (tracker.lastBounds != bounds) {
                    tracker.lastBounds = bounds
                    tracker.relativeBounds?.let { relativeBounds ->
                        tracker.checkVisibility(tracker.visibilityKey, relativeBounds, bounds)
                    }
                }
                Unit
            }
            10 -> {
                val node = _this as OnVisibilityChangedNode
                node.lastViewport = node.viewportBounds?.bounds
                Unit
            }
            11 -> (_this as SubcomposeLayoutState).forceRecomposeChildren()
            12 -> ActivityResultCallerLauncherResultContract(_this as ActivityResultCallerLauncher)
            13 -> (_this as ModifierLocalManager).triggerUpdates()
            14 -> (_this as CarouselSwipeableState).anchors
            15 -> { val g = _this as MultiIndexProgression
                // Returns the reverse progression, going from last back to first.
                g.last.downTo(g.first)
            }
            16 -> (_this as BackwardsCompatNode).updateModifierLocalConsumer()
            17 -> (_this as InteractiveFrameClock).onNewAwaiters()
            // The new Job is stored in effectJob before it is returned, so the caller and the
            // worker hold the same job.
            18 -> { val g = _this as SessionWorker; val job = Job(); g.effectJob = job; job}
            19 -> (_this as WorkManagerImpl).let {
                val workDatabase = it.workDatabase
                // The task runs inside runInTransaction, so its database work commits or rolls
                // back as one unit.
                workDatabase.runInTransaction(TaskRunner(workDatabase,it,22))
            }
            20 -> (_this as WorkDatabase).workSpecDao()
                .pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
            21 -> (_this as RectOverlayNode).invalidateDraw()
            22 -> (_this as RectManager).let {
                it.h = null
                // Trace.endSection sits in finally so the section opened here is closed even if a
                // callback throws, keeping begin and end paired.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    it.dispatchCallbacks()
                } finally {
                    Trace.endSection()
                }
            }
            23 -> (_this as ConcurrentMutableList<*>).let { ConcurrentMutableListIterator(it, it.f.listIterator()) }
            24 -> (_this as OkioStorage).let { it ->
                val path = it.d()
                // Only absolute paths are accepted, and they are normalized, so /data/./a/../b
                // becomes /data/b. A relative path throws IllegalStateException naming both the
                // producer and the path it returned.
                if (path.isAbsolute) {
                    path.normalized()
                } else {
                    throw IllegalStateException(
                        "OkioStorage requires absolute paths, but did not get an absolute path" +
                                " from producePath = ${it.d}, instead got $path"
                    )
                }
            }
            25 -> (_this as LottieAnimationState).value
            26 -> (_this as BlockDropShadowNode).let {
                it.w(it)
                Unit
            }
            27 -> (_this as BlockInnerShadowNode).let {
                it.w(it)
                Unit
            }
            28 -> (_this as CacheNode).let {
                var layerCache = it.layerCache
                // The cache is created once and stored on the node, then reused on later calls.
                if (layerCache == null) {
                    layerCache = GraphicsLayerCache()
                    it.layerCache = layerCache
                }
                // When the cache has no graphics context, the node's context is fetched and the
                // cache is released before that context is attached.
                if (layerCache.graphicsContext == null) {
                    val graphicsContext = requireGraphicsContext(it)
                    layerCache.release()
                    layerCache.graphicsContext = graphicsContext
                }
                layerCache
            }
            else -> (_this as InputMethodManagerImpl).a.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }
}
