/*
 * Imitates a secure element using fixed delays. initSecureElement clears the ID, waits one second,
 * sets a fixed ID and then runs the callback, after which isSecureElementAvailable returns true.
 * Connecting always succeeds, commands are echoed back, and request IDs are never kept.
 */
package com.daldazo.dky.plugin.se.internal

import com.daldazo.dky.plugin.se.SecureElement
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Mock implementation of SecureElement interface for testing.
 * Simulates secure element behavior without requiring actual hardware.
 */
class SecureElementMock : SecureElement {
    override var secureElementID: String? = null
        private set
    override val tsmProxyPayload: String? = null
    override fun isSecureElementAvailable(): Boolean = secureElementID != null

    override suspend fun initSecureElement(
        callback: suspend () -> Unit
    ) {
        Timber.d("init MOCK SE")
        // Clearing first makes isSecureElementAvailable report false during the wait, even on a
        // repeated init.
        secureElementID = null
        delay(1000)
        secureElementID =
            "425000D2007770C10146734212D4C5F000451942734219437342194473420047544F194573420100000B"
        callback()
    }

    override suspend fun openConnection(callback: suspend (Boolean) -> Unit) {
        delay(1000)
        callback(true)
    }

    override suspend fun closeConnection() {
        delay(100)
    }

    override suspend fun transmitCommands(
        commands: Array<ByteArray>,
        callback: suspend (response: Array<ByteArray>?) -> Unit
    ) {
        delay(1000)
        // Passes the same command array back as the response, unchanged.
        callback(commands)
    }

    override fun isCardletPresent(): Boolean = true
    override fun isConnected(): Boolean = true

    override suspend fun deleteRequestId() {
        delay(100)
    }

    override suspend fun saveRequestId(requestId: String?) {
        // The given ID is discarded, so requestId still returns null.
        delay(100)
    }

    override val requestId: String?
        get() = null

    companion object
}
