/*
 * Holds the plugin's one active Koin application, which DkyComponent resolves from; register
 * installs a container, close discards it, and the getters throw until register has run.
 */
package com.daldazo.dky.plugin.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication

object DkyDependencies {

    private var koinApplicationOrNull: KoinApplication? = null

    private var koinOrNull: Koin? = null

    fun close() {
        synchronized(this) {
            koinOrNull?.close()
            koinOrNull = null
            koinApplicationOrNull = null
        }
    }

    val koin: Koin get() = checkNotNull(koinOrNull) { "Koin has not been started" }

    val koinApplication: KoinApplication
        get() = checkNotNull(koinApplicationOrNull) { "KoinApplication has not been started" }

    fun register(koinApplication: KoinApplication) {
        synchronized(this) {
            // close takes the same lock again, which is allowed because synchronized is reentrant,
            // so replacing a container cannot deadlock.
            close()

            this.koinApplicationOrNull = koinApplication
            this.koinOrNull = koinApplication.koin
        }
    }
}
