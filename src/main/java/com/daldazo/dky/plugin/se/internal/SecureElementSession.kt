/*
 * Drives one secure element through session acquisition and connection opening, and reports the
 * outcome through a suspend callback. openConnectionTo chooses a path from two volatile flags. It
 * reports success at once, opens a connection on an existing session, acquires a session first, or
 * refreshes cardlet presence and retries. Each callback-based SDK step is wrapped in
 * suspendCancellableCoroutine, so the steps run one after another. Each path ends in one call to
 * the caller's callback. The flags are set only from SDK success callbacks and cleared by the two
 * closing methods, so isConnected is true only after both steps succeeded.
 */
package com.daldazo.dky.plugin.se.internal

import android.content.Context
import de.ixmevex.mobilekey.MobileKeySecureElement
import de.ixmevex.mobilekey.MobileKeySecureElementsManager
import de.ixmevex.mobilekey.OpenConnectionCallback
import de.ixmevex.mobilekey.SecureElementCardletPresentUpdateCallback
import de.ixmevex.mobilekey.SessionAcquiringCallback
import de.ixmevex.mobilekey.exceptions.MobileKeyException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.Volatile
import timber.log.Timber

class SecureElementSession(
    val context: Context
) {

    @Volatile
    private var connectionOpened = false

    @Volatile
    private var sessionAcquired = false

    /**
     * Replaced on every openConnectionTo call, so closing and connecting always act on the element
     * most recently passed in.
     */
    @Volatile
    private var secureElement: MobileKeySecureElement? = null
    /**
     * When set, reloadSecureElementState uses this manager instead of creating a new
     * MobileKeySecureElementsManager.
     */
    internal var testManager: MobileKeySecureElementsManager? = null

    /**
     * True only when both the session and the connection are recorded as open.
     */
    val isConnected: Boolean get() = connectionOpened && sessionAcquired

    /**
     * Undoes only the steps the flags record, connection before session. If secureElement is null,
     * nothing is called but the flags are still cleared.
     */
    fun closeCurrentConnection() {
        if (connectionOpened) {
            secureElement?.closeConnection()
            connectionOpened = false
        }
        if (sessionAcquired) {
            secureElement?.releaseSecureElementSession()
            sessionAcquired = false
        }
    }

    // Closes the connection and releases the session regardless of the tracked state.
    private fun forceConnectionClosing() {
        secureElement?.closeConnection()
        secureElement?.releaseSecureElementSession()
        connectionOpened = false
        sessionAcquired = false
    }

    suspend fun openConnectionTo(
        mobileKeySecureElement: MobileKeySecureElement,
        callback: suspend (Boolean) -> Unit
    ) {
        // Stored before any branch so the private steps and later closing calls read this element.
        secureElement = mobileKeySecureElement
        if (mobileKeySecureElement.isCardletPresent) {
            if (connectionOpened && sessionAcquired) {
                Timber.d("SE: connected")
                callback(true)
            } else {
                // A session without a connection only needs openConnection, so session acquisition
                // is not repeated.
                if (sessionAcquired) {
                    Timber.d("SE: trying to connect")
                    connect(callback)
                } else {
                    Timber.d("SE: open session")
                    openSessionAndConnect(callback)
                }
            }
        } else {
            Timber.d("SE: reload state")
            // Cardlet absent: its presence is refreshed first, and the attempt is retried only if
            // it turns present.
            reloadSecureElementState(mobileKeySecureElement, callback)
        }
    }

    private suspend fun reloadSecureElementState(mobileKeySecureElement: MobileKeySecureElement, callback: suspend (Boolean) -> Unit) {
        val secureElement: MobileKeySecureElement? = suspendCancellableCoroutine { continuation ->
            val manager = testManager ?: MobileKeySecureElementsManager()
            manager.updateCardletPresentState(
                context, mobileKeySecureElement,
                object : SecureElementCardletPresentUpdateCallback {
                    override fun onSecureElementCardletPresentUpdated(mobileKeySecureElement: MobileKeySecureElement) {
                        val cardletPresent = mobileKeySecureElement.isCardletPresent
                        when {
                            cardletPresent -> {
                                // Resuming with the updated element lets the retry below use the
                                // refreshed presence state.
                                continuation.resume(mobileKeySecureElement)
                            }

                            else -> {
                                // The cardlet is still absent, so any SDK state is dropped and
                                // both flags are cleared. The next attempt then starts with
                                // session acquisition.
                                forceConnectionClosing()
                                continuation.resume(null)
                            }
                        }
                    }

                    override fun onError(e: MobileKeyException) {
                        Timber.e(e)
                        forceConnectionClosing()
                        continuation.resume(null)
                    }
                }
            )
        }
        if (secureElement != null) {
            // The element now reports its cardlet present, so this re-entry takes a session or
            // connect branch rather than reloading again.
            openConnectionTo(secureElement, callback)
        } else {
            Timber.e("SE: not connected")
            callback(false)
        }
    }

    private suspend fun openSessionAndConnect(callback: suspend (Boolean) -> Unit) {
        val result = suspendCancellableCoroutine<Boolean> { continuation ->
            val element = secureElement
            if (element != null) {
                element.acquireSecureElementSession(context, object : SessionAcquiringCallback {
                    override fun onSessionAcquiringSuccessful() {
                        // Set before resuming so the flag is already true when connect runs after
                        // the suspension returns.
                        sessionAcquired = true
                        continuation.resume(true)
                    }

                    // sessionAcquired stays false here, and the caller then gets callback(false)
                    // without trying to connect.
                    override fun onSessionAcquiringFailed() {
                        continuation.resume(false)
                    }

                    override fun onError(e: MobileKeyException) {
                        Timber.e(e)
                        continuation.resume(false)
                    }
                })
            } else {
                Timber.e("SE: session no se")
                continuation.resume(false)
            }
        }
        Timber.d("SE session acquired: $result")
        if (result) {
            connect(callback)
        } else {
            callback(false)
        }
    }

    /**
     * Opens the connection on the stored element and forwards the boolean result unchanged to the
     * callback.
     */
    private suspend fun connect(callback: suspend (Boolean) -> Unit) {
        val result = suspendCancellableCoroutine<Boolean> { continuation ->
            val element = secureElement
            if (element != null) {
                element.openConnection(object : OpenConnectionCallback {
                    override fun onConnectionOpenedSuccess() {
                        Timber.d("SE: connect success")
                        connectionOpened = true
                        continuation.resume(true)
                    }

                    override fun onConnectionOpeningFailed(code: Int) {
                        when (code) {
                            // Failure code 2 is treated as an open connection.
                            2 -> {
                                Timber.d("SE: connect success")
                                // Code 2 sets the same flag and result as a normal success.
                                connectionOpened = true
                                continuation.resume(true)
                            }
                            else -> {
                                Timber.d("SE: connect failed")
                                // connectionOpened is still false at this point, so this only
                                // releases an acquired session. The next attempt then acquires a
                                // session again.
                                closeCurrentConnection()
                                continuation.resume(false)
                            }
                        }
                    }

                    override fun onError(e: MobileKeyException) {
                        Timber.e(e)
                        closeCurrentConnection()
                        continuation.resume(false)
                    }
                })
            } else {
                Timber.e("SE: connect no se")
                // No element is stored, so the result is false without any SDK call.
                continuation.resume(false)
            }
        }
        callback(result)
    }
}
