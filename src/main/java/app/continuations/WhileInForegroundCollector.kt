package app.continuations

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.internal.WhileInForeground
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Logs that the flow is about to stop, waits one minute and then emits [SharingCommand.STOP].
 *
 * @param collector Flow collector.
 */
internal suspend fun WhileInForeground.whileInForegroundCollector(
    collector: FlowCollector<SharingCommand>,
) {
    var logTag = tag
    if (logTag == null) {
        // Falls back to the simple class name without a "Kt" suffix.
        logTag = javaClass.name
        // Turns "app.continuations.WhileInForegroundCollectorKt$1" into
        // "WhileInForegroundCollectorKt", which then loses its "Kt" suffix.
        val simpleName = logTag.substringBefore('$').substringAfterLast('.')
        // An empty simple name keeps the full class name as the tag.
        if (simpleName.length != 0) {
            logTag = simpleName.removeSuffix("Kt")
        }
    }
    log(logTag, ChargeSdkLogType.Kitten, Level.Verbose, null, false, StopLogMessage)
    // If the collector is cancelled during this delay, STOP is never emitted.
    delay(1.minutes)
    collector.emit(SharingCommand.STOP)
}
