/*
 * Calls performPairing on the pairing use case with all five arguments null and returns its
 * result.
 */
package evreza.pairing.continuations

import technology.veltenor.cat.carkeykit.evreza.pairing.PairingUseCase

class PerformPairingContinuation(
    private val pairingUseCase: PairingUseCase,
) {
    suspend fun run() = pairingUseCase.performPairing(null, null, null, null, null)
}
