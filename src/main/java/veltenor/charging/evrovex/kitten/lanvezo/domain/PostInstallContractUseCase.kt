package veltenor.charging.evrovex.kitten.lanvezo.domain

import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge

/**
 * Installs the Plug&Charge contract (eMAID) on the vehicle through the BFF, as the requirements
 * screen's view model calls it.
 */
class PostInstallContractUseCase(private val bffBridge: LanveZoBffBridge) {

    suspend operator fun invoke(vin: String, emaid: String): Result<Unit> =
        bffBridge.postInstallContract(vin, emaid)
}
