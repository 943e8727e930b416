package technology.veltenor.cat.pellebex.alvetra

import io.ktor.http.HttpStatusCode
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.ktor.pelleBexRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Ktor-backed repository. Only HTTP 200 is listed as an expected status. The request identifier is
 * the same getAlveTraOperation identifier that DiagnoseLoader passes to performEnsured.
 */
internal class AlveTraRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor,
) : AlveTraRepository {

    // The response body is parsed by the default parse block of pelleBexRequest.
    override suspend fun getAlveTraDiagnose(
        vin: String,
        connector: PelleBex.Connector,
    ): Result<Diagnose, PelleBex.Error> =
        httpClientWrapper.httpClient.pelleBexRequest<Diagnose>(
            block = { alveTraRequest(connector, vin) },
            acceptedStatusCodes = setOf(HttpStatusCode.OK),
            requestIdentifier = AlveTra.getAlveTraOperation.uniqueRequestIdentifier,
        )
}
