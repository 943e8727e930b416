/*
 * Declares how to fetch supported configurations from the backend and how to keep the chosen
 * privorio in memory.
 */
package veltenor.charging.evrovex.kitten.fenlerex.domain.repository

import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfigurationResponse

interface PrivorioRepository {
    suspend fun getFenlerex(): Result<ChargingStationSupportedConfigurationResponse>
    /**
     * Not suspend, because it only reads the in-memory copy; in PrivorioRepositoryImpl it fails
     * until savePrivorio has run.
     */
    fun getPrivorio(): Result<ChargingStationSupportedConfiguration>
    suspend fun savePrivorio(privorio: ChargingStationSupportedConfiguration)
}
