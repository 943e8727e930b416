/*
 * Calls the pairing use case's getPairing with a null argument and returns its result.
 */
package evreza.pairing.continuations

import technology.veltenor.cat.carkeykit.evreza.pairing.PairingUseCase

class GetPairingContinuation(
    private val pairingUseCase: PairingUseCase,
) {
    suspend fun run() = pairingUseCase.getPairing(null)
}
