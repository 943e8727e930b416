/*
 * Turns an antenna id into an Antenna and forwards the QR code and key pair, wrapped in
 * InternalKeyExchangeInformation, to the manager's success handler for the inner or the outer
 * antenna.
 */
package app.genx.keyexchange

import kotlinx.coroutines.CoroutineScope
import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.QRCode
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.getAntenna
import technology.veltenor.cat.genx.keyexchange.InternalKeyExchangeInformation
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager

/**
 * Hands a succeeded key exchange to the manager, depending on the antenna it ran on.
 */
internal class StartKeyExchangeLambda(
    val antennaId: Int,
    val manager: KeyExchangeManager,
    val code: QRCode,
    val keyPair: EdDSASigning.KeyPair
) {

    /**
     * As a CoroutineScope extension it must be called with a scope as receiver, though the body
     * never uses that scope.
     */
    suspend fun CoroutineScope.invokeStartKeyExchange() {
        // getAntenna(antennaId) is evaluated again inside each branch, so the information object
        // carries whatever that second call returns.
        when (getAntenna(antennaId)) {
            Antenna.Inner -> {
                val information = InternalKeyExchangeInformation(code, getAntenna(antennaId), keyPair)
                manager.innerCGXKeyExchangeDidSucceeded(information)
            }
            Antenna.Outer -> {
                manager.outerCGXKeyExchangeDidSucceeded(
                    InternalKeyExchangeInformation(
                        code,
                        getAntenna(antennaId),
                        keyPair
                    )
                )
            }
        }
    }
}
