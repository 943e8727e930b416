/*
 * Resolves a possibly shortened Google Maps url through handleUnshortenUrl and wraps the outcome
 * in a Result. A null url, or a url for which getRequest builds no request, gives a
 * GeocodingException failure without any network call. Only short Google links are fetched first.
 */
package map.location

import com.daldazo.domain.models.map.GeocodingException
import com.daldazo.repository.map.GoogleMapsUrlHandler
import kotlinx.coroutines.CoroutineScope

// Short Google links are resolved over the network first; other urls are handled directly.
public val unshortenUrlCoroutine: suspend CoroutineScope.(String?, GoogleMapsUrlHandler) -> Result<
    String
    > = { url, googleMapsUrlHandler ->
    if (url != null) {
        val request = googleMapsUrlHandler.getRequest(url)
        if (request != null) {
            if (googleMapsUrlHandler.isShortGoogleUrl(url)) {
                // runCatching turns exceptions from the call, including the GeocodingException
                // below, into Result.failure.
                runCatching {
                    googleMapsUrlHandler.client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        // Passes the url of the request attached to the response, not the original
                        // short url; use closes the response afterwards.
                        googleMapsUrlHandler.handleUnshortenUrl(response.request.url)
                    } else {
                        throw GeocodingException("Failed request to unshorten the url")
                    }
                    }
                }
            } else {
                runCatching {
                    // Without a network call, the url of the built request is handled directly.
                    googleMapsUrlHandler.handleUnshortenUrl(request.url)
                }
            }
        } else {
            Result.failure(GeocodingException("Request url build failed"))
        }
    } else {
        Result.failure(GeocodingException("Request url build failed"))
    }
}
