/*
 * Runs one small queued task chosen by an integer code. The constructor stores a target object and
 * a selector, and run() casts the target to the type that selector expects before acting on it.
 * Most branches forward to a single method. A few carry their own logic: folding a semaphore's
 * counters, replaying queued text-input commands into one keyboard decision, and releasing a
 * spherical view's surface. A selector that does not match the target's real type fails with a
 * cast exception.
 */
package org.altbeacon.beacon.powersave

import android.hardware.camera2.CameraDevice
import android.location.Location

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.SynchronizedCaptureSession
import androidx.camera.camera2.internal.compat.ApiCompat
import androidx.camera.camera2.internal.compat.d_2
import androidx.camera.camera2.internal.h_2
import androidx.camera.camera2.internal.ProcessingCaptureSession
import androidx.camera.camera2.internal.p_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger
import androidx.camera.core.processing.e_2
import androidx.camera.video.Recording
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.view.TapToFocusInfo
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.core.util.Preconditions
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView

import com.google.android.material.carousel.CarouselLayoutManager

import io.grpc.internal.w2_2
import io.opentelemetry.instrumentation.api.internal.SupportabilityMetrics

import java.util.LinkedHashSet

import kotlin.NoWhenBranchMatchedException

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.TimedSemaphore

import app.misc.lambdas.TextInputCommand

import metrics.MetricsConsumer

import app.map.cluster.MessageHandler
import app.map.cluster.TaskCallback

import camera.ResourceReleaser
import camera.CaptureRequestHolder
import camera.FocusMeteringControl

import cameraview.RecordingTracker
import cameraview.TapToFocusController

import technology.veltenor.cat.geokit.MODULE_NAME
import technology.veltenor.cat.geokit.DiskLruCache
import technology.veltenor.cat.logger.L

import logging.LazyLogMessage

import location.LocationUpdateListener

/**
 * Runnable that performs one of several small tasks on [e], selected by [d].
 */
