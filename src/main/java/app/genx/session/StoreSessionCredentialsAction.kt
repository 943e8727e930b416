/*
 * Writes a set of session credentials into secure storage under a string key and turns the outcome
 * into a CoreGenXStatus raw integer. The store call receives the runtime type of
 * SessionCredentials along with the value, and a failure comes back inside the returned Result
 * rather than as an exception. Both success and failure are logged.
 */
package app.genx.session

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.genx.CoreGenXStatus
import technology.veltenor.cat.genx.crypto.CredentialStoreWithSecureStorage
import technology.veltenor.cat.genx.crypto.SessionCredentials
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import kotlin.reflect.typeOf

internal class StoreSessionCredentialsAction(
    private val credentialStore: CredentialStoreWithSecureStorage,
    private val key: String,
    private val credentials: SessionCredentials
) {
    /**
     * The coroutine scope serves only to derive the class label for the log entries. Credentials
     * are never passed to the logger, only the key.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Int {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Debug,
                { "Store session credentials for $key" },
                null,
                coroutineScope.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The storage reports failures through its Result instead of throwing
        val error = credentialStore.secureStorage
            .store(key, credentials, typeOf<SessionCredentials>())
            .exceptionOrNull()
        if (error == null) {
            return CoreGenXStatus.success.rawValue
        }
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Error,
                { "Failed to store session credentials." },
                error,
                coroutineScope.correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        // The storage exception goes to the error log and the caller receives only this status
        // code.
        return CoreGenXStatus.cryptoOperationFailed.rawValue
    }
}
