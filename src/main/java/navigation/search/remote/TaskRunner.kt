/*
 * A Runnable that switches on kind and runs one of 29 numbered tasks, or a fallback for any other
 * kind, after casting target and argument to the types that task expects. If kind does not match
 * the objects passed in, the run fails with ClassCastException. The tasks attach bearer headers to
 * gRPC calls, chain serial and throttled executors, deliver provider, event and DNS resolution
 * results, set up camera input and output surfaces, cancel WorkManager work and update Crashlytics
 * state. TaskRunner holds only its three inputs, so any effect of a task reaches the rest of the
 * program through those objects.
 */
package navigation.search.remote

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.media.ImageWriter
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.view.Surface

import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.h_2
import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.drm.d_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.PreferenceUtils

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider

import concurrent.PriorityThreadFactory
import concurrent.TaskFuture
import concurrent.ThrottledExecutor

import executor.SerialExecutor

import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.MetricRecorder
import io.grpc.NameResolver
import io.grpc.Status
import io.grpc.StatusOr
import io.grpc.internal.DnsNameResolver
import io.grpc.internal.g5
import io.grpc.internal.q1_2
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.export.SimpleLogRecordProcessor

import java.io.IOException
import java.util.UUID
import java.util.concurrent.Callable
import java.util.logging.Level

import playlist.PlaylistChunk
import playlist.StreamWrapper

import providers.DeferredProvider
import providers.ProviderSet

import technology.veltenor.cat.loggerinterface.Logger

/**
 * Runs one of several small tasks; [kind] selects the task and [target] and [argument] are its inputs.
 */
