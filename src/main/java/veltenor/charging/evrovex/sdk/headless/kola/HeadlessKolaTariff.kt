package veltenor.charging.evrovex.sdk.headless.kola

import kotlinx.serialization.Serializable

/**
 * The vehicle's Kola tariff as the headless tariff endpoint returns it; [KolaRepository.getTariff]
 * publishes it.
 */
@Serializable
class HeadlessKolaTariff
