package app.subscription

import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse

/**
 * Debug log text of the subscription load in app/lorriza/DispatchFunction branch 2: [path] 0 when
 * no valid cache exists and the subscription is refreshed, 1 when the valid [cached] response is
 * used. The texts are nowhere in the tree; they say which path ran.
 */
class ResponseLogEvent(
    private val cached: HeadlessSubscriptionGetResponse?,
    private val path: Int,
) : (LoggingContext) -> String {
    override fun invoke(context: LoggingContext): String = when (path) {
        0 -> "No valid subscription cache ($cached), refreshing"
        else -> "Using cached subscription: $cached"
    }
}
