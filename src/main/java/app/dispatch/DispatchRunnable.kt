/*
 * Wraps one untyped target and an integer kind in a Runnable. On each run it casts the target to
 * the type that kind expects and performs a single action on it. The actions include camera
 * callbacks and surface closing, Compose hover and accessibility passes, activity recreation,
 * media player cleanup and stream closing. Several actions read or change the target's fields,
 * some while holding the target's own lock.
 */
package app.dispatch

import app.tasks.TwoTargetRunnable

import java.util.stream.DoubleStream
import java.util.stream.IntStream

/** Runs one of several small tasks on [target], selected by [kind]. */
class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    /**
     * Each run repeats the action for kind, and nothing records that it already ran.
     */
    override fun run() {
        // A target of the wrong type for its kind fails the cast with an exception.
        when (kind) {
            // Fires onCaptureStarted only when a is non-null; otherwise the run does nothing.
            0 -> ((target as CaptureEvent).capture as androidx.camera.core.imagecapture.f_2).a?.let { it.callback.onCaptureStarted() }
            1 -> { val e = target as android.widget.TextView; com.daldazo.lib.ui.VwToolbar.NO_FLAGS; e.requestLayout() }
            // Reads and clears x inside the same synchronized block. A second run therefore finds
            // it null and does not hand the value to e() again.
            2 -> { val e = target as androidx.camera.core.c0_2; synchronized(e.w) { e.y = null; val x = e.x; if (x != null) { e.x = null; e.e(x) } } }
            3 -> (target as androidx.camera.core.Preview).notifyReset()
            4 -> (target as androidx.camera.core.impl.CameraStateRegistry.OnOpenAvailableListener).onOpenAvailable()
            5 -> (target as androidx.camera.core.impl.CameraStateRegistry.OnConfigureAvailableListener).onConfigureAvailable()
            6 -> (target as com.google.common.util.concurrent.ListenableFuture<*>).cancel(true)
            7 -> (target as androidx.camera.core.SurfaceOutput).close()
            // Sets m to true before calling a(), so a() already sees the flag set.
            8 -> { val e = target as androidx.camera.core.processing.DefaultSurfaceProcessor; e.m = true; e.a() }
            // Closes every edge in c; a null c leaves nothing to close.
            9 -> { val c = (target as androidx.camera.core.processing.SurfaceProcessorNode).c; if (c != null) { for (edge in c.values) { edge.close() } } }
            10 -> (target as androidx.camera.video.internal.encoder.r_2).a()
            // Clears the hover flag, then requires the stored event to have masked action 10
            // (ACTION_HOVER_EXIT) before dispatching it. A null stored event throws at the !!, and
            // any other action throws IllegalStateException.
            11 -> { val e = target as androidx.compose.ui.platform.AndroidComposeView; app.result.M0 = false; val event = app.result.E0!!; if (event.actionMasked != 10) throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared."); e.o(event) }
            // Runs measure-and-layout before the semantics check, each in its own trace section
            // that finally closes even if the call throws. N is cleared only after both calls
            // return normally.
            12 -> { val e = target as androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat; android.os.Trace.beginSection("measureAndLayout"); try { e.d.measureAndLayout() } finally { android.os.Trace.endSection() }; android.os.Trace.beginSection("checkForSemanticsChanges"); try { e.c() } finally { android.os.Trace.endSection() }; app.result.N = false }
            // Sets the duration first, then moves to state q when x is below k and to r otherwise;
            // x 1 with k 2 goes to q.
            13 -> { val e = target as androidx.constraintlayout.helper.widget.Carousel; e.l.setTransitionDuration(e.y); if (e.x < e.k) e.l.transitionToState(e.q, e.y) else e.l.transitionToState(e.r, e.y) }
            // Below API 28 the activity is relaunched through reflection; any failure falls back to recreate()
            14 -> { val e = target as android.app.Activity; if (!e.isFinishing) { val g = androidx.core.app.d_2.g; val f: java.lang.reflect.Method? = androidx.core.app.d_2.f; val i = android.os.Build.VERSION.SDK_INT; if (i >= 28) e.recreate() else { var bug = false; if ((i == 26 || i == 27) && f == null) bug = true; if (androidx.core.app.d_2.e == null && androidx.core.app.d_2.d == null) bug = true; if (bug) e.recreate() else try { val o = androidx.core.app.d_2.c.get(e) ?: run { e.recreate(); return }; val o1 = androidx.core.app.d_2.b.get(e) ?: run { e.recreate(); return }; val application = e.application; val c = androidx.core.app.c_2(e); application.registerActivityLifecycleCallbacks(c); g.post(TwoTargetRunnable(c, o, 2)); val b = i == 26 || i == 27; try { if (b) { f!!.invoke(o1, o, null, null, Integer.valueOf(0), false, null, null, java.lang.Boolean.valueOf(false), java.lang.Boolean.valueOf(false)) } else e.recreate() } finally { g.post(TwoTargetRunnable(application, c, 3)) } } catch (_: Throwable) { e.recreate() } } } }
            // Dispatches pause before stop, so observers see the two events in lifecycle order.
            15 -> { val e = target as androidx.lifecycle.ProcessLifecycleOwner; e.dispatchPauseIfNeeded(); e.dispatchStopIfNeeded() }
            // Reports skipped silence only once k0 reaches 300000, then resets k0 to zero. A value
            // of 299999 reports nothing, and 300000 reports once.
            16 -> { val e = target as androidx.media3.exoplayer.audio.DefaultAudioSink; if (e.k0 >= 300000L) { e.v.onSilenceSkipped(); e.k0 = 0L } }
            // Decrements l under the lock while m is false. Reaching exactly zero calls a(), and
            // going below zero stores an IllegalStateException in n instead. The inner
            // synchronized takes the same monitor again, which is reentrant, so it does not block.
            17 -> { val e = target as androidx.media3.exoplayer.mediacodec.f_2; synchronized(e.a) { if (!e.m) { e.l--; if (e.l <= 0L) { if (e.l < 0L) synchronized(e.a) { e.n = IllegalStateException() } else e.a() } } } }
            18 -> (target as androidx.media3.exoplayer.offline.n_2).a()
            // i and the looper are always released, while j is released only when n is false.
            19 -> { val e = target as androidx.media3.exoplayer.source.preload.DefaultPreloadManager; e.i.release(); if (!e.n) e.j.release(); e.k.releaseLooper() }
            // Calls g.a(false) only when g is set.
            20 -> { val g = (target as androidx.media3.exoplayer.source.preload.PreCacheHelper).g; if (g != null) g.a(false) }
            21 -> (target as androidx.media3.exoplayer.video.e_2).g.onFrameAvailableForRendering()
            // Lowers u by one on each run.
            22 -> (target as androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper).u--
            23 -> { val e = target as androidx.media3.ui.DefaultTimeBar; val f = androidx.media3.ui.DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP; e.d(false) }
            24 -> { val e = target as androidx.media3.ui.PlayerControlView; val g = androidx.media3.ui.PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS; e.n() }
            25 -> (target as androidx.media3.ui.PlayerView).invalidate()
            26 -> (target as androidx.room.RoomTrackingLiveData).invalidated()
            // Expects an array of IntStream and spreads its elements into Streams.a as varargs.
            27 -> com.google.common.collect.Streams.a(*(target as Array<IntStream>))
            // Closing a stream runs any close handlers registered on it. Kind 28 closes an
            // IntStream, and every other unmatched kind treats the target as a DoubleStream.
            28 -> (target as IntStream).close()
            else -> (target as DoubleStream).close()
        }
    }
}
