/*
 * Contract for starting a tariff type and status lookup and observing its latest result.
 */
package veltenor.charging.evrovex.sdk.headless.kola

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import kotlinx.coroutines.flow.StateFlow

interface KolaRepository {
    fun getTariffTypeAndStatus(vin: String, profileUuid: String)

    fun getTariff(): StateFlow<AsyncResponse<HeadlessKolaTariff?>>
}
