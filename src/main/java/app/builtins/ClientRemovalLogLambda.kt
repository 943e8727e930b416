@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.builtins

import java.time.Instant
import technology.veltenor.cat.genx.bluetooth.BluetoothClient

/**
 * Verbose text logged before [client] is removed because no advertisement arrived since
 * [lastAdvertisementTime]; [variant] 11 is the only one its caller uses.
 */
internal class ClientRemovalLogLambda(
    private val client: BluetoothClient,
    private val lastAdvertisementTime: Instant,
    private val variant: Int,
) : () -> String {
    override fun invoke(): String =
        "No advertisement since $lastAdvertisementTime, removing client ${client.identifier}."
}
