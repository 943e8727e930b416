/*
 * Inputs from the host app: HTTP client, base URL, VIN and country-code getters, analytics flag.
 */
package technology.veltenor.cat.loyalty.products.base.api

import io.ktor.client.HttpClient

data class DataDependencies(
    val authHttpClient: HttpClient,
    val baseUrl: String,
    val getVin: () -> String,
    val getCountryCode: () -> String,
    val analyticsEnabled: Boolean
)
