package com.daldazo.service.http.config

/**
 * Log level of the app's http client: everything is logged, or nothing.
 */
enum class HttpLogLevel {
    Full, Disabled
}
