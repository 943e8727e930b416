/*
 * Defines how callers reach a secure element: set it up, open or close a connection, send a batch
 * of command byte arrays, and keep a stored request id. Results come back through suspend
 * callbacks.
 */
package com.daldazo.dky.plugin.se

interface SecureElement {
    suspend fun initSecureElement(callback: suspend () -> Unit)

    suspend fun openConnection(callback: suspend(Boolean) -> Unit)
    suspend fun closeConnection()

    suspend fun transmitCommands(
        commands: Array<ByteArray>,
        callback: suspend (response: Array<ByteArray>?) -> Unit
    )

    fun isSecureElementAvailable(): Boolean
    fun isConnected(): Boolean
    fun isCardletPresent(): Boolean

    val tsmProxyPayload: String?
    val requestId: String?
    val secureElementID: String?

    suspend fun saveRequestId(requestId: String?)
    suspend fun deleteRequestId()

    /** Sets up the device's secure element: loads it and keeps the compatible one. */
    suspend fun createAndActivate() = initSecureElement {}
}
