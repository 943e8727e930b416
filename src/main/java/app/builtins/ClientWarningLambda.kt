@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.builtins

import technology.veltenor.cat.genx.bluetooth.BluetoothClient

/**
 * Warning text of the advertisement check of [client] when no delegate is set; [variant] 12 is
 * the only one its caller uses. The text is built only when the message is logged.
 */
internal class ClientWarningLambda(
    private val client: BluetoothClient,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String =
        "Cannot check whether client ${client.identifier} should be removed as Delegate is not set."
}
