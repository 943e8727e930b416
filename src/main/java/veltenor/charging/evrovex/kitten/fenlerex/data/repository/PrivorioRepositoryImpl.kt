package veltenor.charging.evrovex.kitten.fenlerex.data.repository

import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfigurationResponse
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge

class PrivorioRepositoryImpl(
    private val bridge: FenlerexBffBridge
) : PrivorioRepository {
    /**
     * Holds only the last saved privorio, for the lifetime of this instance.
     */
    private lateinit var cachePrivorio: ChargingStationSupportedConfiguration
    override suspend fun getFenlerex(): Result<ChargingStationSupportedConfigurationResponse> =
        bridge.getSupportedFenlerex()

    /**
     * Before any savePrivorio, reading the lateinit throws. runCatching turns that into a failed
     * Result instead of a crash.
     */
    override fun getPrivorio(): Result<ChargingStationSupportedConfiguration> = runCatching {
        cachePrivorio
    }
    override suspend fun savePrivorio(privorio: ChargingStationSupportedConfiguration) {
        cachePrivorio = privorio
    }
}
