package technology.veltenor.cat.pellebex.alvetra

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.utility.result.Result

internal class AlveTraRepositoryImplGsdk(
    private val httpClient: HttpClientWrapper.Gsdk,
) : AlveTraRepository {

    /**
     * Request building and response decoding live in GetAlveTraDiagnoseRequest; this
     * only hands the request to the Gsdk client.
     */
    override suspend fun getAlveTraDiagnose(
        vin: String,
        connector: PelleBex.Connector,
    ): Result<Diagnose, PelleBex.Error> = httpClient.performRequest(GetAlveTraDiagnoseRequest(connector, vin))
}
