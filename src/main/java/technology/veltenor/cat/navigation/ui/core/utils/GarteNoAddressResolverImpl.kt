/*
 * Reverse-geocodes a coordinate through the Google Places resolver, turning its callback into a
 * suspending call capped at five seconds. The resolver and its HTTP stack are built once per
 * instance from the config's context and API key, while each call reads the user's locale afresh.
 * A timeout is reported as a NotFound failure rather than thrown.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.OkHttpClient

import technology.veltenor.cat.geokit.LanguageSpec
import technology.veltenor.cat.geokit.ResolvedAddress
import technology.veltenor.cat.google.places.GooglePlaceClient
import technology.veltenor.cat.google.places.GooglePlacesError
import technology.veltenor.cat.googleplacesgeocoder.GooglePlacesAddressResolver
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.okhttp.OkHttpRequestManager
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.ui.core.utils.formatters.AddressResolverConfig
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result

internal class GarteNoAddressResolverImpl(
    private val addressResolverConfig: AddressResolverConfig
) : GarteNoAddressResolver {

    /**
     * Created when the instance is constructed and reused by every lookup, so each instance owns
     * its own OkHttp client.
     */
    private val googlePlacesAddressResolver = GooglePlacesAddressResolver(
        GooglePlaceClient(
            addressResolverConfig.context,
            HttpClient(
                OkHttpRequestManager(OkHttpClient().newBuilder().build(), false)
            ),
            addressResolverConfig.apiKey,
            null
        )
    )

    /**
     * Waits at most 5000 ms (1000 × 5). If the callback has not fired by then, the wait is
     * cancelled and the elvis returns a NotFound failure. Otherwise the resolver's own Result,
     * success or failure, is returned unchanged.
     */
    @InternalApi
    override suspend fun resolveAddress(coordinate: Coordinate): Result<List<ResolvedAddress>, SDKError> = withTimeoutOrNull(1000L * 5L) {
        // The tree's resolver reports through a callback: the reverse lookup is awaited here,
        // in the user's locale; maxResults is not placed in the query by the resolver.
        suspendCancellableCoroutine { continuation ->
            val locale = addressResolverConfig.getUserLocale()
            // Converts the domain coordinate to the geokit type field by field and passes the
            // locale's language and country codes.
            googlePlacesAddressResolver.resolveCoordinate(
                technology.veltenor.cat.geokit.Coordinate(coordinate.latitude, coordinate.longitude),
                LanguageSpec(locale.language, locale.country),
                1,
                null,
            ) { continuation.resume(it) }
        }
    } ?: Failure(GooglePlacesError.API.NotFound(null))

}
