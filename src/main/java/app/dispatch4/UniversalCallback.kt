/*
 * Implements many single-method callback interfaces on one object, so one instance can be passed
 * wherever any of them is expected. Only extract and get branch on kind; every other method
 * behaves the same for all kinds. Several methods are no-ops or pass-throughs. extract reads
 * package and device data from a Context, and get builds owner-only POSIX permission attributes.
 */
package app.dispatch4

import android.content.Context
import android.database.Cursor
import android.icu.number.LocalizedNumberFormatter
import android.media.metrics.LogSessionId
import android.os.SystemClock
import android.view.contentcapture.ContentCaptureSession
import android.window.OnBackInvokedDispatcher

import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.room.support.AutoCloser

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.LibraryVersionComponent

import java.io.IOException
import java.nio.file.FileSystems
import java.nio.file.attribute.FileAttribute
import java.nio.file.attribute.PosixFilePermissions

import fp.ContextCallback
import store.config.Transformer2

import timber.log.Timber

/**
 * A universal callback for various interfaces, dispatched via [kind]
 */
class UniversalCallback(val kind: Int) : ListenerSet.Event<Any>,
    TransportScheduleCallback, ListenerSet.IterationFinishedEvent<Any>, LibraryVersionComponent.VersionExtractor<Any>, OnFailureListener, ContextCallback,
    AutoCloser.Watch, ComponentRegistrarProcessor, Deferred.DeferredHandler<Any>, DrmSessionManager.DrmSessionReference, Transformer2 {
    /**
     * Releasing this reference does nothing, so repeated calls are harmless.
     */
    override fun release(): Unit = Unit
    /**
     * The value must be a Cursor or the cast throws. The result is a boxed Boolean: an empty
     * cursor gives false, and one or more rows give true.
     */
    override fun apply(value: Any): Any = (value as Cursor).count > 0
    /**
     * Each branch casts the argument to Context and returns an empty string rather than null when
     * the data is missing.
     */
    override fun extract(context: Any): String = when (kind) {
        // A null applicationInfo falls through the safe calls to an empty string.
        13 -> (context as Context).applicationInfo?.targetSdkVersion?.toString().orEmpty()
        14 -> (context as Context).applicationInfo?.minSdkVersion?.toString().orEmpty()
        15 -> (context as Context).run {
            // Features are tested in this order and the first match wins, so a device reporting
            // both television and automotive yields "tv". A device with none of the four yields
            // "".
            if (packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
            else if (packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
            else if (packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
            else if (packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
            else ""
        }
        else -> (context as Context).packageManager.getInstallerPackageName(context.packageName)?.let(FirebaseCommonRegistrar::a).orEmpty()
    }
    /**
     * Uptime excludes time spent in deep sleep, so it only suits measuring intervals while the
     * device is awake.
     */
    override fun getMillis(): Long = SystemClock.uptimeMillis()
    /**
     * Static helpers callable from Java. Each cast throws if the argument is of another type or is
     * null.
     */
    companion object {
        @JvmStatic
        fun castNumberFormatter(it: Any?): LocalizedNumberFormatter = it as LocalizedNumberFormatter

        @JvmStatic
        fun noSessionId(): LogSessionId = LogSessionId.LOG_SESSION_ID_NONE

        @JvmStatic
        fun castContentCaptureSession(it: Any?): ContentCaptureSession = it as ContentCaptureSession

        @JvmStatic
        fun castBackInvokedDispatcher(it: Any?): OnBackInvokedDispatcher = it as OnBackInvokedDispatcher
    }

    /**
     * Kind 20 allows owner read and write only. Kind 21 adds owner execute, which directories need
     * in order to be entered. Every other kind throws the declared IOException.
     */
    @Throws(IOException::class)
    override fun get(): FileAttribute<*> = when (kind) {
        20 -> PosixFilePermissions.asFileAttribute(
            PosixFilePermissions.fromString("rw-------"),
        )
        21 -> PosixFilePermissions.asFileAttribute(
            PosixFilePermissions.fromString("rwx------"),
        )
        else -> throw IOException("unrecognized FileSystem type " + FileSystems.getDefault())
    }

    /**
     * Each call reports a fresh unexpected playback error that wraps a timeout exception, using
     * the fixed codes shown.
     */
    override fun invoke(listener: Any) {
        (listener as Player.Listener).onPlayerError(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
    }

    /**
     * The only effect is the cast, which throws if the listener is not an AnalyticsListener.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        (listener as AnalyticsListener).apply {}
    }

    override fun handle(provider: Provider<Any>) {
    }

    /**
     * Failures are logged at error level and otherwise swallowed.
     */
    override fun onFailure(exception: Exception) {
        Timber.e(exception)
    }

    /**
     * Schedule results, including a non-null error, are ignored.
     */
    override fun onSchedule(error: Exception?) {
    }

    /**
     * Returns the registrar's components unchanged.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.components
}
