/*
 * Runs a QR-code based key exchange on KeyExchangeManager in two stages selected by a fixed
 * integer. Stage 0 logs, reads under the manager's stateLock whether a key exchange service app is
 * held, and if none is, dispatches a variant 1 task through the manager's dispatcher; otherwise it
 * logs an error and reports KeyExchangeAlreadyInProgress. Stage 1 calls the native start with
 * credentials and version parts from the QR code and reports start or failure. Failures are
 * reported from a coroutine on the manager's scope, so invoke returns before they are delivered.
 */
package app.genx.keyexchange

import app.actions.DispatchingFunction0
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.QRCode
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.RemoteCredentials
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * Represents a key exchange task
 */
internal class KeyExchangeTask(
    val manager: KeyExchangeManager,
    val code: QRCode,
    val keyPair: EdDSASigning.KeyPair,
    val variant: Int
) : () -> Unit {

    /**
     * Any variant other than 0 runs the second stage directly, so only 0 performs the in-progress
     * check.
     */
    override fun invoke(): Unit = when (variant) {
        0 -> runKeyExchange()
        else -> performKeyExchange()
    }

    private fun runKeyExchange() {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                DispatchingFunction0(code, manager, 27),
                null,
                manager.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The lock guards only the read of keyExchangeServiceApp; the branch below runs after it
        // is released.
        when (manager.stateLock.withLock { manager.keyExchangeServiceApp }) {
            null -> {
                // A null app means no exchange is held, so the native start is deferred to the
                // dispatcher as a variant 1 task with the same code and key pair.
                manager.dispatcher.dispatch(KeyExchangeTask(manager, code, keyPair, 1))
            }

            else -> {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        GenXLogMessages(8),
                        null,
                        manager.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                // The failure is sent from a launched coroutine, so this method returns without
                // waiting for it.
                manager.coroutineScope.launch {
                    manager.notifyKeyExchangeFailed(
                        vin = code.vin,
                        genXError = GenXError.KeyExchangeAlreadyInProgress
                    )
                }
            }
        }
    }

    private fun performKeyExchange() {
        // The QR code's version goes in as three separate parts in major, minor, patch order; a
        // null result means the native start was accepted, otherwise the returned GenXError is
        // logged and passed on as the failure.
        val startError = manager.nativeStartKeyExchange(
            code.vin,
            RemoteCredentials(
                remotePublicSigningKey = code.remotePublicSigningKey,
                remoteTransceiverSecret = code.remoteTransceiverSecret,
                localTransceiverSecret = code.localTransceiverSecret
            ),
            keyPair,
            code.qrCodeVersion.major,
            code.qrCodeVersion.minor,
            code.qrCodeVersion.patch,
        )

        when (startError) {
            // Unlike the failure path, the started notification runs directly on the current
            // thread.
            null -> manager.notifyKeyExchangeStarted()
            else -> {
                // The message text comes from GsdkPutEnforcementContinuation with the code and
                // variant 1, and startError is attached as the logged error.
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        GsdkPutEnforcementContinuation(code, 1),
                        startError,
                        manager.correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name
                    )
                )
                manager.coroutineScope.launch {
                    manager.notifyKeyExchangeFailed(
                        vin = code.vin,
                        genXError = startError
                    )
                }
            }
        }
    }
}
