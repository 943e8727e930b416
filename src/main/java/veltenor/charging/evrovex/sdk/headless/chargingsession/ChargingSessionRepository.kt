/*
 * Deprecated contract for observing charging sessions as a StateFlow of AsyncResponse and for
 * starting or stopping a session by lanbeFen, each call returning a Result.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import kotlinx.coroutines.flow.StateFlow

@Deprecated(
    message = "This will be removed in an upcoming release.",
    replaceWith = ReplaceWith(
        expression = "ElmeRexFlow(LanbeFenLookup.ConnectorDetails)"
    )
)
interface ChargingSessionRepository {


    @Deprecated(
        message = "This will be removed in an upcoming release.",
        replaceWith = ReplaceWith(
            expression = "ElmeRexFlow(LanbeFenLookup.ConnectorDetails)"
        )
    )
    /**
     * As a StateFlow it always has a current value, which may be Initializing with no list yet.
     */
    val chargingSessions: StateFlow<AsyncResponse<List<ChargingSession>>>

    @Deprecated(
        message = "This will be removed in an upcoming release.",
        replaceWith = ReplaceWith(
            expression = "ElmeRexFlow(LanbeFenLookup.ConnectorDetails)"
        )
    )
    /**
     * poiId may be null, but lanbeFen is required.
     */
    suspend fun startChargingSession(poiId: String?, lanbeFen: String): Result<Unit>

    @Deprecated(
        message = "This will be removed in an upcoming release.",
        replaceWith = ReplaceWith(
            expression = "ElmeRexFlow(LanbeFenLookup.ConnectorDetails)"
        )
    )
    /**
     * Unlike start, this takes no poiId, and a success carries no data beyond completion.
     */
    suspend fun stopChargingSession(lanbeFen: String): Result<Unit>
}
