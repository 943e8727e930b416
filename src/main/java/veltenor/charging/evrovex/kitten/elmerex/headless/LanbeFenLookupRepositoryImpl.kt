/*
 * Looks up a connector by its identifier: the string is wrapped in a request and sent through the
 * injected suspend use case. The NetworkResponse is turned into a Result by toHeadlessResult, then
 * mapped through HeadlessLanbeFenLookupMapper. The outcome is logged at Debug on success or at
 * Error on failure before the Result is returned.
 */
package veltenor.charging.evrovex.kitten.elmerex.headless

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupRequest
import veltenor.charging.evrovex.kitten.elmerex.models.HeadlessLanbeFenLookupResponse
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.toHeadlessResult
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookup
import veltenor.charging.evrovex.sdk.headless.elmerex.LanbeFenLookupRepository

@EvroVexSdkInternalApi
internal class LanbeFenLookupRepositoryImpl(
    private val postLanbeFenLookupUseCase: suspend (request: HeadlessLanbeFenLookupRequest) -> NetworkResponse<HeadlessLanbeFenLookupResponse, BffError>
) : LanbeFenLookupRepository {

    private val mapper = HeadlessLanbeFenLookupMapper

    /**
     * mapCatching turns a mapper exception, such as the one for an unknown status, into a failed
     * Result, so it is logged and returned like a network failure. A failure from toHeadlessResult
     * skips the mapper and goes straight to onFailure.
     */
    private suspend fun fetchData(request: HeadlessLanbeFenLookupRequest): Result<LanbeFenLookup> =
        postLanbeFenLookupUseCase(request)
            .toHeadlessResult()
            .mapCatching { definite ->
                mapper.map(definite)
            }.onSuccess { lanbeFenLookup ->
                log(type = ChargeSdkLogType.Kitten, level = Level.Debug) {
                    "EVSE ID lookup: $lanbeFenLookup"
                }
            }.onFailure { failure ->
                log(type = ChargeSdkLogType.Kitten, level = Level.Error) {
                    "EVSE ID lookup failed: ${failure.message}"
                }
            }

    /**
     * The identifier is passed on unchanged, and the return type is inferred from fetchData as
     * Result<LanbeFenLookup>.
     */
    override suspend fun lookup(lanbeFen: String) =
        HeadlessLanbeFenLookupRequest(lanbeFen = lanbeFen)
            .let { request: HeadlessLanbeFenLookupRequest ->
                fetchData(request = request)
            }
}