class a_2(@JvmField val e: Any?, @JvmField val d: Int) :
    Runnable {
    override fun run() {
        // Selectors 0 through 28 each have a branch, and any other value, negative ones included,
        // falls to the else branch, which treats the target as a SphericalGLSurfaceView.
        when (d) {
            0 -> BackgroundPowerSaverInternal.a(e as BackgroundPowerSaverInternal?)
            1 -> Functions.run(e as Functions.FailableRunnable<*>?)
            2 -> {
                val semaphore = e as TimedSemaphore
                // The counters change under the semaphore's own monitor, which notifyAll requires,
                // and waiters are woken only after i is reset. For example, i = 3, f = 10 and g =
                // 2 leave j = 3, f = 13, g = 3 and i = 0.
                synchronized(semaphore) {
                    val i = semaphore.i
                    semaphore.j = i
                    semaphore.f += i.toLong()
                    ++semaphore.g
                    semaphore.i = 0
                    (semaphore as java.lang.Object).notifyAll()
                }
            }

            3 -> (e as AudioStream.AudioStreamCallback).onSilenceStateChanged(true)
            4 -> {
                val service = e as TextInputServiceAndroid
                val inputMethodManager = service.b
                // n is cleared first, so it is null even when the queued commands are dropped just
                // below.
                service.n = null
                val commands = service.m
                val view = service.a
                // Another text editor already holds focus: drop the queued commands.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                // Both flags start null, meaning nothing was requested. The loop replays the queue
                // in order, so a later command overrides an earlier one.
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = commands.content
                val size = commands.size
                for (index in 0 until size) {
                    val command = content[index] as TextInputCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = true
                        }

                        1 -> {
                            startInput = false
                            showKeyboard = false
                        }

                        // Show and hide commands change the keyboard flag only if no stop (ordinal
                        // 1) came earlier in this batch. For example, [ordinal 1, ShowKeyboard]
                        // leaves showKeyboard false.
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == TextInputCommand.ShowKeyboard
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The queue is emptied once all commands are folded, so the same commands are not
                // replayed on the next run.
                commands.clear()
                // A restart for start happens before showing or hiding, and a restart for stop
                // happens after. So [ordinal 0] gives restartInput then showSoftInput, and
                // [ordinal 1] gives hideSoftInput then restartInput.
                if (startInput == true) {
                    inputMethodManager.restartInput()
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        inputMethodManager.showSoftInput()
                    } else {
                        inputMethodManager.hideSoftInput()
                    }
                }
                if (startInput == false) {
                    inputMethodManager.restartInput()
                }
            }

            5 -> {
                val obj = e as DiskLruCache
                val cacheDirectory = obj.cacheDirectory
                // A warning is logged only when the path is missing or is not a directory and
                // mkdirs also fails. An existing directory skips mkdirs entirely.
                if (!(cacheDirectory.exists() && cacheDirectory.isDirectory) && !cacheDirectory.mkdirs()) {
                    L.w(MODULE_NAME, LazyLogMessage(obj, 25))
                }
            }

            6 -> {
                val listener = e as LocationUpdateListener
                // The pending timeout is cleared before the callback, so the listener runs with no
                // timeout still recorded while handling the null location.
                listener.pendingTimeout = null
                listener.onLocationChanged(null as Location?)
            }

            7 -> {
                val supportabilityMetrics = e as SupportabilityMetrics
                // c is walked before d, and each uses a MetricsConsumer built from the same
                // metrics object, with selector 0 for c and 1 for d.
                supportabilityMetrics.c.forEach(MetricsConsumer(supportabilityMetrics, 0))
                supportabilityMetrics.d.forEach(MetricsConsumer(supportabilityMetrics, 1))
            }

            8 -> (e as TaskCallback).execute()
            // Selectors 9, 10 and 11 run identical code.
            9 -> (e as MessageHandler).sendEmptyMessage(1)
            10 -> (e as MessageHandler).sendEmptyMessage(1)
            11 -> (e as MessageHandler).sendEmptyMessage(1)
            12 -> (e as Camera2CameraControlImpl).m()
            13 -> (e as CameraDevice).close()
            14 -> {
                val scheduledTask = e as w2_2?
                if (!scheduledTask!!.e) {
                    val focusMeteringControl = scheduledTask.g as FocusMeteringControl
                    val camera2CameraControlImpl = focusMeteringControl.cameraControl
                    Preconditions.checkState(camera2CameraControlImpl.P == 8 || camera2CameraControlImpl.P == 7)
                    if (focusMeteringControl.shouldResume()) {
                        camera2CameraControlImpl.u(true)
                    } else {
                        camera2CameraControlImpl.v(true)
                    }
                }
            }

            15 -> (e as CaptureRequestHolder).request.c()
            16 -> (e as ImageCapture.ScreenFlash).clear()
            17 -> {
                val util = e as h_2
                val namedInUtil = util.a_5
                // The list b is passed to o and then cleared while the lock is held. The finally
                // block clears it even when o throws, so the same entries are not passed again on
                // a later run.
                synchronized(namedInUtil) {
                    if (!util.b.isEmpty()) {
                        try {
                            util.o(util.b)
                        } finally {
                            util.b.clear()
                        }
                    }
                    return
                }
            }

            18 -> {
                var synchronizedCaptureSession: SynchronizedCaptureSession
                val set = e as LinkedHashSet<SynchronizedCaptureSession>
                val it = set.iterator()
                // Each session's own state callback receives onClosed with that session, in the
                // set's insertion order.
                while (it.hasNext()) {
                    synchronizedCaptureSession = it.next()
                    synchronizedCaptureSession.stateCallback.onClosed(
                        synchronizedCaptureSession
                    )
                }
            }

            19 -> {
                val holder = e as ProcessingCaptureSession
                Logger.d(
                    "ProcessingCaptureSession",
                    "== deInitSession (id=" + holder.o + ")"
                )
                // The id o is logged before de-initialising through a.
                holder.a.deInitSession()
            }

            20 -> {
                val session = e as p_2
                session.e(session)
            }

            21 -> ResourceReleaser.releaseResources(e as ResourceReleaser?)
            22 -> (e as CarouselLayoutManager).G()
            23 -> ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged((e as d_2).b)
            24 -> RippleHostView.a(e as RippleHostView?)
            25 -> {
                val controller = e as TapToFocusController
                val lock = controller.lock
                // resetDone is read and set under the lock, so the reset is posted at most once
                // until that flag is cleared again.
                synchronized(lock) {
                    if (!controller.resetDone) {
                        Logger.d("CameraController", "Tap-to-focus reset.")
                        controller.tapToFocusInfo.postValue(
                            TapToFocusInfo(
                                0,
                                null
                            )
                        )
                        controller.resetDone = true
                    }
                }
            }

            26 -> {
                val tracker = e as RecordingTracker
                val controller2 = tracker.cameraController
                val remove = controller2.r.remove(tracker) as Recording?
                if (remove == null || controller2.q !== remove) {
                    return
                }
                controller2.q = null as Recording?
            }

            27 -> (e as ImageCapture.ScreenFlashListener).onCompleted()
            28 -> (e as e_2).a()
            else -> {
                val videoSurfaceView = e as SphericalGLSurfaceView?
                val surface = videoSurfaceView!!.k
                if (surface != null) {
                    // Listeners hear that the surface is destroyed before it is released. With no
                    // surface, no listener is notified, but the texture is still released.
                    for (videoSurfaceListener in videoSurfaceView.d) {
                        videoSurfaceListener.onVideoSurfaceDestroyed(surface)
                    }
                }
                val surfaceTexture = videoSurfaceView.j
                surfaceTexture?.release()
                surface?.release()
                // Both fields are nulled, so a second run finds no surface, notifies nobody and
                // releases nothing twice.
                videoSurfaceView.j = null
                videoSurfaceView.k = null
            }
        }
    }
}
