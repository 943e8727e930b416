package veltenor.charging.evrovex.sdk.headless.elmerex

import kotlin.Result

/**
 * Specifies the interface that components must implement to provide a [LanbeFenLookup].
 */
interface LanbeFenLookupRepository {

    /**
     * Attempts to retrieve information relating to a specific Electric Vehicle Supply Equipment
     * (EVSE) charge point using its EVSE ID.
     *
     * @param lanbeFen The EVSE ID to lookup
     */
    suspend fun lookup(lanbeFen: String): Result<LanbeFenLookup>
}
