/*
 * Gathers implementations of many unrelated callback interfaces in one class, with the
 * constructor's variant number changing behaviour only in apply and extract. Notification
 * callbacks pass the message's URL, or the whole message, to repository-level provider functions.
 * Other methods cast their argument, wrap it unchanged or return a fixed result. The companion
 * object holds static accessors for camera, media parser and build fields.
 */
package app.salesforce

import android.app.PendingIntent
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.DynamicRangeProfiles
import android.media.MediaFormat
import android.media.MediaParser
import android.os.Build
import androidx.arch.core.util.Function
import androidx.camera.video.OutputOptions
import androidx.camera.video.internal.OutputStorage
import androidx.camera.video.internal.OutputStorageImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.media3.common.util.Consumer
import com.google.android.datatransport.Transformer
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.daldazo.salesforce.repository.notificationChannelIdProvider
import com.daldazo.salesforce.repository.notificationLaunchIntentProvider
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.instrumentation.api.instrumenter.SpanKindExtractor
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService

class SalesforceNotificationAdapter(
    val variant: Int,
) : OutputStorage.Factory,
    NotificationManager.NotificationLaunchIntentProvider,
    NotificationManager.NotificationChannelIdProvider,
    VisualTransformation,
    SpanKindExtractor<Any?>,
    Consumer<Any?>,
    Transformer<Any?, Any?>,
    Function<Any?, Any?> {

    /**
     * The cast throws for null or any non-executor argument. shutdown stops new tasks but lets
     * already submitted ones finish.
     */
    override fun accept(o: Any?) {
        (o as ExecutorService).shutdown()
    }

    override fun apply(o: Any?): Any? {
        return when (variant) {
            // Variant 25 turns a Crashlytics report into JSON through the sender's shared
            // transform and encodes it as UTF-8 bytes. Every other variant ignores the input and
            // returns true.
            25 -> {
                // Any argument that is not a report makes this cast throw.
                val report = o as CrashlyticsReport
                DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson(report)
                    .toByteArray(Charset.forName("UTF-8"))
            }

            else -> true
        }
    }

    override fun create(options: OutputOptions): OutputStorage {
        // Each call builds a new storage object from the given options.
        return OutputStorageImpl(options)
    }

    override fun extract(o: Any?): SpanKind {
        // The argument is ignored. Variants 15 to 18 map in order to server, producer, internal
        // and client, and any other value, for example 25, gives CONSUMER.
        return when (variant) {
            15 -> SpanKind.SERVER
            16 -> SpanKind.PRODUCER
            17 -> SpanKind.INTERNAL
            18 -> SpanKind.CLIENT
            else -> SpanKind.CONSUMER
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // The identity mapping keeps every cursor offset the same in the original and the shown
        // text.
        return TransformedText(text, OffsetMapping.Identity)
    }

    override fun getNotificationPendingIntent(
        context: Context,
        notification: NotificationMessage,
    ): PendingIntent? {
        // A message with no URL returns null without calling the provider.
        return notification.url?.let { url ->
            notificationLaunchIntentProvider(context, url)
        }
    }

    override fun getNotificationChannelId(
        context: Context,
        notification: NotificationMessage,
    ): String {
        // The channel choice is left entirely to the repository provider, which receives the full
        // message.
        return notificationChannelIdProvider(context, notification)
    }

    // Platform API accessors.
    companion object {
        /**
         * JvmStatic lets Java callers reach each accessor on the class itself.
         */
        @JvmStatic
        fun seekPointTimeMicros(point: MediaParser.SeekPoint): Long = point.timeMicros

        @JvmStatic
        fun zoomRatioRangeKey(): CameraCharacteristics.Key<*> = CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE

        @JvmStatic
        fun zoomRatioKey(): CaptureRequest.Key<*> = CaptureRequest.CONTROL_ZOOM_RATIO

        /**
         * The cast throws for null or any other type.
         */
        @JvmStatic
        fun asDynamicRangeProfiles(o: Any?): DynamicRangeProfiles = o as DynamicRangeProfiles

        @JvmStatic
        fun trackMediaFormat(data: MediaParser.TrackData): MediaFormat = data.mediaFormat

        @JvmStatic
        fun socModel(): String = Build.SOC_MODEL

        @JvmStatic
        fun flashStrengthLevelKey(): CaptureRequest.Key<*> = CaptureRequest.FLASH_STRENGTH_LEVEL
    }
}
