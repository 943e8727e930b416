/*
 * Holds a lazily built KoinApplication kept apart from the global Koin context; close() shuts it
 * down and clears it so the next access rebuilds it.
 */
package technology.veltenor.cat.koin.di

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object IsolatedKoinContext {
    val koin: Koin
        get() = koinApp.koin

    // Created on first access and created again after close().
    val koinApp: KoinApplication
        get() = koinApplication
            ?: synchronized(this) {
                // Checked again inside the lock so threads racing past the unlocked read create
                // only one application.
                if (koinApplication == null) {
                    koinApplication = koinApplication()
                }
                koinApplication!!
            }

    @JvmField
    @Volatile
    var koinApplication: KoinApplication?= null

    @Synchronized
    fun close(){
        koinApplication?.close()
        koinApplication = null
    }
}
