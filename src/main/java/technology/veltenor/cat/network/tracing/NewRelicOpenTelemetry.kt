/*
 * Turns events into OpenTelemetry log records emitted through a Logger, or stores them in an
 * offline repository while connectivity reports no connection. addEvent tags each event with a
 * random UUID and then takes one of those two paths. The repository and connectivity are set only
 * by the deprecated three-argument constructor. With the primary constructor they stay null, so
 * every event is emitted directly.
 */
package technology.veltenor.cat.network.tracing

import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.logs.Logger
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.OpenTelemetrySdk
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toInstant
import kotlin.time.ExperimentalTime
import kotlin.time.toJavaInstant
import technology.veltenor.cat.network.Connectivity
import technology.veltenor.cat.network.tracing.offline.OfflineEventRepository
import technology.veltenor.cat.network.tracing.offline.model.Event

@OptIn(ExperimentalTime::class)
class NewRelicOpenTelemetry(
    private val logger: Logger,
) : OpenTelemetry {

    @Deprecated(
        "Use primary constructor. Replace offlineEventRepository by passing ExporterConfig to technology.veltenor.cat.telemetry.buildNewRelicOpenTelemetrySdk",
        ReplaceWith("NewRelicOpenTelemetry(logger = openTelemetrySdk.sdkLoggerProvider.get(instrumentationScopeName))")
    )
    constructor(
        instrumentationScopeName: String,
        serviceName: String,
        openTelemetrySdk: OpenTelemetrySdk,
        offlineEventRepository: OfflineEventRepository,
        connectivity: Connectivity,
    ) : this(
        logger = openTelemetrySdk.sdkLoggerProvider.get(instrumentationScopeName),
        offlineEventRepository,
        connectivity
    )

    @Deprecated(
        "Use primary constructor. Replace offlineEventRepository by passing ExporterConfig to technology.veltenor.cat.telemetry.buildNewRelicOpenTelemetrySdk",
        ReplaceWith("NewRelicOpenTelemetry(logger = openTelemetrySdk.sdkLoggerProvider.get(instrumentationScopeName))")
    )
    constructor(
      logger: Logger,
      offlineEventRepository: OfflineEventRepository,
      connectivity: Connectivity,
    ) : this(logger = logger) {
        // These run after the primary constructor and its property initializers, so the null
        // initializers below do not overwrite them.
        this.offlineEventRepository = offlineEventRepository
        this.connectivity = connectivity
    }

    private var offlineEventRepository: OfflineEventRepository? = null
    private var connectivity: Connectivity? = null

    /**
     * Adds an event to the New Relic backend.
     */
    override suspend fun addEvent(
        message: String,
        attributes: Map<String, String>,
        logLevel: OpenTelemetryLogLevel,
        timestamp: LocalDateTime?
    ) {
        // Map plus replaces an existing key, so a caller's value for ATTRIBUTE_KEY_UUID is
        // overwritten. An event replayed from storage also gets a new UUID.
        val completeAttributes = attributes + (ATTRIBUTE_KEY_UUID to UUID.randomUUID().toString())

        // Only a set repository plus connectivity reporting false leads to storage. A null
        // connectivity makes the comparison false, so the event is emitted.
        if (offlineEventRepository != null && connectivity?.isConnected() == false) {
            // A missing timestamp becomes the current time in the system zone, so a replayed event
            // keeps the time it was recorded rather than its send time.
            val event = Event.Log(message = message,
                attributes = completeAttributes,
                logLevel = logLevel,
                timestamp = timestamp
                    ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))

            withContext(Dispatchers.IO) {
                offlineEventRepository?.save(event = event)
            }

            return
        }

        val builder = logger.logRecordBuilder()
            .setAttribute(AttributeKey.stringKey("level"), logLevel.name)
            .setBody(message)
            .setContext(Context.current())

        // Attributes are set after "level", so an attribute named "level" replaces the log level;
        // for example, mapOf("level" to "x") sends "x".
        completeAttributes.forEach { entry ->
            builder.setAttribute(AttributeKey.stringKey(entry.key), entry.value)
        }

        timestamp?.let {
            // The LocalDateTime is read in the current system zone. When timestamp is null, no
            // timestamp is set here.
            builder.setTimestamp(it.toInstant(TimeZone.currentSystemDefault()).toJavaInstant())
        }

        builder.emit()

        technology.veltenor.cat.loggerinterface.Logger.d { "NewRelicOpenTelemetry sent event:\n$message" }
    }
}