public class TaskRunner(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Runs synchronously on whatever thread executes this runnable and returns nothing, so each
     * task reports its outcome through its target or argument.
     */
    override fun run() {
        when (kind) {
            // Does the same as the lambda in BearerCredentials, but runs on whichever thread
            // executes this runnable.
            0 -> {
                val metadataApplier = target as CallCredentials.MetadataApplier
                val credentials = argument as BearerCredentials
                try {
                    val headers = Metadata()
                    headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer ${credentials.token}")
                    metadataApplier.apply(headers)
                } catch (e: Throwable) {
                    Logger.e(throwable = e) { "Failed to apply metadata." }
                    metadataApplier.fail(Status.UNAUTHENTICATED.withCause(e))
                }
            }
            // The finally block calls scheduleNext even when runnable throws. The exception still
            // reaches the caller afterwards.
            1 -> {
                val serialExecutor = target as SerialExecutor
                val runnable = argument as Runnable
                try {
                    runnable.run()
                } finally {
                    serialExecutor.scheduleNext()
                }
            }
            2 -> {
                (target as ImageWriter.OnImageReleasedListener).onImageReleased(argument as ImageWriter)
            }
            3 -> {
                // These generic casts are unchecked, so a list holding other element types fails
                // only when an element is used.
                val list = target as List<ConstraintListener<Any?>>
                val constraintTracker = argument as ConstraintTracker<*>
                // Each listener receives the same tracker value, in list order. An empty list does
                // nothing.
                for (constraintListener in list) {
                    constraintListener.onConstraintChanged(constraintTracker.e)
                }
            }
            // Passing false tells JobService that the job does not need to be rescheduled.
            4 -> {
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }
            5 -> {
                val deferredProvider = target as DeferredProvider<Any?>
                val provider = argument as Provider<Any?>
                // A provider can be installed only once. A second call finds a delegate other than
                // EMPTY and throws IllegalStateException.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Take the pending handler and install the provider atomically, then notify outside the lock.
                val handler = synchronized(deferredProvider) {
                    val pending = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.delegate = provider
                    pending
                }
                handler.handle(provider)
            }
            // While values is null, the provider is queued in providers. Once values exists, get()
            // is called right away and its result is stored. Both steps happen while the set's
            // lock is held.
            6 -> {
                val providerSet = target as ProviderSet<Any?>
                val provider = argument as Provider<Any?>
                synchronized(providerSet) {
                    if (providerSet.values == null) {
                        providerSet.providers.add(provider)
                    } else {
                        providerSet.values.add(provider.get())
                    }
                }
            }
            7 -> {
                val entry = target as Map.Entry<*, *>
                val event = argument as Event<Any?>
                // Only the entry's key is used as the handler, and its value is ignored.
                val eventHandler = entry.key as EventHandler<Any?>
                eventHandler.handle(event)
            }
            8 -> {
                val sessionReference = target as d_2
                val format = argument as Format
                val defaultDrmSessionManager = sessionReference.g
                // Nothing happens when o is 0 or f is set. Otherwise checkNotNull throws if s is
                // null, before a is called.
                if (defaultDrmSessionManager.o != 0 && !sessionReference.f) {
                    sessionReference.e = defaultDrmSessionManager.a(Assertions.checkNotNull(defaultDrmSessionManager.s), sessionReference.d, format, false)
                    defaultDrmSessionManager.m.add(sessionReference)
                }
            }
            9 -> {
                val offlineLicenseHelper = target as OfflineLicenseHelper
                val settableFuture = argument as SettableFuture<Any?>
                // The future is completed on both paths: with null after release returns, or with
                // any Throwable that release throws.
                try {
                    offlineLicenseHelper.b.release()
                    settableFuture.set(null)
                } catch (e: Throwable) {
                    settableFuture.setException(e)
                }
            }
            10 -> {
                val simpleLogRecordProcessor = target as SimpleLogRecordProcessor
                val completableResultCode = argument as CompletableResultCode
                // The result is removed from e before its outcome is checked. A failed export is
                // only logged at FINE and is not rethrown.
                simpleLogRecordProcessor.e.remove(completableResultCode)
                if (!completableResultCode.isSuccess) {
                    SimpleLogRecordProcessor.h.log(Level.FINE, "Exporter failed")
                }
            }
            11 -> {
                val threadFactory = target as PriorityThreadFactory
                val runnable = argument as Runnable
                // Priority and the optional StrictMode policy apply to the current thread and stay
                // in force after runnable returns.
                Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            12 -> {
                val callable = target as Callable<*>
                val future = (argument as com.google.android.material.snackbar.i).e as TaskFuture<Any?>
                // A returned value or an Exception completes the future. A Throwable that is not
                // an Exception propagates and leaves the future as it was.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            13 -> {
                val throttledExecutor = target as ThrottledExecutor
                val runnable = argument as Runnable
                val semaphore = throttledExecutor.semaphore
                // The permit is released before drainQueue runs, and both steps happen even when
                // runnable throws.
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    throttledExecutor.drainQueue()
                }
            }
            14 -> {
                val streamWrapper = target as StreamWrapper
                val chunk = argument as PlaylistChunk
                // Only the chunk's playlistUrl is passed on.
                streamWrapper.callback.onPlaylistRefreshRequired(chunk.playlistUrl)
            }
            15 -> {
                val resolver = target as q1_2
                val internalResolutionResult = argument as DnsNameResolver.InternalResolutionResult
                // Kinds 15 to 17 each deliver exactly one ResolutionResult through onResult2. Here
                // the result's status a becomes the address-or-error value.
                resolver.d.onResult2(NameResolver.ResolutionResult.newBuilder().setAddressesOrError(StatusOr.fromStatus(internalResolutionResult.a)).build())
            }
            16 -> {
                val resolver = target as q1_2
                val resultBuilder = argument as NameResolver.ResolutionResult.Builder
                // The builder is built only at this point, so every field set on it before this
                // task runs is included.
                resolver.d.onResult2(resultBuilder.build())
            }
            17 -> {
                val resolver = target as q1_2
                val exception = argument as IOException
                // An IOException becomes UNAVAILABLE with the host from resolver.e.e in its
                // description, and the exception is kept as the cause.
                resolver.d.onResult2(NameResolver.ResolutionResult.newBuilder().setAddressesOrError(StatusOr.fromStatus(Status.UNAVAILABLE.withDescription("Unable to resolve host ${resolver.e.e}").withCause(exception))).build())
            }
            18 -> {
                (target as MetricRecorder.BatchCallback).accept(argument as g5)
            }
            19 -> {
                val dualSurfaceProcessor = target as DualSurfaceProcessor
                val surfaceRequest = argument as SurfaceRequest
                // h rises by one for each surface handed out and falls by one in that surface's
                // release callback. For example, a primary and a secondary request take it from 0
                // to 2, and releasing both brings it back to 0.
                dualSurfaceProcessor.h++
                val surfaceTexture = SurfaceTexture(dualSurfaceProcessor.d.getTextureName(surfaceRequest.isPrimary))
                surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.width, surfaceRequest.resolution.height)
                val surface = Surface(surfaceTexture)
                // The callback frees both the surface and its texture once the consumer is done,
                // then drops the input count and checks whether the processor can be released; it
                // runs on f.
                surfaceRequest.provideSurface(surface, dualSurfaceProcessor.f) {
                    surface.release()
                    surfaceTexture.release()
                    dualSurfaceProcessor.h--
                    dualSurfaceProcessor.a()
                }
                // Only the secondary texture gets the processor as its frame listener, on g. The
                // primary texture is stored in l without a listener.
                if (surfaceRequest.isPrimary) {
                    dualSurfaceProcessor.l = surfaceTexture
                } else {
                    dualSurfaceProcessor.m = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(dualSurfaceProcessor, dualSurfaceProcessor.g)
                }
            }
            20 -> {
                val dualSurfaceProcessor = target as DualSurfaceProcessor
                val surfaceOutput = argument as SurfaceOutput
                val sessionExecutor = dualSurfaceProcessor.f
                // The surface is obtained with executor f and an h_2 built from this processor and
                // output with tag 2. It is registered with d and recorded in k under its output.
                val surface = surfaceOutput.getSurface(sessionExecutor, h_2(dualSurfaceProcessor, surfaceOutput, 2))
                dualSurfaceProcessor.d.registerOutputSurface(surface)
                dualSurfaceProcessor.k.put(surfaceOutput, surface)
            }
            21 -> {
                val playlistLoader = target as androidx.media3.exoplayer.hls.playlist.b
                val uri = argument as Uri
                playlistLoader.l = false
                playlistLoader.d(uri)
            }
            22 -> {
                val workDatabase = target as WorkDatabase
                val workManagerImpl = argument as WorkManagerImpl
                // Each unfinished work spec is cancelled in turn. The cancel-all time is written
                // only after every cancellation returns, so an exception from any of them skips
                // the timestamp.
                val iterator = workDatabase.workSpecDao().getAllUnfinishedWork().iterator()
                while (iterator.hasNext()) {
                    CancelWorkRunnable.a(workManagerImpl, iterator.next())
                }
                // The time comes from the configuration's clock rather than the system clock
                // directly.
                PreferenceUtils(workDatabase).setLastCancelAllTimeMillis(workManagerImpl.getConfiguration().getClock().currentTimeMillis())
            }
            23 -> {
                // Work is cancelled by the string form of the UUID.
                CancelWorkRunnable.a(target as WorkManagerImpl, (argument as UUID).toString())
            }
            24 -> {
                val sourceResult = target as CompletableResultCode
                val targetResult = argument as CompletableResultCode
                // Copies the outcome to the target. A source that is not done yet also reports
                // isSuccess as false, so the target fails.
                if (!sourceResult.isSuccess) {
                    targetResult.fail()
                } else {
                    targetResult.succeed()
                }
            }
            25 -> {
                val controller = target as com.google.firebase.crashlytics.internal.common.b
                controller.c(argument as String, false)
            }
            26 -> {
                val crashlyticsCore = target as CrashlyticsCore
                val throwable = argument as Throwable
                val reportingCoordinator = crashlyticsCore.h
                val onDemandCounter = crashlyticsCore.c
                // Both on-demand counters are written as string custom keys under fixed names
                // before the throwable is handed on.
                reportingCoordinator.j("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(onDemandCounter.getRecordedOnDemandExceptions()))
                crashlyticsCore.h.j("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(onDemandCounter.getDroppedOnDemandExceptions()))
                val currentCoordinator = crashlyticsCore.h
                val currentThread = Thread.currentThread()
                val settingsProvider = currentCoordinator.o
                // Without a settings provider, only a warning is logged and the throwable is not
                // passed on. Otherwise it is reported with the current thread.
                if (settingsProvider == null) {
                    com.google.firebase.crashlytics.internal.Logger.getLogger().w("settingsProvider not set")
                } else {
                    currentCoordinator.h(settingsProvider, currentThread, throwable, true)
                }
            }
            27 -> {
                val crashlyticsCore = target as CrashlyticsCore
                crashlyticsCore.h.d.setUserId(argument as String)
            }
            28 -> {
                val crashlyticsCore = target as CrashlyticsCore
                // The cast is unchecked because of erasure, so a map with other key or value types
                // is not rejected here.
                crashlyticsCore.h.d.setCustomKeys(argument as Map<String, String>)
            }
            else -> {
                (target as Context).h(argument as Runnable)
            }
        }
    }
}
