/*
 * Keeps session credentials in a SecureStorage, keyed by local identifier, remote identifier and
 * transport type. Both operations block the calling thread on the IO dispatcher. A retrieve that
 * finds an entry also deletes it, so each stored entry can be read once. A store reports success
 * as 0 and failure as -1.
 */
package technology.veltenor.cat.genx.crypto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import technology.veltenor.cat.genx.TransportType
import technology.veltenor.cat.genx.transportType
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logError
import technology.veltenor.cat.lccutility.securestorage.SecureStorage
import technology.veltenor.cat.lccutility.securestorage.retrieve
import technology.veltenor.cat.lccutility.securestorage.store

@OptIn(ExperimentalStdlibApi::class)
class CredentialStoreWithSecureStorage(
    val secureStorage: SecureStorage
) : CredentialStore() {

    /**
     * A missing entry and a storage error both return null; only the error is logged.
     */
    @Throws(InterruptedException::class)
    internal override fun retrieveSessionCredentials(
        localIdentifier: ByteArray,
        remoteIdentifier: ByteArray,
        cgxTransportType: Byte
    ): SessionCredentials? {
        var sharedCredentialEntry: SessionCredentials? = null

        val key =
            sessionKey(localIdentifier, remoteIdentifier, cgxTransportType.transportType)

        LCCLog.log(
            LogMessage("GenX", LogLevel.Debug, { "Loading: $key" }, null,
                correctedClassFromThisDoNotUse(), Thread.currentThread().name))

        // runBlocking holds the caller until storage answers, and an interrupted wait shows up as
        // InterruptedException.
        runBlocking(Dispatchers.IO) {
            secureStorage.retrieve<SessionCredentials>(key)
        }.onSuccess {
            sharedCredentialEntry = it
        }.onFailure {
            when (it) {
                // Don't log if simply not found
                is SecureStorage.Error.NotFound -> {}
                else -> LCCLog.log(
                    LogMessage("GenX", LogLevel.Error,
                        { "Failed to retrieve session for ${localIdentifier.toHexString()}" }, it,
                        correctedClassFromThisDoNotUse(), Thread.currentThread().name))
            }
        }

        // Deleting the entry after a successful load makes the credentials single use, so a second
        // call with the same key returns null.
        sharedCredentialEntry?.let {
            runBlocking(Dispatchers.IO) {
                secureStorage.remove(key)
            }
        }

        return sharedCredentialEntry
    }

    @Throws(InterruptedException::class)
    internal override fun storeSessionCredentials(
        sessionCredentialsEntry: SessionCredentials,
        cgxTransportType: Byte
    ): Int {
        val transportType = cgxTransportType.transportType

        val key =
            sessionKey(
                sessionCredentialsEntry.localIdentifier,
                sessionCredentialsEntry.remoteIdentifier,
                transportType
            )

        // mapCatching turns any successful store into 0; any failure is logged with its exception
        // and becomes -1.
        return runBlocking(Dispatchers.IO) {
            logDebug("GenX") { "Saving: $key" }

            secureStorage.store(key = key,
                value = sessionCredentialsEntry
            ).mapCatching {
                    0
            }.getOrElse {
                logError("GenX", it) {
                    "Failed to save session ${sessionCredentialsEntry.localIdentifier.toHexString()}"
                }
                -1
            }
        }
    }

    companion object {
        /**
         * The hex text is lowercase: local bytes 01 ab and remote byte 02 give "01ab_02_" followed
         * by the transport type's name.
         */
        private fun sessionKey(localIdentifier: ByteArray,
                               remoteIdentifier: ByteArray,
                               transportType: TransportType): String {
            return "${localIdentifier.toHexString()}_${remoteIdentifier.toHexString()}_${transportType.name}"
        }
    }
}
