/*
 * Supplies the fixed verbose message logged before a foreground-bound flow stops.
 */
package app.continuations

import veltenor.charging.evrovex.logger.LoggingContext

internal object StopLogMessage : (LoggingContext) -> String {
    override fun invoke(p1: LoggingContext) = "Lifecycle is not resumed, stopping flow in 1 minute"
}
