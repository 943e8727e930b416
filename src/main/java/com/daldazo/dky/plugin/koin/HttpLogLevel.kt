package com.daldazo.dky.plugin.koin

/**
 * Log level of the dky http client.
 */
enum class HttpLogLevel {
    FULL, DISABLED
}
