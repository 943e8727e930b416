/*
 * Wraps the Retrofit service so callers of remote authorization overview, start and stop, and of
 * the headless connector lookup, get a Kotlin Result instead of a NetworkResponse. Each method
 * passes its request unchanged to the injected service and converts the reply with toResult. No
 * state is kept between calls.
 */
package veltenor.charging.evrovex.kitten.elmerex.network

import veltenor.charging.evrovex.domain.toResult
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupRequest
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupResponse
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexOverviewRequest
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexOverviewResponse
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStartRequest
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStartResponse
import veltenor.charging.evrovex.kitten.elmerex.models.ElmeRexStopRequest

internal class ElmeRexBffBridge(
    private val bff: ElmeRexService
) {
    suspend fun getOverview(
        request: ElmeRexOverviewRequest
    ): Result<ElmeRexOverviewResponse> = bff.getOverview(request).toResult()

    suspend fun start(
        request: ElmeRexStartRequest
    ): Result<ElmeRexStartResponse> = bff.start(request).toResult()

    /**
     * The stop endpoint declares no response body, so a success carries only Unit.
     */
    suspend fun stop(
        request: ElmeRexStopRequest
    ): Result<Unit> = bff.stop(request).toResult()

    // region headless

    suspend fun postLanbeFenLookup(
        request: HeadlessLanbeFenLookupRequest
    ): Result<HeadlessLanbeFenLookupResponse> = bff.postLanbeFenLookup(request).toResult()

    // endregion
}
