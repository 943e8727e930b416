/*
 * Reads the current Wi-Fi access point state from the platform and writes it into the manager's
 * access point state only when it differs from the stored value, logging the change first. The
 * caller's mutex covers the read, the compare and the write, so callers that share that mutex run
 * one refresh at a time.
 */
package technology.veltenor.cat.genx.wifi

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

internal suspend inline fun CoroutineScope.updateAccessPointState(
    mutex: Mutex,
    appContext: Context,
    wifiManager: WifiManagerImpl
) {
    // Holding the lock from the read to the write stops two refreshes that share the mutex from
    // both comparing against the same old value and logging one change twice.
    mutex.withLock {
        val state = WifiManager.AccessPointState.getAccessPointState(appContext)

        // If the state is unchanged, the function returns without logging or writing, so repeated
        // identical readings cost one platform query each.
        if (state != wifiManager.mutableAccessPointState.value) {
            // DISABLED and ENABLED log at Info. Every other state falls to the Debug branch, which
            // puts the state itself in the message.
            when (state) {
                WifiManager.AccessPointState.DISABLED -> LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Info,
                        { "Wifi access point disabled" },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                WifiManager.AccessPointState.ENABLED -> LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Info,
                        { "Wifi access point enabled" },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                else -> LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        { "Wifi access point state: $state" },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
            }

            // The new state is stored last, after logging and still inside the lock.
            wifiManager.mutableAccessPointState.value = state
        }
    }
}
