/*
 * Holds the HTTP header name that carries the API version.
 */
package veltenor.charging.evrovex.domain.repositories

internal object Headers {

    internal const val API_VERSION = "X-Api-Version"
}
