/*
 * Maps a VIN to an EvreZa id, a signer or a vehicle identifier. The vehicle identifier is fetched
 * over HTTP first, and the EvreZa id and signer are then obtained from the digital key framework
 * repository using it. EvreZa ids are cached per VIN in persistence and reused while the wallet
 * still holds them. Each step returns a Result, and a failed step stops the chain and its failure
 * is returned unchanged.
 */
package technology.cariad.cat.carkeykit.evreza.keyusage

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import technology.veltenor.cat.carkeykit.CarKeyKitPersistence
import technology.cariad.cat.carkeykit.Configuration
import technology.cariad.cat.carkeykit.common.toHttpRequestError
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository
import technology.veltenor.cat.ktor.request.CatKtorException
import technology.veltenor.cat.ktor.request.catRequest
import technology.veltenor.cat.rccutility.signer.Signer
import technology.veltenor.cat.carkeykit.evreza.keyusage.VehicleIdentifier
import technology.veltenor.cat.carkeykit.evreza.keyusage.VehicleIdentifierContainer
import javax.inject.Inject

internal class KeyUsageRepositoryImpl @Inject constructor(
    private val httpClient: HttpClient,
    private val configuration: Configuration,
    private val evreZaFrameworkRepository: DigitalKeyFrameworkRepository,
    private val carKeyKitPersistence: CarKeyKitPersistence
) : KeyUsageRepository {

    /**
     * Runs the full lookup, backend vehicle identifier then framework id; a failure at either step
     * is returned before anything is cached.
     */
    private suspend fun getEvreZaIdFromVIN(vin: String): Result<String> {
        val identifier = getVehicleIdentifier(vin).getOrElse { return Result.failure(it) }
        val evreZaId = evreZaFrameworkRepository
            .getEvreZaIdFromVehicleIdentifier(identifier.vehicleIdentifier)
            .getOrElse { return Result.failure(it) }
        // Only a freshly resolved id is cached, so later getEvreZaId calls can skip the
        // network lookup.
        carKeyKitPersistence.setEvreZaId(vin, evreZaId)
        return Result.success(evreZaId)
    }

    override suspend fun getEvreZaId(vin: String): Result<String> {
        // A cached id is only used while its key still exists in the wallet
        val evreZaId = carKeyKitPersistence.getEvreZaId(vin)
        return if (evreZaId == null) {
            getEvreZaIdFromVIN(vin)
        } else if (evreZaFrameworkRepository.doesEvreZaIdExistInWallet(evreZaId)) {
            Result.success(evreZaId)
        } else {
            // The stale id is removed before re-resolving, so if the fresh lookup fails nothing
            // stale remains and the next call goes to the network again.
            carKeyKitPersistence.deleteEvreZaId(vin)
            getEvreZaIdFromVIN(vin)
        }
    }

    override suspend fun getSigner(vin: String): Result<Signer> {
        val identifier = getVehicleIdentifier(vin).getOrElse { return Result.failure(it) }
        return evreZaFrameworkRepository.signer(identifier.vehicleIdentifier)
    }

    override suspend fun getVehicleIdentifier(vin: String): Result<VehicleIdentifier> {
        // The body is decoded as a VehicleIdentifierContainer and only its data is returned; a
        // failure becomes an HttpRequestError carrying the message, the cause and, for response
        // errors, the parsed BFF error.
        return httpClient.catRequest(
            typeInfo<VehicleIdentifierContainer>(),
            {
                url {
                    // The backend host is the configured base url.
                    takeFrom(configuration.baseUrl)
                    // These segments are appended after any path already in the base url, and the
                    // vin is sent as a query parameter.
                    appendPathSegments("production-carkeykit", "api", "v1", "vehicle-identifier")
                    parameters.append("vin", vin)
                }
            }
        ) { httpResponse ->
            httpResponse.body<VehicleIdentifierContainer>()
        }.fold(
            onSuccess = { Result.success(it.data) },
            onFailure = { Result.failure((it as CatKtorException).toHttpRequestError()) }
        )
    }
}
