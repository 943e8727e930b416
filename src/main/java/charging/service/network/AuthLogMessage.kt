package charging.service.network

import veltenor.charging.evrovex.logger.LoggingContext
import okhttp3.Interceptor

class AuthLogMessage(
    private val chain: Interceptor.Chain,
    private val kind: Int,
) : (LoggingContext) -> String {
    override fun invoke(it: LoggingContext): String {
        // Kind 0 describes token insertion; any other kind describes a 401 retry. The query string
        // is never logged.
        return when (kind) {
            0 -> "Inserting token from host app into ${chain.request().method()} ${chain.request().url().encodedPath()}"
            else -> "${chain.request().method()} ${chain.request().url().encodedPath()} returned 401. Retrying with new token"
        }
    }
}
