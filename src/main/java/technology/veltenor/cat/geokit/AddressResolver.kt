/*
 * Contract for the backend that AddressManager calls on a cache miss: forward lookup of an address
 * string and reverse lookup of a coordinate, each reporting a Result through a callback, plus a
 * shutdown hook.
 */
package technology.veltenor.cat.geokit

import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result

interface AddressResolver {

    /**
     * AddressManager caches only the Success lists delivered here.
     */
    fun resolveAddress(
        address: String,
        language: LanguageSpec,
        geoRegion: GeoRegion?,
        maxResults: Int,
        completionHandler: CompletionHandler?,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit)

    fun resolveCoordinate(
        coordinate: Coordinate,
        language: LanguageSpec,
        maxResults: Int,
        completionHandler: CompletionHandler?,
        resultHandler: (Result<List<ResolvedAddress>, SDKError>) -> Unit
    )

    /**
     * Called by AddressManager.shutdown with the same flag.
     */
    fun shutdown(immediately: Boolean)
}
