/*
 * Finds a compatible secure element through the mobile key SDK, caches it and passes connection
 * and command calls on to it. initSecureElement must run first: it clears the cache, loads the
 * SDK's elements within ten seconds, picks one matching the stored id and saves that id with the
 * current request id. The other calls read the cached element and fall back to false, null or no
 * action while it is absent. Each SDK callback is turned into a suspend call through a cancellable
 * continuation, and the outcome goes to the caller's suspend callback.
 */
package com.daldazo.dky.plugin.se.internal

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.daldazo.dky.plugin.se.SecureElement
import com.daldazo.dky.plugin.store.SecureElementEntity
import com.daldazo.dky.plugin.store.Store
import de.ixmevex.mobilekey.MobileKeySecureElement
import de.ixmevex.mobilekey.MobileKeySecureElementsManager
import de.ixmevex.mobilekey.SecureElementsFetchedCallback
import de.ixmevex.mobilekey.TransmitCommandsCallback
import de.ixmevex.mobilekey.exceptions.MobileKeyException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal class SecureElementImpl(
    private val context: Context,
    private val secureElementStore: Store<SecureElementEntity>,
    private val secureElementSession: SecureElementSession
) : SecureElement {

    @Volatile
    internal var mobileKeySecureElement: MobileKeySecureElement? = null

    /**
     * When set, init uses it instead of creating a new manager.
     */
    @VisibleForTesting
    internal var testManager: MobileKeySecureElementsManager? = null

    override suspend fun initSecureElement(callback: suspend () -> Unit) {

        Timber.d("init SE")

        // Read before the cache is cleared so that the element saved earlier is preferred; null
        // lets any type-2 element match.
        val secureElementId = secureElementStore.current?.secureElementId
        // Cleared first so that a failed or timed-out load leaves isSecureElementAvailable false
        // instead of keeping a stale element.
        mobileKeySecureElement = null

        try {
            // After 10000 ms withTimeout throws, and the catch below handles that like any other
            // exception.
            withTimeout(10000) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    val manager = testManager ?: MobileKeySecureElementsManager()
                    manager.loadSecureElements(
                        context,
                        object : SecureElementsFetchedCallback {
                            override fun onError(e: MobileKeyException) {
                                Timber.e(e, "error during SE init")
                                // Resuming with false still reaches the availability check below,
                                // which fails because the cache was cleared.
                                continuation.resume(false)
                            }

                            override fun onSecureElementsFetched(collection: Collection<MobileKeySecureElement>) {
                                Timber.d("SE data loaded")
                                // Take the first element of type 2 matching the stored id (any, if none is stored)
                                for (secureElementSdk in collection) {
                                    if (secureElementSdk.type == 2 &&
                                        (secureElementId == null ||
                                                TextUtils.equals(secureElementId, secureElementSdk.uniqueId))
                                    ) {

                                        Timber.d("found compatible SE")

                                        mobileKeySecureElement = secureElementSdk
                                        break
                                    }
                                }

                                // Resumes with true even if nothing matched; the availability
                                // check below decides whether anything is saved.
                                continuation.resume(true)
                            }
                        }
                    )
                }
            }
        } catch (e: Exception) {
            // A timeout or exception skips saving the id, but the caller's callback still runs.
            Timber.e(e, "error during SE init")
            callback.invoke()
            return
        }

        // Saves the chosen element's id together with the request id already in the store, so a
        // re-init keeps the request id.
        if (isSecureElementAvailable()) {
            secureElementStore.update(
                SecureElementEntity(
                    mobileKeySecureElement?.uniqueId,
                    requestId
                )
            )
        }

        callback.invoke()
    }

    override suspend fun closeConnection() {
        secureElementSession.closeCurrentConnection()
    }

    override fun isSecureElementAvailable(): Boolean {
        return mobileKeySecureElement != null
    }

    override fun isConnected(): Boolean {
        return secureElementSession.isConnected
    }

    override fun isCardletPresent(): Boolean {
        return mobileKeySecureElement?.isCardletPresent ?: false
    }

    override suspend fun openConnection(callback: suspend (isConnected: Boolean) -> Unit) {
        // With no element selected, the callback is never invoked.
        mobileKeySecureElement?.let { secureElementSession.openConnectionTo(it, callback) }
    }

    override val tsmProxyPayload: String?
        get() = mobileKeySecureElement?.tsmProxyPayload

    override val requestId: String?
        get() = secureElementStore.current?.requestId

    override val secureElementID: String?
        get() = mobileKeySecureElement?.uniqueId ?: secureElementStore.current?.secureElementId

    /**
     * A null request id counts as a delete and is not stored.
     */
    override suspend fun saveRequestId(requestId: String?) {
        if (requestId != null) {
            secureElementStore.update(
                SecureElementEntity(
                    secureElementID,
                    requestId
                )
            )
        } else {
            deleteRequestId()
        }
    }

    override suspend fun deleteRequestId() {
        // Replaces the stored entity with one built from the element id alone.
        secureElementStore.update(SecureElementEntity(secureElementID))
    }

    override suspend fun transmitCommands(
        commands: Array<ByteArray>,
        callback: suspend (response: Array<ByteArray>?) -> Unit
    ) {
        val response: Array<ByteArray>? =
            suspendCancellableCoroutine { continuation ->
                val sdkCallback: TransmitCommandsCallback =
                    object : TransmitCommandsCallback {
                        override fun onCommandsTransmissionFailed(failureReason: Int) {
                            // Each failure code is only logged. The caller sees just a null
                            // response.
                            when (failureReason) {
                                3 -> Timber.e("Connection closed")
                                4 -> Timber.e("Connection busy")
                                1 -> Timber.e("Cardlet not present")
                                else -> Timber.e("No session acquired")
                            }
                            continuation.resume(null)
                        }

                        override fun onCommandsTransmissionResult(bytes: Array<ByteArray>) {
                            continuation.resume(bytes)
                        }

                        override fun onError(
                            e: MobileKeyException,
                            bytes: Array<ByteArray>
                        ) {
                            try {
                                // Logging is guarded so that a throwing logger cannot stop the
                                // continuation from resuming.
                                Timber.e(e)
                            } catch (loggingError: Exception) {
                                Timber.e("onError logging failed")
                            }
                            // The bytes the SDK supplies with the error are passed on, so a
                            // non-null response does not by itself mean success.
                            continuation.resume(bytes)
                        }
                    }

                // With no element selected, the continuation resumes at once with null, so the
                // callback below still runs.
                mobileKeySecureElement?.transmitCommands(commands, sdkCallback) ?: continuation.resume(
                    null
                )
            }
        // Runs once the continuation resumes; null stands for a transmission failure or a missing
        // element.
        callback(response)
    }
}
