/*
 * Starts client scanning on ScanningManager and, on success, logs, stores the returned token on
 * KeyExchangeManager and then runs onStarted. On failure it logs a warning and calls onFailure
 * only when the error is a GenXError.
 */
package app.genx.keyexchange

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.ScanningManager
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * Starts scanning for clients and stores the scanning token on success.
 */
internal class StartScanningLambda(
    val scanningManager: ScanningManager,
    val keyExchangeManager: KeyExchangeManager,
    val onStarted: () -> Unit,
    val onFailure: (Throwable) -> Unit
 ) {


    suspend fun CoroutineScope.invokeStartScanning() {
        val result = scanningManager.startScanningForClients()
        // Any other Throwable is logged and then dropped, so neither callback runs and the stored
        // token stays unchanged.
        result.exceptionOrNull()?.let { throwable ->
            logWarn("GenX", throwable, GenXLogMessages(17))
            if (throwable is GenXError) {
                onFailure(throwable)
            }
            return
        }
        // getOrThrow cannot throw here because the failure case has already returned.
        val token = result.getOrThrow()
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                GenXLogMessages(16),
                null,
                this.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The token is stored before onStarted runs, so the callback already finds it on the
        // manager.
        keyExchangeManager.scanningToken = token
        onStarted()
    }
}
