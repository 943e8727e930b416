/*
 * Builds a log message from an HTTP response, choosing the text by a mode number fixed at
 * construction. Modes 0 and 1 describe image downloads. Mode 2, mode 3 and any other mode describe
 * BFF responses whose logs could not be used.
 */
package app.compose.wrappers2

import strings.StringFormatter
import veltenor.charging.evrovex.common.presentation.image.imageCacheControl
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.service.http.BffLogsInterceptor
import okhttp3.Response

class LogMessageProvider(private val response: Response, private val mode: Int) : (LoggingContext) -> String {

    /**
     * The interceptor argument is not kept; only the response and mode are stored.
     */
    constructor(interceptor: BffLogsInterceptor, response: Response, mode: Int) : this(response, mode)

    override fun invoke(context: LoggingContext): String {
        val code = response.code
        when (mode) {
            0 -> {
                val provider = imageCacheControl
                // A non-null cache response means OkHttp answered from its cache rather than only
                // from the network.
                return if (response.cacheResponse != null) "Received image from cache" else "Received image from network"
            }
            1 -> {
                val provider = imageCacheControl
                return "Failed to download image. $code | ${response.message}"
            }
            2 -> {
                // Modes 2, 3 and the default all append the same text taken from the response and
                // differ only in the prefix.
                return StringFormatter.prefixed("BFF did not return any logs for ", BffLogsInterceptor.logsOf(response))
            }
            3 -> {
                return StringFormatter.prefixed("Cannot extract logs from BFF. Response not JSON on ", BffLogsInterceptor.logsOf(response))
            }
            else -> {
                return StringFormatter.prefixed("Cannot extract logs from BFF on ", BffLogsInterceptor.logsOf(response))
            }
        }
    }
}
