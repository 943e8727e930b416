package technology.veltenor.cat.ktor.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath

public var HttpRequestBuilder.acceptedHttpStatusCodes: Set<HttpStatusCode>?
    /**
     * Returns the custom set of accepted HTTP status codes for this request, if a custom list was
     * previously set, otherwise returns `null`.
     *
     * @see acceptedHttpStatusCodes setter.
     */
    get() {
        // Locks on the builder so concurrent reads and writes of its attributes on the same
        // builder don't interleave.
        return synchronized(this) {
            attributes.acceptedHttpStatusCodes
        }
    }

    /**
     * Sets a custom list of accepted HTTP status codes for this request. Using `null` as value
     * will remove the set HTTP status codes.
     *
     * @param value A set of HTTP status codes which are considered a success or `null` to use the
     * default.
     */
    set(value) {
        synchronized(this) {
            attributes.acceptedHttpStatusCodes = value
        }
    }

public var HttpRequestBuilder.containsSensitiveInformation: Boolean
    /**
     * Returns a boolean which indicates that this request contains sensitive information.
     *
     * @see containsSensitiveInformation setter.
     */
    get() {
        return synchronized(this) {
            attributes.containsSensitiveInformation
        }
    }

    /**
     * Technical indicator that this request contains sensitive information.
     *
     * @param value Use `true` to indicate, that this request contains sensitive data.
     */
    set(value) {
        synchronized(this) {
            attributes.containsSensitiveInformation = value
        }
    }

public var HttpRequestBuilder.uniqueRequestIdentifier: String
    /**
     * Returns a custom or generated unique request identifier. The generated identifier is a
     * concatenated combination of HTTP method and path, with any likely VIN masked. If a custom
     * request identifier or the remembered generated value has been set before, it will be
     * returned instead.
     *
     * @see uniqueRequestIdentifier setter.
     */
    get() {
        return synchronized(this) {
            var uniqueRequestIdentifier = attributes.uniqueRequestIdentifier

            // Generated once and stored, so later reads return the same value even if the method
            // or URL change afterwards.
            if (uniqueRequestIdentifier == null) {
                val httpMethod = method
                val url = url
                // Example: GET with path /cars/ABCDEFGH123456789/status gives
                // "GET./cars/{vin}/status".
                uniqueRequestIdentifier = "${httpMethod.value}.${url.encodedPath.withMaskedVIN()}"

                attributes.uniqueRequestIdentifier = uniqueRequestIdentifier
            }

            return uniqueRequestIdentifier
        }
    }

    /**
     * Sets a custom, unique request identifier.
     *
     * @param value The customized request identifier.
     */
    set(value) {
        synchronized(this) {
            attributes.uniqueRequestIdentifier = value
        }
    }

public fun String.withMaskedVIN(): String {
    // Mask any likely VIN in the given URL.
    val vinPattern = Regex("/[A-HJ-NPR-Z0-9]{17}(?=/|$)") // VINs don't contain the letters I, O and Q.
    return vinPattern.replace(this, "/{vin}")
}
