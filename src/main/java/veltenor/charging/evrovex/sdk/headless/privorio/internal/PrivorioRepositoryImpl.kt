/*
 * Exposes the pairing status as one StateFlow, built on the first hasAnyPrivorioPaired call and
 * cached in a field. The flow calls the injected use case once per entry in retryDelays. It emits
 * only successful answers and drops repeated values. It is shared in the given scope, starting
 * from an initializing value.
 */
package veltenor.charging.evrovex.sdk.headless.privorio.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.internal.whileInForeground
import veltenor.charging.evrovex.sdk.headless.privorio.PrivorioRepository
import veltenor.charging.evrovex.sdk.headless.privorio.internal.models.HeadlessPairingStatusResponse
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@EvroVexSdkInternalApi
internal class PrivorioRepositoryImpl(
    private val getPrivorioIsPairedUseCase: suspend () -> NetworkResponse<HeadlessPairingStatusResponse, BffError>,
    private val scope: CoroutineScope,
) : PrivorioRepository {
    private lateinit var privorioIsPaired: StateFlow<AsyncResponse<Boolean>>
    override fun hasAnyPrivorioPaired(): StateFlow<AsyncResponse<Boolean>> {
        // Later calls return the same StateFlow, so every collector shares one polling loop
        // instead of starting its own.
        if (::privorioIsPaired.isInitialized.not()) {
            privorioIsPaired =
                flow {
                    // Polls the pairing status, waiting longer between attempts along retryDelays
                    for (delaySeconds in retryDelays) {
                        // A failed response emits nothing, so the StateFlow keeps its previous
                        // value and the loop moves on to the next wait.
                        val response = getPrivorioIsPairedUseCase()
                        if (response is NetworkResponse.Success) {
                            emit(AsyncResponse.Idle(Result.success(response.value.hasPairedChargingStation)))
                        }
                        // The wait follows every attempt, including the last. With the ten
                        // entries, the loop spends 5+10+20+40+6×80 = 555 seconds waiting before
                        // the flow completes. After that, the StateFlow keeps its final value.
                        delay(delaySeconds.seconds)
                    }
                }
                    .distinctUntilChanged()
                    .stateIn(
                        scope,
                        SharingStarted.Lazily.whileInForeground("Privorio"),
                        AsyncResponse.initializing()
                    )
        }
        return privorioIsPaired
    }
}
