/*
 * Groups a VIN supplier invoked on demand, the base URL, a Ktor HttpClient and a language tag;
 * electricVehicle defaults to false and analyticsEnabled to true.
 */
package technology.veltenor.appointmentbooking.base.api

import io.ktor.client.HttpClient

public data class DataDependencies(
    public val getVinVehicle: () -> String,
    public val baseURL: String,
    public val authHttpClient: HttpClient,
    public val languageTag: String,
    public val electricVehicle: Boolean = false,
    public val analyticsEnabled: Boolean = true,
)
