package veltenor.charging.evrovex.service.http

import okhttp3.Interceptor
import okhttp3.Response
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.log

/**
 * Debug network interceptor: logs each BFF request and the status of its response as BFF log
 * entries. The urls can carry personal data, so the entries are marked sensitive.
 */
internal class BffLogsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        log(TAG, ChargeSdkLogType.Bff, containsSensitiveInformation = true) {
            "--> ${request.method} ${request.url}"
        }
        val response = chain.proceed(request)
        log(TAG, ChargeSdkLogType.Bff, containsSensitiveInformation = true) {
            "<-- ${response.code} ${request.method} ${request.url}"
        }
        return response
    }

    private companion object {
        const val TAG = "BffLogsInterceptor"
    }
}
