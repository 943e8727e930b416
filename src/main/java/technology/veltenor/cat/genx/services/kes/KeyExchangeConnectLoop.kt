/*
 * Makes one locked attempt to open the key exchange connection for a KeyExchangeServiceApp, with
 * at most one retry. It refuses to start when a transport connection already exists, waits six
 * seconds, then awaits app.connect(). On success it stores the connection pair and passes its two
 * parts to onKESConnected. A GenXError leads to one more pause and attempt, while any other error
 * publishes KeyExchangeClosedUnexpectedly through resultState.
 */
package technology.veltenor.cat.genx.services.kes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * This is an extension on the scope it cancels at the end, so launching it in a shared scope would
 * cancel that scope's other work too.
 */
internal suspend fun CoroutineScope.keyExchangeConnectLoop(
    app: KeyExchangeServiceApp
) {
    LCCLog.log(
        LogMessage(
            "GenX", LogLevel.Verbose, { "KeyExchangeServiceApp.keyExchangeConnectLoop" }, null,
            app.correctedClassFromThisDoNotUse(), Thread.currentThread().name
        )
    )

    // The lock is held across both delays and both connects, so other code waiting on app.mutex
    // can block for twelve seconds plus two connect times. withLock still releases the lock when
    // the scope is cancelled.
    app.mutex.withLock {

        if (app.transportConnection != null) {
            app.logWarn("GenX", null) { "Cannot start connecting process: already connected" }
            // withLock is inline, so this return leaves the whole function and skips the exit log,
            // the connectJob reset and cancel().
            return
        }

        // The pause comes before even the first attempt, so no connection is tried sooner than six
        // seconds after the call.
        delay(6_000)

        app.connect().await()
            .onSuccess {
                LCCLog.log(
                    LogMessage(
                        "GenX", LogLevel.Info,
                        { "Key exchange connect and handshake completed successfully. Sending announce" }, null,
                        app.correctedClassFromThisDoNotUse(), Thread.currentThread().name
                    )
                )
                // Storing the pair is what makes a later call hit the already-connected check
                // above.
                app.transportConnection = it
                app.onKESConnected(it.first, it.second)
            }
            .onFailure { error ->
                when (error) {
                    is GenXError -> {
                        LCCLog.log(
                            LogMessage(
                                "GenX", LogLevel.Verbose,
                                { "Establishing key exchange connection FAILED. Retrying in 6 seconds" }, null,
                                app.correctedClassFromThisDoNotUse(), Thread.currentThread().name
                            )
                        )
                        // Single retry after the same pause
                        delay(6_000)
                        // This is the second and last attempt; no further attempt follows either
                        // outcome.
                        app.connect().await()
                            .onSuccess {
                                LCCLog.log(
                                    LogMessage(
                                        "GenX", LogLevel.Info,
                                        { "Key exchange connect and handshake completed successfully. Sending announce" },
                                        null, app.correctedClassFromThisDoNotUse(), Thread.currentThread().name
                                    )
                                )
                                app.transportConnection = it
                                app.onKESConnected(it.first, it.second)
                            }
                            .onFailure {
                                when (it) {
                                    is GenXError -> {
                                        // After two GenXError failures the original error is
                                        // published, not KeyExchangeClosedUnexpectedly. This
                                        // branch does not cancel on its own; it falls through to
                                        // the shared exit steps below.
                                        app.transportConnection = null
                                        app.logWarn("GenX", it) { "Establishing key exchange connection FAILED. Service stopping" }
                                        app.resultState.value = KeyExchangeServiceApp.Result.KeyExchangeFailed(it)
                                    }

                                    else -> {
                                        LCCLog.log(
                                            LogMessage(
                                                "GenX", LogLevel.Error,
                                                { "Connection to key exchange service has closed unexpectedly. Service stopping" },
                                                it, app.correctedClassFromThisDoNotUse(), Thread.currentThread().name
                                            )
                                        )
                                        // A non-GenXError is replaced rather than wrapped, so
                                        // observers of resultState see only
                                        // KeyExchangeClosedUnexpectedly and the original throwable
                                        // appears only in the log entry.
                                        val genXError = GenXError.KeyExchangeClosedUnexpectedly
                                        app.resultState.value = KeyExchangeServiceApp.Result.KeyExchangeFailed(genXError)
                                        app.connectJob = null
                                        cancel()
                                    }
                                }
                            }
                    }

                    else -> {
                        LCCLog.log(
                            LogMessage(
                                "GenX", LogLevel.Error,
                                { "Connection to key exchange service has closed unexpectedly. Service stopping" },
                                error, app.correctedClassFromThisDoNotUse(), Thread.currentThread().name
                            )
                        )
                        // Errors outside GenXError on the first attempt get no retry and are
                        // handled the same way as in the retry branch.
                        val genXError = GenXError.KeyExchangeClosedUnexpectedly
                        app.resultState.value = KeyExchangeServiceApp.Result.KeyExchangeFailed(genXError)
                        app.connectJob = null
                        cancel()
                    }
                }
            }
        LCCLog.log(
            LogMessage(
                "GenX", LogLevel.Debug, { "KeyExchangeServiceApp.keyExchangeConnectLoop exited" }, null,
                app.correctedClassFromThisDoNotUse(), Thread.currentThread().name
            )
        )
        // These steps also run after a success, so the scope is cancelled even once a connection
        // is stored. connectJob is cleared again for the paths that already reset it.
        app.connectJob = null
        cancel()
    }
}
