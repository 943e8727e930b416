package technology.cariad.cat.loyalty.products.vw.api

import io.ktor.client.HttpClient

/**
 * @param authHttpClient Ktor http client
 * @param baseUrl endpoint to Loyalty Products API
 * @param getVin Supplier of vehicle identification number
 * @param getCountryCode Supplier of country code
 * @param analyticsEnabled Flag indicating if analytics should be tracked
 */
data class DataDependencies(
    val authHttpClient: HttpClient,
    val baseUrl: String,
    val getVin: () -> String,
    val getCountryCode: () -> String,
    val analyticsEnabled: Boolean = true,
)
