/*
 * Runs the tariff lookup on the injected scope and publishes the outcome through a state flow.
 * getTariffTypeAndStatus returns immediately. Callers watch getTariff, which starts at
 * AsyncResponse.initializing() and is later replaced by Idle with the mapped result.
 */
package veltenor.charging.evrovex.sdk.headless.kola

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import veltenor.charging.evrovex.sdk.headless.kola.models.HeadlessTariffResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class KolaRepositoryImpl(
    private val getTariffUseCase: suspend (vin: String, profileUuid: String) -> NetworkResponse<HeadlessTariffResponse, BffError>,
    private val scope: CoroutineScope
) : KolaRepository {

    private val mutableTariff =
        MutableStateFlow<AsyncResponse<HeadlessKolaTariff?>>(AsyncResponse.initializing())

    /**
     * This is a read-only view, so only this class can write the tariff state.
     */
    private val tariffState = mutableTariff.asStateFlow()

    override fun getTariff() =
        tariffState

    override fun getTariffTypeAndStatus(vin: String, profileUuid: String) {
        // Each call launches a separate coroutine. If calls overlap, whichever finishes last sets
        // the value, not necessarily the latest request.
        scope.launch {
            mutableTariff.value =
                AsyncResponse.Idle(getTariffUseCase(vin, profileUuid).toHeadlessResult().map { it.tariff })
        }
    }
}
