/*
 * Runs a block, hands its result to the logger under the given tag, and returns that result
 * unchanged.
 */
package technology.cariad.cat.rcc.common.analytics

import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.annotations.InternalApi

@InternalApi
object AnalyticsUtility {
    @InternalApi
    fun <T> trackAndLog(tag: String, block: () -> T): T {
        return block().also {
            Logger.i(tag) { "Tracked data: $it" }
        }
    }
}
