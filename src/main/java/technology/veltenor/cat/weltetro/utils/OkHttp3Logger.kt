/*
 * Forwards each OkHttp logging-interceptor message to the debug log under a fixed tag.
 */
package technology.veltenor.cat.weltetro.utils

import okhttp3.logging.HttpLoggingInterceptor

import technology.veltenor.cat.loggerinterface.Logger

internal object OkHttp3Logger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Logger.d("HttpLoggingInterceptor") { message }
    }
}
