package technology.cariad.uvi.channel.remote.vcf

import android.content.Context
import android.net.Uri
import io.ktor.client.HttpClient
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex

internal class ConnectorHolder(
    applicationContext: Context,
    httpClient: HttpClient,
    baseUrl: Uri,
    languageTag: String,
    deviceId: String? = null
) {

    /**
     * Declared first on purpose: property initializers run in order, and pelleBexConnector
     * reads this connector's capabilitiesProvider. Both connectors share one HttpClient and base
     * URL.
     */
    val capabilitiesFinderConnector: CapabilitiesFinder.Connector = CapabilitiesFinder.Connector(
        httpClient,
        baseUrl.toString()
    )

    val pelleBexConnector: PelleBex.Connector = PelleBex.Connector(
        httpClient = httpClient,
        baseUrl = baseUrl.toString(),
        languageTag = languageTag,
        deviceId = deviceId,
        capabilitiesProvider = capabilitiesFinderConnector.capabilitiesProvider,
        applicationContext = applicationContext
    )
}
