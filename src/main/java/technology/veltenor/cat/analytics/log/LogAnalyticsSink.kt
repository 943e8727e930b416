/*
 * Writes each tracked entity as one info-level log entry with three context fields: whether it has
 * context data, and its context and page data, each flattened to bracketed text.
 */
package technology.veltenor.cat.analytics.log

import androidx.annotation.VisibleForTesting
import technology.veltenor.cat.analytics.ContextDataKeys
import technology.veltenor.cat.analytics.TrackableEntity
import technology.veltenor.cat.analytics.sink.AnalyticsSink
import technology.veltenor.cat.loggerinterface.Logger

class LogAnalyticsSink : AnalyticsSink {
    private val logger: Logger
    private val contextDataKeys: ContextDataKeys

    @VisibleForTesting
    internal constructor(
        logger: Logger,
    ) : super() {
        this.logger = logger
        contextDataKeys = ContextDataKeys("success", "error", "calling_class_qualified", "calling_class_simple")
    }

    constructor() : this(Logger)

    /**
     * Context data is fetched with nulls kept, so includeNullValues filters them only when
     * formatting, while page data always drops null values.
     */
    override suspend fun track(
        trackableEntity: TrackableEntity,
        includeNullValues: Boolean,
    ) = logger.i {
        ctx(
            "has_contexts" to trackableEntity.contextData().isNotEmpty(),
            "track" to toStringFormat(trackableEntity.contextData(includeNullValues = true), includeNullValues),
            "page" to toStringFormat(trackableEntity.pageData()),
        )
    }

    /**
     * Example: {a=1, b=null} gives "[ a = 1, ]", or "[ a = 1, b = null, ]" with includeNullValues,
     * and an empty map gives "[ ]".
     */
    private fun toStringFormat(
        map: Map<String, Any?>,
        includeNullValues: Boolean = false,
    ): String {
        val builder = StringBuilder("[")
        map.forEach { (key, value) ->
            val addKey = includeNullValues || value != null

            if (addKey) {
                builder.append(" $key = $value,")
            }
        }
        builder.append(" ]")
        return builder.toString()
    }
}
