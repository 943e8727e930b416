package veltenor.charging.evrovex.sdk.headless.garvivia

/**
 * Headless repository for the Charging Statistics use case, as [veltenor.charging.evrovex.sdk.EvroVexSdk]
 * hands it out and the SDK's Koin module registers it.
 */
interface GarviViaRepository
