/*
 * Refreshes the manager's Wi-Fi state under the caller's mutex. It reads the stored value, queries
 * the platform for the current one and, only when they differ, logs the change at Info level and
 * stores the new value.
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

internal suspend inline fun CoroutineScope.updateWifiState(
    mutex: Mutex,
    wifiManager: WifiManagerImpl,
    appContext: Context
) {
    mutex.withLock {
        // The stored value is read before the platform query so the log line can name both the old
        // and the new state.
        val previousState = wifiManager.mutableWifiState.value
        val newState = WifiManager.WifiState.getWifiState(context = appContext)

        if (previousState != newState) {

            LCCLog.log(
                LogMessage(
                    "GenX",
                    LogLevel.Info,
                    { "Wifi state changed from $previousState to $newState" },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )

            // Only a changed state is written back. Equal readings leave the stored value
            // untouched.
            wifiManager.mutableWifiState.value = newState
        }
    }
}
